/*
 * Binds offer entries into rows with a cover loaded by Glide, a name, an introduction and an
 * interested count. Any binding exception is logged and swallowed.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.bean.LatestOffersListBean;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class SchoolLatestOffersAdapter extends BaseQuickAdapter<LatestOffersListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public SchoolLatestOffersAdapter(Context context, List<LatestOffersListBean.DataBean.ListBean> list) {
        super(R.layout.item_school_latest_offers_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestOffersListBean.DataBean.ListBean item) {
        try {
            // The cover loads with no placeholder, so a recycled row can show the previous image
            // until the new one arrives.
            Glide.with(context)
                    .load(item.getCoverUrl())
                    .into((RoundedImageView) helper.getView(R.id.iv_class_pic));
            ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getName());
            ((TextView) helper.getView(R.id.tv_jianjie)).setText(item.getIntroduce());
            ((TextView) helper.getView(R.id.tv_like_num)).setText(item.getInterestedCount() + "");

        } catch (Exception e) {
            // A failed getter or view lookup leaves the row partly bound and only writes a log
            // entry.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}
