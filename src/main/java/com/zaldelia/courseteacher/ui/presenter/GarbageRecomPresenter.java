/*
 * Requests recommendation data for a type id and passes the whole parsed GarbageRecomBean to the
 * view's getGarbageRecom. This happens when the reply code is 200 and data is non-null. A 200
 * reply with null data toasts a parameter error, other codes toast the server message, and replies
 * that arrive after the view has detached are ignored.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GarbageRecomBean;
import com.zaldelia.courseteacher.ui.contract.GarbageRecomContract;

import java.util.HashMap;
import java.util.Map;

public class GarbageRecomPresenter extends GarbageRecomContract.GarbageRecomPresenter {

    private boolean isRefresh;
    private int currentPage;

    public GarbageRecomPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getGarbageRecom(int typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        mYangRequest.getGarbageRecom(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                // The bean is handed over whole, so the view does the reading of the data and any
                // other fields.
                GarbageRecomBean bean = JSON.parseObject(response, GarbageRecomBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().getGarbageRecom(bean);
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
