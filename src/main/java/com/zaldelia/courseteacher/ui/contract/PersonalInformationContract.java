/*
 * Links a personal information view, which receives UserInformationBean.DataBean and a no-argument
 * update success signal, with an abstract presenter that fetches the current user and submits a
 * UserInformationRequestBean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.UserInformationBean;
import com.zaldelia.courseteacher.bean.requst.UserInformationRequestBean;

/**
 * 功    能：个人信息
 */

public interface PersonalInformationContract {


    interface PersonalInformationView extends BaseView {
        void getUserInformation(UserInformationBean.DataBean bean);
        void updateUserInformationSuccess();
    }

    abstract class AbstractPersonalInformationPresenter extends BasePresenter<PersonalInformationView> {

        public AbstractPersonalInformationPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * Takes no id, so which user is loaded is not set by this signature.
         */
        public abstract void getUserInformation();
        public abstract void updateUserInformation(UserInformationRequestBean bean);
    }
}
