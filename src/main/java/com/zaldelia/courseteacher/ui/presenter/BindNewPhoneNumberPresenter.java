/*
 * Binds a new phone number in two steps: getVerificationCode asks for a code to be sent to the
 * number, and updatePhoneOne submits the number with that code for the stored user. Each step
 * checks the number again before any request, because the field can change between the two calls.
 * The presenter does not enforce which step comes first. Each step reports success through its own
 * view callback and shows the server's message for any code other than 200.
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
import com.zaldelia.courseteacher.ui.contract.BindNewPhoneNumberContract;

import java.util.HashMap;
import java.util.Map;

public class BindNewPhoneNumberPresenter extends BindNewPhoneNumberContract.AbstractBindNewPhoneNumberPresenter {

    public BindNewPhoneNumberPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getVerificationCode(String tel) {
        // Empty input is checked before format, so a blank field gets the "please input" message
        // rather than the format error.
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.shortToast(R.string.please_input_new_phone_number);
            return;
        }

        if (!PhoneUtils.isMobile(tel)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        // The code request always sends type 8; callers cannot choose another type.
        map.put("type", 8);
        mYangRequest.getVerificationCode(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }

                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    // sendMessageSuccess signals only that the server accepted the request; no
                    // code value is passed back.
                    getView().sendMessageSuccess();
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }

            }
        });
    }

    @Override
    public void updatePhoneOne(String tel, String code) {
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.shortToast(R.string.please_input_new_phone_number);
            return;
        }

        // The number is checked again here, since the user may have edited it after asking for the
        // code.
        if (!PhoneUtils.isMobile(tel)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        // The code is checked only for being empty; whether it is correct is left to the server.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.shortToast(R.string.please_input_verification_code);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The update is tied to the user id stored in mSharedPreferenceUtils, so it acts on
        // whoever is stored there when the call is made.
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("tel", tel);
        map.put("code", code);
        mYangRequest.postUpdateTelTwo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }

                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    // Only code 200 leads to bindNewPhoneNumberSuccess; a wrong or expired code
                    // comes back as a non-200 reply and shows the server's message.
                    getView().bindNewPhoneNumberSuccess();
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }
}
