/*
 * Lists the recipients of a class notice in one of two modes, read or unread, fixed at
 * construction. Each bind first sets the visibility for the mode, then fills the photo, name,
 * phone and read time. Clicks on the phone icon go to the adapter's child-click listener.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.classnotice.NoticeUnreadListBean;

import java.util.List;

public class AlreadyReadOrUnreadMessageAdapter extends BaseQuickAdapter<NoticeUnreadListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Set only in the constructor, so an adapter instance never switches mode.
     */
    private boolean isRead;//是否是已读

    public AlreadyReadOrUnreadMessageAdapter(@Nullable List<NoticeUnreadListBean.DataBean.ListBean> data, boolean isRead) {
        super(R.layout.adapter_already_read_or_unread_message, data);
        this.isRead = isRead;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeUnreadListBean.DataBean.ListBean item) {
        // Visibility is set again on every bind because recycled rows would otherwise keep the
        // settings of their earlier use.
        changeMessageState(helper, isRead);
        helper.addOnClickListener(R.id.ivTelphone);

        LoadPhotoUtils.loadPhotoCircle(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.ivPortrait));
        helper.setText(R.id.tvFamilyHeadName, item.getName())
                .setText(R.id.tvPhoneNumber, item.getPhone())
                .setText(R.id.tvSeeTime, item.getReadTime());
    }

    /**
     * Read mode hides the phone icon and shows the seen-time title and value; unread mode does the
     * reverse.
     */
    public void changeMessageState(BaseViewHolder helper, boolean isRead) {
        helper.getView(R.id.ivTelphone).setVisibility(isRead ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tvSeeTimeTitle).setVisibility(isRead ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tvSeeTime).setVisibility(isRead ? View.VISIBLE : View.GONE);
    }
}
