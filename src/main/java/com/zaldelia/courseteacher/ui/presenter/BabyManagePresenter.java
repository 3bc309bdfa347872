/*
 * Loads a teacher's class list and the babies of a chosen class for the baby-management screen.
 * getClassIdList passes the whole parsed reply to the view, while getBabyList passes only its
 * data. getBabyList forwards messageId and responseListener to BaseMvpObserver, which the plain
 * class-list call does not do. Both callbacks ignore replies once the view is gone and show the
 * server's message on any code other than 200.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BabyClassListBean;
import com.zaldelia.courseteacher.bean.BabyInfoBean;
import com.zaldelia.courseteacher.ui.contract.BabyManageContract;

import java.util.HashMap;
import java.util.Map;

public class BabyManagePresenter extends BabyManageContract.BabyManagePresenter {


    private boolean isRefresh;

    private int currentPage;


    public BabyManagePresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void getClassIdList(String teacherId) {
        Map<String, Object> map = new HashMap<>();
        // The classes are looked up only by the teacherId the caller passes in.
        map.put("teacherId", teacherId);

        mYangRequest.getClassIdList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BabyClassListBean babyClassListBean = JSON.parseObject(s, BabyClassListBean.class);
                if (babyClassListBean.getCode() == 200) {
                    // A 200 reply without data shows parameter_error instead of calling the view.
                    if (babyClassListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    // The full BabyClassListBean is handed over, so the view gets the data through
                    // it.
                    getView().getClassIdList(babyClassListBean);
                } else {
                    ToastUtils.shortToast(babyClassListBean.getMessage());
                }
            }
        });
    }

    @Override
    public void getBabyList(int id, int classId, boolean isRefresh, int messageId, BaseMvpObserver.ResponseListener responseListener) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        this.isRefresh = isRefresh;

        Map<String, Object> map = new HashMap<>();
        // The request map holds only classId, so the baby list returned depends on the class
        // alone.
        map.put("classId", classId);

        // messageId and responseListener go to the observer constructor, which the single-shot
        // calls here do not use.
        mYangRequest.getBabyInfoList(map, new BaseMvpObserver<String>(messageId, responseListener) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BabyInfoBean babyInfoBean = JSON.parseObject(s, BabyInfoBean.class);
                if (babyInfoBean.getCode() == 200) {
                    // Null data is reported as parameter_error, so getBabyList on the view always
                    // gets a non-null value.
                    if (babyInfoBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getBabyList(babyInfoBean.getData());
                } else {
                    ToastUtils.shortToast(babyInfoBean.getMessage());
                }
            }
        });
    }
}
