/*
 * Binds user messages into swipe rows with a title, a time, the content and an unread marker. The
 * left and right layouts are registered as child click targets, and right swipe is turned off on
 * every bind.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.UserMessageListBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<UserMessageListBean.DataBean.ListBean, BaseViewHolder> {


    public MessageAdapter(@Nullable List<UserMessageListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_message_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,UserMessageListBean.DataBean.ListBean bean) {
        // Registering both layouts lets the child-click listener tell the two apart by view id.
        holder.addOnClickListener(R.id.layoutLeft);
        holder.addOnClickListener(R.id.layoutRight);
        ((SwipeLayout)holder.getView(R.id.swipeLayout)).setRightSwipeEnabled(false);
        holder.setText(R.id.tvMessageTitle, bean.getTitle())
                .setText(R.id.tvMessageTime, bean.getCreateTime())
                .setText(R.id.tvContent, bean.getContent());
        // The unread marker shows only when isRead is 0; any other value hides it.
        holder.getView(R.id.ivMessageHint).setVisibility(bean.getIsRead() == 0 ? View.VISIBLE : View.GONE);
    }
}
