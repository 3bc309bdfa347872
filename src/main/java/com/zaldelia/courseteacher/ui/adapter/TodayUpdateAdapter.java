/*
 * Binds trailer items into rows of adapter_today_update, each showing a circular cover image, a
 * title and a description. No visibility or checked state is touched.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.TodayUpdateAndTrailerBean;

import java.util.List;

/**
 * 类的介绍：今日更新适配器
 */

public class TodayUpdateAdapter extends BaseQuickAdapter<TodayUpdateAndTrailerBean.DataBean.TrailerBean, BaseViewHolder> {

    public TodayUpdateAdapter(@Nullable List<TodayUpdateAndTrailerBean.DataBean.TrailerBean> data) {
        super(R.layout.adapter_today_update, data);
    }

    /**
     * Only the image and two text fields are written, so every other view in the row keeps what
     * the layout or a prior bind gave it.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final TodayUpdateAndTrailerBean.DataBean.TrailerBean item) {
        //加载图片
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCoverUrl(), helper.getView(R.id.ivPhoto));
        //设置数据
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getDescription());
    }
}
