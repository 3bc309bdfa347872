/*
 * Binds plain image URL strings to adapter_simple_image_item rows. Each URL is loaded into ivPhoto
 * with the ease_default_avatar fallback and all corners rounded.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;

import java.util.List;

/**
 * 圆角图片
 */
public class SimpleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The constructor takes no context. Loading uses the base adapter's mContext, which
     * BaseQuickAdapter sets when it creates view holders, before convert runs.
     */
    public SimpleImageAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_simple_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        LoadPhotoUtils.loadPhotoOval(mContext, s,
                R.drawable.ease_default_avatar,
                (ImageView) holder.getView(R.id.ivPhoto), GlideRoundedCornersTransform.CornerType.ALL);
    }
}
