/*
 * Declares a garbage search screen with three requests: search by key, load history and delete
 * history. Each request has a view callback of the same name that takes the full response bean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.GarbageHistoryBean;
import com.zaldelia.courseteacher.bean.GetGarbageBean;
import com.zaldelia.courseteacher.bean.IsOkBean;

public interface GarbageSearchContract {
    abstract class GarbageSearchPresenter extends BasePresenter<GarbageSearchView> {
        public GarbageSearchPresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void startSearch(String key);
        public abstract void getHistory();
        /**
         * Takes a String type rather than an entry id.
         */
        public abstract void deleteHistory(String type);
    }

    interface GarbageSearchView extends BaseView {
        void startSearch(GetGarbageBean data);
        void getHistory(GarbageHistoryBean data);
        /**
         * Receives an IsOkBean, the same type that NoticeInfoContract's deleteNotice receives.
         */
        void deleteHistory(IsOkBean data);
    }
}
