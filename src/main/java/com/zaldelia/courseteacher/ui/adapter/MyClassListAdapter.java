/*
 * Binds each class (group) to a row showing its photo, name, head teacher and member count, and
 * registers the quit control as a child click. A flag fixed at construction decides whether the
 * quit control is shown. Every step runs in one try block, so a failure partway leaves the row
 * partly filled and is only logged.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetMyClassListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的班级列表
 *
 */

public class MyClassListAdapter extends BaseQuickAdapter<GetMyClassListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * Set once in the constructor; when true, every row hides the quit control.
     */
    private boolean isAdmin;

    public MyClassListAdapter(Context context, List<GetMyClassListBean.DataBean.ListBean> data, boolean isAdmin) {
        super(R.layout.item_my_class_list_layout, data);
        this.context = context;
        this.isAdmin = isAdmin;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyClassListBean.DataBean.ListBean item) {
        try {

            Glide.with(context).load(item.getPhoto()).into((CircleImageView) helper.getView(R.id.iv_user_icon));
            helper.addOnClickListener(R.id.iv_tuichu);
            // Each label joins a string resource with item data in a different order: the teacher
            // label puts the resource text before the name, while the member label puts the count
            // first, so a count of 12 shows "12" followed by the resource text.
            helper.setText(R.id.tv_class_name, item.getGroupName())
                    .setText(R.id.tv_my_class_list_teacher, context.getResources().getString(R.string.my_class_list_teacher) + item.getHeadTeacherName())
                    .setText(R.id.tv_my_class_list_people,item.getParentsCount()+context.getResources().getString(R.string.my_class_list_people));

            TextView tuichu = helper.getView(R.id.iv_tuichu);

            // Visibility is written in both branches because a recycled row may still carry the
            // other state.
            if(isAdmin){
                tuichu.setVisibility(View.GONE);
            }else{
                tuichu.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }


}
