/*
 * Fetches the first start-page advertising entry from the server and hands its list to the view.
 * getStartPageList builds a one-item page query and sends it through mYangRequest. It parses the
 * JSON reply with fastjson and then either passes the list to the view or shows a toast. initData
 * does nothing.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AdvertisingListBean;
import com.zaldelia.courseteacher.ui.contract.StartPageContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页
 */
public class StartPagePresenter extends StartPageContract.AbstractStartPagePresenter {

    public StartPagePresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getStartPageList() {
        // current 1 with size 1 asks for only the first page, holding a single entry; type is
        // always sent as 2.
        Map<String, Object> param = new HashMap<>();
        param.put("current", 1);
        param.put("size", 1);
        param.put("type", 2);

        mYangRequest.getStartPageList(param, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                // The reply can arrive after the view is gone; returning here keeps the view calls
                // below from running on a null view.
                if (getView() == null)
                    return;

                AdvertisingListBean advertisingListBean = JSON.parseObject(result, AdvertisingListBean.class);
                // Only code 200 counts as success; any other code shows the server's message
                // instead.
                if (advertisingListBean.getCode() == 200) {
                    // A success with no data or no list is treated as a bad reply and shown as the
                    // parameter-error toast, so the view never receives null.
                    if (advertisingListBean.getData() == null || advertisingListBean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getAdvertisingList(advertisingListBean.getData().getList());
                } else {
                    ToastUtils.shortToast(advertisingListBean.getMessage());
                }
            }
        });
    }
}
