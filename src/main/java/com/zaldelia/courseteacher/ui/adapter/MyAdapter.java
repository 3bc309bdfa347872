/*
 * Binds menu entries, each with a picture resource id and a name, into adapter_my rows.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyBean;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<MyBean, BaseViewHolder> {


    public MyAdapter(@Nullable List<MyBean> data) {
        super(R.layout.adapter_my, data);
    }

    /**
     * The picture is set straight from the bean's drawable resource id with no image loading, so
     * getPictureId must return a valid drawable resource.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyBean myBean) {
        ((ImageView)holder.getView(R.id.ivPicture)).setImageResource(myBean.getPictureId());
        holder.setText(R.id.tvName, myBean.getName());
    }
}
