/*
 * Checks the form of the second registration step and sends it with mYangRequest.registerTwo. On
 * code 200 the view is given the phone number from the same request bean. Required fields are
 * checked in a fixed order: school name, address, then role type. The first empty one shows its
 * prompt and stops the call. Any other code toasts the server's message, and a reply that arrives
 * after the view is gone is dropped.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.requst.CompleteInformationRequestBean;
import com.zaldelia.courseteacher.ui.contract.CompleteInformationContract;

import java.util.HashMap;
import java.util.Map;

public class CompleteInformationPresenter extends CompleteInformationContract.AbstractCompleteInformationPresenter {

    public CompleteInformationPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    /**
     * requestBean is final because the callback reads its tel after the reply arrives. tel and
     * password are sent without checks here.
     */
    @Override
    public void registerTwo(final CompleteInformationRequestBean requestBean) {
        if (TextUtils.isEmpty(requestBean.getSchoolName())) {
            ToastUtils.shortToast(R.string.please_input_school_name);
            return;
        }
        if (TextUtils.isEmpty(requestBean.getAddress())) {
            ToastUtils.shortToast(R.string.please_select_current_location);
            return;
        }
        if (TextUtils.isEmpty(requestBean.getRoleType())) {
            ToastUtils.shortToast(R.string.please_select_your_position);
            return;
        }
        // The address is only checked for being non-empty; the request carries the location as
        // provinceId, cityId and area.
        Map<String, Object> map = new HashMap<>();
        map.put("tel", requestBean.getTel());
        map.put("password", requestBean.getPassword());
        map.put("schoolName", requestBean.getSchoolName());
        map.put("provinceId", requestBean.getProvinceId());
        map.put("cityId", requestBean.getCityId());
        map.put("area", requestBean.getArea());
        map.put("roleType", requestBean.getRoleType());
        mYangRequest.registerTwo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    ((CompleteInformationContract.CompleteInformationView) getView()).completeInformationSuccess(requestBean.getTel());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
