/*
 * Pairs a view that receives a NoticeWatcherBean with an abstract presenter that takes a notice
 * id. The presenter is bound to that view type through BasePresenter's type argument and is built
 * from an activity.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.NoticeWatcherBean;

/**
 * 功    能：班级通知 观察者
 */

public interface NoticeWatcherContract {

    interface NoticeWatcherView extends BaseView {
        void getNoticeWatcher(NoticeWatcherBean bean);
    }

    abstract class NoticeWatcherPresenter extends BasePresenter<NoticeWatcherView> {
        public NoticeWatcherPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getNoticeWatcher(String noticeId);
    }
}
