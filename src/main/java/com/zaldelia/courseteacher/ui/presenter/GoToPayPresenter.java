/*
 * Requests renewal payment details for one id, which is sent under the key mechanismId. On code
 * 200 only the reply's data object is passed to getGoToPayDetails. A 200 reply with null data
 * toasts a parameter error and returns before the view is called. Other codes toast the server
 * message, and replies after the view detaches are ignored.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GoToPayBean;
import com.zaldelia.courseteacher.ui.contract.GoToPayContract;

import java.util.HashMap;
import java.util.Map;

public class GoToPayPresenter extends GoToPayContract.AbstractGoToPayPresenter {

    public GoToPayPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void postRenewCourse(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", id);

        mYangRequest.postRenewCourse(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String json) {
                if (getView() == null) {
                    return;
                }
                GoToPayBean bean = JSON.parseObject(json, GoToPayBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    // Unlike the search and recommendation presenters, this one gives the view
                    // only the data object, not the whole bean.
                    getView().getGoToPayDetails(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
