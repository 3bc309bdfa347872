/*
 * Binds price options into item_pay_select_longtime rows. Each row shows a selected or unselected
 * image from the bean's select flag, a duration label and the price. Binding errors are logged and
 * skipped rather than thrown.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.PriceListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class PaySelectLongTimeAdapter extends BaseQuickAdapter<PriceListBean.DataBean, BaseViewHolder> {

    private Context context;
    public int selectNum = 0;

    public PaySelectLongTimeAdapter(Context context, List<PriceListBean.DataBean> list) {
        super(R.layout.item_pay_select_longtime, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceListBean.DataBean item) {
        try{

            ImageView select = helper.getView(R.id.iv_select);
            if(item.isSelect()){
                // The selected and unselected states swap images instead of toggling visibility,
                // so every row always shows a marker.
                select.setImageResource(R.mipmap.select_long_time_true);
            }else{
                select.setImageResource(R.mipmap.select_long_time_false);
            }
            TextView tvTime = helper.getView(R.id.tv_time);
            // The unit string "1200个月" (1200 months) is shown as "永久" (permanent); any other unit
            // is displayed exactly as received.
            if("1200个月".equals(item.getBuyUnit())){
                tvTime.setText("永久");
            }else{
                tvTime.setText(item.getBuyUnit());

            }
            // Appending an empty string turns the price into text, so a numeric price is shown
            // as-is rather than read as a resource id.
            helper.setText(R.id.tv_money_num,item.getPrice()+"");

        }catch (Exception e){
            // The exception is only logged, leaving the row partly bound if a getter or view
            // lookup failed.
            FeiLogUtil.i("fei",e.toString());
        }
    }
}
