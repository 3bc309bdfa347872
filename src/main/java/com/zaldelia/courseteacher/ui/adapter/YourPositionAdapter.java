/*
 * Lists positions as check boxes whose label and checked state come from each PositionBean.
 * setSelectPosition keeps a single choice by unchecking every item, checking one, and then
 * rebinding the rows.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.PositionBean;

import java.util.List;

/**
 * 类的介绍：您的岗位适配器
 */

public class YourPositionAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {

    public YourPositionAdapter(@Nullable List<PositionBean> data) {
        super(R.layout.adapter_your_position, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PositionBean item) {
        //设置数据
        helper.setText(R.id.checkBoxPosition, item.getPositionName())
                .setChecked(R.id.checkBoxPosition, item.isChecked());
    }

    /**
     * 设置被选中的岗位
     */
    public void setSelectPosition(int index) {
        // Every item is cleared first so that at most one stays checked. An index outside mData
        // makes get throw after the items have already been cleared.
        for (PositionBean positionBean : mData) {
            positionBean.setChecked(false);
        }
        mData.get(index).setChecked(true);
        // Rebinding reruns convert, which pushes the new flags into the check boxes.
        notifyDataSetChanged();
    }
}
