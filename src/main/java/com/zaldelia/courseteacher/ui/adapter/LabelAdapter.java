/*
 * Shows class-dynamic labels as chips whose background follows each bean's check flag.
 * setSelectPosition keeps exactly one label checked and refreshes the whole list.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<ClassDynamicLabelListBean.DataBean, BaseViewHolder> {

    /**
     * This private field hides the base adapter's mContext with the same name, so convert uses the
     * context given to the constructor.
     */
    private Context mContext;

    public LabelAdapter(Context mContext, @Nullable List<ClassDynamicLabelListBean.DataBean> data) {
        super(R.layout.adapter_label, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassDynamicLabelListBean.DataBean item) {
        holder.setText(R.id.tvLabelName, item.getName());
        View viewClassName = holder.getView(R.id.tvLabelName);
        // Checked labels get one rounded drawable and unchecked labels another.
        viewClassName.setBackground(item.isCheck() ? mContext.getResources().getDrawable(R.drawable.shape_229578_radius4)
        : mContext.getResources().getDrawable(R.drawable.shape_cccccc_radius4));
    }

    /**
     * Clears every flag and then checks only checkPosition, so flags [true,false,false] at index 2
     * become [false,false,true]. Calling it again on the same index leaves that one label checked.
     * The index must be within mData.
     */
    public void setSelectPosition(int checkPosition) {
        for (ClassDynamicLabelListBean.DataBean classBean : mData) {
            classBean.setCheck(false);
        }
        mData.get(checkPosition).setCheck(true);
        notifyDataSetChanged();
    }
}
