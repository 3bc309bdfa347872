/*
 * Binds course packages from SecondZuiXInListBean to item_school_class_layout rows. It uses the
 * same layout and bindings as SecondJingXuanClassAdapter: a rounded cover with the
 * school_list_zhanwei fallback, the package name and the introduce text.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.SecondZuiXInListBean;

import java.util.List;

public class SecondZuiXinClassAdapter extends BaseQuickAdapter<SecondZuiXInListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public SecondZuiXinClassAdapter(Context context, List<SecondZuiXInListBean.DataBean.ListBean> data) {
        super(R.layout.item_school_class_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondZuiXInListBean.DataBean.ListBean item) {
        // No try block surrounds this binding, so an exception from a getter or from the
        // RoundedImageView cast is not caught here.
        LoadPhotoUtils.loadPhotoRoundedCorners(mContext, item.getPackageCover(),
                R.mipmap.school_list_zhanwei,
                (RoundedImageView) helper.getView(R.id.iv_class_pic));
        ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getPackageName());
        ((TextView) helper.getView(R.id.tv_jianjie)).setText(item.getIntroduce());

    }
}
