/*
 * Declares a feedback submission: the presenter sends the content and a telPhone, and the view
 * exposes one submitSuccess callback with no data.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

public interface FeedbackContract {
    /**
     * getAddFeedback takes both values as plain Strings, and this signature places no limit on
     * empty input.
     */
    abstract class AbstractFeedbackPresenter extends BasePresenter<FeedbackView> {
        public AbstractFeedbackPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 提交反馈
         */
        public abstract void getAddFeedback(String content, String telPhone);
    }

    interface FeedbackView extends BaseView {
        /**
         * 提交反馈
         */
        void submitSuccess();
    }
}
