/*
 * Couples an order detail screen with a presenter that loads, cancels or deletes an order by its
 * string id.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.OrderDetailsBean;

/**
 * 功    能：订单详情
 */

public interface OrderDetailsContract {

    interface OrderDetailsView extends BaseView{
        void getOrderDetails(OrderDetailsBean.DataBean bean);
        /**
         * Carries no arguments, so this single success callback gives the view no way to tell
         * which operation it follows.
         */
        void operateSuccess();
    }


    abstract class AbstractOrderDetailsPresenter extends BasePresenter<OrderDetailsView>{
        public AbstractOrderDetailsPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getOrderDetails(String orderId);
        public abstract void getCancelOrder(String orderId);
        public abstract void getDeleteOrder(String orderId);

    }
}
