/*
 * Loads course types and two paged course lists, free trial and history, for the view.
 * getCourseTypeList is a single call without paging. getFreeCourseList and getHistoryCourseList
 * share one currentPage counter and one isRefresh flag. Each resets or advances the counter before
 * sending, and its callbacks step it back when a load-more fails. Because the counter is shared,
 * switching lists without a refresh continues from the other list's page: after free-list page 3,
 * a history load-more asks for page 4.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.CourseTypeListBean;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.ui.contract.TestCourseContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 试听课程
 */
public class TestCoursePresenter extends TestCourseContract.AbstractTestCoursePresenter {

    /**
     * One counter for both paged lists; it is 0 before any call, so a first non-refresh call
     * requests page 1.
     */
    private int currentPage;
    private boolean isRefresh;

    public TestCoursePresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getCourseTypeList() {
        // No parameters are sent; only a 200 reply with non-null data reaches the view, and
        // anything else ends in a toast.
        mYangRequest.getCourseTypeList(new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                if (getView() == null)
                    return;

                CourseTypeListBean courseTypeListBean = JSON.parseObject(result, CourseTypeListBean.class);
                if (courseTypeListBean.getCode() == 200) {
                    if (courseTypeListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getCourseTypeList(courseTypeListBean.getData());
                } else {
                    ToastUtils.shortToast(courseTypeListBean.getMessage());
                }
            }
        });
    }

    /**
     * A refresh requests page 1, and any other call requests the next page of 10. The counter
     * moves before the request and is stepped back if a load-more fails.
     */
    @Override
    public void getFreeCourseList(String mechanismId, String typeName, boolean isRefresh, int requestCode, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh)
            currentPage = 1;
        else
            currentPage++;
        this.isRefresh = isRefresh;


        Map<String, Object> param = new HashMap<>();
        // teacherId is the stored customer id, read again at each call.
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());
        param.put("mechanismId", mechanismId);
        param.put("typeName", typeName);
        param.put("current", currentPage);
        param.put("size", 10);

        // requestPage keeps the page this request asked for. If a load-more moves currentPage from
        // 1 to 2 and fails while it is still 2, it returns to 1. If another call has moved it in
        // the meantime, it is left alone.
        final int requestPage = currentPage;
        mYangRequest.getFreeCourseList(param, new BaseMvpObserver<String>(requestCode, listener) {
            @Override
            public void onError(Throwable e) {
                // A failed page 1 is not stepped back, so this rollback never takes the counter
                // below 1.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String result) {
                if (getView() == null)
                    return;

                ListenTestCourseListBean listenTestCourseListBean = JSON.parseObject(result, ListenTestCourseListBean.class);
                if (listenTestCourseListBean.getCode() == 200) {
                    if (listenTestCourseListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getListenTestCourseList(listenTestCourseListBean.getData());
                } else {
                    // A non-200 reply rolls the page back the same way as a transport error before
                    // the server message is shown.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(listenTestCourseListBean.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same paging and the same request keys as getFreeCourseList and moves the same
     * counter and flag. It calls the history endpoint and delivers the page through the view's
     * getHistoryCourseList.
     */
    @Override
    public void getHistoryCourseList(String mechanismId, String typeName, boolean isRefresh, int requestCode, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh)
            currentPage = 1;
        else
            currentPage++;
        this.isRefresh = isRefresh;

        Map<String, Object> param = new HashMap<>();
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());
        param.put("mechanismId", mechanismId);
        param.put("typeName", typeName);
        param.put("current", currentPage);
        param.put("size", 10);

        // As in the free list, requestPage lets each callback undo only its own increment.
        final int requestPage = currentPage;
        mYangRequest.getHistoryCourseList(param, new BaseMvpObserver<String>(requestCode, listener) {
            @Override
            public void onError(Throwable e) {
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String result) {
                if (getView() == null)
                    return;

                HistoryCourseListBean historyCourseListBean = JSON.parseObject(result, HistoryCourseListBean.class);
                if (historyCourseListBean.getCode() == 200) {
                    if (historyCourseListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getHistoryCourseList(historyCourseListBean.getData());
                } else {
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(historyCourseListBean.getMessage());
                }
            }
        });
    }

    /**
     * Returns the flag of the most recent paged call, whichever of the two lists it was for.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
