/*
 * Pairs a share app view, which receives ShareAppBean.DataBean and ShareBean.DataBean, with a
 * presenter whose two requests, getShareApp and getShare, take no arguments.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ShareAppBean;
import com.zaldelia.courseteacher.bean.ShareBean;

/**
 * 功    能：分享APP
 */

public interface ShareAppContract {

    interface ShareAppView extends BaseView{
        void getShareApp(ShareAppBean.DataBean bean);

        /**
         * Takes ShareBean data, distinct from the ShareAppBean given to getShareApp.
         */
        void getShareInfor(ShareBean.DataBean bean);
    }

    abstract class AbstractShareAppPresenter extends BasePresenter<ShareAppView> {

        public AbstractShareAppPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getShareApp();

        public abstract void getShare();

    }
}
