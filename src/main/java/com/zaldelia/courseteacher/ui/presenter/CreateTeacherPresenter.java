/*
 * Checks a teacher-creation form in a fixed order and stops at the first failure with a toast.
 * When every check passes, it flattens the request bean into a parameter map and posts it through
 * mYangRequest. The reply is parsed as a BaseBean. Code 200 calls the view's submitSuccess, and
 * any other code toasts the server's message. The callback checks the view for null because the
 * reply can arrive after the screen has detached.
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
import com.zaldelia.courseteacher.bean.requst.CreateTeacherRequestBean;
import com.zaldelia.courseteacher.ui.contract.CreateTeacherContract;

import java.util.HashMap;
import java.util.Map;

public class CreateTeacherPresenter extends CreateTeacherContract.AbstractCreateTeacherPresenter {

    public CreateTeacherPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void postAddTeacherSubmit(CreateTeacherRequestBean bean) {
        // The checks run in this order: name, phone presence, phone format, then class by role.
        // Only the first failing check is toasted, so a fully blank form reports just the missing
        // name.
        if (TextUtils.isEmpty(bean.getName())) {
            ToastUtils.shortToast(R.string.please_input_teacher_name);
            return;
        }

        if (TextUtils.isEmpty(bean.getPhone())) {
            ToastUtils.shortToast(R.string.please_input_teacher_phone_number);
            return;
        }

        if (!PhoneUtils.isMobile(bean.getPhone())) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        // The class rule depends on roleType. A value of 1 requires administrationClass and 0
        // requires teachClass, while any other roleType value skips both class checks.
        if (TextUtils.isEmpty(bean.getAdministrationClass()) && bean.getRoleType() == 1) {
            ToastUtils.shortToast(R.string.please_select_head_teacher_teach_class);
            return;
        }

        if (TextUtils.isEmpty(bean.getTeachClass()) && bean.getRoleType() == 0) {
            ToastUtils.shortToast(R.string.please_select_teach_class);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", bean.getMechanismId());
        map.put("name", bean.getName());
        map.put("phone", bean.getPhone());
        map.put("roleType", bean.getRoleType());
        // Class lists are sent with each 、 separator replaced by an ASCII comma, so "A、B" becomes
        // "A,B". A null or empty value is sent as an empty string rather than being left out of
        // the map.
        map.put("administrationClass", !TextUtils.isEmpty(bean.getAdministrationClass()) ? bean.getAdministrationClass().replace("、", ",") : "");
        map.put("teachClass", !TextUtils.isEmpty(bean.getTeachClass()) ? bean.getTeachClass().replace("、", ",") : "");

        mYangRequest.postAddTeacherSubmit(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                // If the view is gone, the reply is dropped entirely, so neither success nor the
                // error toast appears after the screen closes.
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    getView().submitSuccess();
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }
}
