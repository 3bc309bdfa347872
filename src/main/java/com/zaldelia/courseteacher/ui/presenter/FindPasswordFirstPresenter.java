/*
 * Handles the first step of password recovery. It requests a verification code for a phone number,
 * submits that phone together with the entered code, and fetches a service phone text from the
 * agreement endpoint. Both phone-based calls validate locally first, checking emptiness and then
 * mobile format, and send nothing when a check fails. Every callback ignores replies once the view
 * is gone, treats code 200 as success, and otherwise toasts the server message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.PhoneUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AgreementBean;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.ui.contract.FindPasswordFirstContract;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordFirstPresenter extends FindPasswordFirstContract.AbstractFindPasswordFirstPresenter {

    public FindPasswordFirstPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getVerificationCode(String phone) {
        // Emptiness is checked before format, so a blank field gets its own prompt instead of the
        // format error.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(R.string.please_input_phone_number);
            return;
        }

        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("type", 4);
        mYangRequest.getVerificationCode(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().sendMessageSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void forgetPasswordOne(String phone, String code) {
        // Uses the same phone checks as getVerificationCode, then requires the code to be
        // non-empty. The code's length and characters are not checked here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(R.string.please_input_phone_number);
            return;
        }

        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.shortToast(R.string.please_input_verification_code);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("code", code);
        mYangRequest.forgetPasswordOne(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().forgetPasswordOneSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getServicePhone(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 5);
        mYangRequest.getAgreement(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                AgreementBean bean = JSON.parseObject(response, AgreementBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply without data toasts a parameter error. Otherwise the data's
                    // content string is handed to the view as the service phone.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().getServicePhone(bean.getData().getContent());
                    }
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
