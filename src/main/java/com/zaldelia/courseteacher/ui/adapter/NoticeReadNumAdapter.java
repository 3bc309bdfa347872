/*
 * Binds each person on a notice's reader list: a round photo, a read-state icon, a teacher badge
 * and a display name. The name depends on the user type: teachers show their user name, and others
 * show their parent alias when it is set. All of it runs inside one try, so a failure is logged
 * and the rest of the row is skipped.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetClassNoticReadPeopleBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class NoticeReadNumAdapter extends BaseQuickAdapter<GetClassNoticReadPeopleBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public NoticeReadNumAdapter(Context context, List<GetClassNoticReadPeopleBean.DataBean.ListBean> list) {
        super(R.layout.item_notice_read_num, list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetClassNoticReadPeopleBean.DataBean.ListBean item) {

        try {

            ImageView iv_head = helper.getView(R.id.iv_head);

            LoadPhotoUtils.loadPhotoCircle(context, item.getPhoto(), iv_head);

            ImageView iv_read_situation = helper.getView(R.id.iv_read_situation);

            // isRead 1 selects the notice_unread icon, and every other value selects notice_read.
            if (1 == item.getIsRead()) {

                iv_read_situation.setImageResource(R.mipmap.notice_unread);

            } else {
                iv_read_situation.setImageResource(R.mipmap.notice_read);

            }
            ImageView iv_is_teacher = helper.getView(R.id.iv_is_teacher);
            TextView tv_name = helper.getView(R.id.tv_name);
            // userType 3 shows the teacher badge and always uses getUserName.
            if (3 == item.getUserType()) {
                iv_is_teacher.setVisibility(View.VISIBLE);

                tv_name.setText(item.getUserName());

            } else {
                iv_is_teacher.setVisibility(View.GONE);
                // For other users, a null or empty parent alias falls back to the user name;
                // otherwise the alias is shown.
                if(TextUtils.isEmpty(item.getParentAlias())) {
                    tv_name.setText(item.getUserName());
                }else {
                    tv_name.setText(item.getParentAlias());
                }
            }


        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }


}
