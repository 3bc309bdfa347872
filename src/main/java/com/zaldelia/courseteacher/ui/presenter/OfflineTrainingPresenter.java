/*
 * Pages through offline training activities filtered by a search name, ten per request, and hands
 * each page's data to the view. A refresh resets currentPage to 1 and any other call advances it;
 * if a later page fails or the server rejects it, the counter steps back so the next load-more
 * retries that page. The callbacks compare currentPage with the page they asked for, so a refresh
 * sent meanwhile is not undone.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingListBean;
import com.zaldelia.courseteacher.ui.contract.OfflineTrainingContract;

import java.util.HashMap;
import java.util.Map;

public class OfflineTrainingPresenter extends OfflineTrainingContract.AbstractOfflineTrainingPresenter {
    /**
     * Starts at 1, so a load-more before any refresh asks for page 2.
     */
    private int currentPage = 1;
    private boolean isRefresh;

    public OfflineTrainingPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getOfflineTrainingList(String search, boolean isRefresh, int status, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh) {
            currentPage = 1;//重置当前页面
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;

        Map<String, Object> map = new HashMap<>();
        // The search text goes into the map unchanged; no trimming or empty check is done here.
        map.put("name", search);
        map.put("current", currentPage);
        map.put("size", 10);

        final int requestPage = currentPage;
        mYangRequest.getActivityList(map, new BaseMvpObserver<String>(status, listener) {
            @Override
            public void onError(Throwable e) {
                // Example: pages 1 and 2 are loaded, load-more sets 3, the request fails while
                // currentPage is still 3, so it drops back to 2; page 1 is never rolled back.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                OfflineTrainingListBean bean = JSON.parseObject(response, OfflineTrainingListBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getOfflineTrainingList(bean.getData());
                } else {
                    // Same rollback when the server answers with a non-200 code.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Flag of the latest list call, set when its request is sent.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
