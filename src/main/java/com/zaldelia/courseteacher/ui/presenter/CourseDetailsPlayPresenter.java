/*
 * Builds request parameter maps for the course playback screen, sends them through the inherited
 * mYangRequest client and passes parsed replies to the view. Each callback parses the reply string
 * with fastjson into a bean. Only code 200 with the expected data reaches the view. Any other code
 * shows the server's message as a toast, and a 200 with missing data shows a generic parameter
 * error. The user id comes from the shared-preference helper. The comment list keeps currentPage
 * and isRefresh between calls, so its load-more requests depend on the previous calls.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.coursedetails.CommentBean;
import com.zaldelia.courseteacher.bean.coursedetails.CourseDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;
import com.zaldelia.courseteacher.bean.coursedetails.ParentCourseDetailsBean;
import com.zaldelia.courseteacher.bean.requst.AddStudyCourseRequestBean;
import com.zaldelia.courseteacher.ui.contract.CourseDetailsPlayContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能:课程播放P
 */
public class CourseDetailsPlayPresenter extends CourseDetailsPlayContract.AbstractCourseDetailsPlayPresenter {
    /**
     * Set by getCourseCommentList when the request is sent, not when the reply comes back, and
     * read through isRefresh().
     */
    private boolean isRefresh;//是否是刷新
    /**
     * Page last requested for the comment list. It starts at 0, so a first call that is not a
     * refresh still asks for page 1 (0 + 1).
     */
    private int currentPage;

    public CourseDetailsPlayPresenter(AppCompatActivity context) {
        super(context);
    }

