/*
 * Loads the current user's profile and sends profile edits back to the server. getUserInformation
 * sends the stored custom id and passes the bean's data part to the view; updateUserInformation
 * turns a UserInformationRequestBean into request fields and tells the view only that the update
 * succeeded. Both callbacks parse with fastjson, do nothing after the view is detached, and toast
 * the server's message on non-200 codes.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.UserInformationBean;
import com.zaldelia.courseteacher.bean.requst.UserInformationRequestBean;
import com.zaldelia.courseteacher.ui.contract.PersonalInformationContract;

import java.util.HashMap;
import java.util.Map;

public class PersonalInformationPresenter extends PersonalInformationContract.AbstractPersonalInformationPresenter {


    public PersonalInformationPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getUserInformation() {
        Map<String, Object> map = new HashMap<>();
        // The user comes from stored preferences; callers pass nothing.
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        mYangRequest.getUserInformation(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                UserInformationBean bean = JSON.parseObject(response, UserInformationBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply without data shows a parameter-error toast instead of calling
                    // the view.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getUserInformation(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void updateUserInformation(UserInformationRequestBean requestBean) {
        Map<String, Object> map = new HashMap<>();
        // Null or empty text fields are sent as empty strings, so these keys are always present;
        // for example a null birth goes out as an empty birthday.
        map.put("teacherName", TextUtils.isEmpty(requestBean.getName()) ? "" : requestBean.getName());
        map.put("birthday", TextUtils.isEmpty(requestBean.getBirth()) ? "" : requestBean.getBirth());
        map.put("photo", TextUtils.isEmpty(requestBean.getPhoto()) ? "" : requestBean.getPhoto());
        // Sex is sent as the bean returns it, with no empty check.
        map.put("sex", requestBean.getSex());
        // The region goes only once one was picked, so an unpicked region keeps the stored one.
        if (!TextUtils.isEmpty(requestBean.getProvince())) {
            map.put("province", requestBean.getProvince());
            // City and area ride along with the province without checks of their own; the province
            // alone decides whether the region is sent.
            map.put("city", requestBean.getCity());
            map.put("area", requestBean.getArea());
        }
        mYangRequest.xiuGaiUserInfo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) return;
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean.getCode() == 200) {
                    // A successful update carries no data back; the view is only told that it
                    // succeeded.
                    getView().updateUserInformationSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
