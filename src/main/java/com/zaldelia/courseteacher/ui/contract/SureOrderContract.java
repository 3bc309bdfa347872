/*
 * Ties the order confirmation view to a presenter that submits a SureOrderRequestBean and fetches
 * the shipping address. The view receives SureOrderBean.DataBean on submission success and
 * ShipAddressBean.DataBean for the address.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ShipAddressBean;
import com.zaldelia.courseteacher.bean.SureOrderBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderRequestBean;

/**
 * 功    能：确认订单
 */

public interface SureOrderContract {

    interface SureOrderView extends BaseView{
        void getSubmitOrderSuccess(SureOrderBean.DataBean dataBean);
        void getShipAddress(ShipAddressBean.DataBean dataBean);
    }


    abstract class AbstractSureOrderPresenter extends BasePresenter<SureOrderView> {

        public AbstractSureOrderPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getSubmitOrder(SureOrderRequestBean bean);
        /**
         * Takes no arguments, so this signature does not tie the address lookup to a specific
         * order.
         */
        public abstract void getShipAddress();

    }
}
