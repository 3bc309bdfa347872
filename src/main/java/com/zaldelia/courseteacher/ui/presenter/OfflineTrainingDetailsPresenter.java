/*
 * Requests the details of one offline training activity for the current teacher and passes the
 * bean's data part to the view. The request sends the caller's activity id together with the
 * stored custom id as teacherId. The callback parses the JSON with fastjson, does nothing without
 * a view, and forwards data only when the code is 200 and data is present.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingDetailsBean;
import com.zaldelia.courseteacher.ui.contract.OfflineTrainingDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class OfflineTrainingDetailsPresenter extends OfflineTrainingDetailsContract.AbstractOfflineTrainingDetailsPresenter {

    public OfflineTrainingDetailsPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getOfflineTrainingDetails(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", id);
        // Only the activity id comes from the caller; the teacher id is read from stored
        // preferences at call time.
        map.put("teacherId", mSharedPreferenceUtils.getCustomId());
        mYangRequest.getActivityDetails(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) return;
                OfflineTrainingDetailsBean bean = JSON.parseObject(s, OfflineTrainingDetailsBean.class);
                if (bean.getCode() == 200) {
                    // Code 200 without data counts as a parameter error and the view is not
                    // called.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getOfflineTrainingDetails(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }


}
