/*
 * Binds each purchase order to a row: package name, create time, price, purchase length and a
 * state badge. An order length of "1200个月" is displayed as "永久". The state picks the badge
 * background and label: 3 is a green pay badge, 2 and every other value are grey with different
 * labels. The whole bind sits in one try, so a failure is logged and the rest of the row is
 * skipped.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.SecondOrderListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<SecondOrderListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    private List<SecondOrderListBean.DataBean.ListBean> mList;
    private List<TextView> mTimeView = new ArrayList<>();

    public OrderListAdapter(Context context, List<SecondOrderListBean.DataBean.ListBean> list) {
        super(R.layout.item_order_list_layout,list);
        this.context = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondOrderListBean.DataBean.ListBean item) {

        try {
            // The price gets a full-width "￥" prefix and the getRealPrice value appended as is.
            helper.setText(R.id.tv_order_name, item.getPackageName())//套餐名称
                    .setText(R.id.tv_order_time, item.getCreateTime())//订单创建时间
                    .setText(R.id.tv_order_rmb_count, "￥" + item.getRealPrice())//实付款价格 数量
            ;


            // 订单有效期  订购的时长
            TextView tv_order_long = helper.getView(R.id.tv_order_long);

            // Only the exact string "1200个月" is replaced; any other value, including null, is
            // passed straight to setText.
            if ("1200个月".equals(item.getBuyUnit())) {

                tv_order_long.setText("永久");

            } else {

                tv_order_long.setText(item.getBuyUnit());
            }
            // 订单状态
            TextView tv_order_to_paid = helper.getView(R.id.tv_order_to_paid);
            // State 3 gets the green badge with buy_to_pay. State 2 gets the grey badge with
            // unalready_paid. Any other state also gets the grey badge, with already_paid.
            if (3 == item.getState()) {
                tv_order_to_paid.setBackground(context.getResources().getDrawable(R.drawable.bg_15be76_5dp_circle_corner_solid_drawable));
                tv_order_to_paid.setText(context.getResources().getString(R.string.buy_to_pay));

            } else if(2 == item.getState()){
                tv_order_to_paid.setBackground(context.getResources().getDrawable(R.drawable.bg_cccccc_4dp_circle));
                tv_order_to_paid.setText(context.getResources().getString(R.string.unalready_paid));

            }else {

                tv_order_to_paid.setBackground(context.getResources().getDrawable(R.drawable.bg_cccccc_4dp_circle));
                tv_order_to_paid.setText(context.getResources().getString(R.string.already_paid));

            }



        } catch (Exception e) {
            // Exceptions are only logged under "fei", so a failed bind leaves the row partly
            // filled.
            FeiLogUtil.i("fei", e.toString());
        }






    }
}
