/*
 * Connects the publish notification screen with a presenter that loads classes by school id and
 * sends a PublishNotificationRequestBean. The view takes a List of ClassBean and a no-argument
 * success callback.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.requst.PublishNotificationRequestBean;

import java.util.List;

/**
 * 功    能：发布通知
 */

public interface PublishNotificationContract {

    interface PublishNotificationView extends BaseView {
        /**
         * Has the same ClassBean list signature as the publish dynamic and select class views.
         */
        void getClassList(List<ClassBean> list);
        void publishNotificationSuccess();
    }

    abstract class AbstractPublishNotificationPresenter extends BasePresenter<PublishNotificationView> {

        public AbstractPublishNotificationPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getClassList(String schoolId);
        public abstract void publishNotice(PublishNotificationRequestBean bean);
    }
}
