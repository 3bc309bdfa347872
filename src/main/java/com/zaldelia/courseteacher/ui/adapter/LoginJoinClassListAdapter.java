/*
 * Binds the classes listed at login into the same item_join_my_class_layout row as
 * JoinMyClassAdapter, with avatar, group name, head-teacher line and parent count. Here the
 * selection overlay follows the bean's isTeacherAdd value rather than a select flag. Exceptions
 * while binding are caught and logged.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.LoginAllClassListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LoginJoinClassListAdapter extends BaseQuickAdapter<LoginAllClassListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public LoginJoinClassListAdapter(Context context, List<LoginAllClassListBean.DataBean.ListBean> dataList) {
        super(R.layout.item_join_my_class_layout,dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginAllClassListBean.DataBean.ListBean item) {
        try {
            CircleImageView headIcom = helper.getView(R.id.iv_user_icon);
            // Avatars go through LoadPhotoUtils.loadHeadCircle with the constructor's context.
            LoadPhotoUtils.loadHeadCircle(context, item.getPhoto(), headIcom);
            // The teacher line is a label resource followed by the name, and the count line is the
            // number followed by a suffix resource; a count of 8 gives "8" and then the suffix.
            helper.setText(R.id.tv_class_name, item.getGroupName())
                    .setText(R.id.tv_my_class_list_teacher, context.getResources().getString(R.string.my_class_list_teacher) + item.getHeadTeacherName())
                    .setText(R.id.tv_my_class_list_people, item.getParentsCount() + context.getResources().getString(R.string.my_class_list_people));
            RelativeLayout cl_item_select = helper.getView(R.id.cl_item_select);
            // The overlay shows only when isTeacherAdd is exactly 1. Both branches set visibility
            // so that reused rows do not keep stale state.
            if (1 == item.getIsTeacherAdd()) {
                cl_item_select.setVisibility(View.VISIBLE);
            } else {
                cl_item_select.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Errors are logged under the tag "fei" and not rethrown, so one bad item does not
            // stop the other rows from binding.
            FeiLogUtil.i("fei",e.toString());
        }
    }
}
