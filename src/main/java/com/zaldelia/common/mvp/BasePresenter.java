/*
 * Holds its view through a weak reference and owns one YangRequest for subclasses. getView returns
 * null until attachView runs, after the view is garbage collected, and after detachView, which
 * first calls removeDisposable on the request and then clears the reference.
 */
package com.zaldelia.common.mvp;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.base.BaseJumpActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * @Describe 自定义基类Presenter，持有网络请求和视图弱引用
 */
public abstract class BasePresenter<V> extends BaseJumpActivity {

    protected YangRequest mYangRequest = new YangRequest();

    /**
     * A weak reference, so the presenter does not by itself keep the view reachable.
     */
    private Reference<V> mViewRef;

    public BasePresenter(AppCompatActivity activity) {
        super(activity);
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    protected V getView() {
        if (isViewAttached()) {
            return mViewRef.get();
        } else {
            return null;
        }
    }

    private boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        removeDisposable();
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public void removeDisposable() {
        if (mYangRequest != null) {
            mYangRequest.removeDisposable();
        }
    }

    //初始化数据
    public abstract void initData();

}
