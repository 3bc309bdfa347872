/*
 * Contract for verifying the current phone number before changing it. The presenter sends an SMS
 * code, submits it through updatePhoneOne, and fetches a service phone number by an int type; the
 * view has one callback for each of these.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

/**
 * 类的介绍：修改手机号-验证手机号
 */

public interface BindPhoneNumberContract {

    /**
     * checkSuccess reports the code check and sendMessageSuccess reports the code sending.
     * getServicePhone gets the number as a plain String.
     */
    interface BindPhoneNumberView extends BaseView {
        /**
         * 验证码校验成功
         */
        void checkSuccess();

        /**
         * 发送验证码
         */
        void sendMessageSuccess();

        /**
         * 客服电话
         *
         * @param bean
         */
        void getServicePhone(String bean);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractBindPhoneNumberPresenter extends BasePresenter<BindPhoneNumberView> {

        /**
         * Constructed from the hosting activity, like the other presenters.
         */
        public AbstractBindPhoneNumberPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 发送原短信验证码
         *
         * @param phone 当前用户的手机号
         */
        public abstract void getVerificationCode(String phone);

        /**
         * 修改手机号-验证手机号
         *
         * @param phone      当前用户的手机号
         * @param verifiCode 验证码
         */
        public abstract void updatePhoneOne(String phone, String verifiCode);


        /**
         * 获取客服电话
         *
         * @param gestureType
         */
        public abstract void getServicePhone(int gestureType);
    }
}
