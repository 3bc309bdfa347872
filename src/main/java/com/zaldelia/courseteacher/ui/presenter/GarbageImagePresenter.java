/*
 * Fetches the image record for one id. The whole parsed GarbageImageBean goes to the view when the
 * reply code is 200 and data is present. A 200 reply without data toasts a parameter error, and
 * other codes toast the server message. Replies arriving after the view is gone are ignored.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GarbageImageBean;
import com.zaldelia.courseteacher.ui.contract.GarbageImageContract;

import java.util.HashMap;
import java.util.Map;

public class GarbageImagePresenter extends GarbageImageContract.GarbageImagePresenter {

    private boolean isRefresh;
    private int currentPage;

    public GarbageImagePresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getGarbageImage(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mYangRequest.getGarbageImage(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                // The view receives the whole bean rather than just its data, so it reads the data
                // and any other fields itself.
                GarbageImageBean bean = JSON.parseObject(response, GarbageImageBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().getGarbageImage(bean);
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
