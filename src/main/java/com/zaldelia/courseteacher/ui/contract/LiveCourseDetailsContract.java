/*
 * Declares a request for a single live course's details and a view callback that takes its
 * LiveDetailsBean.DataBean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.coursedetails.LiveDetailsBean;

public interface LiveCourseDetailsContract {
    /**
     * getLiveDetails takes imageWidth first, then liveCourseId and uuid, the same order that
     * getCourseDetails uses in the course detail contracts.
     */
    abstract class AbstractLiveCourseDetailsPresenter extends BasePresenter<LiveCourseDetailsView> {
        public AbstractLiveCourseDetailsPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取单个直播详情
         */
        public abstract void getLiveDetails(int imageWidth, String liveCourseId, String uuid);
    }

    interface LiveCourseDetailsView extends BaseView {
        /**
         * 单个直播详情
         * @param liveDetailsBean
         */
        void getLiveDetails(LiveDetailsBean.DataBean liveDetailsBean);
    }
}
