/*
 * Lists ClassBean items, each row inflated from adapter_choose_class and showing only the class
 * name; the constructor accepts a nullable list and passes it on to BaseQuickAdapter.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ClassBean;

import java.util.List;

public class ChooseClassAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {

    public ChooseClassAdapter(@Nullable List<ClassBean> data) {
        super(R.layout.adapter_choose_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassBean item) {
        helper.setText(R.id.tvClassName, item.getName());
    }



}
