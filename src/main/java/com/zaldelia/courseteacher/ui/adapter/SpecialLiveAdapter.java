/*
 * Binds live course entries into rows built from the general course item layout. The price,
 * feature, relation and content views are hidden, and each row is filled with a circular cover
 * image, the course name and a live-time line formatted through the live_time string.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.coursedetails.LiveDetailsBean;

import java.util.List;

/**
 * 类的介绍：专栏-直播课程列表适配器
 */
public class SpecialLiveAdapter extends BaseQuickAdapter<LiveDetailsBean.DataBean.LiveCourseBean, BaseViewHolder> {

    public SpecialLiveAdapter(@Nullable List<LiveDetailsBean.DataBean.LiveCourseBean> data) {
        // Rows inflate adapter_course, and convert switches off the parts of that layout that a
        // live entry does not fill.
        super(R.layout.adapter_course, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveDetailsBean.DataBean.LiveCourseBean item) {
        // Visibility is set again on every bind, not once, because a recycled holder keeps
        // whatever state its last bind left. The four hides come before any text is written.
        helper.getView(R.id.layoutPrice).setVisibility(View.GONE);
        helper.getView(R.id.tvFeature).setVisibility(View.GONE);
        helper.getView(R.id.tvRelation).setVisibility(View.GONE);
        helper.getView(R.id.tvContent).setVisibility(View.GONE);
        //加载图片
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCoverUrl(), helper.getView(R.id.ivPhoto));
        //设置数据
        helper.setText(R.id.tvTitle, item.getName())
                .setText(R.id.tvUpdateTime, String.format(mContext.getResources().getString(R.string.live_time), item.getLiveTimeDesc()))
                .setText(R.id.tvRelation, item.getTypeName());
    }
}
