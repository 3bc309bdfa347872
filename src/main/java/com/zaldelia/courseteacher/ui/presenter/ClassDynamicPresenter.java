/*
 * Loads a class's dynamic feed in pages of 10 and the label list used to filter it, and posts
 * comments on a dynamic. Each parsed reply is passed to the ClassDynamicView. currentPage and
 * isRefresh are shared between calls: getClassDynamicList sets both, and isRefresh() lets the view
 * tell whether the latest list replaces or extends what it shows. Each callback drops the reply
 * when the view is gone and toasts the server's message for any code other than 200.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentPublishBean;
import com.zaldelia.courseteacher.ui.contract.ClassDynamicContract;

import java.util.HashMap;
import java.util.Map;

public class ClassDynamicPresenter extends ClassDynamicContract.AbstractClassDynamicPresenter {

    /**
     * Mode of the latest getClassDynamicList call, read back through isRefresh().
     */
    private boolean isRefresh;
    /**
     * Last page requested. It starts at 0, so a first call without a refresh asks for page 1.
     */
    private int currentPage;

    public ClassDynamicPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getClassDynamicLabelList() {
        mYangRequest.getClassDynamicLabelList(new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                ClassDynamicLabelListBean bean = JSON.parseObject(response, ClassDynamicLabelListBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    ((ClassDynamicContract.ClassDynamicView) getView()).getLabelList(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getClassDynamicList(int classId, String label, boolean isRefresh, int observerTag, BaseMvpObserver.ResponseListener responseListener) {
        // A refresh always restarts at page 1; any other call moves on to the next page.
        if (isRefresh) {
            currentPage = 1;
        } else {
            // The page is advanced before the request and stepped back if the request fails or
            // its code is not 200.
            currentPage++;
        }
        this.isRefresh = isRefresh;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("classId", classId);
        map.put("label", label);
        map.put("current", currentPage);
        map.put("size", 10);
        // Captured so the callbacks can tell whether a newer call has moved currentPage since.
        // Example: after page 3 has loaded, a load-more asks for 4. If that request fails,
        // currentPage goes back to 3 and the next load-more asks for 4 again.
        final int requestedPage = currentPage;
        mYangRequest.getClassDynamicList(map, new BaseMvpObserver<String>(observerTag, responseListener) {
            @Override
            public void onError(Throwable e) {
                // Rolls back only when this request is still the latest one and is past page 1. If
                // a refresh has reset the page to 1 in the meantime, the counter is left alone.
                // The page is restored before the error is handed to the base observer.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage--;
                }
                super.onError(e);
            }

            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                ClassDynamicListBean bean = JSON.parseObject(response, ClassDynamicListBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply needs both data and its list; otherwise a parameter error is
                    // toasted and the view is not called.
                    if (bean.getData() == null || bean.getData().getList() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    ((ClassDynamicContract.ClassDynamicView) getView()).getClassDynamicList(bean.getData().getList());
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
    public void postEvaluateDynamic(String dynamicId, int relatedId, String content) {
        // An empty or null comment is rejected before any request is built.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortToast(R.string.please_input_comment);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Here userId comes from BaseSharedPreferenceUtils.getInstance() rather than the inherited
        // mSharedPreferenceUtils.
        map.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
        map.put("dynamicId", dynamicId);
        map.put("relatedId", relatedId);
        map.put("content", content);
        mYangRequest.postEvaluateDynamic(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                CommentPublishBean bean = JSON.parseObject(response, CommentPublishBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    ((ClassDynamicContract.ClassDynamicView) getView()).publishCommentSuccess(bean);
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
