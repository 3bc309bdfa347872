/*
 * Declares the order list screen: a paged list request taking an int status, plus cancel and
 * delete requests keyed by outTradeNo. Cancel and delete share one view callback that carries no
 * data.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.MyOrderListBean;

import java.util.List;

public interface MyOrderContract {
    /**
     * Because getCancelOrder and getDeleteOrder both end in operateSuccess, the view cannot tell
     * from the callback alone which one finished.
     */
    abstract class AbstractMyOrderPresenter extends BasePresenter<MyOrderView> {
        public AbstractMyOrderPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取我的订单列表
         */
        public abstract void getMyOrderList(int status, boolean isRefreah, int pageNum,  BaseMvpObserver.ResponseListener responseListener);

        /**
         * 取消订单
         */
        public abstract void getCancelOrder(String outTradeNo);

        /**
         * 删除订单
         */
        public abstract void getDeleteOrder(String outTradeNo);
    }

    interface MyOrderView extends BaseView {
        /**
         * 获取我的订单列表
         * @param arrayList
         */
        void getMyOrderList(List<MyOrderListBean.DataBean> arrayList);

        /**
         * 取消订单/删除订单成功
         */
        void operateSuccess();
    }
}
