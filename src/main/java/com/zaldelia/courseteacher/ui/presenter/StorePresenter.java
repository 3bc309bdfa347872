/*
 * Fetches store login data for the current user and passes it to the view. getYouZanLoginApi sends
 * the stored customer id with type 2 and parses the reply with fastjson. On code 200 with data it
 * calls the view's login with the caller's isNeedLogin flag; other codes or missing data end in a
 * toast.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.YouZanLoginBean;
import com.zaldelia.courseteacher.ui.contract.StoreContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 有赞商城
 */
public class StorePresenter extends StoreContract.AbstractStorePresenter {

    public StorePresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getYouZanLoginApi(boolean isNeedLogin) {
        Map<String, Object> param = new HashMap<>();
        // The user id is read from shared preferences at call time, so each request uses whatever
        // id is stored at that moment.
        param.put("userId", mSharedPreferenceUtils.getCustomId());
        param.put("type", 2);

        mYangRequest.getYouZanLoginApi(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                if (getView() == null)
                    return;

                YouZanLoginBean youZanLoginBean = JSON.parseObject(result, YouZanLoginBean.class);
                if (youZanLoginBean.getCode() == 200) {
                    if (youZanLoginBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    // isNeedLogin is never sent to the server; the callback captures it and passes
                    // it back with the data so the view can tell which kind of call this reply
                    // answers.
                    getView().login(isNeedLogin, youZanLoginBean.getData());
                } else {
                    ToastUtils.shortToast(youZanLoginBean.getMessage());
                }
            }
        });
    }
}
