/*
 * Fetches the data blocks of a class group screen and posts comments and study records. The blocks
 * include personal information, subjects, the class list, today's updates and trailers, history
 * courses, free courses, banners, a class dynamic preview, the opening ad and course expiry. Most
 * requests go through the shared observer(), which parses the reply once with fastjson and calls a
 * Reply lambda that picks the view method; getOpenAd builds its own observer. currentPage and
 * isRefresh are used only by getFreeCourseList, and isRefresh() exposes the last mode to the view.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.courseteacher.bean.BannerListBean;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;
import com.zaldelia.courseteacher.bean.ClassListBean;
import com.zaldelia.courseteacher.bean.CourseIsExpireBean;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.bean.OpenAdListBean;
import com.zaldelia.courseteacher.bean.PersonalInformationBean;
import com.zaldelia.courseteacher.bean.SubjectBean;
import com.zaldelia.courseteacher.bean.TodayUpdateAndTrailerBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentPublishBean;
import com.zaldelia.courseteacher.ui.contract.ClassGroupContract;
import com.tencent.liteav.demo.play.bean.PlayInfoBean;

import java.util.HashMap;
import java.util.Map;

public class ClassGroupPresenter extends ClassGroupContract.AbstractClassGroupPresenter {

    /**
     * Mode of the latest getFreeCourseList call, read back through isRefresh().
     */
    private boolean isRefresh;
    /**
     * Starts at 1, so a load-more before any refresh asks for page 2.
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
        // The lambda receives the whole parsed bean, so it unwraps getData() itself before calling
        // the view.
        mYangRequest.getPersonalInformation(map, observer(PersonalInformationBean.class, 0, null, (v, b) -> v.getPersonalInformation(b.getData())));
    }

    @Override
    public void getSubject() {
        mYangRequest.getSubject(observer(SubjectBean.class, 0, null, (v, b) -> v.getSubject(b.getData())));
    }

    @Override
    public void getClassList(String mechanismId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("mechanismId", mechanismId);
        mYangRequest.getClassList(map, observer(ClassListBean.class, 0, null, (v, b) -> v.getClassList(b.getData())));
    }

    @Override
    public void getTodayUpdateAndTrailer(String mechanismId, int classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", mechanismId);
        map.put("teacherId", mSharedPreferenceUtils.getCustomId());
        // A classId of 0 leaves the key out of the request rather than sending 0.
        if (classId != 0) {
            map.put("classId", classId);
        }
        mYangRequest.getTodayUpdateAndTrailer(map, observer(TodayUpdateAndTrailerBean.class, 0, null, (v, b) -> v.getTodayUpdateAndTrailer(b.getData())));
    }

    @Override
    public void getHistoryCourseList(String mechanismId) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", mSharedPreferenceUtils.getCustomId());
        map.put("mechanismId", mechanismId);
        // Only page 1 of size 3 is asked for, which returns at most three history courses.
        map.put("current", 1);
        map.put("size", 3);
        mYangRequest.getHistoryCourseList(map, observer(HistoryCourseListBean.class, 0, null, (v, b) -> v.getHistoryCourseList(b.getData())));
    }

    @Override
    public void getFreeCourseList(boolean isFull, boolean isRefresh, int type, BaseMvpObserver.ResponseListener responseListener) {
        // A refresh resets the counter to 1; any other call adds one.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> map = new HashMap<>();
        // Without isFull the request is always page 1 of size 3. With isFull, currentPage is sent
        // with size 10. Example: with isFull true, a refresh asks for page 1 and the next
        // load-more asks for page 2, each of up to 10 courses.
        map.put("current", !isFull ? 1 : currentPage);
        map.put("size", !isFull ? 3 : 10);
        // type is passed as the observer's code along with responseListener, while the other calls
        // here pass 0 and null.
        mYangRequest.getFreeCourseList(map, observer(ListenTestCourseListBean.class, type, responseListener, (v, b) -> v.getListenTestCourseList(b.getData())));
    }

    @Override
    public void getBannerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        // Asks for up to 5 banners with status 1; the view receives only the inner list.
        map.put("size", 5);
        map.put("status", 1);
        mYangRequest.getBannerList(map, observer(BannerListBean.class, 0, null, (v, b) -> v.getBannerList(b.getData().getList())));
    }

    @Override
    public void getClassDynamicList(int classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("classId", classId);
        // With label 0, page 1 and size 3, at most three dynamics come back for the preview.
        map.put("label", 0);
        map.put("current", 1);
        map.put("size", 3);
        mYangRequest.getClassDynamicList(map, observer(ClassDynamicListBean.class, 0, null, (v, b) -> v.getClassDynamicList(b.getData().getList())));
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
                    // Unlike observer(), this reply also needs data.list to be present before the
                    // view is called.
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
        mYangRequest.getIsExpire(map, observer(CourseIsExpireBean.class, 0, null, (v, b) -> v.getIsExpire(b.getData())));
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
        mYangRequest.postEvaluateDynamic(map, observer(CommentPublishBean.class, 0, null, (v, b) -> v.publishCommentSuccess(b)));
    }

    @Override
    public void addStudyCourse(String mechanismId, PlayInfoBean playInfo) {
        // Nothing is sent, and no toast shows, when the user is not logged in or there is no play
        // info.
        if (!mSharedPreferenceUtils.isLogin() || playInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", mechanismId);
        // Course type, id, hours and progress are copied from the PlayInfoBean fields as they
        // stand.
        map.put("type", playInfo.courseType);
        map.put("relatedId", playInfo.courseId);
        map.put("hours", playInfo.hours);
        map.put("speedProgress", playInfo.speedProgress);
        map.put("createPerson", mSharedPreferenceUtils.getCustomId());
        // addStudyCourseSuccess gets no data, but the reply still needs a non-null data field to
        // reach it.
        mYangRequest.postAddStudyCourse(map, observer(BaseBean.class, 0, null, (v, b) -> v.addStudyCourseSuccess()));
    }

    @Override
    public void initData() {

    }

    /** Hands a reply, parsed as its bean, to the view. */
    private interface Reply<B> {
        void give(ClassGroupContract.ClassGroupView view, B bean);
    }

    /**
     * The observer of one request: code 200 with data goes to the reply, 200 without data is a
     * parameter error, any other code toasts the server's message. code and listener are told when
     * the request ends (1 refresh, 2 load-more).
     */
    private <B> BaseMvpObserver<String> observer(Class<B> type, int code, BaseMvpObserver.ResponseListener listener, Reply<B> reply) {
        return new BaseMvpObserver<String>(code, listener) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                // The reply is parsed into a JSONObject first, so code, message and data can be
                // checked without knowing B. fastjson's getIntValue gives 0 for a missing code,
                // which falls into the toast branch.
                JSONObject json = JSON.parseObject(response);
                if (json.getIntValue("code") != 200) {
                    ToastUtils.shortToast(json.getString("message"));
                } else if (json.get("data") == null) {
                    ToastUtils.shortToast(R.string.parameter_error);
                } else {
                    // json.toJavaObject maps the whole reply, code and message included, onto B.
                    reply.give(getView(), json.toJavaObject(type));
                }
            }
        };
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
