/*
 * Contract for the second registration step. The presenter submits a
 * CompleteInformationRequestBean through registerTwo, and the view receives a token string on
 * success.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.requst.CompleteInformationRequestBean;

/**
 * 类的介绍：注册-完善信息
 */
public interface CompleteInformationContract {

    interface CompleteInformationView extends BaseView {

        /**
         * The token comes back as a plain String, the only data this view receives.
         */
        void completeInformationSuccess(String token);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractCompleteInformationPresenter extends BasePresenter<CompleteInformationView> {

        public AbstractCompleteInformationPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 注册-完善信息
         *
         * @param requestBean
         */
        public abstract void registerTwo(CompleteInformationRequestBean requestBean);
    }
}
