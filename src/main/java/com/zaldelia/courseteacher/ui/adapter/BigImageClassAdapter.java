/*
 * Shows package cards in a BaseQuickAdapter list, with each row inflated from
 * item_school_class_layout. convert fills in the cover image, package name and introduction for
 * each item. Glide loads the cover with the same image as placeholder and error fallback, and
 * rounds only the top corners.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BigImageClassListBean;

import java.util.List;

public class BigImageClassAdapter extends BaseQuickAdapter<BigImageClassListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Kept for Glide and the rounded-corner transform in convert.
     */
    private Context context;

    public BigImageClassAdapter(Context context, List<BigImageClassListBean.DataBean.ListBean> data) {
        super(R.layout.item_school_class_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BigImageClassListBean.DataBean.ListBean item) {
        // Options are built fresh on every bind, with a 12f radius applied to the top corners
        // only.
        RequestOptions options = new RequestOptions();
        options.placeholder(com.zaldelia.courseteacher.R.mipmap.school_list_zhanwei)
                .error(com.zaldelia.courseteacher.R.mipmap.school_list_zhanwei)
                .optionalTransform(new GlideRoundedCornersTransform(context, 12f,
                        GlideRoundedCornersTransform.CornerType.TOP));
        // The view at iv_class_pic is cast to RoundedImageView, so the layout must use that type
        // there.
        Glide.with(context).load(item.getPackageCover()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_class_pic));
        ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getPackageName());
        ((TextView) helper.getView(R.id.tv_jianjie)).setText(item.getIntroduce());
    }


}
