/*
 * Loads two paged comment lists, course comments and dynamic comments, ten per page for the stored
 * user id, and deletes a dynamic comment by review id. Both list methods reset or advance the same
 * currentPage and isRefresh fields, so a load-more on one list continues from the page last used
 * by the other unless a refresh comes between them. Each list request records its page. On an
 * error or a non-200 code it steps currentPage back if nothing else has moved it, so the next
 * load-more asks for that page again. Deletion only reports success or toasts the message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.MyCourseCommentListBean;
import com.zaldelia.courseteacher.bean.MyDynamicCommentListBean;
import com.zaldelia.courseteacher.ui.contract.MyCommentContract;

import java.util.HashMap;
import java.util.Map;

public class MyCommentPresenetr extends MyCommentContract.AbstractMyCommentPresenter {
    private boolean isRefresh;
    /**
     * Defaults to 0, so a load-more before any refresh asks for page 1.
     */
    private int currentPage;

    public MyCommentPresenetr(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getMyCourseCommentList(boolean isRefresh, int type, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> params = new HashMap<>();
        params.put("current", currentPage);
        params.put("size", 10);
        params.put("userId", mSharedPreferenceUtils.getCustomId());
        // Only the course list sends a type, fixed at 2; the dynamic list sends no such parameter.
        params.put("type", 2);
        final int requestedPage = currentPage;
        mYangRequest.getMyCourseCommentList(params, new BaseMvpObserver<String>(type, listener) {
            @Override
            public void onError(Throwable e) {
                // For example, with the counter at 2, a load-more sends 3 and fails; currentPage
                // is still 3, so it drops back to 2. A failed page 1 never decrements, and a
                // counter already changed by a newer call is left alone.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage--;
                }
                // The base observer still receives the error after the rollback.
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                MyCourseCommentListBean bean = JSON.parseObject(responseBody, MyCourseCommentListBean.class);
                if (bean.getCode() == 200) {
                    // Here the list itself must be non-null and only the list reaches the view.
                    // The dynamic list below checks only data and passes it whole.
                    if (bean.getData() == null || bean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getMyCourseCommentList(bean.getData().getList());
                } else {
                    if (requestedPage > 1 && currentPage == requestedPage) {
                        currentPage--;
                    }
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getDynamicCommentList(boolean isRefresh, int type, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mSharedPreferenceUtils.getCustomId());
        params.put("current", currentPage);
        params.put("size", 10);
        final int requestedPage = currentPage;
        mYangRequest.getDynamicCommentList(params, new BaseMvpObserver<String>(type, listener) {
            @Override
            public void onError(Throwable e) {
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage--;
                }
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                MyDynamicCommentListBean bean = JSON.parseObject(responseBody, MyDynamicCommentListBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getDynamicCommentList(bean.getData());
                } else {
                    // Same guarded rollback as in onError. A 200 reply with null data above keeps
                    // the advanced page.
                    if (requestedPage > 1 && currentPage == requestedPage) {
                        currentPage--;
                    }
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteDynamicComment(String reviewId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mSharedPreferenceUtils.getCustomId());
        params.put("reviewId", reviewId);
        mYangRequest.deleteDynamicComment(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(responseBody, BaseBean.class);
                if (bean.getCode() == 200) {
                    // The callback carries no data, so this reply does not identify which comment
                    // was removed.
                    getView().deleteDynamicCommentSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Set by whichever list method ran last, at the moment its request was sent.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
