/*
 * Shows one image per row, where each list entry is an image location string that Glide loads into
 * iv_image.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;

import java.util.List;

public class NoticInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public NoticInfoAdapter(Context context, List<String> list) {
        super(R.layout.item_notice_images, list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView iv_image = helper.getView(R.id.iv_image);
        // Uses the constructor's context, not the base class's mContext, for the Glide request.
        Glide.with(context).load(item).into(iv_image);

    }


}
