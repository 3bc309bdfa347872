/*
 * Backs the school-information screen: it loads a school's details by institution id and sends a
 * new photo value for that school. Each request passes a small map to mYangRequest and parses the
 * reply in a BaseMvpObserver. Code 200 hands data or a success signal to the view, other codes
 * show the server message, and replies after the view is gone are dropped.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.SchoolInformationBean;
import com.zaldelia.courseteacher.ui.contract.SchoolInformationContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 学校信息界面接口实现
 */
public class SchoolInformationPresenter extends SchoolInformationContract.AbstractSchoolInformationPresenter {

    public SchoolInformationPresenter(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * 获取班学校信息
     *
     * @param mechanismId 机构id
     */
    @Override
    public void getSchoolInformation(String mechanismId) {
        Map<String, Object> paramsT = new HashMap<>();
        // The institution id comes from the caller, not from stored preferences.
        paramsT.put("mechanismId", mechanismId);
        mYangRequest.getSchoolInformation(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                SchoolInformationBean schoolInformationBean = JSON.parseObject(s, SchoolInformationBean.class);
                if (schoolInformationBean.getCode() == 200) {
                    // A 200 reply without data shows the parameter-error toast, and the view is
                    // not called.
                    if (schoolInformationBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getSchoolInformation(schoolInformationBean.getData());
                } else {
                    //失败
                    ToastUtils.shortToast(schoolInformationBean.getMessage());
                }
            }
        });
    }

    /**
     * 修改学校图片
     *
     * @param mechanismId 机构id
     * @param path        图片路径
     */
    @Override
    public void updateSchoolPicture(String mechanismId, String path) {
        Map<String, Object> paramsT = new HashMap<>();
        paramsT.put("mechanismId", mechanismId);
        // The path string is sent unchanged as the photo value; this method does no upload of its
        // own.
        paramsT.put("photo", path);
        mYangRequest.postUpdateSchoolInformationPhoto(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // A success reply only calls updateSchoolPictureSuccess; the details are not
                // fetched again here.
                if (baseBean.getCode() == 200) {
                    //成功
                    getView().updateSchoolPictureSuccess();
                } else {
                    //失败
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
