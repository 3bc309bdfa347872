/*
 * Lists people tied to an offer, each row with a circular head photo, the parent name and a call
 * button. The call button is registered as a child click target. Binding errors are caught and
 * logged.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.LatesOffersPeopleListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class LatestOffersLikePeopeAdapter extends BaseQuickAdapter<LatesOffersPeopleListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public LatestOffersLikePeopeAdapter(Context context, List<LatesOffersPeopleListBean.DataBean.ListBean> dataList) {
        super(R.layout.item_latest_offers_like,dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LatesOffersPeopleListBean.DataBean.ListBean item) {
        try {
             ImageView headIview = helper.getView(R.id.iv_head);
            // Head photos go through LoadPhotoUtils.loadHeadCircle with the constructor's context.
            LoadPhotoUtils.loadHeadCircle(context,item.getPhoto(),headIview);
            helper.setText(R.id.tv_name, item.getParentName());
            // Registering the call icon sends its taps to the adapter's child-click listener, and
            // the screen there identifies the row by position.
            helper.addOnClickListener(R.id.iv_give_call);
        } catch (Exception e) {
            // A failure only logs its text under the tag "fei", so the row may be left partly
            // bound.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}
