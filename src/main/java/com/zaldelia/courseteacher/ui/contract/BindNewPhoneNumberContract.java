/*
 * Contract for binding a new phone number. The presenter sends an SMS code and then submits the
 * new number with that code, and the view gets a success call for each step.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

/**
 * 类的介绍：修改手机号-绑定新手机号
 */

public interface BindNewPhoneNumberContract {

    interface BindNewPhoneNumebrView extends BaseView {
        /**
         * 绑定新手机号:发送短信成功
         */
        void sendMessageSuccess();

        /**
         * 绑定新手机号成功
         */
        void bindNewPhoneNumberSuccess();
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractBindNewPhoneNumberPresenter extends BasePresenter<BindNewPhoneNumebrView> {

        /**
         * updatePhoneOne has the same name and signature as the one in the verify-phone contract.
         * Here its outcome is reported through bindNewPhoneNumberSuccess.
         */
        public AbstractBindNewPhoneNumberPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 绑定新手机号:发送短信验证码
         *
         * @param phone 当前用户的手机号
         */
        public abstract void getVerificationCode(String phone);

        /**
         * 修改手机号-绑定新手机号
         *
         * @param phone         新的手机号
         * @param verifiCodeNew 验证码
         */
        public abstract void updatePhoneOne(String phone, String verifiCodeNew);
    }
}
