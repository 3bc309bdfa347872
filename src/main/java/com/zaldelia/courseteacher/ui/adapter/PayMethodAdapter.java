/*
 * Shows payment choices with a logo, a name and a check box, and keeps them single-select.
 * setSelectPosition clears every bean's checked flag, checks one row and redraws, and convert then
 * copies each bean's flag into its check box. getSelectPosition turns the stored index into a
 * numeric code for callers.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.PayMethodBean;

import java.util.List;

public class PayMethodAdapter extends BaseQuickAdapter<PayMethodBean, BaseViewHolder> {

    /**
     * Index of the chosen row. It starts at the first row and only setSelectPosition changes it.
     */
    private int selectPosition = 0;


    public PayMethodAdapter(@Nullable List<PayMethodBean> data) {
        super(R.layout.adapter_pay_method, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethodBean item) {
        helper.addOnClickListener(R.id.checkBox);

        ImageView ivPayLogo = (ImageView) helper.getView(R.id.ivPayLogo);
        // The value from getImageUrl is used as a drawable resource id, not loaded as a remote
        // image.
        ivPayLogo.setImageResource(item.getImageUrl());
        helper.setText(R.id.tvPayMethod, item.getMethodName())
                .setChecked(R.id.checkBox, item.isChecked());
    }

    public int getSelectPosition() {
        // Maps the row index to a code: index 0 gives 1, index 1 gives 2, and any other index
        // gives 0.
        switch (selectPosition) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
        }

        return 0;
    }

    //单选操作
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        for (PayMethodBean group : mData) {
            group.setChecked(false);
        }
        // The index must lie within mData; otherwise get throws after every flag has already been
        // cleared.
        mData.get(selectPosition).setChecked(true);
        // A full redraw is used because any row's check box may have changed, not just the new
        // one.
        notifyDataSetChanged();
    }
}
