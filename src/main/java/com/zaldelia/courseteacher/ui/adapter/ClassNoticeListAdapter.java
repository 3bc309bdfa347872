/*
 * Binds class notice rows: it shows the creating teacher's photo, name, notice title and time,
 * plus a read badge. An `isRead` of 1 shows `notice_unread` text on the ff0000 background; any
 * other value shows `notice_read` on the d9dbe3 background. Any exception during a bind is logged,
 * and the row keeps whatever was set before the failure.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetNoticeMessageBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClassNoticeListAdapter extends BaseQuickAdapter<GetNoticeMessageBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    private boolean readType = false;

    /**
     * The read-type flag is stored but is not read when binding rows.
     */
    public ClassNoticeListAdapter(Context context, List<GetNoticeMessageBean.DataBean.ListBean> homeworkListData1, boolean isReadType) {
        super(R.layout.item_class_notice_layout, homeworkListData1);
        this.context = context;
        this.readType = isReadType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNoticeMessageBean.DataBean.ListBean item) {
        //开启一个异常捕获
        try {
            CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.iv_user_icon);
            LoadPhotoUtils.loadPhotoCircle(context, item.getCreateTeacherPhoto(), circleImageView);
            helper.setText(R.id.tv_class_name, item.getCreateTeacherName())
                    .setText(R.id.tv_text, item.getNoticeTitle())
                    .setText(R.id.tv_tongzhi_time, item.getCreateTime());
            TextView tvPeopleNum = (TextView) helper.getView(R.id.tv_people_num);
            // Despite the variable name, this holds the `isRead` flag, and only the value 1
            // selects the unread badge.
            long unReadCount = item.getIsRead();
            if (1 == unReadCount) {
                tvPeopleNum.setText(context.getResources().getString(R.string.notice_unread));
                tvPeopleNum.setBackgroundResource(R.drawable.bg_ff0000_100dp_left_circle_corner_drawable);
            } else {
                tvPeopleNum.setText(context.getResources().getString(R.string.notice_read));
                tvPeopleNum.setBackgroundResource(R.drawable.bg_d9dbe3_100dp_left_circle_corner_drawable);
            }
        } catch (Exception e) {
            // Logs under the tag "fei" and swallows the exception, so a bad item never stops the
            // list from binding.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}
