/*
 * Checks the add-family-head form, posts it through mYangRequest, and separately loads a class's
 * babies for the view to choose from. addFamilyHead runs its checks in a fixed order and stops at
 * the first failure with a single toast, so a request is only built once every check has passed.
 * Both network callbacks drop the reply when getView() returns null. They treat code 200 as
 * success and show the server's message for any other code.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.PhoneUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ClassListBean;
import com.zaldelia.courseteacher.bean.requst.AddFamilyHeadRequestBean;
import com.zaldelia.courseteacher.ui.contract.AddFamilyHeadContract;

import java.util.HashMap;
import java.util.Map;

public class AddFamilyHeadPresenter extends AddFamilyHeadContract.AbstractAddFamilyHeadPresenter {

    public AddFamilyHeadPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {
    }

    @Override
    public void addFamilyHead(AddFamilyHeadRequestBean addFamilyHeadRequestBean) {
        // A tap that StringUtils.isFastClick reports as too soon after the previous one is dropped
        // before validation, so it produces neither a toast nor a request.
        if (StringUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(addFamilyHeadRequestBean.getParentName())) {
            ToastUtils.shortToast(R.string.please_input_family_head_name);
            return;
        }
        if (TextUtils.isEmpty(addFamilyHeadRequestBean.getParentTel())) {
            ToastUtils.shortToast(R.string.please_input_teacher_phone_number);
            return;
        }
        // The format check comes after the empty check, so an empty number gets the "please input"
        // message rather than the format message.
        if (!PhoneUtils.isMobile(addFamilyHeadRequestBean.getParentTel())) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        if (TextUtils.isEmpty(addFamilyHeadRequestBean.getBabyId())) {
            ToastUtils.shortToast(R.string.please_select_baby_name);
            return;
        }
        // A relationship of 0 counts as "not chosen" and any other value passes; classId is not
        // validated and is sent exactly as the bean holds it.
        if (addFamilyHeadRequestBean.getRelationship() == 0) {
            ToastUtils.shortToast(R.string.please_select_family_head_and_baby_relationship);
            return;
        }

        // The map keys are the parameter names the request sends, so renaming a key changes what
        // the server receives.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", addFamilyHeadRequestBean.getClassId());
        paramsMap.put("parentName", addFamilyHeadRequestBean.getParentName());
        paramsMap.put("parentTel", addFamilyHeadRequestBean.getParentTel());
        paramsMap.put("babyId", addFamilyHeadRequestBean.getBabyId());
        paramsMap.put("relationship", addFamilyHeadRequestBean.getRelationship());

        mYangRequest.postAddFamilyHead(paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String string) {
                // The view can be detached before the reply arrives; returning here keeps the
                // callback from dereferencing a null view.
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(string, BaseBean.class);
                // Success is reported to the view only through addFamilyHeadSuccess, with no
                // payload; a non-200 reply shows the server's message string instead.
                if (baseBean.getCode() == 200) {
                    getView().addFamilyHeadSuccess();
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    @Override
    public void getBabyList(int classId) {
        // babyName always goes out as an empty string, so only classId differs between calls.
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("babyName", "");
        mYangRequest.getBabyList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String string) {
                if (getView() == null) {
                    return;
                }
                ClassListBean classListBean = JSON.parseObject(string, ClassListBean.class);
                if (classListBean.getCode() == 200) {
                    // A 200 reply with no data shows parameter_error instead of handing null to
                    // the view's getBabyList.
                    if (classListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getBabyList(classListBean.getData());
                } else {
                    ToastUtils.shortToast(classListBean.getMessage());
                }
            }
        });
    }

}
