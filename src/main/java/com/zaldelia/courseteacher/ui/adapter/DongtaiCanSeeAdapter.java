/*
 * Renders the class groups a post can be made visible to. Each row shows the group name and a
 * selected or unselected icon taken from the item's select flag. Binding is wrapped in a try
 * block, so an exception is logged and leaves the row only partly bound.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetMyClassListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

/**
 * 类描述：可见班级adapter
 */
public class DongtaiCanSeeAdapter extends BaseQuickAdapter<GetMyClassListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;


    public DongtaiCanSeeAdapter(Context context,List<GetMyClassListBean.DataBean.ListBean> data) {
        super(R.layout.item_dongtai_cansee,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyClassListBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.iv_canse_all_title, item.getGroupName());
            ImageView imageView = (ImageView) helper.getView(R.id.iv_canse_all_icon);
            // The icon reflects only isSelect, so a selection change must update the bean and
            // rebind the row before the icon changes.
            if (item.isSelect()) {
                imageView.setImageResource(R.mipmap.dongtai_cansee_true);
            } else {
                imageView.setImageResource(R.mipmap.dongtai_cansee_false);
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }
}
