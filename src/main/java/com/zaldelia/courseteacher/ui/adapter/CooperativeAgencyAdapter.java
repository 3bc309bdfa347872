/*
 * Binds each cooperating agency entry to one list row. The logo is loaded as a circular photo, and
 * the name and area text come from the bean's getters.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.CooperativeAgencyListBean;

import java.util.List;

public class CooperativeAgencyAdapter extends BaseQuickAdapter<CooperativeAgencyListBean.DataBean, BaseViewHolder> {


    /**
     * The base adapter inflates this layout for each row and calls convert with the matching
     * element of data.
     */
    public CooperativeAgencyAdapter(@Nullable List<CooperativeAgencyListBean.DataBean> data) {
        super(R.layout.adapter_cooperative_agency, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperativeAgencyListBean.DataBean item) {

        LoadPhotoUtils.loadPhotoCircle(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.ivCooperativeAgencyLogo));
        helper.setText(R.id.tvCooperativeAgencyName, item.getName())
        .setText(R.id.tvArea, item.getAreaName());

    }
}
