/*
 * Binds course-package items to item_school_class_layout rows. The cover is loaded through Glide
 * with a placeholder and rounded top corners, and the package name and introduce text fill the two
 * text views.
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
import com.zaldelia.courseteacher.bean.SchoolShiTingClassBean;

import java.util.List;

public class SchoolShiTingClassAdapter extends BaseQuickAdapter<SchoolShiTingClassBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public SchoolShiTingClassAdapter(Context context, List<SchoolShiTingClassBean.DataBean.ListBean> data) {
        super(R.layout.item_school_class_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolShiTingClassBean.DataBean.ListBean item) {
        // The request options are built again on every bind. school_list_zhanwei is shown both
        // while loading and on failure. GlideRoundedCornersTransform rounds only the top corners
        // with radius 12, and optionalTransform skips the transform for resource types it cannot
        // handle instead of failing.
        RequestOptions error = new RequestOptions()
                .placeholder(R.mipmap.school_list_zhanwei)
                .error(R.mipmap.school_list_zhanwei)
                .optionalTransform(new GlideRoundedCornersTransform(context, 12, GlideRoundedCornersTransform.CornerType.TOP));

        // Calling into() on a reused view cancels any earlier Glide load on that view, so a
        // recycled row does not get the previous item's cover.
        Glide.with(context).load(item.getPackageCover()).apply(error).into((RoundedImageView) helper.getView(R.id.iv_class_pic));
        ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getPackageName());
        ((TextView) helper.getView(R.id.tv_jianjie)).setText(item.getIntroduce());

    }
}
