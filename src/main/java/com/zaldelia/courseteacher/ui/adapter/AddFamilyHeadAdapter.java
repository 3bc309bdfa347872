/*
 * Lists JoinClassBean items by class name as a single-choice list. Each row's checked state
 * mirrors the bean's check flag, and setSelectionPosition moves that flag.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.JoinClassBean;

import java.util.Iterator;
import java.util.List;

public class AddFamilyHeadAdapter extends BaseQuickAdapter<JoinClassBean, BaseViewHolder> {
    public AddFamilyHeadAdapter(@Nullable List<JoinClassBean> data) {
        super(R.layout.adapter_add_family_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinClassBean item) {
        helper.setText(R.id.tvRelationName, item.getClassName())
                .setChecked(R.id.tvRelationName, item.isCheck());
    }

    /**
     * Clears the flag on every item, sets it on the item at position and redraws all rows, so at
     * most one item is checked afterwards. A position outside the list throws
     * IndexOutOfBoundsException after the flags have already been cleared.
     */
    public void setSelectionPosition(int position) {
        Iterator<JoinClassBean> iterator = mData.iterator();
        while (iterator.hasNext()) {
            JoinClassBean bean = iterator.next();
            bean.setCheck(false);
        }
        mData.get(position).setCheck(true);
        notifyDataSetChanged();
    }
}
