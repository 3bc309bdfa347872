/*
 * Binds course entries into rows with a cover image, a course name and a short description. Covers
 * are loaded with Glide using a placeholder and rounding of the top corners.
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
import com.zaldelia.courseteacher.bean.SchoolClassBean;

import java.util.List;

public class SchoolClassAdapter extends BaseQuickAdapter<SchoolClassBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public SchoolClassAdapter(Context context, List<SchoolClassBean.DataBean.ListBean> list) {
        super(R.layout.item_school_class_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassBean.DataBean.ListBean item) {
        RequestOptions options = new RequestOptions();
        // The same placeholder is shown while loading and when loading fails, so the image slot is
        // never empty.
        options.placeholder(R.mipmap.school_list_zhanwei)
                .error(R.mipmap.school_list_zhanwei)
                .optionalTransform(new GlideRoundedCornersTransform(context, 12, GlideRoundedCornersTransform.CornerType.TOP));
        // A new options object is built for each bound row; the cover goes into the
        // RoundedImageView of the layout.
        Glide.with(context)
                .load(item.getCover())
                .apply(options)
                .into((RoundedImageView) helper.getView(R.id.iv_class_pic));
        ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getCourseName());
        ((TextView) helper.getView(R.id.tv_jianjie)).setText(item.getSimpleDescription());
    }
}
