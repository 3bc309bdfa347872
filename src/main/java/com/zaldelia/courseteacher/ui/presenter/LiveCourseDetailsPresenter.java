/*
 * Requests live-course details for a data type, record id and mechanism id, adds the stored custom
 * id as teacherId, and passes the parsed LiveDetailsBean data to the view. A null view drops the
 * reply. A non-200 code toasts the server message, and a 200 without data toasts parameter_error
 * instead of calling the view.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.coursedetails.LiveDetailsBean;
import com.zaldelia.courseteacher.ui.contract.LiveCourseDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class LiveCourseDetailsPresenter extends LiveCourseDetailsContract.AbstractLiveCourseDetailsPresenter {

    public LiveCourseDetailsPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void getLiveDetails(int dataType, String recordId, String mechanismId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", dataType);
        params.put("recordId", recordId);
        params.put("mechanismId", mechanismId);
        // The teacher is the logged-in id from preferences, not a caller argument.
        params.put("teacherId", mSharedPreferenceUtils.getCustomId());
        mYangRequest.getCourseLiveDetails(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                LiveDetailsBean bean = JSON.parseObject(responseBody, LiveDetailsBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getLiveDetails(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Empty, so nothing loads until getLiveDetails is called.
     */
    @Override
    public void initData() {

    }
}
