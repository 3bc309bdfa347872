/*
 * Runs the registration screen: it requests an SMS verification code for a phone number, then
 * submits the phone, password and code to register. Both methods validate input locally first and
 * show a toast and return at the first problem, so no request is sent for bad input. Replies are
 * parsed into BaseBean; code 200 calls the view's success method, and any other code shows the
 * server's message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.PhoneUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.ui.contract.RegisterContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册界面
 */
public class RegisterPresenter extends RegisterContract.AbstractRegisterPresenter {

    public RegisterPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取验证码
     *
     * @param phoneNumber 手机号
     */
    @Override
    public void getVerificationCode(String phoneNumber) {
        // The number must be non-empty and pass PhoneUtils.isMobile before a code is requested.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.shortToast(R.string.please_input_phone_number);
            return;
        }
        if (!PhoneUtils.isMobile(phoneNumber)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        Map<String, Object> paramsT = new HashMap<>();
        paramsT.put("tel", phoneNumber);//手机号
        paramsT.put("type", 3);//1为用户端登录注册，2为教师端登录注册，3为教师端注册,4代表忘记密码,5为教师端修改密码，6为管理员注册
        mYangRequest.getVerificationCode(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    //成功
                    getView().sendMessageSuccess();
                } else {
                    //失败
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * 注册
     *
     * @param phoneNumber      手机号
     * @param password         密码
     * @param verificationCode 验证码
     */
    @Override
    public void register(String phoneNumber, String password, String verificationCode) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.shortToast(R.string.please_input_phone_number);
            return;
        }
        if (!PhoneUtils.isMobile(phoneNumber)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        // Password checks follow the phone checks: an empty password is rejected, then anything
        // under six characters, so "12345" fails and "123456" passes; the verification code is
        // checked last.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortToast(R.string.please_input_password);
            return;
        }
        if (password.length() < 6) {
            ToastUtils.shortToast(R.string.please_set_password_type);
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.shortToast(R.string.please_input_verification_code);
            return;
        }
        // Only the three validated values are sent; the code is not compared locally with the one
        // requested earlier.
        Map<String, Object> paramsT = new HashMap<>();
        paramsT.put("tel", phoneNumber);//手机号
        paramsT.put("password", password);//密码
        paramsT.put("code", verificationCode);//验证码
        mYangRequest.registerOne(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // On success the view gets back the same phone number and password that were
                // submitted, captured from the method's parameters.
                if (baseBean.getCode() == 200) {
                    //成功
                    getView().registerSuccess(phoneNumber, password);
                } else {
                    //失败
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }
}
