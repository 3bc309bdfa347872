/*
 * Defines the read or unread detail contract for a notice. The view accepts unread counts as
 * NoticeUnreadyNumBean.DataBean and items as NoticeUnreadListBean list entries. The presenter
 * requests the count by notice id and the list by class id with paging inputs and a
 * BaseMvpObserver.ResponseListener.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.classnotice.NoticeUnreadListBean;
import com.zaldelia.courseteacher.bean.classnotice.NoticeUnreadyNumBean;

import java.util.List;

/**
 * 功    能：已读/未读 详情
 */

public interface ReadOrUnreadMessageDetailsContract {

    interface ReadOrUnreadMessageDetailsView extends BaseView {
        void getUnreadNoticeNum(NoticeUnreadyNumBean.DataBean bean);
        void getNoticeUnreadList(List<NoticeUnreadListBean.DataBean.ListBean>list);
    }


    abstract class AbstractReadOrUnreadMessageDetailsPresenter extends BasePresenter<ReadOrUnreadMessageDetailsView> {

        public AbstractReadOrUnreadMessageDetailsPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getUnreadNoticeNum(String noticeId);
        /**
         * Its int type argument has no named constants in this contract, so callers pass raw
         * values.
         */
        public abstract void getNoticeReadList(String classId, int type,boolean isRefresh,int page,BaseMvpObserver.ResponseListener listener);

    }
}
