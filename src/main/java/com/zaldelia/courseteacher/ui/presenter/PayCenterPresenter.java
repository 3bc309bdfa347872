/*
 * Asks the server to pay an order with a chosen pay style and reacts to the payment outcome
 * reported by PayUtils. getPayOrder passes the server's data part and the pay style to the view
 * through payOrderSuccess; PayUtils, built in the constructor with this presenter as its listener,
 * later calls PaySuccess or PayFailure. setOrderId should be called before a payment succeeds,
 * because PaySuccess hands the stored orderId to the success screen.
 */
package com.zaldelia.courseteacher.ui.presenter;

import alipay.PayResult;
import alipay.PayUtils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.ui.activity.pay.PayFailureActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PaySuccessActivity;
import com.zaldelia.courseteacher.ui.contract.PayCenterContract;

import java.util.HashMap;
import java.util.Map;

public class PayCenterPresenter extends PayCenterContract.AbstractPayCenterPresenter implements PayUtils.PayCompleteListener {


    private PayUtils mPayUtils;
    /**
     * Starts as an empty string, so a success before setOrderId passes an empty id to
     * PaySuccessActivity.
     */
    private String orderId = "";

    public PayCenterPresenter(AppCompatActivity activity) {
        super(activity);

        // The presenter registers itself as the completion listener, so payment results come back
        // to PaySuccess and PayFailure below.
        mPayUtils = new PayUtils(mContext, this);

    }

    @Override
    public void initData() {
    }

    @Override
    public void getPayOrder(String id, int payStyle) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("payStyle", payStyle);
        mYangRequest.getPayOrder(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) return;
                BaseBean bean = JSON.parseObject(s, BaseBean.class);

                if (bean.getCode() == 200) {
                    // The data part goes to the view as is, paired with the pay style it was
                    // requested for.
                    getView().payOrderSuccess(payStyle, bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }

            }
        });

    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void PayValidate(int payStyle, String info) {

    }

    @Override
    public void PaySuccess(int payStyle) {
        Bundle bundle = new Bundle();
        // The order id travels to the success screen under the key action_order_id, and finish()
        // closes this activity so Back does not return to the pay page.
        bundle.putString("action_order_id", orderId);
        showActivity(PaySuccessActivity.class, bundle);
        mContext.finish();
    }

    @Override
    public void PayFailure(int payStyle, PayResult payResult) {
        // Failure opens the failure screen but, unlike success, keeps this activity open.
        showActivity(PayFailureActivity.class);
    }

    @Override
    public void getAlipayOpenId(String authCode) {

    }

    public PayUtils getPayUtils() {
        return mPayUtils;
    }
}
