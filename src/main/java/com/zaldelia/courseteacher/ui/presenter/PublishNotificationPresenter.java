/*
 * Drives the notification-publishing screen: it fetches the classes a notice can be sent to, and
 * it submits a new notice after checking its fields. Both requests pass a parameter map to
 * mYangRequest and parse the reply in a BaseMvpObserver. Code 200 reaches the view, other codes
 * show the server message, and replies that arrive after the view is gone are dropped.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ClassListBean;
import com.zaldelia.courseteacher.bean.requst.PublishNotificationRequestBean;
import com.zaldelia.courseteacher.ui.contract.PublishNotificationContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布通知界面
 */
public class PublishNotificationPresenter extends PublishNotificationContract.AbstractPublishNotificationPresenter {

    public PublishNotificationPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取班级列表
     *
     * @param id 老师机构ID
     */
    @Override
    public void getClassList(String id) {
        Map<String, Object> paramsT = new HashMap<>();
        // As on the dynamic screen, the class range is requested with the stored user id and
        // typeOfNotice "1".
        paramsT.put("userId", mSharedPreferenceUtils.getCustomId());//用户id
        paramsT.put("typeOfNotice", "1");//1为动态、圈子
        mYangRequest.getNoticeClassRange(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ClassListBean classListBean = JSON.parseObject(s, ClassListBean.class);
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

    /**
     * 发布通知
     *
     * @param bean 通知信息
     */
    @Override
    public void publishNotice(PublishNotificationRequestBean bean) {
        // Validation stops at the first empty field, checking title, then content, then class
        // range, each with its own toast; nothing is sent until all three are filled.
        if (TextUtils.isEmpty(bean.getTitle())) {
            ToastUtils.shortToast(R.string.please_input_notification_title);
            return;
        }
        if (TextUtils.isEmpty(bean.getContent())) {
            ToastUtils.shortToast(R.string.please_input_notification_content);
            return;
        }
        if (TextUtils.isEmpty(bean.getClassId())) {
            ToastUtils.shortToast(R.string.please_select_publish_range);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mSharedPreferenceUtils.getCustomId());//用户id
        params.put("title", bean.getTitle());//标题
        params.put("content", bean.getContent());//内容
        // A missing url goes out as an empty string, so the key is always present.
        params.put("url", TextUtils.isEmpty(bean.getUrl()) ? "" : bean.getUrl());//链接(多个用，分隔）
        // The classId is sent exactly as the view built it, with no characters trimmed.
        params.put("classId", bean.getClassId());//班级id
        mYangRequest.publishNotice(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // Success only calls publishNotificationSuccess; the reply is read just for its
                // code and message.
                if (baseBean.getCode() == 200) {
                    //成功
                    getView().publishNotificationSuccess();
                } else {
                    //失败
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }
}
