/*
 * Declares the test course contract. The view accepts three lists: listen test courses, course
 * types and history courses. The presenter offers three requests; two of them are paged and take a
 * keyword, a course type id, a refresh flag, a page and a BaseMvpObserver.ResponseListener.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.CourseTypeListBean;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;

import java.util.List;

public interface TestCourseContract {
    interface TestCourseView extends BaseView{
        void getListenTestCourseList(List<ListenTestCourseListBean.DataBean> list);
        void getCourseTypeList(List<CourseTypeListBean.DataBean> list);
        void getHistoryCourseList(List<HistoryCourseListBean.DataBean> list);
    }


    abstract class AbstractTestCoursePresenter extends BasePresenter<TestCourseView> {

        public AbstractTestCoursePresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * Argument order here is courseTypeId then keywords, the reverse of getHistoryCourseList,
         * so positional calls must follow each signature exactly.
         */
        public abstract void getFreeCourseList(String courseTypeId,String keywords,boolean isRefresh,int page,BaseMvpObserver.ResponseListener listener);
        /**
         * Takes no arguments and no listener, unlike the two paged requests beside it.
         */
        public abstract void getCourseTypeList();
        public abstract void getHistoryCourseList(String keywords,String courseTypeId,boolean isRefresh,int page,BaseMvpObserver.ResponseListener listener);

    }
}
