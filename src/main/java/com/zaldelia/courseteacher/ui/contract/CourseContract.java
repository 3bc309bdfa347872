/*
 * Declares the presenter and view pair for the course home screen. The presenter takes request
 * parameters such as a keyword, an image width and a ResponseListener. The view is the type
 * BasePresenter is parameterized with, so a concrete presenter can hand it a course list, the home
 * data bean or live list data.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.course.CourseBean;
import com.zaldelia.courseteacher.bean.course.CourseHomeBean;
import com.zaldelia.courseteacher.bean.course.LiveListBean;

import java.util.List;

public interface CourseContract {
    abstract class AbstractCoursePresenter extends BasePresenter<CourseView> {
        public AbstractCoursePresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取课程首页课程信息
         */
        public abstract void getCourseHome(String keyWord, int imageWidth, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 根据类型获取免费课程列表
         */
        public abstract void getListCourseByType(int loadType, String sort, String keyWord, boolean isAsc, int imageWidth, BaseMvpObserver.ResponseListener responseListener);
    }

    interface CourseView extends BaseView {
        /**
         * 获取免费课程
         * @param arrayList
         */
        void getCourseList(List<CourseBean> arrayList);

        /**
         * 获取课程首页课程信息
         * @param data
         */
        void getCourseHome(CourseHomeBean.DataBean data);

        /**
         * Receives live list data as a single LiveListBean.DataBean, not as a list like
         * getCourseList.
         */
        void getLiveBean(LiveListBean.DataBean data);
    }
}
