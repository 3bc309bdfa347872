/*
 * Loads learn-star entries for a course and the stored user, ten per page, and keeps a page cursor
 * between calls. A refresh resets the cursor to 1, and a load-more advances it before the request
 * is sent. If the request errors or the server returns a non-200 code, the cursor is stepped back
 * so the next load-more asks for the same page again. isRefresh records which kind of load was
 * last started, so the view can tell whether to replace or append.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;
import com.zaldelia.courseteacher.ui.contract.FamilyHeadContract;

import java.util.HashMap;
import java.util.Map;

public class FamilyHeadPresenter extends FamilyHeadContract.AbstractFamilyHeadPresenter {

    /**
     * This flag is set when a request is issued, not when its reply arrives, so it always reflects
     * the most recently started load.
     */
    private boolean isRefresh;
    /**
     * The cursor is a 1-based page number sent as current. It is 0 before any load, so a first
     * load-more also requests page 1.
     */
    private int currentPage;

    public FamilyHeadPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getLearnStarList(String courseId, int type, int state, boolean isrefresh, int requestCode, BaseMvpObserver.ResponseListener listener) {
        if (isrefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        isRefresh = isrefresh;
        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("size", 10);
        map.put("courseId", courseId);
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("type", type);
        map.put("state", state);
        // The requested page is captured here because currentPage can change again before this
        // reply comes back.
        final int requestedPage = currentPage;

        mYangRequest.getLearnStarList(map, new BaseMvpObserver<String>(requestCode, listener) {
            @Override
            public void onError(Throwable e) {
                rollbackPage(requestedPage);
                super.onError(e);
            }

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                LearnStarListBean bean = JSON.parseObject(response, LearnStarListBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply that lacks data or a list toasts an error but keeps the advanced
                    // page.
                    if (bean.getData() == null || bean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    } else {
                        getView().getLearnStarList(bean.getData().getList());
                    }
                } else {
                    rollbackPage(requestedPage);
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Steps back only when the page is above 1 and no later call has moved the cursor. For
     * example, a load-more that moved 2 to 3 and then failed leaves the cursor at 2. If a refresh
     * reset it to 1 in the meantime, rollbackPage(3) does nothing.
     */
    private void rollbackPage(int requestedPage) {
        if (requestedPage > 1 && currentPage == requestedPage) {
            currentPage--;
        }
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
