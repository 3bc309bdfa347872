/*
 * Fetches one notice by id and deletes a notice for the current user, each through mYangRequest
 * with a BaseMvpObserver callback that parses the JSON with fastjson. Both callbacks do nothing
 * when no view is attached, treat code 200 with non-null data as success, toast a parameter error
 * when data is missing, and toast the server message for any other code. The whole parsed bean,
 * not just its data part, is handed to the view.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.NoticeInfoBean;
import com.zaldelia.courseteacher.ui.contract.NoticeInfoContract;

import java.util.HashMap;
import java.util.Map;

public class NoticeInfoPresenter extends NoticeInfoContract.NoticeInfoPresenter {
    private int currentPage;
    private boolean isRefresh;

    public NoticeInfoPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getNoticeInfo(String id) {
        // The request carries only the notice id; no user id is sent here, unlike deleteNotice.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mYangRequest.getNoticeInfo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) return;
                NoticeInfoBean bean = JSON.parseObject(s, NoticeInfoBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getNoticeInfo(bean);
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteNotice(String id) {
        Map<String, Object> map = new HashMap<>();
        // Deletion is scoped to the current user: the stored custom id goes along with the notice
        // id.
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("noticeId", id);

        mYangRequest.deleteNotice(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                if (bean.getCode() == 200) {
                    // Even on code 200 a missing data part stops here with a parameter-error
                    // toast, so the view's deleteNotice runs only with data present.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().deleteNotice(bean);
                } else
                    ToastUtils.shortToast(bean.getMessage());
            }
        });
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
