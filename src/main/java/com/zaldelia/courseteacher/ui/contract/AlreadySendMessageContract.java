/*
 * Contract for sent notices. The presenter loads a notice list or deletes a notice by id, and the
 * view gets either the list items or an IsOkBean from the delete.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.classnotice.NoticeListBean;

import java.util.List;

/**
 * 类的介绍：通知-已发送消息
 */
public interface AlreadySendMessageContract {

    /**
     * There are two callbacks, one for each presenter request.
     */
    interface AlreadySendMessageView extends BaseView {

        /**
         * 获取已发送消息
         *
         * @param list
         */
        void getNoticeList(List<NoticeListBean.DataBean.ListBean> list);

        /**
         * 删除通知
         *
         * @param bean
         */
        void deleteNotice(IsOkBean bean);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractAlreadySendMessagePresenter extends BasePresenter<AlreadySendMessageView> {

        /**
         * In getNoticeList the noticeType argument comes after the ResponseListener rather than
         * beside the other flags, so callers must keep that order.
         */
        public AbstractAlreadySendMessagePresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 获取已发送消息
         *
         * @param type
         */
        public abstract void getNoticeList(boolean isShowLoading, int type, BaseMvpObserver.ResponseListener responseListener, int noticeType);

        /**
         * 删除通知
         *
         * @param activityID
         */
        public abstract void deleteNotice(String activityID);
    }
}
