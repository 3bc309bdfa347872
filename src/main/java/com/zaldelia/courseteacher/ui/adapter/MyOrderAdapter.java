/*
 * Binds each order to a list row: it registers the delete, cancel and pay buttons as child clicks,
 * loads the round cover, starts a payment countdown, fills the text fields, and finally calls
 * changeShow. The countdown is the time left until 30 minutes after the order's create time.
 * changeShow first hides every action view and then shows only the ones that fit the order's
 * state. Rows are recycled, so changeShow has to run on every bind or a row could keep buttons
 * from an earlier order.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.DateTimeUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyOrderListBean;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean, BaseViewHolder> {
    public MyOrderAdapter(@Nullable List<MyOrderListBean.DataBean> data) {
        super(R.layout.adapter_my_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean item) {
        helper.addOnClickListener(R.id.tvDeleteOrder);
        helper.addOnClickListener(R.id.tvCancelOrder);
        helper.addOnClickListener(R.id.tvGoToPay);

        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCover(), (ImageView) helper.getView(R.id.ivPhoto));
        CountdownView countdownView = helper.getView(R.id.countDownView);
        // 创建时间后 30 分钟内的剩余支付时间
        long leftTime = DateTimeUtils.getAddMinuteTimeStamp(item.getCreate_time(),30*60*1000) - System.currentTimeMillis();
        // The second argument is 30*60*1000 = 1,800,000 ms. For example, an order created 10
        // minutes ago leaves about 1,200,000 ms to count down, while one created 40 minutes ago
        // gives a negative value and shows all zeros instead of a negative time.
        if(leftTime > 0){
            countdownView.updateShow(leftTime);
        }else {
            countdownView.allShowZero();
        }

        // Course money and total money both show payMoney. The value is concatenated with "" to
        // make a String for DataUtils.getPrice, and then prefixed with "¥".
        helper.setText(R.id.tvOrderNumber, item.getCode())
                .setText(R.id.tvPayState, item.getStateName())
                .setText(R.id.tvCourseTitle, item.getPackageName())
                .setText(R.id.tvCourseMoney, new StringBuffer()
                        .append("¥")
                        .append(DataUtils.getPrice(item.getPayMoney() + ""))
                )
                .setText(R.id.tvTotalMoney, new StringBuffer()
                        .append("¥")
                        .append(DataUtils.getPrice(item.getPayMoney() + ""))
                );
        changeShow(helper, item);
    }

    /**
     * Decides which action views a row shows, using the order state and its source.
     */
    private void changeShow(BaseViewHolder helper, MyOrderListBean.DataBean item) {
        int state = item.getState();
        // sourceName 2 hides only the pay button, and only for state 1 orders; cancel and the
        // countdown still show.
        boolean isNotBuyPath = item.getSourceName() == 2;
        // Reset everything to GONE before the switch, because a recycled row may still show views
        // from another state.
        helper.getView(R.id.layoutPayCountDownView).setVisibility(View.GONE);
        helper.getView(R.id.tvDeleteOrder).setVisibility(View.GONE);
        helper.getView(R.id.tvCancelOrder).setVisibility(View.GONE);
        helper.getView(R.id.tvGoToPay).setVisibility(View.GONE);
        // State 1 shows the countdown, cancel and (unless isNotBuyPath) pay. States 2 and 4 show
        // only delete. Any other state leaves all four hidden.
        switch (state) {
            case 1:
                helper.getView(R.id.layoutPayCountDownView).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvCancelOrder).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvGoToPay).setVisibility(isNotBuyPath ? View.GONE : View.VISIBLE);
                break;
                case 2:
                case 4:
                    helper.getView(R.id.tvDeleteOrder).setVisibility(View.VISIBLE);
                    break;
            default:
                break;
        }
    }
}
