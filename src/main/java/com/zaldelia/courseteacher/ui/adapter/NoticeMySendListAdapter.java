/*
 * Binds each notice sent by the user to a row: the creator's round photo, creator name, notice
 * title, create time and an unread-count line. The delete icon is registered as a child click, so
 * deleting is handled outside the adapter.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetMySendMessageBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NoticeMySendListAdapter extends BaseQuickAdapter<GetMySendMessageBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    private boolean readType;

    public NoticeMySendListAdapter(Context context, List<GetMySendMessageBean.DataBean.ListBean> list, boolean readType) {
        super(R.layout.item_notice_mysend_layout, list);
        this.context = context;
        this.readType = readType;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetMySendMessageBean.DataBean.ListBean item) {

        try {
            CircleImageView iv_user_icon = helper.getView(R.id.iv_user_icon);

            LoadPhotoUtils.loadPhotoCircle(context, item.getCreateTeacherPhoto(), iv_user_icon);

            // The unread line joins the number and the class_notice_unread string resource. For
            // example, getNoReadNum 3 is shown as "3" followed by that text.
            helper.setText(R.id.tv_class_name, item.getCreateTeacherName())
                    .setText(R.id.tv_text, item.getNoticeTitle())
                    .setText(R.id.tv_tongzhi_time, item.getCreateTime())
                    .setText(R.id.tv_people_num, item.getNoReadNum() + context.getResources().getString(R.string.class_notice_unread));

            // Registers iv_delete so a tap on it reaches the item-child click listener instead of
            // the row click.
            helper.addOnClickListener(R.id.iv_delete);

        } catch (Exception e) {
            // Any exception during the bind is only logged, which leaves the row partly filled.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}
