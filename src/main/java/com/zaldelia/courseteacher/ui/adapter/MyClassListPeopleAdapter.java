/*
 * Binds each class member to a row with a circular head photo, a phone number and a display name,
 * preferring the alias over the member's own name. Any exception during binding is logged and not
 * rethrown.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyClassListPeopleBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的班级成员列表
 *

 */

public class MyClassListPeopleAdapter extends BaseQuickAdapter<MyClassListPeopleBean.DataBean, BaseViewHolder> {

    private Context context;

    public MyClassListPeopleAdapter(Context context, List<MyClassListPeopleBean.DataBean> data) {
        super(R.layout.item_my_class_list_people_layout, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyClassListPeopleBean.DataBean item) {
        try {
            LoadPhotoUtils.loadHeadCircle(context, item.getParentPhoto(), (CircleImageView) helper.getView(R.id.iv_user_icon));

            // The phone number goes into the view with id tv_my_class_list_teacher in this row
            // layout.
            helper.setText(R.id.tv_my_class_list_teacher, item.getParentPhone());
            TextView tv = helper.getView(R.id.tv_class_name);
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the member's
            // name; any non-empty alias replaces the name entirely.
            if (TextUtils.isEmpty(item.getParentAlias())) {
                tv.setText(item.getParentName());
            } else {
                tv.setText(item.getParentAlias());
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }


}
