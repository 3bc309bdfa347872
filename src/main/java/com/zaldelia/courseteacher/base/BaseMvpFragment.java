/*
 * Fragment base that owns an MVP presenter, a YangRequest and a preferences helper, all made in
 * onCreate. The presenter's loading callbacks show and hide a LoadingDialog in the child fragment
 * manager. onDestroyView detaches the presenter, closes the dialog and disposes outstanding
 * requests. Dialog calls are skipped when the host is missing, destroyed or finishing.
 */
package com.zaldelia.courseteacher.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.base.MyBaseFragment;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.LoadingDialog;

public abstract class BaseMvpFragment<V, T extends BasePresenter<V>> extends MyBaseFragment implements BaseView, LoadingDialog.OnDialogCancelListener {

    protected T mPresenter;
    protected YangRequest mYangRequest;
    private LoadingDialog mLoadingDialog;
    protected BaseSharedPreferenceUtils mSharedPreferenceUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing presenter is kept, and a null from createPresenter leaves nothing attached.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        mYangRequest = new YangRequest();
        mSharedPreferenceUtils = new BaseSharedPreferenceUtils();
    }

    protected abstract T createPresenter();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // The presenter is detached first and requests are disposed after, so pending results can
        // no longer reach the destroyed view.
        closeLoadingDialog();
        removeDisposable();
    }

    public void removeDisposable() {
        if (mPresenter != null) {
            mPresenter.removeDisposable();
        }
        if (mYangRequest != null) {
            mYangRequest.removeDisposable();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.shortToast(msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.shortToast(getResources().getString(resId));
    }

    /**
     * 显示对话框
     */
    public void showLoadingDialog() {
        // Without a live host activity the dialog cannot be shown, so the call does nothing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }

        // An earlier dialog is closed before its reference is replaced.
        closeLoadingDialog();
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.show(getChildFragmentManager());
    }

    /**
     * 关闭对话框
     */
    public void closeLoadingDialog() {
        // If this guard returns, the dialog reference is kept.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        if (mLoadingDialog != null) {
            // Pending show transactions are run first, so a dialog not yet showing is also closed.
            getChildFragmentManager().executePendingTransactions();
            mLoadingDialog.dismissAllowingStateLoss();
            // Clearing the reference makes the next show create a fresh dialog.
            mLoadingDialog = null;
        }
    }

    @Override
    public void showLoadingViewCallback() {
        showLoadingDialog();
    }

    @Override
    public void hideLoadingViewCallback() {
        closeLoadingDialog();
    }

    //dialog 监听按钮
    @Override
    public void onCancel() {
        //这里可以点击取消按钮时，取消正在进行的请求
        removeDisposable();
    }

    @Override
    public void showHttpError() {

    }


}
