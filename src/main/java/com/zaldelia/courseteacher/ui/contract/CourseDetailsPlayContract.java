/*
 * Declares the presenter and view for a course playback details screen. It covers what the plain
 * details contract does and adds comments, a learn-star list, joining a course and scoring.
 * Results reach the view through typed callbacks: detail beans, share data, comment and learn-star
 * lists, and success signals for collecting, commenting and joining. getCourseCommentList also
 * takes a ResponseListener.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.coursedetails.CommentBean;
import com.zaldelia.courseteacher.bean.coursedetails.CourseDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;
import com.zaldelia.courseteacher.bean.coursedetails.ParentCourseDetailsBean;
import com.zaldelia.courseteacher.bean.requst.AddStudyCourseRequestBean;

import java.util.List;

public interface CourseDetailsPlayContract {
    /**
     * Parameter order differs between the two detail requests: getCourseDetails takes imageWidth
     * first and getParentCourseDetails takes it last, so callers must not swap them by position.
     * The comment and learn-star requests page by pageNum, and only the comment list also takes
     * isRefreah. addCourseComment takes a parentId and an int action alongside the content, while
     * addStudyCourse takes a whole AddStudyCourseRequestBean.
     */
    abstract class AbstractCourseDetailsPlayPresenter extends BasePresenter<CourseDetailsPlayView> {
        public AbstractCourseDetailsPlayPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取正课详情
         */
        public abstract void getCourseDetails(int imageWidth, String courseId, String uuid);

        /**
         * 获取试听课详情
         */
        public abstract void getParentCourseDetails(String courseId, String uuid, int imageWidth);

        /**
         * 获取课程评论列表
         */
        public abstract void getCourseCommentList(String courseId, int pageNum, boolean isRefreah, int imageWidth, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 获取分享信息
         */
        public abstract void getShare(String courseId);

        /**
         * 收藏 删除收藏
         */
        public abstract void postAddCollect(int collect, String id);

        /**
         * 发表评论
         */
        public abstract void addCourseComment(String courseId, String commentContent, String parentId, int action);

        /**
         * 获取学霸数据
         */
        public abstract void getLearnStarList(String courseId, int pageNum, int imageWidth);

        /**
         * 听课
         */
        public abstract void addStudyCourse(AddStudyCourseRequestBean requestBean);

        /**
         * 评分
         */
        public abstract void getCourseScore(String courseId, int courseScore);
    }

    /**
     * publishCommentSuccess is the only success callback that carries a value, the comment content
     * as a String; addCollectSuccess and addStudyCourseSuccess carry nothing.
     */
    interface CourseDetailsPlayView extends BaseView {
        /**
         * 正课详情
         * @param courseBean
         */
        void getCourseDetails(CourseDetailsBean.DataBean.CourseBean courseBean);

        /**
         * 试听课详情
         * @param dataBean
         */
        void getParentCourseDetails(ParentCourseDetailsBean.DataBean dataBean);

        /**
         * 获取分享信息
         * @param shareInfor
         */
        void getShareInfor(ShareBean.DataBean shareInfor);

        /**
         * 课程评论列表
         * @param arrayList
         */
        void getCourseCommentList(List<CommentBean.DataBean> arrayList);

        /**
         * 收藏成功
         */
        void addCollectSuccess();

        /**
         * 学霸学习进度列表
         * @param arrayList
         */
        void getLearnStarList(List<LearnStarListBean.DataBean.ListBean> arrayList);

        /**
         * 发表评论成功
         */
        void publishCommentSuccess(String content);

        /**
         * 旁听课程成功
         */
        void addStudyCourseSuccess();
    }
}
