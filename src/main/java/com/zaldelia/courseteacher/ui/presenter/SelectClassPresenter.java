/*
 * Backs the class-selection and head-teacher assignment screen with two lookups by institution id:
 * classes without a head teacher, and all classes. Both send the same single-entry map and parse
 * the reply as ClassListBean. Both deliver the result through the same view method, getClassList,
 * so the callback alone does not tell the view which list arrived. Code 200 with data reaches the
 * view; null data or another code shows a toast.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ClassListBean;
import com.zaldelia.courseteacher.ui.contract.SelectClassContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择班级和班主任分配界面
 */
public class SelectClassPresenter extends SelectClassContract.AbstractSelectClassPresenter {

    public SelectClassPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取所有没有班主任的班级
     *
     * @param mechanismId 机构id
     */
    @Override
    public void getClassListNoHeadMaster(String mechanismId) {
        Map<String, Object> params = new HashMap<>();
        // The institution id is the only parameter; the filter for missing head teachers lies in
        // which request method is called.
        params.put("mechanismId", mechanismId);
        mYangRequest.getClassListNoHeadMaster(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ClassListBean classListBean = JSON.parseObject(s, ClassListBean.class);
                //成功
                if (classListBean.getCode() == 200) {
                    if (classListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    // If both lookups are started, whichever reply arrives last is the last list
                    // passed to the view.
                    getView().getClassList(classListBean.getData());
                } else {
                    //失败
                    ToastUtils.shortToast(classListBean.getMessage());
                }
            }
        });
    }

    /**
     * 获取所有班级
     *
     * @param mechanismId 机构Id
     */
    @Override
    public void getClassListByMechanismId(String mechanismId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mechanismId", mechanismId);
        // Handled the same way as the lookup above; only the request method differs.
        mYangRequest.getClassListByMechanismId(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ClassListBean classListBean = JSON.parseObject(s, ClassListBean.class);
                //成功
                if (classListBean.getCode() == 200) {
                    if (classListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getClassList(classListBean.getData());
                } else {
                    //失败
                    ToastUtils.shortToast(classListBean.getMessage());
                }
            }
        });
    }
}
