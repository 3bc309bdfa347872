/*
 * Requests recommendation data for a type id through the getGarbageRecom endpoint and passes the
 * parsed GarbageRecomBean to the view's getGarbageInfo. This happens when the code is 200 and data
 * is present. A 200 reply with null data toasts a parameter error, other codes toast the server
 * message, and late replies after the view detaches are dropped.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GarbageRecomBean;
import com.zaldelia.courseteacher.ui.contract.GarbageInfoContract;

import java.util.HashMap;
import java.util.Map;

public class GarbageInfoPresenter extends GarbageInfoContract.GarbageInfoPresenter {

    private boolean isRefresh;
    private int currentPage;

    public GarbageInfoPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getGarbageInfo(int typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        // This call uses the same endpoint and bean type as GarbageRecomPresenter; only the view
        // method that receives the result differs.
        mYangRequest.getGarbageRecom(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                GarbageRecomBean bean = JSON.parseObject(response, GarbageRecomBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().getGarbageInfo(bean);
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
