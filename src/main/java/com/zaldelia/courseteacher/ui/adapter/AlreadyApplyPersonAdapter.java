/*
 * Binds the people who have applied. Each row shows a circular photo from the item's photo URL,
 * the parent's name and a creation-time description.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AlreadyApplyPersonListBean;

import java.util.List;

public class AlreadyApplyPersonAdapter extends BaseQuickAdapter<AlreadyApplyPersonListBean.DataBean, BaseViewHolder> {

    public AlreadyApplyPersonAdapter(@Nullable List<AlreadyApplyPersonListBean.DataBean> data) {
        super(R.layout.adapter_already_apply_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyApplyPersonListBean.DataBean item) {
        // mContext is the context BaseQuickAdapter provides, and the cast matches the ImageView
        // parameter LoadPhotoUtils takes.
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getPhotoUrl(), (ImageView) helper.getView(R.id.ivPortrait));
        helper.setText(R.id.tvName, item.getParentName())
                .setText(R.id.tvTime, item.getCreateTimeDesc());
    }
}
