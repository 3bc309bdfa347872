/*
 * Shows a list of image URLs, loading each into the row's image view with Glide. Any exception
 * thrown while starting a load is caught and logged under the fei tag, so binding the list
 * continues.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class DongTaiImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Stored, but convert loads with the base adapter's mContext.
     */
    private Context context;

    public DongTaiImageAdapter(Context context,List<String> list) {
        super(R.layout.item_dongtai_image_layout,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        try {
            Glide.with(mContext).load(item).into((ImageView) holder.getView(R.id.iv_image));
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }
}
