/*
 * Checks a phone number and a verification code on the client, then sends requests through
 * mYangRequest and turns each reply into a view call or a toast. Each request method parses the
 * reply string with fastjson. It treats code 200 as success and shows the server's message for any
 * other code. Callbacks return early when getView() is null, so a reply that arrives after the
 * view is gone is dropped. The usual flow is getVerificationCode, then updatePhoneOne with the
 * code the user received, though nothing here enforces that order.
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
import com.zaldelia.courseteacher.ui.contract.BindPhoneNumberContract;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneNumberPresenter extends BindPhoneNumberContract.AbstractBindPhoneNumberPresenter {

    public BindPhoneNumberPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getVerificationCode(String phone) {
        // The empty check runs before the format check, so the user sees the prompt that fits the
        // input. A null phone also counts as empty under TextUtils.isEmpty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(R.string.please_input_original_phone_number);
            return;
        }

        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        // The value 7 is sent to the server as it stands; this class gives it no other meaning.
        map.put("type", 7);
        mYangRequest.getVerificationCode(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                // The view hears about a successful send only through sendMessageSuccess on code
                // 200.
                if (bean.getCode() == 200) {
                    ((BindPhoneNumberContract.BindPhoneNumberView) getView()).sendMessageSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getServicePhone(int type) {
        Map<String, Object> map = new HashMap<>();
        // Fetches the agreement entry with type 5 and hands the content of its data to the view's
        // getServicePhone.
        map.put("type", 5);
        mYangRequest.getAgreement(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                AgreementBean bean = JSON.parseObject(response, AgreementBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply with no data toasts a parameter error instead of passing null
                    // on.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    ((BindPhoneNumberContract.BindPhoneNumberView) getView()).getServicePhone(bean.getData().getContent());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void updatePhoneOne(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(R.string.please_input_original_phone_number);
            return;
        }

        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        // The code is checked only after the phone passes both checks, so at most one prompt shows
        // per call.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.shortToast(R.string.please_input_verification_code);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("code", code);
        mYangRequest.postUpdateTelOne(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                // checkSuccess is the only signal of success; on failure the view gets nothing but
                // the toast.
                if (bean.getCode() == 200) {
                    ((BindPhoneNumberContract.BindPhoneNumberView) getView()).checkSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
