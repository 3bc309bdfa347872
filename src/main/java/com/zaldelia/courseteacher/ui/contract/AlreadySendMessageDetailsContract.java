/*
 * Contract for the details of one sent notice. The presenter asks by activity id and the view
 * receives a NoticeDetailsBean.DataBean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.classnotice.NoticeDetailsBean;

/**
 * 类的介绍：通知-已发送消息
 */
public interface AlreadySendMessageDetailsContract {

    interface AlreadySendMessageDetailsView extends BaseView {

        /**
         * 获取已发送消息详情
         *
         * @param bean
         */
        void getNoticeDetails(NoticeDetailsBean.DataBean bean);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractAlreadySendMessageDetailsPresenter extends BasePresenter<AlreadySendMessageDetailsView> {

        /**
         * The constructor only passes the activity to BasePresenter, and the single abstract
         * request is what an implementation must supply.
         */
        public AbstractAlreadySendMessageDetailsPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 获取已发送消息详情
         *
         * @param activityID
         */
        public abstract void getNoticeDetails(String activityID);


    }
}
