/*
 * Binds history-course records to the adapter_course row layout. It hides the price and feature
 * views, shows the relation label with the course type name, and fills in the circular cover,
 * title, description and a formatted update time.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;

import java.util.List;

public class HistoryCourseAdapter extends BaseQuickAdapter<HistoryCourseListBean.DataBean, BaseViewHolder> {

    public HistoryCourseAdapter(@Nullable List<HistoryCourseListBean.DataBean> data) {
        super(R.layout.adapter_course, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryCourseListBean.DataBean bean) {
        // Visibility is set on every bind because RecyclerView reuses rows, and a reused row keeps
        // whatever state the previous bind left on it.
        holder.getView(R.id.layoutPrice).setVisibility(View.GONE);
        holder.getView(R.id.tvFeature).setVisibility(View.GONE);
        holder.getView(R.id.tvRelation).setVisibility(View.VISIBLE);
        LoadPhotoUtils.loadPhotoCircle(mContext, bean.getCoverUrl(), holder.getView(R.id.ivPhoto));
        // The update_time resource is a format string; the record's creation-time description is
        // put into it with String.format.
        holder.setText(R.id.tvTitle, bean.getTitle())
                .setText(R.id.tvContent, bean.getDescription())
                .setText(R.id.tvUpdateTime, String.format(mContext.getResources().getString(R.string.update_time),
                        bean.getCreateTimeDesc()))
                .setText(R.id.tvRelation, bean.getTypeName());
    }
}
