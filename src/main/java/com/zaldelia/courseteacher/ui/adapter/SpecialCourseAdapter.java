/*
 * Reuses adapter_course rows to show the courses contained in a special. It hides the price block,
 * feature and relation views, then fills in a circular cover, title, description and a formatted
 * update time.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.coursedetails.CourseSpecialDetailsBean;

import java.util.List;

/**
 * 专题包含的课程
 */
public class SpecialCourseAdapter extends BaseQuickAdapter<CourseSpecialDetailsBean.DataBean.SpecialCourseBean, BaseViewHolder> {

    public SpecialCourseAdapter(@Nullable List<CourseSpecialDetailsBean.DataBean.SpecialCourseBean> data) {
        super(R.layout.adapter_course, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseSpecialDetailsBean.DataBean.SpecialCourseBean item) {
        //不显示
        holder.getView(R.id.layoutPrice).setVisibility(View.GONE);
        holder.getView(R.id.tvFeature).setVisibility(View.GONE);
        holder.getView(R.id.tvRelation).setVisibility(View.GONE);

        ImageView ivPhoto = (ImageView) holder.getView(R.id.ivPhoto);
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCoverUrl(), ivPhoto);
        // The update_time resource is used as a format string with the creation-time description
        // as its only argument. tvRelation still receives the type name even though it was set
        // GONE above.
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getDescription())
                .setText(R.id.tvUpdateTime, String.format(mContext.getResources().getString(R.string.update_time), item.getCreateTimeDesc()))
                .setText(R.id.tvRelation, item.getTypeName());
    }
}
