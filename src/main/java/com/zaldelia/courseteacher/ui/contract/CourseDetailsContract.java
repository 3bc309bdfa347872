/*
 * Declares the requests and callbacks for a course details screen covering detail loading, sharing
 * and collecting. None of the presenter methods here take a ResponseListener. The view has one
 * callback per request, taking the two detail beans, the share data bean, or nothing at all for a
 * collect success.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.coursedetails.CourseDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.ParentCourseDetailsBean;

public interface CourseDetailsContract {
    /**
     * Both detail requests take a courseId and a uuid, and only getCourseDetails also takes
     * imageWidth; postAddCollect takes an int collect value and an id.
     */
    abstract class AbstractCourseDetailsPresenter extends BasePresenter<CourseDetailsView> {
        public AbstractCourseDetailsPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取正课详情
         */
        public abstract void getCourseDetails(int imageWidth, String courseId, String uuid);

        /**
         * 获取试听课详情
         */
        public abstract void getParentCourseDetails(String courseId, String uuid);

        /**
         * 获取分享信息
         */
        public abstract void getShare(String courseId);

        /**
         * 收藏 删除收藏
         */
        public abstract void postAddCollect(int collect, String id);
    }

    /**
     * addCollectSuccess carries no data, so the view has to track which item and which state the
     * call changed.
     */
    interface CourseDetailsView extends BaseView {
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
         * 收藏成功
         */
        void addCollectSuccess();

        /**
         * 获取分享信息
         * @param shareInfor
         */
        void getShareInfor(ShareBean.DataBean shareInfor);
    }
}
