/*
 * Binds each address entry into an item_pay_dress_layout row, showing the receiver name with the
 * phone number and the address below. The selection mark appears only for entries whose select
 * flag is set, and taps on the change control go to the adapter's child-click listener.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.DressListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class PayDressListAdapter extends BaseQuickAdapter<DressListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    public int selectNum = 0;

    public PayDressListAdapter(Context context, List<DressListBean.DataBean.ListBean> list) {
        super(R.layout.item_pay_dress_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DressListBean.DataBean.ListBean item) {
        try{

            ImageView select = helper.getView(R.id.iv_dress_select);
            if(item.isSelect()){
                select.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the mark's space, so text in selected and
                // unselected rows stays aligned.
                select.setVisibility(View.INVISIBLE);
            }

            helper.setText(R.id.tv_dress_name, item.getReceiverName()+" "+item.getPhone())
                    .setText(R.id.tv_dress_text,item.getAddress());
            // The host's item-child-click listener gets taps on iv_change_dress along with the row
            // position.
            helper.addOnClickListener(R.id.iv_change_dress);

        }catch (Exception e){
            // Any binding exception is logged and swallowed, so the row keeps whatever was set
            // before the failure.
            FeiLogUtil.i("fei",e.toString());
        }
    }
}
