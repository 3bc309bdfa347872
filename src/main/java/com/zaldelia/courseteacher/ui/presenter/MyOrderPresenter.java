/*
 * Loads the signed-in user's orders page by page and cancels or deletes a single order, sending
 * each request through mYangRequest and handing results back to the attached view. Paging state
 * lives in currentPage: a refresh restarts at page 1, any other call moves on one page, and a
 * failed or rejected later page steps the counter back so the next load asks for that page again.
 * Each callback first checks that a view is still attached, parses the JSON with fastjson, and
 * treats code 200 as success; other codes show the server message as a toast.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.MyOrderListBean;
import com.zaldelia.courseteacher.ui.contract.MyOrderContract;

import java.util.HashMap;
import java.util.Map;

public class MyOrderPresenter extends MyOrderContract.AbstractMyOrderPresenter {

    /**
     * Page number of the latest list request, shared by every list call and its callbacks; its
     * default of 0 means a first non-refresh call also asks for page 1.
     */
    private int currentPage;
    /**
     * Whether the latest list call was a refresh, read back through isRefresh().
     */
    private boolean isRefresh;

    public MyOrderPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getMyOrderList(int type, boolean isRefresh, int status, BaseMvpObserver.ResponseListener listener) {
        // Example: after pages 1 and 2 are loaded, a refresh sets currentPage to 1 and the next
        // load-more moves it to 2 again.
        if (isRefresh) {
            currentPage = 1;//重置当前页面
        } else {
            currentPage++;
        }
        this.isRefresh = isRefresh;

        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("size", 10);
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("type", type);
        // Captures the page this request is for, so the callbacks roll back only if no newer
        // request has moved currentPage since.
        final int requestPage = currentPage;
        mYangRequest.getOrderList(map, new BaseMvpObserver<String>(status, listener) {
            @Override
            public void onError(Throwable e) {
                // Undoes the advance for a failed later page; page 1 never drops to 0, and a newer
                // request or refresh that changed currentPage is left alone. Example: load-more
                // from 2 sets 3, the error arrives while it is still 3, so it returns to 2 and the
                // next load-more asks for 3 again.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                MyOrderListBean bean = JSON.parseObject(response, MyOrderListBean.class);
                if (bean.getCode() == 200) {
                    // A success without data is reported as a parameter error and the view is not
                    // called.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getMyOrderList(bean.getData());
                } else {
                    // Same rollback as onError, for a request the server answered with a non-200
                    // code.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 取消订单
     *
     * @param id
     */
    @Override
    public void getCancelOrder(String id) {
        // The view learns of a successful cancel only through operateSuccess(); the response data
        // is not passed on.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        mYangRequest.getCancelOrder(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().operateSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 删除订单
     *
     * @param id
     */
    @Override
    public void getDeleteOrder(String id) {
        // Delete reports through the same operateSuccess() callback as cancel, so the callback
        // alone does not tell the view which one finished.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        mYangRequest.getDeleteOrder(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (getView() == null) return;
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().operateSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Reflects the flag of the most recent getMyOrderList call, set when its request is sent, not
     * when its response arrives.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}
