/*
 * Runs the app's update check: getVersion asks the server for the latest version, compares it with
 * the installed version name and, when the server's is newer, shows a forced or optional update
 * dialog whose buttons come back to onClick. Choosing to update either starts the download through
 * VersionUpdateUtils at once or first requests the version-update permissions, whose result
 * arrives in onGranted or onDenied. A progress dialog stays up until VersionUpdateUtils calls
 * downloadFinish. Paths that end without a download report through
 * NewVersionUpdateUtilsCallback.updateCancel, except that a refused permission or failed download
 * during a forced update on MainActivity closes that activity instead.
 */
package com.zaldelia.courseteacher.utils.update;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.APKVersionCodeUtils;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.VersionBean;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateForceDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewVersionUpdateUtils implements AndPermissionUtils.AddPermissionCallback, View.OnClickListener, VersionUpdateUtils.DownloadFinishInterface {
    private AppCompatActivity mContext;
    private ProgressDialog progressDialog;
    private VersionUpdateUtils updateUtils;
    /**
     * Filled from the version response; until then it is null, which downloadApk rejects with a
     * toast.
     */
    private String downUrl;
    private UpdateDialog mUpdateDialog;
    private UpdateForceDialog mUpdateForceDialog;
    //是否有新版本
    private boolean haveNewVersion = false;
    //判断是否强制更新
    private boolean forcedUpdate = false;
    private NewVersionUpdateUtilsCallback mCallback;
    private AndPermissionUtils mPermissionUtils;

    public NewVersionUpdateUtils(AppCompatActivity mContext, NewVersionUpdateUtilsCallback mCallback) {
        this.mContext = mContext;
        this.mCallback = mCallback;
        // Passing this routes permission results to onGranted and onDenied.
        mPermissionUtils = new AndPermissionUtils(mContext, this);
        updateUtils = new VersionUpdateUtils(mContext);
        // Download completion and failure come back to downloadFinish.
        updateUtils.setDownloadFinishInterface(this);
    }

    @Override
    public void onComeback() {

    }

    @Override
    public void onClick(View view) {
        // A tap that StringUtils.isFastClick reports as too fast is ignored entirely.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Declining closes any open dialog and reports the end of the check to the caller.
            case R.id.tvTalkToYouLater://稍后再说
                dialogDismiss();
                updateCancel();
                break;
            case R.id.tvUpdateNow://立即更新
                // With the permissions already held the download starts at once; otherwise
                // onGranted runs the same three steps once they are granted.
                if (mPermissionUtils.hasPermissions(AndPermissionUtils.versionUpdatePermissions)) {
                    dialogDismiss();
                    progressDialog();
                    updateUtils.downloadApk(downUrl);
                } else {
                    mPermissionUtils.requestPermission(AndPermissionUtils.versionUpdatePermissions);
                }
                break;
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        dialogDismiss();
        progressDialog();
        updateUtils.downloadApk(downUrl);
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        // Compares simple class names, so any activity class named MainActivity counts; a refused
        // forced update there closes the activity rather than letting the user go on.
        if (forcedUpdate && mContext.getClass().getSimpleName().equals(MainActivity.class.getSimpleName())) {//强制更新，并且是主页面
            mContext.finish();
        } else {
            updateCancel();
        }
    }

    @Override
    public void downloadFinish(int downloadStatus) {
        // Nulled after dismissing so a repeated call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // A failed download ends as a refused permission does.
        if (downloadStatus == DownloadManager.STATUS_FAILED) {
            // An empty list is enough because onDenied never reads it.
            onDenied(Collections.<String>emptyList());
        }
    }

    /**
     * 先请求版本接口，获取版本信息，再根据该结果处理。
     */
    public void getVersion() {
        YangRequest request = new YangRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 1);
        map.put("appVersion", APKVersionCodeUtils.getVerName(mContext));
        // onNext receives the raw JSON string, parsed here with fastjson into a VersionBean.
        request.getVersionType(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // The reply can arrive after the activity is gone; then nothing is shown and
                // updateCancel is not called either.
                if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                    return;
                }
                VersionBean bean = JSON.parseObject(s, VersionBean.class);
                // Any code other than 200 ends the check without a dialog.
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast("版本更新信息错误");
                        updateCancel();
                        return;
                    }
                    //标识已有新版本
                    haveNewVersion = true;
                    //判断是否强制更新
                    forcedUpdate = (bean.getData().getForceUpdate() == 1 ? true : false);
                    //设置下载地址
                    downUrl = bean.getData().getAndroidUrl();
                    //记录最新的版本号（无论是否升级）
                    BaseSharedPreferenceUtils.getInstance().setLatestVersionNumber(bean.getData().getAndroidVersion());
                    //android_version为0.0.5这种格式，当与当前应用的版本号一致，忽略升级提示
                    // Compared part by part, so "1.2.10" is older than "1.3.0".
                    if (compareVersions(bean.getData().getAndroidVersion(), APKVersionCodeUtils.getVerName(mContext)) <= 0) {
                        // An equal or older server version, for example 1.2.0 against an installed
                        // 1.2.0, ends the check with no dialog.
                        updateCancel();
                        return;
                    }

                    // The forced dialog cannot be cancelled and gets only the update-now label,
                    // unlike the optional one below.
                    if (forcedUpdate) {//强制更新。点击后直接下载apk和安装
                        mUpdateForceDialog = new UpdateForceDialog();
                        mUpdateForceDialog.setDialogCancelable(false);
                        mUpdateForceDialog.showDialog(mContext.getSupportFragmentManager(), mContext.getResources().getString(R.string.update_content), mContext.getResources().getString(R.string.update_now), NewVersionUpdateUtils.this);
                    } else {//非强制升级。点击稍后再说则跳转原界面
                        mUpdateDialog = new UpdateDialog();
                        mUpdateDialog.setDialogCancelable(true);
                        mUpdateDialog.showDialog(mContext.getSupportFragmentManager(), mContext.getResources().getString(R.string.update_content), mContext.getResources().getString(R.string.talk_to_you_later), mContext.getResources().getString(R.string.update_now), NewVersionUpdateUtils.this);
                    }
                } else {
                    updateCancel();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed request ends the check the same way as a non-200 reply.
                updateCancel();
            }
        });

    }

    /**
     * Compares dotted versions part by part (missing parts count as 0): negative, 0 or positive.
     */
    private static int compareVersions(String a, String b) {
        // A part that is not a plain number, such as "0-beta" in "1.0-beta", makes parseInt throw
        // NumberFormatException; a null argument throws on split.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // Example: "1.2.10" against "1.3.0" ties on 1, then 2 against 3 returns -1; "1.2" against
        // "1.2.0" counts the missing third part as 0 and returns 0.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /**
     * 提醒下载进度
     */
    private void progressDialog() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("正在下载，请稍等...");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallowing the back key and ignoring outside touches keeps the dialog up until
                // downloadFinish dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 关闭dialog
     */
    private void dialogDismiss() {
        // Either dialog may be open; each is dismissed and cleared, so later calls do nothing.
        if (mUpdateDialog != null) {
            mUpdateDialog.dismiss();
            mUpdateDialog = null;
        }
        if (mUpdateForceDialog != null) {
            mUpdateForceDialog.dismiss();
            mUpdateForceDialog = null;
        }
    }

    /**
     * 升级完成(有升级或无升级)
     */
    private void updateCancel() {
        // With a null callback the end of the check goes unreported.
        if (mCallback != null) {
            mCallback.updateCancel();
        }
    }

    public interface NewVersionUpdateUtilsCallback {
        /**
         * Called when the check finishes without an install being started.
         */
        void updateCancel();
    }

}
