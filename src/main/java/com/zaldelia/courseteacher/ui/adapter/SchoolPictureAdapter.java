/*
 * Shows school pictures in item_school_picture_layout rows. For each item it either shows a fixed
 * add-picture image or loads the item's URL through Glide, and it shows the iv_islunbo marker only
 * for admins. The admin flag is set once in the constructor and has no setter in this class.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.bean.SchoolElegantBean;
import com.zaldelia.courseteacher.R;

import java.util.List;

public class SchoolPictureAdapter extends BaseQuickAdapter<SchoolElegantBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    private boolean admin;

    public SchoolPictureAdapter(Context context, List<SchoolElegantBean.DataBean.ListBean> data, boolean admin) {
        super(R.layout.item_school_picture_layout, data);
        this.context = context;
        this.admin = admin;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolElegantBean.DataBean.ListBean item) {
        RoundedImageView view = (RoundedImageView) helper.getView(R.id.iv_school_pic);
        ImageView iv_islunbo = (ImageView) helper.getView(R.id.iv_islunbo);
        // The marker shows only when admin is true and the item's onpage value is exactly 2. Every
        // other combination hides it, which also clears the marker on recycled rows.
        if (admin) {
            if (2 == item.getOnpage()) {
                iv_islunbo.setVisibility(View.VISIBLE);
            } else {
                iv_islunbo.setVisibility(View.GONE);
            }
        } else {
            iv_islunbo.setVisibility(View.GONE);
        }


        // An item whose URL is the literal onFirst gets the local add_school_pic image instead of
        // a network load. Calling equals on the literal means a null URL does not throw and goes
        // on to Glide.
        if ("onFirst".equals(item.getUrl())) {
            view.setImageResource(R.mipmap.add_school_pic);
        } else {
            Glide.with(mContext).load(item.getUrl()).into(view);
        }


    }
}
