/*
 * Declares a paged user message list request and a getReadMessage request by id, with one view
 * callback for the list.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.UserMessageListBean;

import java.util.List;

public interface MessageContract {
    abstract class AbstractMessagePresenter extends BasePresenter<MessageView>{
        public AbstractMessagePresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * Takes isRefresh first, then pageNum and a ResponseListener.
         */
        public abstract void getUserMessageList(boolean isRefresh, int pageNum, BaseMvpObserver.ResponseListener responseListener);

        /**
         * Takes the message id as a String.
         */
        public abstract void getReadMessage(String id);
    }

    interface MessageView extends BaseView{
        /**
         * Receives the ListBean items nested in UserMessageListBean.DataBean, not the outer data
         * bean.
         */
        void getUserMessageList(List<UserMessageListBean.DataBean.ListBean> dataList);
    }
}
