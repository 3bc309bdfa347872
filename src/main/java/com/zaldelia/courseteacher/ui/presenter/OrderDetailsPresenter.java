/*
 * Shows one order's details and lets the user cancel or delete that order. Each action builds a
 * map keyed by orderId, calls mYangRequest, and parses the reply with fastjson in a
 * BaseMvpObserver callback that does nothing once the view is gone. Details reach the view as the
 * bean's data part only when the code is 200 and data is present; cancel and delete both report
 * success through operateSuccess(), so the view receives the same callback after either. Any
 * non-200 code shows the server's message as a toast.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.OrderDetailsBean;
import com.zaldelia.courseteacher.ui.contract.OrderDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter extends OrderDetailsContract.AbstractOrderDetailsPresenter {


    public OrderDetailsPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getOrderDetails(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The order id is the only parameter; no user id is added, unlike the order list request.
        map.put("orderId", orderId);
        mYangRequest.getOrderDetails(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                OrderDetailsBean bean = JSON.parseObject(response, OrderDetailsBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply with no data shows a parameter-error toast and leaves the view
                    // untouched.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getOrderDetails(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 取消订单
     *
     * @param id
     */
    @Override
    public void getCancelOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        // Cancel success is reported only as operateSuccess(); the response's data part is
        // ignored.
        mYangRequest.getCancelOrder(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().operateSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 删除订单
     *
     * @param id
     */
    @Override
    public void getDeleteOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        // Delete uses the same success callback as cancel, so a screen that must react differently
        // has to remember which action it started.
        mYangRequest.getDeleteOrder(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().operateSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

}
