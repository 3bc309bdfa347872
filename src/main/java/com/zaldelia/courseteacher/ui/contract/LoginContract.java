/*
 * Declares a login request with a phone and password, and a loginSuccess callback on the view that
 * carries no data.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

public interface LoginContract {
    /**
     * loginSuccess receives no user data, so the view learns only that the login went through.
     */
    abstract class AbstractLoginPresenter extends BasePresenter<LoginView> {
        public AbstractLoginPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 登录
         * 类型：post
         *
         * @param mobilePhone 手机号
         * @param loginPwd    密码
         * */
        public abstract void postLogin(String mobilePhone, String loginPwd);
    }

    interface LoginView extends BaseView {
        /**
         * 登录
         * */
        void loginSuccess();
    }
}
