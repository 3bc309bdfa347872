/*
 * Base activity that owns an MVP presenter and a YangRequest, shows a LoadingDialog for the
 * presenter's loading callbacks and reacts to the chat connection being lost. onDestroy detaches
 * the presenter and disposes requests. While resumed, the activity listens for EMClient connection
 * events. If the account logs in on another device, a non-cancelable dialog is shown whose button
 * unbinds the push alias, logs out, clears stored user data and opens the login screen.
 */
package com.zaldelia.courseteacher.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.example.jpush.TagAliasOperatorHelper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.LoadingDialog;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateForceDialog;

public abstract class BaseMvpActivity<V, T extends BasePresenter<V>> extends BaseActivity implements BaseView, LoadingDialog.OnDialogCancelListener,
        EMConnectionListener {

    protected T mPresenter;
    protected YangRequest mYangRequest;
    private LoadingDialog mLoadingDialog;
    private boolean isOffline;
    private boolean isShow;
    private static AppCompatActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The presenter and request holder are made before super.onCreate, so both exist by the
        // time the parent's onCreate runs.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        mYangRequest = new YangRequest();
        // Each new instance overwrites this reference; it is cleared when that instance is destroyed.
        activity = this;
        super.onCreate(savedInstanceState);
    }

    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // releaseDialog only drops the reference; the dialog itself is not dismissed here.
        releaseDialog();
        // Cancels the subscriptions of both the presenter and the request holder.
        removeDisposable();
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isShow limits the another-device dialog to the activity that is in the foreground.
        isShow = true;
        // Added on resume and removed on pause, so only a visible activity receives connection
        // events.
        EMClient.getInstance().addConnectionListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
        EMClient.getInstance().removeConnectionListener(this);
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
        // A fragment dialog cannot be shown on a destroyed or finishing activity. Each call
        // dismisses any earlier dialog before its reference is replaced.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.show(getSupportFragmentManager());
    }

    /**
     * 关闭对话框
     */
    public void closeLoadingDialog() {
        // On a destroyed or finishing activity the reference is kept; onDestroy releases it.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        releaseDialog();
    }

    private void releaseDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog = null;
        }
    }

    //dialog 监听按钮
    @Override
    public void onCancel() {
        //这里可以点击取消按钮时，取消正在进行的请求
        releaseDialog();
        // A user cancel drops the dialog reference and cancels the requests in progress.
        removeDisposable();
    }

    /**
     * 网络状态改变
     */
    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(final int error) {
        // Connection callbacks can arrive off the UI thread, so the dialog work is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Of the three branches, only login on another device shows anything, and only
                // when the client is still disconnected and this activity is in the foreground.
                if (error == EMError.USER_REMOVED) {
                } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    // 显示帐号在其他设备登录
                    if (!EMClient.getInstance().isConnected() && isShow) {
                        showExitLoginDialog();
                    }
                } else {
                    NetUtils.hasNetwork(BaseMvpActivity.this);
                }
            }
        });

    }

    private void showExitLoginDialog() {
        // With isOffline set, the next back press clears the flag instead of finishing the
        // activity.
        isOffline = true;
        UpdateForceDialog dialog = new UpdateForceDialog();
        dialog.setDialogCancelable(false);
        dialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.accoun_login_anther_device_hit), getResources().getString(R.string.ok_text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The push alias is unbound only for a real custom id, so neither an empty value
                // nor "0" is unbound.
                if (!TextUtils.isEmpty(mSharedPreferenceUtils.getCustomId()) && !mSharedPreferenceUtils.getCustomId().equals("0")) {
                    TagAliasOperatorHelper.getInstance().unbindAlias(mContext, mSharedPreferenceUtils.getCustomId());
                }
                EMClient.getInstance().logout(true);
                //清除用户信息
                mSharedPreferenceUtils.setUserBasicInfo(null);
                mSharedPreferenceUtils.setToken("");
                mSharedPreferenceUtils.setCustomId("");
                mSharedPreferenceUtils.setLoginStatus(false);
                mSharedPreferenceUtils.setUserInfo(null);
                Bundle bundle = new Bundle();
                bundle.putBoolean("action_is_jump_main", true);
                showActivity(SecondLoginActivity.class, bundle);

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Trace: normally a back press finishes here. Right after the another-device dialog,
            // the first back press only resets isOffline, and later ones finish again.
            if (isOffline == false) {
                this.finish();
            } else {
                isOffline = false;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void showLoadingViewCallback() {
        // The presenter's loading callbacks map straight onto the activity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoadingViewCallback() {
        closeLoadingDialog();
    }

    @Override
    public void showHttpError() {

    }
}
