/*
 * Lets a presenter query agreement text by an int type and hands the resulting
 * AgreementBean.DataBean to the view's getAgreement.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.AgreementBean;

/**
 * 类的介绍：个人中心-用户及隐私协议查询
 */
public interface AgreementContract {

    interface AgreementView extends BaseView {

        /**
         * 用户及隐私协议查询
         *
         * @param agreementBean
         */
        void getAgreement(AgreementBean.DataBean agreementBean);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractAgreementPresenter extends BasePresenter<AgreementView> {

        /**
         * Like the other presenters here, it is constructed with the activity and typed to its
         * view interface through BasePresenter.
         */
        public AbstractAgreementPresenter(AppCompatActivity activity) {
            super(activity);
        }


        /**
         * 用户及隐私协议查询
         *
         * @param type
         */
        public abstract void getAgreement(int type);
    }
}
