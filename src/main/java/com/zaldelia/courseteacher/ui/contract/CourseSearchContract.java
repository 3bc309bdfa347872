/*
 * Declares search requests over three sources: history course list, courses by type and free
 * courses. Each presenter request takes keywords, an isAsc flag, a pageNum and a ResponseListener.
 * The view has a list callback for each source and a getLiveBean callback for live data.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.bean.course.CourseBean;
import com.zaldelia.courseteacher.bean.course.LiveListBean;

import java.util.List;

public interface CourseSearchContract {
    /**
     * Argument order is not uniform. The history and free searches take isAsc before pageNum,
     * while getListCourseByType takes pageNum before isAsc, and only that method takes imageWidth
     * and a String type.
     */
    abstract class AbstractCourseSearchPresenter extends BasePresenter<CourseSearchView> {
        public AbstractCourseSearchPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 搜索历史
         */
        public abstract void getHistoryCourseList(String keywords, String uuid, boolean isAsc, int pageNum, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 搜索课程
         */
        public abstract void getListCourseByType(String keywords, String type, int pageNum, boolean isAsc, int imageWidth, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 搜索免费课程
         */
        public abstract void getFreeCourseList(String keywords, boolean isAsc, int pageNum, BaseMvpObserver.ResponseListener responseListener);
    }

    /**
     * getListenTestCourseList takes ListenTestCourseListBean data while getCourseList takes
     * CourseBean, and the history list uses HistoryCourseListBean from the common module.
     */
    interface CourseSearchView extends BaseView {
        /**
         * 搜索历史
         */
        void getHistoryCourseList(List<HistoryCourseListBean.DataBean> arrayList);

        /**
         * 搜索课程
         */
        void getCourseList(List<CourseBean> arrayList);

        /**
         * 搜索免费课程
         */
        void getListenTestCourseList(List<ListenTestCourseListBean.DataBean> arrayList);

        /**
         * Live data arrives as a single LiveListBean.DataBean, the same shape as in
         * CourseContract.
         */
        void getLiveBean(LiveListBean.DataBean data);
    }
}
