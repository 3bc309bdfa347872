/*
 * Pages through two lists for the logged-in teacher, ten items per page: studied courses for a
 * mechanism id, and collected items. It also adds an item to the collection. Both list methods
 * share one currentPage and one isRefresh. A refresh sets the page to 1, a load-more adds one, and
 * a failed load-more is rolled back so that it can be retried. Because the counter is shared,
 * switching lists without a refresh continues the other list's numbering. postAddCollect keeps no
 * state and either reports success or toasts the message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.MyCollectListBean;
import com.zaldelia.courseteacher.bean.MyLearningListBean;
import com.zaldelia.courseteacher.ui.contract.MyLearningContract;

import java.util.HashMap;
import java.util.Map;

public class MyLearningPresenter extends MyLearningContract.AbstractMyLearningPresenter {
    /**
     * Starts at 1, so a load-more before any refresh asks for page 2, whereas the message and
     * comment presenters start at 0.
     */
    private int currentPage = 1;
    private boolean isRefresh;

    public MyLearningPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getMyLearingList(String mechanismId, boolean isRefresh, int type, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> params = new HashMap<>();
        params.put("teacherId", mSharedPreferenceUtils.getCustomId());
        params.put("mechanismId", mechanismId);
        params.put("current", currentPage);
        params.put("size", 10);
        // A fixed copy of the page, so the callbacks can tell whether currentPage still refers to
        // this request.
        final int requestPage = currentPage;
        mYangRequest.getCourseStudy(params, new BaseMvpObserver<String>(type, listener) {
            @Override
            public void onError(Throwable e) {
                // For example, page 5 is requested after page 4 and the network fails; currentPage
                // is still 5, so it returns to 4 and the next load-more asks for 5 again. Page 1
                // is never decremented, and a counter already reset by a refresh is left as it is.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                MyLearningListBean bean = JSON.parseObject(responseBody, MyLearningListBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply with null data toasts parameter_error but keeps the page; only a
                    // non-200 code rolls it back.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getMyLearningList(bean.getData());
                } else {
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getMyCollectList(boolean isRefresh, int type, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> params = new HashMap<>();
        params.put("teacherId", mSharedPreferenceUtils.getCustomId());
        params.put("current", currentPage);
        params.put("size", 10);
        final int requestPage = currentPage;
        // Unlike the course-study request, this one sends no mechanismId, only the teacher id and
        // paging.
        mYangRequest.getCollectList(params, new BaseMvpObserver<String>(type, listener) {
            @Override
            public void onError(Throwable e) {
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                MyCollectListBean bean = JSON.parseObject(responseBody, MyCollectListBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getCollectList(bean.getData());
                } else {
                    // Same guarded rollback as in onError, here for a reply that arrived but
                    // reported failure.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void postAddCollect(int type, String relatedId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("relatedId", relatedId);
        // The logged-in id is sent as createPerson, while type and relatedId pass through
        // unchanged.
        params.put("createPerson", mSharedPreferenceUtils.getCustomId());
        mYangRequest.postAddCollect(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(responseBody, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().addCollectSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * The mode of the last list call of either kind, set when that call was sent.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
