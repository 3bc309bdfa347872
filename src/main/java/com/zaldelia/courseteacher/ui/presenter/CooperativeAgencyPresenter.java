/*
 * Loads the list of cooperating institutions for the logged-in user and hands it to the
 * CooperativeAgencyView. The request sends only userId from the shared preferences, and the
 * caller's observerTag and responseListener are given to the observer. A 200 reply without data
 * toasts a parameter error, and any other code toasts the server's message. A reply that arrives
 * after the view is gone is dropped.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.CooperativeAgencyListBean;
import com.zaldelia.courseteacher.ui.contract.CooperativeAgencyContract;

import java.util.HashMap;
import java.util.Map;

public class CooperativeAgencyPresenter extends CooperativeAgencyContract.AbstractCooperativeAgencyPresenter {

    public CooperativeAgencyPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getCooperativeAgencyList(int observerTag, BaseMvpObserver.ResponseListener responseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        mYangRequest.getCooperationMechanism(map, new BaseMvpObserver<String>(observerTag, responseListener) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                // The reply is parsed straight into CooperativeAgencyListBean, and its data goes
                // to the view whole.
                CooperativeAgencyListBean bean = JSON.parseObject(response, CooperativeAgencyListBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    ((CooperativeAgencyContract.CooperativeAgencyView) getView()).getCooperativeAgencyList(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
