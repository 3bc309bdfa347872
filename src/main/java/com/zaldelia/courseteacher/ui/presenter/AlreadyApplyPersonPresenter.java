/*
 * Pages through the people who signed up for one activity, 10 per page, keyed by activityId.
 * currentPage and isRefresh persist across calls: a refresh restarts at page 1, any other call
 * moves on by one, and isRefresh() reports the latest flag. A failed or rejected page steps the
 * counter back so that the same page is tried again on the next load.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AlreadyApplyPersonListBean;
import com.zaldelia.courseteacher.ui.contract.AlreadyApplyPersonContract;

import java.util.HashMap;
import java.util.Map;

public class AlreadyApplyPersonPresenter extends AlreadyApplyPersonContract.AbstractAlreadyApplyPersonPresenter {


    private int currentPage;

    private boolean isRefresh;

    public AlreadyApplyPersonPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void getActivitySignUp(String activityId, boolean isRefresh, int messageId, BaseMvpObserver.ResponseListener responseListener) {
        // The counter starts at 0, so a first non-refresh call asks for page 1; after a refresh,
        // each further load asks for the next page, such as 2 and then 3.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;

        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("current", currentPage);
        map.put("size", 10);
        // The request's own page number is captured here, since currentPage can change before this
        // request's callback runs.
        final int requestedPage = currentPage;

        mYangRequest.getActivitySignUp(map, new BaseMvpObserver<String>(messageId, responseListener) {
            @Override
            public void onError(Throwable e) {
                // For example, if page 4 fails while no newer request has run, currentPage drops
                // to 3 and the next load asks for 4 again. Page 1 is never rolled back, and
                // neither is a page that a later call has already moved past.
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
                AlreadyApplyPersonListBean alreadyApplyPersonListBean = JSON.parseObject(s, AlreadyApplyPersonListBean.class);
                if (alreadyApplyPersonListBean.getCode() == 200) {
                    // A 200 reply without data shows parameter_error and leaves currentPage as it
                    // is.
                    if (alreadyApplyPersonListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getAlreadyApplyPersonList(alreadyApplyPersonListBean.getData());
                } else {
                    // A non-200 code uses the same rollback rule as onError before it shows the
                    // server's message.
                    if (requestedPage > 1 && currentPage == requestedPage) {
                        currentPage--;
                    }
                    ToastUtils.shortToast(alreadyApplyPersonListBean.getMessage());
                }
            }
        });
    }
}
