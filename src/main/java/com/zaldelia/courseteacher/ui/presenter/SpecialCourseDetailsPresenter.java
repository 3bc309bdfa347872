/*
 * Loads the detail page for a course or live session and hands it to the view in one of two shapes
 * chosen by dataType. One request goes out with dataType, record id, institution id and the stored
 * teacher id. The reply is parsed as CourseSpecialDetailsBean when dataType is 2, and as
 * LiveDetailsBean when it is 3, 4 or 6. Each shape has its own view method, and the usual 200,
 * null-data and error-message handling applies to both.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.coursedetails.CourseSpecialDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.LiveDetailsBean;
import com.zaldelia.courseteacher.ui.contract.SpecialCourseDetailsContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线系列课程、现在系列课程、离线直播详情界面
 */
public class SpecialCourseDetailsPresenter extends SpecialCourseDetailsContract.AbstractSpecialCourseDetailsPresenter {

    public SpecialCourseDetailsPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取课程直播详情
     *
     * @param dataType 数据类型：   1、视频直播  2、系列课程  3、离线直播 4、 现在系列课程  5系列课程等级排行榜  6老师的离线直播课
     * @param recordId 课程id（1、视频直播id 2、系列课程id 3、离线直播 4、 现在系列课程id  5系列课程等级排行榜列表id）
     * @param mechanismId 机构id
     */
    @Override
    public void getCourseSpecialDetails(int dataType, String recordId, String mechanismId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", dataType);//数据类型：   1、视频直播  2、系列课程  3、离线直播 4、 现在系列课程  5系列课程等级排行榜  6老师的离线直播课
        params.put("recordId", recordId);//课程id（1、视频直播id 2、系列课程id 3、离线直播 4、 现在系列课程id  5系列课程等级排行榜列表id）
        params.put("mechanismId", mechanismId);//机构id
        // The teacher id comes from the logged-in user's stored id, not from the caller.
        params.put("teacherId", mSharedPreferenceUtils.getCustomId());//老师用户id
        mYangRequest.getCourseLiveDetails(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // dataType is read inside the callback from the method parameter, so the parse
                // shape follows the value used for the call that sent this request.
                if (dataType == 2) {
                    CourseSpecialDetailsBean courseSpecialDetailsBean = JSON.parseObject(s, CourseSpecialDetailsBean.class);
                    //成功
                    if (courseSpecialDetailsBean.getCode() == 200) {
                        if (courseSpecialDetailsBean.getData() == null) {
                            ToastUtils.shortToast(R.string.parameter_error);
                            return;
                        }
                        getView().getCourseSpecialDetails(courseSpecialDetailsBean.getData());
                    } else {
                        //失败
                        ToastUtils.shortToast(courseSpecialDetailsBean.getMessage());
                    }
                } else if (dataType == 3 || dataType == 4 || dataType == 6) {
                    // For example, dataType 4 is parsed here and sent to getLiveDetails, while
                    // dataType 1 or 5 matches neither branch, so that reply produces no toast and
                    // no view call.
                    LiveDetailsBean liveDetailsBean = JSON.parseObject(s, LiveDetailsBean.class);
                    //成功
                    if (liveDetailsBean.getCode() == 200) {
                        if (liveDetailsBean.getData() == null) {
                            ToastUtils.shortToast(R.string.parameter_error);
                            return;
                        }
                        getView().getLiveDetails(liveDetailsBean.getData());
                    } else {
                        //失败
                        ToastUtils.shortToast(liveDetailsBean.getMessage());
                    }
                }
            }
        });
    }
}
