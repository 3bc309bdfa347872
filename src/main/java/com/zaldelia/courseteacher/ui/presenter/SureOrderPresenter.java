/*
 * Submits an order and loads the user's shipping address for the order confirmation screen.
 * getSubmitOrder first checks the email when the order type is 1. It then copies the request bean
 * into a parameter map with the stored user id and sends it. getShipAddress sends only the user
 * id. Both parse the JSON reply with fastjson and either hand the data to the view or show a
 * toast. Neither keeps state between calls, so they can be called in any order.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.CheckUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ShipAddressBean;
import com.zaldelia.courseteacher.bean.SureOrderBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderRequestBean;
import com.zaldelia.courseteacher.ui.contract.SureOrderContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单
 */
public class SureOrderPresenter extends SureOrderContract.AbstractSureOrderPresenter {

    public SureOrderPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getSubmitOrder(SureOrderRequestBean sureOrderRequestBean) {
        // Email is required and must pass CheckUtils.isEmail only for type 1; for other types the
        // email is sent as given, with no checks.
        int type = sureOrderRequestBean.getType();

        if (type == 1 && TextUtils.isEmpty(sureOrderRequestBean.getEmail())) {
            ToastUtils.shortToast(R.string.please_input_email);
            return;
        }
        // The check above has already returned on empty input, so this line in practice rejects a
        // type 1 email that is present but malformed.
        if (type == 1 && !TextUtils.isEmpty(sureOrderRequestBean.getEmail()) && !CheckUtils.isEmail(sureOrderRequestBean.getEmail())) {
            ToastUtils.shortToast(R.string.email_format_incorrect);
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("userId", mSharedPreferenceUtils.getCustomId());
        // source is always sent as 1, whatever the request bean holds.
        param.put("source", 1);
        param.put("type", sureOrderRequestBean.getType());
        param.put("isSingle", sureOrderRequestBean.getIsSingle());
        param.put("businessId", sureOrderRequestBean.getBusinessId());
        param.put("mechanismId", sureOrderRequestBean.getMechanismId());
        param.put("payMoney", sureOrderRequestBean.getPayMoney());
        // Unlike the address fields below, email is put as-is, so for non-type-1 orders it may be
        // null or empty.
        param.put("email", sureOrderRequestBean.getEmail());
        param.put("priceType", sureOrderRequestBean.getPriceType());
        // TextUtils.isEmpty is true for both null and "", so a missing area, address, consignee or
        // phone is always sent as an empty string rather than null.
        param.put("area", TextUtils.isEmpty(sureOrderRequestBean.getArea()) ? "" : sureOrderRequestBean.getArea());
        param.put("address", TextUtils.isEmpty(sureOrderRequestBean.getAddress()) ? "" : sureOrderRequestBean.getAddress());
        param.put("consignee", TextUtils.isEmpty(sureOrderRequestBean.getConsignee()) ? "" : sureOrderRequestBean.getConsignee());
        param.put("phone", TextUtils.isEmpty(sureOrderRequestBean.getPhone()) ? "" : sureOrderRequestBean.getPhone());

        mYangRequest.getSubmitOrder(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                if (getView() == null)
                    return;

                SureOrderBean sureOrderBean = JSON.parseObject(result, SureOrderBean.class);
                // Only code 200 with non-null data reaches the view; missing data shows the
                // parameter-error toast, and other codes show the server message.
                if (sureOrderBean.getCode() == 200) {
                    if (sureOrderBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getSubmitOrderSuccess(sureOrderBean.getData());
                } else {
                    ToastUtils.shortToast(sureOrderBean.getMessage());
                }
            }
        });
    }

    @Override
    public void getShipAddress() {
        Map<String, Object> param = new HashMap<>();
        // Only the stored user id is sent with this request.
        param.put("userId", mSharedPreferenceUtils.getCustomId());

        mYangRequest.getShipAddress(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                if (getView() == null)
                    return;

                ShipAddressBean shipAddressBean = JSON.parseObject(result, ShipAddressBean.class);
                if (shipAddressBean.getCode() == 200) {
                    if (shipAddressBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getShipAddress(shipAddressBean.getData());
                } else {
                    ToastUtils.shortToast(shipAddressBean.getMessage());
                }
            }
        });
    }
}
