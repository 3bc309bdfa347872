/*
 * Defines the MVP pair for the class home screen, the widest contract here. Its presenter declares
 * twelve requests, covering the user's classes, banners, course history, the class feed, comments,
 * study records, today's updates and trailers, listen-test courses, subjects, open-screen ads,
 * course expiry and the profile. Its view declares twelve callbacks for the results. Id types
 * differ between requests: the class feed takes an int bridge id, while today's updates take a
 * String one.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.bean.UserInformationBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.BannerListBean;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;
import com.zaldelia.courseteacher.bean.CourseIsExpireBean;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.bean.OpenAdListBean;
import com.zaldelia.courseteacher.bean.SubjectBean;
import com.zaldelia.courseteacher.bean.TodayUpdateAndTrailerBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentPublishBean;
import com.tencent.liteav.demo.play.bean.PlayInfoBean;

import java.util.List;

/**
 * 类的介绍：班级首页
 */
public interface ClassGroupContract {

    /**
     * Most callbacks take list items or a DataBean. The exceptions are getPersonalInformation,
     * which takes the whole UserInformationBean, and addStudyCourseSuccess, which takes nothing.
     */
    interface ClassGroupView extends BaseView {
        /**
         * 添加学习课程记录
         */
        void addStudyCourseSuccess();

        /**
         * 获取助手用户对应的班级
         */
        void getClassList(List<ClassBean> list);

        /**
         * 首页-轮播图
         */
        void getBannerList(List<BannerListBean.DataBean.ListBean> list);

        /**
         * 首页-助手用户的历史课程列表
         */
        void getHistoryCourseList(List<HistoryCourseListBean.DataBean> list);

        /**
         * 获取助手用户对应的班级动态
         */
        void getClassDynamicList(List<ClassDynamicListBean.DataBean.ListBean> list);

        /**
         * 发布评论
         *
         * @param bean
         */
        void publishCommentSuccess(CommentPublishBean bean);

        /**
         * 今日更新与预告
         *
         * @param bean
         */
        void getTodayUpdateAndTrailer(TodayUpdateAndTrailerBean.DataBean bean);

        /**
         * 获取听课测验的课程
         * @param list
         */
        void getListenTestCourseList(List<ListenTestCourseListBean.DataBean> list);

        /**
         * 获取学科分类
         * @param list
         */
        void getSubject(List<SubjectBean.DataBean> list);

        /**
         * Receives open-screen ad entries; the matching request takes no arguments.
         */
        void getOpenAd(List<OpenAdListBean.DataBean.ListBean> list);

        /**
         * Receives the course expiry result as a CourseIsExpireBean.DataBean; the request for it
         * passes a String status.
         */
        void getIsExpire(CourseIsExpireBean.DataBean bean);

        /**
         * Receives the user's profile; its request also takes a String status.
         */
        void getPersonalInformation(UserInformationBean bean);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractClassGroupPresenter extends BasePresenter<ClassGroupView> {

        /**
         * Built with the hosting activity. Every request below is abstract, so a concrete subclass
         * supplies each one.
         */
        public AbstractClassGroupPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 首页-助手用户对应的班级
         *
         * @param userId
         */
        public abstract void getClassList(String userId);

        /**
         * 首页-轮播图
         */
        public abstract void getBannerList();

        /**
         * 首页-助手用户的历史课程列表
         */
        public abstract void getHistoryCourseList(String userId);

        /**
         * 首页-助手用户对应的班级动态
         */
        public abstract void getClassDynamicList(int birdgeID);

        /**
         * 首页--发布评论
         */
        public abstract void postEvaluateDynamic(String parentID, int type, String content);

        /**
         * Records a course as studied, using an id and a PlayInfoBean from the player library; the
         * view's addStudyCourseSuccess is the matching callback.
         */
        public abstract void addStudyCourse(String id, PlayInfoBean bean);

        /**
         * 班级-今日更新与预告
         * @param bridgeId
         * @param pageType
         */
        public abstract void getTodayUpdateAndTrailer(String bridgeId, int pageType);

        /**
         * 获取有听课测验的课程
         * @param isShowProgress
         * @param page
         * @param responseListener
         */
        public abstract void getFreeCourseList(boolean isShowProgress, boolean hasQuestion,int page, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 获取学科分类
         */
        public abstract void getSubject();

        /**
         * 获取类型相关的开屏广告
         */
        public abstract void getOpenAd();

        /**
         * 查询该课程用户是否过期
         * @param status
         */
        public abstract void getIsExpire(String status);

        /**
         * 查询该用户个人资料
         * @param status
         */
        public abstract void getPersonalInformation(String status);
    }
}
