/*
 * Pages through the user's messages ten at a time and marks single messages as read.
 * getUserMessageList keeps currentPage and isRefresh. A refresh restarts at page 1, a load-more
 * advances one page, and a failed load-more steps the counter back so that the same page is
 * requested next time. getReadMessage sends a message id, only toasts when the code is not 200,
 * and never touches the view.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.UserMessageListBean;
import com.zaldelia.courseteacher.ui.contract.MessageContract;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter extends MessageContract.AbstractMessagePresenter {
    private boolean isRefresh;
    /**
     * Defaults to 0, so a load-more before any refresh requests page 1.
     */
    private int currentPage;

    public MessagePresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getUserMessageList(boolean isRefresh, int type, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> params = new HashMap<>();
        params.put("current", currentPage);
        params.put("size", 10);
        params.put("userId", mSharedPreferenceUtils.getCustomId());
        params.put("state", 2);
        // Captured so the callbacks know which page they were for; currentPage may have moved on
        // by the time they run.
        final int requestPage = currentPage;
        mYangRequest.getUserMessageList(params, new BaseMvpObserver<String>(type, listener) {
            @Override
            public void onError(Throwable e) {
                // Rolls back only if the page was beyond 1 and no later call has changed the
                // counter. For example, a load-more from 3 asks for 4 and fails, so the counter
                // returns to 3. If a refresh has reset it to 1 in the meantime, it stays 1.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                UserMessageListBean bean = JSON.parseObject(responseBody, UserMessageListBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply without a list keeps the advanced page, unlike a non-200 code
                    // below.
                    if (bean.getData() == null || bean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getUserMessageList(bean.getData().getList());
                } else {
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getReadMessage(String messageId) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageId", messageId);
        mYangRequest.getReadMessage(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                BaseBean bean = JSON.parseObject(responseBody, BaseBean.class);
                if (bean.getCode() != 200) {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Set when a request is sent, so it reflects the latest call and can differ from the mode of a
     * reply still in flight.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
