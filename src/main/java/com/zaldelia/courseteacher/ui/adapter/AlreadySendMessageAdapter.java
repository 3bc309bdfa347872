/*
 * Shows sent notices with their title, content, creator, time and a circular creator photo. The
 * unread-count text and the delete icon are registered as child views, so clicks on them reach the
 * adapter's child-click listener.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.classnotice.NoticeListBean;

import java.util.List;

public class AlreadySendMessageAdapter extends BaseQuickAdapter<NoticeListBean.DataBean.ListBean, BaseViewHolder> {

    public AlreadySendMessageAdapter(@Nullable List<NoticeListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_already_send_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tvUnreadPersonCount);
        // The count label is built from getReadNum plus the suffix 人未读; for example, 3 gives
        // "3人未读".
        helper.setText(R.id.tvMessageTitle, item.getTitle())
                .setText(R.id.tvUnreadPersonCount, new StringBuffer().append(item.getReadNum()).append("人未读").toString())
                .setText(R.id.tvMessageContent, item.getContent())
                .setText(R.id.tvClassFamilyHead, item.getCreateName())
                .setText(R.id.tvMessageTime, item.getCreateTime());

        ImageView portrait = helper.getView(R.id.iv_user_icon);
        // Glide loads the photo URL with a CircleCrop transform, so the creator's picture is drawn
        // as a circle.
        Glide.with(mContext).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(portrait);


        helper.addOnClickListener(R.id.iv_notic_delete);
    }
}
