package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.OpenAdListBean;
import com.zaldelia.courseteacher.ui.contract.ClassGroupContract;
import com.tencent.liteav.demo.play.bean.PlayInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the class group screen. It holds the paging state for the free course list.
 */
public class ClassGroupPresenter extends ClassGroupContract.AbstractClassGroupPresenter {

    private boolean isRefresh;
    /**
     * Starts at 1. A non-refresh call before any refresh therefore moves it to 2 first.
     */
    private int currentPage = 1;

    public ClassGroupPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void getPersonalInformation(String mechanismId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("mechanismId", mechanismId);
    }

    @Override
    public void getSubject() {
    }

    @Override
    public void getClassList(String mechanismId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("mechanismId", mechanismId);
    }

    @Override
    public void getTodayUpdateAndTrailer(String mechanismId, int classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", mechanismId);
        map.put("teacherId", mSharedPreferenceUtils.getCustomId());
        // A classId of 0 leaves the key out entirely instead of sending 0.
        if (classId != 0) {
            map.put("classId", classId);
        }
    }

    @Override
    public void getHistoryCourseList(String mechanismId) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", mSharedPreferenceUtils.getCustomId());
        map.put("mechanismId", mechanismId);
        map.put("current", 1);
        map.put("size", 3);
    }

    @Override
    public void getFreeCourseList(boolean isFull, boolean isRefresh, int type, BaseMvpObserver.ResponseListener responseListener) {
        // currentPage moves on every call, even when isFull is false. In that case the request is
        // pinned to page 1 with size 3. With isFull true it pages by 10, so refresh then load-more
        // gives pages 1 and 2.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> map = new HashMap<>();
        map.put("current", !isFull ? 1 : currentPage);
        map.put("size", !isFull ? 3 : 10);
    }

    @Override
    public void getBannerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 5);
        map.put("status", 1);
    }

    @Override
    public void getClassDynamicList(int classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("classId", classId);
        map.put("label", 0);
        map.put("current", 1);
        map.put("size", 3);
    }

    @Override
    public void getOpenAd() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 1);
        map.put("type", 2);
        mYangRequest.getOpenAd(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                OpenAdListBean bean = JSON.parseObject(response, OpenAdListBean.class);
                if (bean.getCode() == 200) {
                    // A missing data or list is shown as a parameter error. The view only receives
                    // a non-null list.
                    if (bean.getData() == null || bean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    ((ClassGroupContract.ClassGroupView) getView()).getOpenAd(bean.getData().getList());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getIsExpire(String mechanismId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", mechanismId);
    }

    @Override
    public void postEvaluateDynamic(String dynamicId, int relatedId, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortToast(R.string.please_input_comment);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
        map.put("dynamicId", dynamicId);
        map.put("relatedId", relatedId);
        map.put("content", content);
    }

    @Override
    public void addStudyCourse(String mechanismId, PlayInfoBean playInfo) {
        // Returns silently, with no toast, when the user is not logged in or there is no play
        // info.
        if (!mSharedPreferenceUtils.isLogin() || playInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", mechanismId);
        map.put("type", playInfo.courseType);
        map.put("relatedId", playInfo.courseId);
        map.put("hours", playInfo.hours);
        map.put("speedProgress", playInfo.speedProgress);
        map.put("createPerson", mSharedPreferenceUtils.getCustomId());
    }

    @Override
    public void initData() {

    }

    /**
     * Reflects the most recent getFreeCourseList call.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
