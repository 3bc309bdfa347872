/*
 * Binds image URL strings to adapter_simple_image_list rows, loading each one into a single image
 * view with LoadPhotoUtils.loadPhoto.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;

import java.util.List;

/**
 * 图片列表
 */
public class SimpleImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This field hides the base adapter's mContext of the same name, so convert uses the context
     * passed to the constructor.
     */
    private Context mContext;

    public SimpleImageListAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.adapter_simple_image_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView iv = holder.getView(R.id.simple_image_list_item_two_img);
        LoadPhotoUtils.loadPhoto(mContext, s, iv);
    }
}
