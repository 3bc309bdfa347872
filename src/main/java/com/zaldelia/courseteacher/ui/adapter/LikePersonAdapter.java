/*
 * Shows only the avatar of each person who liked a class-dynamic post, one photo per row, with no
 * text or click targets bound.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;

import java.util.List;

public class LikePersonAdapter extends BaseQuickAdapter<ClassDynamicListBean.DataBean.ListBean.LikeListBean, BaseViewHolder> {
    public LikePersonAdapter(@Nullable List<ClassDynamicListBean.DataBean.ListBean.LikeListBean> data) {
        super(R.layout.adapter_like_person, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,ClassDynamicListBean.DataBean.ListBean.LikeListBean bean) {
        // The photo is loaded through LoadPhotoUtils with the base adapter's mContext.
        LoadPhotoUtils.loadPhoto(mContext, bean.getPhoto(), holder.getView(R.id.ivPhoto));
    }
}
