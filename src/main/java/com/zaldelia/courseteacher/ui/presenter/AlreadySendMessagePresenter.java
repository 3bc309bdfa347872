/*
 * Lists the current user's sent notices one page of 10 at a time for a given timeId, and deletes a
 * notice by id. The paging state, currentPage and isRefresh, is kept on the presenter between
 * calls. A failed or rejected page steps the counter back, and isRefresh() tells the caller
 * whether the latest load was a refresh. deleteNotice keeps no state and passes the whole parsed
 * reply to the view.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.classnotice.NoticeListBean;
import com.zaldelia.courseteacher.ui.contract.AlreadySendMessageContract;

import java.util.HashMap;
import java.util.Map;

public class AlreadySendMessagePresenter extends AlreadySendMessageContract.AbstractAlreadySendMessagePresenter {

    private boolean isRefresh;

    private int currentPage;

    public AlreadySendMessagePresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void getNoticeList(boolean isRefresh, int messageId, BaseMvpObserver.ResponseListener responseListener, int timeId) {
        // currentPage begins at 0, so a first non-refresh call asks for page 1. A refresh always
        // resets the counter to 1, and every other call adds one.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        this.isRefresh = isRefresh;

        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("current", currentPage);
        map.put("size", 10);
        map.put("timeId", timeId);
        // The captured page lets each callback tell whether it still belongs to the newest
        // request.
        final int requestedPage = currentPage;
        mYangRequest.getNoticeList(map, new BaseMvpObserver<String>(messageId, responseListener) {
            @Override
            public void onError(Throwable e) {
                // For example, if page 2 fails and no newer load has started, currentPage goes
                // back to 1 and the next load asks for page 2 again.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage--;
                }
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                NoticeListBean noticeListBean = JSON.parseObject(s, NoticeListBean.class);
                if (noticeListBean.getCode() == 200) {
                    // Both the data object and its list must be present; a 200 reply missing
                    // either shows parameter_error and nothing reaches the view.
                    if (noticeListBean.getData() == null || noticeListBean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getNoticeList(noticeListBean.getData().getList());
                } else {
                    // A server-rejected page is rolled back under the same condition as a
                    // transport error.
                    if (requestedPage > 1 && currentPage == requestedPage) {
                        currentPage--;
                    }
                    ToastUtils.shortToast(noticeListBean.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteNotice(String noticeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        // Deletion is keyed by both the stored user id and noticeId.
        map.put("noticeId", noticeId);

        mYangRequest.deleteNotice(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                IsOkBean isOkBean = JSON.parseObject(s, IsOkBean.class);
                if (isOkBean.getCode() == 200) {
                    // A null data field is treated as a bad reply. On success the whole IsOkBean,
                    // not only its data, goes to the view's deleteNotice.
                    if (isOkBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().deleteNotice(isOkBean);
                } else {
                    ToastUtils.shortToast(isOkBean.getMessage());
                }
            }
        });
    }
}
