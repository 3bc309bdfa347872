/*
 * Fills teaching activity rows from listen-test course items: a cover image, the title, the
 * description, a creation-time line formatted through update_time, and the type name in
 * tvRelation.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;

import java.util.List;

/**
 * 类的介绍：教研活动适配器
 */
public class TeachingCourseAdapter extends BaseQuickAdapter<ListenTestCourseListBean.DataBean, BaseViewHolder> {

    public TeachingCourseAdapter(@Nullable List<ListenTestCourseListBean.DataBean> data) {
        super(R.layout.adapter_teaching_course, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ListenTestCourseListBean.DataBean item) {
        // tvRelation is forced visible on each bind, so the type name set below shows whatever
        // visibility the layout or a previous bind left on that view.
        helper.getView(R.id.tvRelation).setVisibility(View.VISIBLE);
        //加载图片
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCoverUrl(), helper.getView(R.id.ivPhoto));
        //设置数据
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getDescription())
                .setText(R.id.tvUpdateTime, String.format(mContext.getResources().getString(R.string.update_time),
                        item.getCreateTimeDesc()))
                .setText(R.id.tvRelation, item.getTypeName());
    }
}
