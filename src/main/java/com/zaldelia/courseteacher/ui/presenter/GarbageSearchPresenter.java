/*
 * Supports a search screen with three independent requests, each carrying the stored user id:
 * loading search history, deleting one history entry by id, and searching by name. Each reply is
 * parsed into its own bean. The whole bean reaches the matching view method only when the code is
 * 200 and data is non-null. A 200 reply with null data toasts a parameter error, and other codes
 * toast the server message. Nothing here reloads the history after a delete, so the view must call
 * getHistory again to show the updated list.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GarbageHistoryBean;
import com.zaldelia.courseteacher.bean.GetGarbageBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.contract.GarbageSearchContract;

import java.util.HashMap;
import java.util.Map;

public class GarbageSearchPresenter extends GarbageSearchContract.GarbageSearchPresenter {

    private boolean isRefresh;
    private int currentPage;

    public GarbageSearchPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        mYangRequest.getGarbageHistory(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                GarbageHistoryBean bean = JSON.parseObject(response, GarbageHistoryBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().getHistory(bean);
                    }
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteHistory(String id) {
        // The entry id is sent as the string exactly as given, together with the stored user id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("id", id);
        mYangRequest.deleteGarbageHistory(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                if (bean.getCode() == 200) {
                    // A delete is reported to the view only when data is present. A 200 reply with
                    // null data toasts an error and the view is not told.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().deleteHistory(bean);
                    }
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void startSearch(String name) {
        // name is sent as given with no empty check, so an empty query still reaches the server.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("name", name);
        mYangRequest.getGarbage(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                GetGarbageBean bean = JSON.parseObject(response, GetGarbageBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().startSearch(bean);
                    }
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
