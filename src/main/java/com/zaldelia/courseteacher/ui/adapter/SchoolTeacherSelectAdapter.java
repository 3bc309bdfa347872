/*
 * Binds selectable teacher items to item_school_teacher_select rows: a circular photo, the teacher
 * name in tv_class_name, and a check icon that mirrors the item's isSelect flag. Taps on the check
 * icon are delivered as child clicks. The icon reflects isSelect only when the row is bound again,
 * so a toggle made by the click handler appears only after the row is refreshed.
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

public class SchoolTeacherSelectAdapter extends BaseQuickAdapter<GetNoSeeTeacherBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public SchoolTeacherSelectAdapter(Context context, List<GetNoSeeTeacherBean.DataBean.ListBean> data) {
        super(R.layout.item_school_teacher_select, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetNoSeeTeacherBean.DataBean.ListBean item) {
        try {
            // The cast requires a CircleImageView in the layout. If the cast fails, the catch
            // below logs the error and the name and icon for this row are skipped.
            LoadPhotoUtils.loadPhotoCircle(context, item.getPhoto(), (CircleImageView) helper.getView(R.id.iv_user_icon));
            helper.setText(R.id.tv_class_name, item.getTeacherName());

            ImageView view_image = (ImageView) helper.getView(R.id.iv_select_icon);
            helper.addOnClickListener(R.id.iv_select_icon);

            if (item.isSelect()) {
                view_image.setImageResource(R.mipmap.pay_type_select_true);
            } else {
                view_image.setImageResource(R.mipmap.pay_type_select_false);
            }

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }
}
