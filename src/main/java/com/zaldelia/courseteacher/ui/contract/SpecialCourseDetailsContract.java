/*
 * Connects the special course detail screen to a presenter with one request that takes an int
 * type, an order id and a course id. The view has callbacks for course special details and for
 * live details.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.coursedetails.CourseSpecialDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.LiveDetailsBean;

/**
 * 功    能：专题课程详情
 */

public interface SpecialCourseDetailsContract {

    interface SpecialCourseDetailsView extends BaseView{

        void getCourseSpecialDetails(CourseSpecialDetailsBean.DataBean bean);

        void getLiveDetails(LiveDetailsBean.DataBean data);

    }

    abstract class AbstractSpecialCourseDetailsPresenter extends BasePresenter<SpecialCourseDetailsView> {

        public AbstractSpecialCourseDetailsPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * This is the only request, while the view has two callbacks; the int type has no named
         * constants here.
         */
        public abstract void getCourseSpecialDetails(int type,String orderId,String courseId);
    }
}
