/*
 * Binds course packages from SecondJingPinBannerBean to item_school_class_layout rows. The cover
 * goes through LoadPhotoUtils with rounded corners and the school_list_zhanwei fallback, then the
 * package name and introduce text are filled in.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.bean.SecondJingPinBannerBean;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;

import java.util.List;

public class SecondJingXuanClassAdapter extends BaseQuickAdapter<SecondJingPinBannerBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public SecondJingXuanClassAdapter(Context context, List<SecondJingPinBannerBean.DataBean.ListBean> data) {
        super(R.layout.item_school_class_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondJingPinBannerBean.DataBean.ListBean item) {
        // Loading uses the base adapter's mContext. No try block wraps this binding, so an
        // exception from a getter or from the RoundedImageView cast is not caught here.
        LoadPhotoUtils.loadPhotoRoundedCorners(mContext, item.getPackageCover(), R.mipmap.school_list_zhanwei,
                (RoundedImageView) helper.getView(R.id.iv_class_pic));
        ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getPackageName());
        ((TextView) helper.getView(R.id.tv_jianjie)).setText(item.getIntroduce());
    }
}
