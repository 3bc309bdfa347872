/*
 * Shows classes as labels whose background reflects each ClassBean's check flag. setSelectPosition
 * works either as a single choice or as a toggle, and setAllSelectOrUnSelect sets every flag at
 * once. Each change rebinds all rows through notifyDataSetChanged.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ClassBean;

import java.util.List;

public class JoinClassAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {

    private Context context;

    public JoinClassAdapter(Context context, @Nullable List<ClassBean> data) {
        super(R.layout.adapter_join_class, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassBean item) {
        holder.setText(R.id.tvClassName, item.getName());
        View viewClassName = holder.getView(R.id.tvClassName);
        // Checked items get one rounded drawable and unchecked items another, so the background
        // always follows the bean's flag.
        viewClassName.setBackground(item.isCheck() ? mContext.getResources().getDrawable(R.drawable.shape_229578_radius4)
        : mContext.getResources().getDrawable(R.drawable.shape_cccccc_radius4));
    }

    /**
     * With b true this is single choice: every flag is cleared, then only checkPosition is set.
     * With b false only that item flips. For flags [true,false,true] at index 1, true gives
     * [false,true,false] and false gives [true,true,true]. checkPosition must be a valid index
     * into mData.
     */
    public void setSelectPosition(boolean b, int checkPosition) {
        if (b) {
            for (ClassBean classBean : mData) {
                classBean.setCheck(false);
            }
            mData.get(checkPosition).setCheck(true);
        } else {
            mData.get(checkPosition).setCheck(!mData.get(checkPosition).isCheck());
        }
        notifyDataSetChanged();
    }

    public int selectPosition;

    /**
     * Gives every item the same flag, selecting all when b is true and clearing all when it is
     * false.
     */
    public void setAllSelectOrUnSelect(boolean b) {
        for (ClassBean classBean : mData) {
            classBean.setCheck(b);
        }
        notifyDataSetChanged();
    }
}
