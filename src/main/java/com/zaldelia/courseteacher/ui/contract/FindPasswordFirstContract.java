/*
 * Declares the first step of password recovery: sending a verification code, checking the phone
 * and code together, and fetching a service phone. Each of the three presenter requests has one
 * view callback. Only getServicePhone's callback carries data, a mobile phone String.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

public interface FindPasswordFirstContract {
    /**
     * forgetPasswordOne takes the telPhone and verificationCode together, and
     * FindPasswordSecondContract's forgetPasswordTwo takes both again along with the new password.
     */
    abstract class AbstractFindPasswordFirstPresenter extends BasePresenter<FindPasswordFirstView> {
        public AbstractFindPasswordFirstPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 注册发送验证码
         */
        public abstract void getVerificationCode(String telPhone);

        /**
         * 更多
         */
        public abstract void getServicePhone(int type);

        /**
         * 忘记密码第一步
         */
        public abstract void forgetPasswordOne(String telPhone, String verificationCode);
    }

    interface FindPasswordFirstView extends BaseView {
        /**
         * 注册发送验证码
         */
        void sendMessageSuccess();

        /**
         * 更多
         */
        void getServicePhone(String mobilePhone);

        /**
         * 忘记密码第一步
         */
        void forgetPasswordOneSuccess();
    }
}