    /**
     * Empty: this presenter has no data to prepare before the first request.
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
        // A 200 reply with no data or no course counts as a parameter error and never reaches the
        // view.
        mYangRequest.getCourseLiveDetails(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // Drops the reply when getView() returns null, so nothing is called on a missing
                // view.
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

    @Override
    public void postAddCollect(int type, String relatedId) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);//1收藏，2取消收藏
        param.put("relatedId", relatedId);//收藏/取消业务ID
        param.put("createPerson", mSharedPreferenceUtils.getCustomId());//客户ID
        // addCollectSuccess gets no argument, so the caller has to keep track of whether type was
        // 1 or 2.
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

    @Override
    public void getLearnStarList(String courseId, int type, int state) {
        Map<String, Object> param = new HashMap<>();
        param.put("courseId", courseId);//课表id或直播id
        param.put("type", type);//类型 1-获得学贝的数据，2-领取学贝数据
        param.put("state", state);//状态 1未上课-未领取 2-上课后-未领取 5-其他
        mYangRequest.getLearnStarAwardList(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                LearnStarListBean bean = JSON.parseObject(s, LearnStarListBean.class);
                if (bean.getCode() == 200) {
                    // Only a null list is rejected; an empty list is still passed on to the view.
                    if (bean.getData() == null || bean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getLearnStarList(bean.getData().getList());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getCourseCommentList(String courseId, int type, boolean refresh, int loadingMode, BaseMvpObserver.ResponseListener listener) {
        // Pages of 10 comments. A refresh restarts at page 1, and any other call asks for the next
        // page. For example, a refresh followed by two more loads requests pages 1, 2 and 3. The
        // counter moves before the request is sent and steps back if a load-more fails.
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        // Stored with the request, so isRefresh() answers for this call while its reply is still
        // pending.
        isRefresh = refresh;
        Map<String, Object> param = new HashMap<>();
        param.put("current", currentPage);
        param.put("size", 10);
        param.put("parentCourseId", courseId);//课表ID
        param.put("userId", mSharedPreferenceUtils.getCustomId());//登录用户ID
        param.put("type", 2);//评论类型1日志，2评论
        param.put("state", type);//1根据时间，2根据地点
        // Captured so the callbacks know which page this request asked for, even after later calls
        // have moved currentPage.
        final int requestPage = currentPage;
        mYangRequest.getCourseCommentList(param, new BaseMvpObserver<String>(loadingMode, listener) {
            @Override
            public void onError(Throwable e) {
                // Steps back only for a load-more that is still the latest request. For example,
                // after a refresh (page 1) and a failed load of page 2, the counter returns to 1
                // and the next load asks for 2 again. If another load has already moved it to 3,
                // the counter is left alone. This runs before super.onError, so the counter is
                // restored before the base observer's own error handling starts.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                CommentBean bean = JSON.parseObject(s, CommentBean.class);
                if (bean.getCode() == 200) {
                    // On code 200, missing data or a missing list shows the no-more toast, not an
                    // error, and the page counter is not stepped back.
                    if (bean.getData() == null || bean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_no_more);
                        return;
                    }
                    getView().getCourseCommentList(bean.getData().getList());
                } else {
                    // Same rollback as in onError, here for a reply the server rejected with a
                    // non-200 code.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getParentCourseDetails(String mechanismId, String courseId, int specialSpeed) {
        Map<String, Object> param = new HashMap<>();
        param.put("mechanismId", mechanismId);//机构ID
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());
        param.put("courseId", courseId);//课程ID
        // specialSpeed is sent unchanged as isSpecial.
        param.put("isSpecial", specialSpeed);//特殊倍速（1已突破 0未突破）,type=1时，必填
        mYangRequest.getParentCourseDetails(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ParentCourseDetailsBean bean = JSON.parseObject(s, ParentCourseDetailsBean.class);
                if (bean.getCode() == 200) {
                    // Only a null data object is rejected here; the view must check its contents.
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

    @Override
    public void addCourseComment(String id, String content, String commentId, int state) {
        // TextUtils.isEmpty covers both null and "", so either stops here with a toast and no
        // request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortToast(R.string.please_input_comment);
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("relatedId", id);//组ID、课表ID
        param.put("type", 1);//评论类型1日志，2评论
        param.put("content", content);//评论内容
        // Read from the BaseSharedPreferenceUtils singleton instead of the inherited
        // mSharedPreferenceUtils used by the other methods here.
        param.put("createPerson", BaseSharedPreferenceUtils.getInstance().getCustomId());//评论人员ID
        param.put("roleType", 2);//评论角色类型1家长，2学生，3老师
        // A null or empty commentId is sent as "0"; any other value is sent as given.
        param.put("commentId", TextUtils.isEmpty(commentId) ? "0" : commentId);//1级评论传0或不传，2级评论传一级评论id
        param.put("state", state);//1，根据时间，2，报告地点
        mYangRequest.getAddCourseComment(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean.getCode() == 200) {
                    // The data field is passed to the view exactly as BaseBean parsed it.
                    getView().publishCommentSuccess(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 添加学习记录
     *
     * @param addStudyCourseRequestBean
     */
    @Override
    public void addStudyCourse(AddStudyCourseRequestBean addStudyCourseRequestBean) {
        // When StringUtils.isFastClick() returns true, the method returns before building any
        // parameters, so no study record is sent for that call.
        if (StringUtils.isFastClick()) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("mechanismId", addStudyCourseRequestBean.getMechanismId());//机构ID
        param.put("type", addStudyCourseRequestBean.getType());//1：课时学习，2：直播学习，3：专题
        param.put("relatedId", addStudyCourseRequestBean.getRelatedId());//课时ID、视频ID
        param.put("hours", addStudyCourseRequestBean.getHours());//学习时长
        param.put("speedProgress", addStudyCourseRequestBean.getSpeedProgress());//已播放课程的百分比
        // Every value except createPerson is copied from the request bean; createPerson is the
        // stored user id.
        param.put("createPerson", mSharedPreferenceUtils.getCustomId());//客户ID
        mYangRequest.postAddStudyCourse(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().addStudyCourseSuccess();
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
        // type and photoType are fixed, so only the title changes between share requests.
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

    /**
     * 获取课程的评分
     *
     * @param courseId
     * @param state
     */
    @Override
    public void getCourseScore(String courseId, int state) {
        Map<String, Object> param = new HashMap<>();
        param.put("courseId", courseId);//视频ID
        param.put("userId", mSharedPreferenceUtils.getCustomId());//客户ID
        // Only courseId and state come from the caller; type is always 2 and userId is the stored
        // user id.
        param.put("type", 2);//1：专题 2：课程 3：试听课
        param.put("state", state);//状态 1未开课-未评分 2根据时间评分 3根据地点评分
        mYangRequest.getCourseScore(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
            }
        });
    }

    /**
     * Reports whether the most recent comment-list call was a refresh. This is the flag of the
     * latest request sent, even if an earlier reply is still arriving.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
