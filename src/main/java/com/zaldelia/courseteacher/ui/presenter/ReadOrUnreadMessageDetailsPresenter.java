/*
 * Backs the read/unread details of one notice: it fetches the read and unread counts and pages
 * through the students in either group. The list request keeps a page counter and the last refresh
 * flag across calls. Page numbers therefore rise with each load-more and reset on refresh. Each
 * reply is parsed with fastjson; code 200 with data reaches the view, and any other result shows a
 * toast.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.classnotice.NoticeUnreadListBean;
import com.zaldelia.courseteacher.bean.classnotice.NoticeUnreadyNumBean;
import com.zaldelia.courseteacher.ui.contract.ReadOrUnreadMessageDetailsContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 已读未读消息详情界面
 */
public class ReadOrUnreadMessageDetailsPresenter extends ReadOrUnreadMessageDetailsContract.AbstractReadOrUnreadMessageDetailsPresenter {
    //当前页数
    private int currentPage;

    /**
     * Holds the mode of the most recent getNoticeReadList call, set before its request goes out,
     * and is read through isRefresh().
     */
    private boolean isRefresh;

    public ReadOrUnreadMessageDetailsPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取通知消息未读和已读数
     *
     * @param id 消息id
     */
    @Override
    public void getUnreadNoticeNum(String id) {
        Map<String, Object> paramsT = new HashMap<>();
        paramsT.put("id", id);
        mYangRequest.getUnreadNoticeNum(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                NoticeUnreadyNumBean noticeUnreadyNumBean = JSON.parseObject(s, NoticeUnreadyNumBean.class);
                if (noticeUnreadyNumBean.getCode() == 200) {
                    if (noticeUnreadyNumBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getUnreadNoticeNum(noticeUnreadyNumBean.getData());
                } else {
                    //失败
                    ToastUtils.shortToast(noticeUnreadyNumBean.getMessage());
                }
            }
        });
    }

    /**
     * 获取已读未读学生列表
     *
     * @param id              消息id
     * @param type            1为已读学生 0为未读学生
     * @param isRefresh       是否需要刷新
     * @param observerMode    观察者类型（0：只会弹出一个弹框  1：会重复出现多个弹框 可以自定义加载布局）
     * @param responseListener 适配器回调
     */
    @Override
    public void getNoticeReadList(String id, int type, boolean isRefresh, int observerMode, BaseMvpObserver.ResponseListener responseListener) {
        // currentPage starts at 0, so a first call without refresh also asks for page 1. A refresh
        // resets to 1, and each load-more adds one: 1, 2, 3. The counter moves before the request
        // is made, and a failed load-more steps it back.
        if (isRefresh) {//判断是加载更多，还是刷新
            currentPage = 1;//为刷新
        } else {
            currentPage++;//为加载更多
        }
        this.isRefresh = isRefresh;
        Map<String, Object> paramsT = new HashMap<>();
        paramsT.put("id", id);
        paramsT.put("type", type);
        paramsT.put("current", currentPage);
        paramsT.put("size", 10);
        // The page this call asked for is captured so the callbacks can tell whether a newer call
        // has moved currentPage since.
        final int requestPage = currentPage;
        mYangRequest.getNoticeReadList(paramsT, new BaseMvpObserver<String>(observerMode, responseListener) {
            @Override
            public void onError(Throwable e) {
                // The counter steps back only for pages above 1, and only if no later call has
                // changed it. A failed page 3 leaves currentPage at 2, so the next load-more asks
                // for 3 again, while a failed page 1 keeps it at 1.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                NoticeUnreadListBean noticeUnreadListBean = JSON.parseObject(s, NoticeUnreadListBean.class);
                // A non-200 code rolls the page back by the same rule as onError before showing
                // the server message.
                if (noticeUnreadListBean.getCode() == 200) {
                    // A 200 reply also needs both data and its list; if either is missing, the
                    // parameter-error toast is shown and the counter is not moved.
                    if (noticeUnreadListBean.getData() == null || noticeUnreadListBean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getNoticeUnreadList(noticeUnreadListBean.getData().getList());
                } else {
                    //失败
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(noticeUnreadListBean.getMessage());
                }
            }
        });
    }

    /**
     * Returns the flag stored by the latest list request, so the caller can tell a refresh from a
     * load-more when it handles the list.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
