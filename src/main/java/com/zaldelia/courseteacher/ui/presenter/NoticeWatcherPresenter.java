/*
 * Loads the watcher information for one notice by id and passes the whole parsed NoticeWatcherBean
 * to the view. The reply is parsed with fastjson; code 200 with data reaches the view, code 200
 * without data shows a parameter-error toast, and other codes toast the server message. Nothing
 * happens once the view has been detached.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.NoticeWatcherBean;
import com.zaldelia.courseteacher.ui.contract.NoticeWatcherContract;

import java.util.HashMap;
import java.util.Map;

public class NoticeWatcherPresenter extends NoticeWatcherContract.NoticeWatcherPresenter {
    private int currentPage;
    private boolean isRefresh;

    public NoticeWatcherPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getNoticeWatcher(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mYangRequest.getNoticeWatcher(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) return;
                NoticeWatcherBean bean = JSON.parseObject(s, NoticeWatcherBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply with no data counts as a parameter error and the view is not
                    // called.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getNoticeWatcher(bean);
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }

            }
        });
    }


    public boolean isRefresh() {
        return isRefresh;
    }
}
