/*
 * Downloads an APK through the system DownloadManager into the public Downloads folder under a
 * timestamp name, then waits for the download-complete broadcast and looks up that task's status.
 * On success it notifies the registered DownloadFinishInterface, checks that the file has this
 * app's package name and signatures, and opens the system installer. On failure it reports
 * STATUS_FAILED, or finishes the activity when no listener is set. downloadApk must run before the
 * receiver can fire, since it sets mTaskId, versionName and downloadManager.
 */
package com.zaldelia.courseteacher.utils.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.umeng.commonsdk.statistics.common.MLog;

import java.io.File;
import java.util.Arrays;

/**
 * 版本升级。自己封装
 */
public class VersionUpdateUtils {

    private Context context;
    private DownloadFinishInterface downloadFinishInterface;
    private DownloadManager downloadManager;
    /**
     * Id of the latest enqueued download; only this task is checked, so a second downloadApk call
     * replaces the tracked one.
     */
    private long mTaskId;
    /**
     * Also serves as the downloaded file's name, with no extension, rebuilt in checkDownloadStatus
     * to find the APK.
     */
    private String versionName;//系统当前时间戳
    public VersionUpdateUtils(Context context) {
        this.context = context;
    }

    //注册回调
    public void setDownloadFinishInterface(DownloadFinishInterface finishInterface) {
        this.downloadFinishInterface = finishInterface;
    }

    /**
     * 下载APK(通过DownloadManager)
     *
     * @param downUrl
     */
    public void downloadApk(String downUrl) {
        // A URL with a query after ".apk", or one ending in ".zip", fails this test, so only a
        // toast appears and nothing is enqueued or registered.
        if (!TextUtils.isEmpty(downUrl) && (downUrl.startsWith("http") || downUrl.startsWith("https"))
                && (downUrl.endsWith("apk") || downUrl.endsWith("APK"))) {
            versionName = System.currentTimeMillis() + "";
            Uri uri = Uri.parse(downUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // 设置下载路径和文件名
            request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(downUrl)));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, versionName);

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(false);
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            mTaskId = downloadManager.enqueue(request);
            // Registered after enqueue and left registered while the task is paused, pending or
            // running; only success or failure unregisters it.
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));//注册广播
        } else {
            ToastUtils.longToast(context.getResources().getString(R.string.down_load_address_error));
        }
    }

    //下载完成回调。
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread, so the status check and any install start from
            // there.
            checkDownloadStatus();
        }
    };

    /**
     * 检查下载状态
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);//筛选下载任务，传入任务ID，可变参数
        Cursor c = downloadManager.query(query);
        // An empty cursor skips all handling; the cursor is closed either way.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    MLog.i(">>>下载暂停");
                    break;
                case DownloadManager.STATUS_PENDING:
                    MLog.i(">>>下载延迟");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    MLog.i(">>>正在下载");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    MLog.i(">>>下载完成");
                    context.unregisterReceiver(receiver);
                    if (downloadFinishInterface != null) {
                        // Success reports 2 and failure STATUS_FAILED.
                        downloadFinishInterface.downloadFinish(2);
                    }
                    // Same path downloadApk chose: the public Downloads folder plus the timestamp
                    // in versionName.
                    File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + versionName);
                    // The listener was already told of success, so its progress dialog closes even
                    // when the install is refused here.
                    if (isSignedLikeThisApp(apkFile)) {
                        installAPK(apkFile);//下载完成安装
                    } else {
                        // A package or signature mismatch is shown to the user as a plain download
                        // failure.
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        MLog.i(">>>安装包签名不一致");
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    context.unregisterReceiver(receiver);
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    // The listener decides whether the screen closes.
                    if (downloadFinishInterface != null) {
                        // NewVersionUpdateUtils turns this into onDenied; without a listener,
                        // context must be an Activity or the cast in the else branch throws
                        // ClassCastException.
                        downloadFinishInterface.downloadFinish(DownloadManager.STATUS_FAILED);
                    } else {
                        ((Activity) context).finish();
                    }
                    MLog.i(">>>下载失败");
                    break;
            }
        }
        c.close();
    }


    /**
     * 校验安装包的包名和签名与当前应用一致
     */
    private boolean isSignedLikeThisApp(File apkfile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects an unreadable file, one without signatures, or a valid APK of a different
        // package.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same number of signatures in the same order, each compared
            // with Signature.equals.
            return Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package info cannot be read, the file is treated as not matching.
            return false;
        }
    }

    /**
     * 安装APK文件
     * 7.0需要FileProvider。8.0需要REQUEST_INSTALL_PACKAGES
     */
    protected void installAPK(File apkfile) {
        Log.i("大小", "installAPK: " + apkfile.length());
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so this branch carries only the read grant that lets
            // the installer open the content URI.
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority, package name plus ".fileProvider", must match a FileProvider declared
            // in the manifest, or getUriForFile fails.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkfile);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Below N a plain file URI is passed, and NEW_TASK lets a non-activity context start
            // the installer.
            i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * 下载结束的回调
     */
    public interface DownloadFinishInterface {
        /**
         * Called from the broadcast receiver on the main thread, once per finished or failed
         * download.
         */
        public void downloadFinish(int downloadStatus);
    }

}
