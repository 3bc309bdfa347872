/*
 * Checks and submits the new password for the second recovery step. The password must be
 * non-empty, at least 6 characters long, and equal to the repeated entry. The phone is sent as
 * passed in and is not validated here. A 200 reply calls setPasswordSuccess on the view, and other
 * codes toast the server message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.ui.contract.FindPasswordSecondContract;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordSecondPresenter extends FindPasswordSecondContract.AbstractFindPasswordSecondPresenter {

    public FindPasswordSecondPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void forgetPasswordTwo(String phone, String password, String passwordAgain) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortToast(R.string.please_set_password);
            return;
        }

        // The length counts chars, so "abcde" is rejected and "abcdef" passes. There is no upper
        // limit and no rule on which characters are used.
        if (password.length() < 6) {
            ToastUtils.shortToast(R.string.please_set_password_type);
            return;
        }

        if (TextUtils.isEmpty(passwordAgain)) {
            ToastUtils.shortToast(R.string.please_sure_password_again);
            return;
        }

        // The comparison is exact and case-sensitive, so a trailing space in only one entry makes
        // the two differ.
        if (!password.equals(passwordAgain)) {
            ToastUtils.shortToast(R.string.inconsistent_password_entered_twice);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("password", password);
        mYangRequest.forgetPasswordTwo(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                // Replies that arrive after the view has detached are ignored.
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().setPasswordSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
