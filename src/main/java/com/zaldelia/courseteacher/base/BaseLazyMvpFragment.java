/*
 * Lazy-loading fragment base that owns an MVP presenter. onCreate builds the presenter once
 * through createPresenter and attaches this fragment as its view, and onDestroyView detaches it
 * before the view is torn down. The loading and error callbacks do nothing, and toasts go through
 * ToastUtils.
 */
package com.zaldelia.courseteacher.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zaldelia.common.base.BaseLazyFragment;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.common.utils.common.ToastUtils;

/**
 * 基于懒加载的Fragment
 */
public abstract class BaseLazyMvpFragment<V, T extends BasePresenter<V>> extends BaseLazyFragment implements BaseView {

    protected T mPresenter;

    protected abstract T createPresenter();

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing presenter is kept, so createPresenter runs only when none is set.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            // Unchecked cast, so a subclass has to implement its own view type V.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Detached before super.onDestroyView, so the presenter stops reaching the view while
            // it still exists.
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void hideLoadingViewCallback() {

    }

    @Override
    public void showLoadingViewCallback() {

    }

    @Override
    public void showHttpError() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.shortToast(msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.shortToast(getResources().getString(resId));
    }

}
