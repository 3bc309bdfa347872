/*
 * Validates the phone and password, then posts them as tel and password. On a 200 reply it stores
 * the returned token, user id, login flag and user info in preferences, calls
 * HuanXinUtils.login(), binds a push alias built from the custom id, and finally tells the view
 * that login succeeded. Any other code toasts the server message. A validation failure toasts and
 * sends nothing.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.jpush.TagAliasOperatorHelper;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.PhoneUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.contract.LoginContract;
import com.zaldelia.courseteacher.utils.HuanXinUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends LoginContract.AbstractLoginPresenter {

    public LoginPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void postLogin(String phone, String password) {
        // The checks run in this order and stop at the first failure, so only one problem is
        // reported: empty phone, then a phone that PhoneUtils.isMobile rejects, then an empty
        // password.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(R.string.please_input_phone_number);
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortToast(R.string.please_input_password);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("tel", phone);
        params.put("password", password);
        mYangRequest.postLogin(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                LoginBean bean = JSON.parseObject(responseBody, LoginBean.class);
                if (bean.getCode() == 200) {
                    LoginBean.UserBean userBean = bean.getData();
                    // When data is null nothing is stored, yet HuanXinUtils.login(), the alias
                    // binding and loginSuccess below still run.
                    if (userBean != null) {
                        mSharedPreferenceUtils.setToken(userBean.getToken());
                        mSharedPreferenceUtils.setCustomId(userBean.getUserId());
                        mSharedPreferenceUtils.setLoginStatus(true);
                        mSharedPreferenceUtils.setUserInfo(userBean);
                    }
                    // The alias is the custom id read through
                    // BaseSharedPreferenceUtils.getInstance() followed by "_2". For id 42 it would
                    // be "42_2".
                    HuanXinUtils.login();

                    //添加极光推送别名，后缀_2
                    TagAliasOperatorHelper.getInstance().bindingAlias(mContext.getApplicationContext(), BaseSharedPreferenceUtils.getInstance().getCustomId() + "_" + 2);
                    getView().loginSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
