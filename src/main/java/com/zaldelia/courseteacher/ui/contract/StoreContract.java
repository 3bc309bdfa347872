/*
 * Joins a store view, whose login callback gets a flag and a YouZanLoginBean.DataBean, to a
 * presenter that calls getYouZanLoginApi with a flag named shouldShowProgress.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.YouZanLoginBean;

/**
 * 功    能：商城
 */

public interface StoreContract {

    interface StoreView extends BaseView{
        /**
         * The boolean here is named isSendMessage and is separate from the shouldShowProgress flag
         * the presenter takes.
         */
        void login(boolean isSendMessage, YouZanLoginBean.DataBean bean);
    }

    abstract class AbstractStorePresenter extends BasePresenter<StoreView> {

        public AbstractStorePresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getYouZanLoginApi(boolean shouldShowProgress);
    }
}
