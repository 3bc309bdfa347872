/*
 * Ties the register screen to a presenter that requests a verification code for a phone number and
 * registers with phone, password and school id.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

/**
 * 功    能：注册
 */

public interface RegisterContract {

    interface RegisterView extends BaseView{
        void sendMessageSuccess();
        /**
         * Receives the mobile number and password as arguments, so the view gets them from the
         * callback itself.
         */
        void registerSuccess(String mobile,String password);
    }

    abstract class AbstractRegisterPresenter extends BasePresenter<RegisterView> {

        public AbstractRegisterPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getVerificationCode(String phone);
        public abstract void register(String phone, String password, String schoolId);

    }
}
