/*
 * Declares fetching and deleting one notice by String id, each with a view callback of the same
 * name that takes the full response bean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.NoticeInfoBean;

public interface NoticeInfoContract {
    abstract class NoticeInfoPresenter extends BasePresenter<NoticeInfoView> {
        public NoticeInfoPresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void getNoticeInfo(String id);

        public abstract void deleteNotice(String id);

    }

    interface NoticeInfoView extends BaseView {
        void getNoticeInfo(NoticeInfoBean bean);

        /**
         * The delete result arrives as an IsOkBean, the type GarbageSearchContract also uses for
         * deleting history.
         */
        void deleteNotice(IsOkBean data);
    }
}
