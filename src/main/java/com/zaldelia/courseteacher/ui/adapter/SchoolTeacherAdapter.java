/*
 * Binds teacher list items to item_school_teacher_layout rows with a round avatar, name, sex icon
 * and constellation text. A delete icon appears only in admin mode. Clicks on that icon are
 * registered as child clicks, so the owner receives them through BaseQuickAdapter's item-child
 * click listener, not the row click.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.SchoolTeacherListBean;

import java.util.List;

public class SchoolTeacherAdapter extends BaseQuickAdapter<SchoolTeacherListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    private boolean admin;

    public SchoolTeacherAdapter(Context context, List<SchoolTeacherListBean.DataBean.ListBean> data, boolean admin) {
        super(R.layout.item_school_teacher_layout, data);
        this.context = context;
        this.admin = admin;

    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolTeacherListBean.DataBean.ListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_delete);

        // Visibility is set in both branches so that a recycled row never keeps the state from the
        // other mode.
        if (admin) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The child click is registered even when the icon is GONE. A GONE view receives no
        // touches, so non-admin rows never fire it.
        helper.addOnClickListener(R.id.iv_delete);


        //展示
        RequestOptions circleCrop = RequestOptions.bitmapTransform(new CircleCrop());
        // Glide's apply merges option sets, so both the circle crop and the my_center_head
        // placeholder and error image take effect on the same request.
        RequestOptions error = new RequestOptions()
                .placeholder(R.mipmap.my_center_head)
                .error(R.mipmap.my_center_head);

        Glide.with(mContext)
                .load(item.getPhoto())
                .apply(circleCrop)
                .apply(error)
                .into((ImageView) helper.getView(R.id.iv_teacher_head));

        ((TextView) helper.getView(R.id.tv_teacher_name)).setText(item.getTeacherName());
        // Only a sex value of exactly 2 selects school_girl_sex. Any other value, including an
        // unset default, shows school_boy_sex.
        if (2 == item.getSex()) {
            ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(R.mipmap.school_girl_sex);
        } else {
            ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(R.mipmap.school_boy_sex);
        }
        ((TextView) helper.getView(R.id.tv_xingzuo)).setText(item.getConstellation());


    }
}
