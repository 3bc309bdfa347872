/*
 * Binds teacher items to item_select_renke_teacher rows with a circular photo, the name, and a
 * select icon drawn from isSelect. Unlike SchoolTeacherSelectAdapter, it registers no child click
 * on the icon. A change to isSelect therefore appears only after the row is rebound.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetNoSeeTeacherBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectRenKeTeacherAdapter extends BaseQuickAdapter<GetNoSeeTeacherBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public SelectRenKeTeacherAdapter(Context context, List<GetNoSeeTeacherBean.DataBean.ListBean> data) {
        super(R.layout.item_select_renke_teacher, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNoSeeTeacherBean.DataBean.ListBean item) {
        try {
            LoadPhotoUtils.loadPhotoCircle(context, item.getPhoto(), (CircleImageView) helper.getView(R.id.iv_user_icon));
            helper.setText(R.id.tv_class_name, item.getTeacherName());

            ImageView imageView = (ImageView) helper.getView(R.id.iv_select);
            // The icon is set in both branches so that a recycled row never keeps another
            // teacher's selection state.
            if (item.isSelect()) {
                imageView.setImageResource(R.mipmap.pay_type_select_true);
            } else {
                imageView.setImageResource(R.mipmap.pay_type_select_false);
            }

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }
}
