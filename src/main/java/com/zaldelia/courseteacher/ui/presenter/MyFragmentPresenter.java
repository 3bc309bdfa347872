/*
 * Three independent requests share one shape. Each builds a parameter map, sends it through
 * mYangRequest, and in the callback drops the reply if getView() is null, then parses it with
 * fastjson. When the code is 200 it passes the data on, or toasts parameter_error if data is
 * missing; any other code toasts the server message. Only the profile request adds the stored
 * custom id; the expiry and service-phone requests send just their argument. No field is kept, so
 * the calls can run in any order and may overlap.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AgreementBean;
import com.zaldelia.courseteacher.bean.CourseIsExpireBean;
import com.zaldelia.courseteacher.bean.PersonalInformationBean;
import com.zaldelia.courseteacher.ui.contract.MyFragmentContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the personal profile and the course expiry status for a given mechanismId, and the service phone.
 */
public class MyFragmentPresenter extends MyFragmentContract.AbstractMyFragmentPresenter {

    public MyFragmentPresenter(AppCompatActivity context) {
        // The superclass receives the activity; mYangRequest, mSharedPreferenceUtils and getView()
        // used below are inherited, not declared here.
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getPersonalInformation(String id) {
        Map<String, Object> params = new HashMap<>();
        // The user is the logged-in id; the id argument only fills mechanismId.
        params.put("userId", mSharedPreferenceUtils.getCustomId());
        params.put("mechanismId", id);
        mYangRequest.getPersonalInformation(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                PersonalInformationBean bean = JSON.parseObject(responseBody, PersonalInformationBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getPersonalInformation(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * The service phone is the content of the server's document of this type (5).
     */
    @Override
    public void getServicePhone(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        mYangRequest.getAgreement(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                AgreementBean bean = JSON.parseObject(responseBody, AgreementBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    // Only a null data object is checked here, so getContent() may still hand null
                    // to the view.
                    getView().getServicePhone(bean.getData().getContent());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getIsExpire(String mechanismId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mechanismId", mechanismId);
        // Unlike getPersonalInformation, no user id is sent, so the reply depends only on
        // mechanismId.
        mYangRequest.getIsExpire(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                CourseIsExpireBean bean = JSON.parseObject(responseBody, CourseIsExpireBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    // The whole CourseIsExpireBean data object is passed on, and the view reads
                    // the expiry state from it.
                    getView().getIsExpire(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
