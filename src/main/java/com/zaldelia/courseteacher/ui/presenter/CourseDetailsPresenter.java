/*
 * Loads data for the course details screen: the course or live record, the parent course, a
 * favourite toggle and share info. Each method builds a parameter map, sends it through the
 * inherited mYangRequest client and parses the string reply with fastjson. Only code 200 with data
 * reaches the view; other codes show the server's message as a toast. The presenter holds no state
 * between calls, so the methods can be called in any order.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.coursedetails.CourseDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.ParentCourseDetailsBean;
import com.zaldelia.courseteacher.ui.contract.CourseDetailsContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能 : 课程详情P
 */
public class CourseDetailsPresenter extends CourseDetailsContract.AbstractCourseDetailsPresenter {

    public CourseDetailsPresenter(AppCompatActivity context) {
        super(context);
    }

    /**
     * Empty: nothing is loaded until the view calls one of the request methods.
     */
    @Override
    public void initData() {
    }

    @Override
    public void getCourseDetails(int dataType, String recordId, String mechanismId) {
        Map<String, Object> param = new HashMap<>();
        param.put("dataType", dataType);//课程,直播类型（1-课程 2-直播）
        param.put("recordId", recordId);//课程ID或直播ID
        param.put("mechanismId", mechanismId);//机构ID
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());
        mYangRequest.getCourseLiveDetails(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // A reply that arrives when getView() is null is dropped without a toast.
                if (getView() == null) {
                    return;
                }
                CourseDetailsBean bean = JSON.parseObject(s, CourseDetailsBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null || bean.getData().getCourse() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getCourseDetails(bean.getData().getCourse());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取父级课程详情，包含课时列表
     */
    @Override
    public void getParentCourseDetails(String mechanismId, String courseId) {
        Map<String, Object> param = new HashMap<>();
        param.put("mechanismId", mechanismId);//机构ID
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());
        param.put("courseId", courseId);//课程ID
        // Always 0 here, while the playback presenter takes this value from its caller.
        param.put("isSpecial", 0);//特殊倍速（1已突破 0未突破）,type=1时，必填
        mYangRequest.getParentCourseDetails(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ParentCourseDetailsBean bean = JSON.parseObject(s, ParentCourseDetailsBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply with null data shows the parameter-error toast and the view gets
                    // nothing.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getParentCourseDetails(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 收藏课程
     */
    @Override
    public void postAddCollect(int type, String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);//1收藏，2取消收藏
        param.put("relatedId", id);//收藏/取消业务ID
        param.put("createPerson", mSharedPreferenceUtils.getCustomId());//客户ID
        // The view is told only that the call succeeded, not whether it added or removed the
        // favourite.
        mYangRequest.postAddCollect(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().addCollectSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取分享信息
     */
    @Override
    public void getShare(String title) {
        Map<String, Object> param = new HashMap<>();
        // All fields but the title are fixed, so the share reply depends only on the title.
        param.put("type", 2);//2.课表
        param.put("title", title);//分享标题
        param.put("photoType", 2);//1：老师客户端 2：家长客户端
        mYangRequest.getShare(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ShareBean bean = JSON.parseObject(s, ShareBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getShareInfor(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
