/*
 * Contract for the list of people signed up to an activity. The presenter's getActivitySignUp
 * takes the activity id, a loading flag, a type and a ResponseListener, and the view receives the
 * list through getAlreadyApplyPersonList.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.AlreadyApplyPersonListBean;

import java.util.List;

/**
 * 类的介绍：通知-已报名活动人员
 */
public interface AlreadyApplyPersonContract {

    interface AlreadyApplyPersonView extends BaseView {

        /**
         * 已报名活动人员
         *
         * @param list
         */
        void getAlreadyApplyPersonList(List<AlreadyApplyPersonListBean.DataBean> list);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractAlreadyApplyPersonPresenter extends BasePresenter<AlreadyApplyPersonView> {

        /**
         * The request and the callback carry different names, so they pair by data, not by name.
         */
        public AbstractAlreadyApplyPersonPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 已报名活动人员
         *
         * @param type
         */
        public abstract void getActivitySignUp(String activityId, boolean isShowLoading, int type, BaseMvpObserver.ResponseListener responseListener);
    }
}
