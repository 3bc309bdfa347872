/*
 * Declares the personal page's three requests, each with one view callback: user information by
 * uuid, a service phone by int type, and a course expiry check by coureId.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.bean.UserInformationBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.CourseIsExpireBean;

public interface MyFragmentContract {
    /**
     * getServicePhone has the same shape here as in FindPasswordFirstContract, with an int in and
     * a String out.
     */
    abstract class AbstractMyFragmentPresenter extends BasePresenter<MyFragmentView> {
        public AbstractMyFragmentPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取个人信息
         */
        public abstract void getPersonalInformation(String uuid);

        /**
         * 更多
         */
        public abstract void getServicePhone(int type);

        /**
         * 判断是否课程过期
         */
        public abstract void getIsExpire(String coureId);
    }

    /**
     * getPersonalInformation receives the whole UserInformationBean from the common module, while
     * getIsExpire receives only CourseIsExpireBean.DataBean.
     */
    interface MyFragmentView extends BaseView {
        /**
         * 个人信息
         */
        void getPersonalInformation(UserInformationBean userInfor);

        /**
         * 更多
         */
        void getServicePhone(String mobilePhone);

        /**
         * 判断是否课程过期
         */
        void getIsExpire(CourseIsExpireBean.DataBean dataBean);
    }
}
