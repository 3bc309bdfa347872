/*
 * Drives the dynamic-publishing screen: it loads the label choices and the class range the teacher
 * may post to, then validates and submits a new post. Each request builds a parameter map and
 * hands it to mYangRequest with a BaseMvpObserver. The observer's onNext parses the JSON reply
 * with fastjson and passes the data to the view. A code of 200 with non-null data reaches the
 * view, 200 with null data shows the parameter-error toast, and any other code shows the server's
 * message. Replies that arrive when getView() returns null are dropped.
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
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;
import com.zaldelia.courseteacher.bean.requst.PublishDynamicRequest;
import com.zaldelia.courseteacher.ui.contract.PublishDynamicContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布动态界面接口实现
 */
public class PublishDynamicPresenter extends PublishDynamicContract.AbstractPublishDynamicPresenter {

    /**
     * The request helper mYangRequest and the stored-user helper mSharedPreferenceUtils used below
     * come from the inherited base presenter, which receives this activity.
     */
    public PublishDynamicPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取标签列表
     */
    @Override
    public void getClassDynamicLabelList() {
        mYangRequest.getClassDynamicLabelList(new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // Returning here means no view method is called once the view is gone; the same
                // guard opens every callback in this class.
                if (getView() == null) {
                    return;
                }
                ClassDynamicLabelListBean classDynamicLabelListBean = JSON.parseObject(s, ClassDynamicLabelListBean.class);
                if (classDynamicLabelListBean.getCode() == 200) {
                    if (classDynamicLabelListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getLabelList(classDynamicLabelListBean.getData());
                } else {
                    //失败
                    ToastUtils.shortToast(classDynamicLabelListBean.getMessage());
                }
            }
        });
    }

    /**
     * 获取班级列表
     *
     * @param id 老师机构ID
     */
    @Override
    public void getClassList(String id) {
        Map<String, Object> paramsT = new HashMap<>();
        // The range is looked up by the logged-in teacher's stored user id.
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
     * 发布动态
     *
     * @param bean 动态信息
     */
    @Override
    public void publishDynamics(PublishDynamicRequest bean) {
        // Checks run in a fixed order and stop at the first failure with one toast: a label of
        // "-1" means none was chosen, then empty content, then an empty class range.
        if (bean.getLabel().equals("-1")) {
            ToastUtils.shortToast(R.string.please_select_label);
            return;
        }
        if (TextUtils.isEmpty(bean.getContent())) {
            ToastUtils.shortToast(R.string.please_input_dynamic);
            return;
        }
        if (TextUtils.isEmpty(bean.getClassId())) {
            ToastUtils.shortToast(R.string.please_select_publish_range);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mSharedPreferenceUtils.getCustomId());//用户id
        params.put("label", bean.getLabel());//标签（1、北师大图文2、北师大视频3、中华传统礼仪4、中华古诗5、心理健康）
        params.put("content", bean.getContent());//内容
        // A missing picture or video is sent as an empty string, so both keys are always present
        // in the request.
        params.put("picture", TextUtils.isEmpty(bean.getPicture()) ? "" : bean.getPicture());//图片(多个用，分隔）
        params.put("video", TextUtils.isEmpty(bean.getVideo()) ? "" : bean.getVideo());//视频
        // The last character of classId is dropped before sending, so a built-up value such as
        // "12,15," goes out as "12,15".
        params.put("classId", bean.getClassId().substring(0,bean.getClassId().length()-1));//班级id，多个用，分隔，全选则传0
        // Unlike the list requests above, this observer is given the view.
        mYangRequest.publishDynamics(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // On success the view is told through publishSuccess; only the code and message of
                // the reply are read.
                if (baseBean.getCode() == 200) {
                    //成功
                    getView().publishSuccess();
                } else {
                    //失败
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }
}
