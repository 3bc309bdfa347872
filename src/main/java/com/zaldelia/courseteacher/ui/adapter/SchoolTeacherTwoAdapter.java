/*
 * Binds teacher list items to item_school_teacher_two_layout rows, showing only a circular photo
 * and the teacher name. It has none of the delete control, sex icon or constellation fields used
 * by SchoolTeacherAdapter.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.SchoolTeacherListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class SchoolTeacherTwoAdapter extends BaseQuickAdapter<SchoolTeacherListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public SchoolTeacherTwoAdapter(Context context, List<SchoolTeacherListBean.DataBean.ListBean> data) {
        super(R.layout.item_school_teacher_two_layout, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolTeacherListBean.DataBean.ListBean item) {
        // Any exception while loading the photo or setting the name is logged under the fei tag,
        // and the row stays partly bound.
        try {
            LoadPhotoUtils.loadPhotoCircle(context, item.getPhoto(), (ImageView) helper.getView(R.id.iv_teacher_head));
            ((TextView) helper.getView(R.id.tv_teacher_name)).setText(item.getTeacherName());

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }
}
