package com.zaldelia.common.api.base;

import com.zaldelia.common.R;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.common.utils.common.ToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request. Subclasses handle the reply in onNext. Depending on the constructor it
 * also shows and hides the view's loading dialog, or tells a listener with its code when the
 * request has ended (for closing refresh / load-more states). A failed request shows a toast.
 */
public abstract class BaseMvpObserver<T> extends DisposableObserver<T> {

    private BaseView mBaseView;
    private ResponseListener mResponseListener;
    private int mCode;

    public BaseMvpObserver() {
    }

    public BaseMvpObserver(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * @param code handed back to the listener, e.g. 1 refresh, 2 load more
     */
    public BaseMvpObserver(int code, ResponseListener listener) {
        mCode = code;
        mResponseListener = listener;
    }

    @Override
    protected void onStart() {
        if (mBaseView != null) {
            mBaseView.showLoadingViewCallback();
        }
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        finish();
        ToastUtils.shortToast(R.string.get_data_fail);
    }

    @Override
    public void onComplete() {
        finish();
    }

    private void finish() {
        if (mBaseView != null) {
            mBaseView.hideLoadingViewCallback();
        }
        if (mResponseListener != null) {
            mResponseListener.response(mCode);
        }
    }

    /**
     * Told with the observer's code when its request has completed or failed.
     */
    public interface ResponseListener {
        void response(int code);
    }

    /**
     * For screens that close a dialog when a request is done.
     */
    public interface DialogListener {
        void closeDialog();
    }
}
