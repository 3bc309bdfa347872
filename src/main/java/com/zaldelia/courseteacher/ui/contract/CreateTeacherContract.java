/*
 * Pairs a presenter that submits one CreateTeacherRequestBean with a view whose only callback,
 * submitSuccess, takes no arguments.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.requst.CreateTeacherRequestBean;

public interface CreateTeacherContract {
    /**
     * All submitted values travel inside the one request bean, and this signature has no other
     * parameters.
     */
    abstract class AbstractCreateTeacherPresenter extends BasePresenter<CreateTeacherView> {
        public AbstractCreateTeacherPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 提交申请
         */
        public abstract void postAddTeacherSubmit(CreateTeacherRequestBean createTeacherRequestBean);
    }

    interface CreateTeacherView extends BaseView {
        /**
         * 提交申请
         */
        void submitSuccess();
    }
}
