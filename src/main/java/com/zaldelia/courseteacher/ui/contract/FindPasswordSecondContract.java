/*
 * Declares the second step of password recovery. The presenter sends the phone, verification code
 * and new password in one call, and the view gets a setPasswordSuccess callback with no data.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

public interface FindPasswordSecondContract {
    /**
     * The phone and code are passed in again rather than held by the presenter, so the calling
     * screen has to keep them from the first step.
     */
    abstract class AbstractFindPasswordSecondPresenter extends BasePresenter<FindPasswordSecondView> {
        public AbstractFindPasswordSecondPresenter(AppCompatActivity context) {
            super(context);
        }
        /**
         * 忘记密码第二步
         */
        public abstract void forgetPasswordTwo(String telPhone, String verificationCode, String newPassword);
    }

    interface FindPasswordSecondView extends BaseView {
        /**
         * 忘记密码第二步
         */
        void setPasswordSuccess();
    }
}
