package com.zaldelia.umeng;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a link or a picture to WeChat or QQ. The share SDK says whether the platform app is
 * there; the content is then handed to that app. The listener hears onStart, then onResult once
 * the app took the content, or onError. A null platform (the share dialog was cancelled) shares
 * nothing.
 */
public class UMUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * True when an app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares a web page: title, description and link (imageUrl is the page's thumbnail).
     */
    public static void share(Activity activity, SHARE_MEDIA platform, UMShareListener listener,
                             String url, String title, String content, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, joinText(title, content, url));
        send(activity, platform, listener, intent);
    }

    /**
     * Shares a picture given by its URL, with title and description.
     */
    public static void shareImageByUrl(Activity activity, SHARE_MEDIA platform, UMShareListener listener,
                                       String title, String content, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, joinText(title, content, imageUrl));
        send(activity, platform, listener, intent);
    }

    /**
     * Shares a picture (for example a poster drawn by the app) with title, description and link.
     */
    public static void shareImageByBitmap(Activity activity, SHARE_MEDIA platform, UMShareListener listener,
                                          String url, String title, String content, Bitmap bitmap) {
        if (platform == null) {
            return;
        }
        if (bitmap == null) {
            listener.onStart(platform);
            listener.onError(platform, new IllegalArgumentException("no picture to share"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, joinText(title, content, url));
        // The picture is handed over through the gallery, where the other app can read it.
        String image = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, content);
        if (image == null) {
            listener.onStart(platform);
            listener.onError(platform, new IllegalStateException("picture could not be stored"));
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        send(activity, platform, listener, intent);
    }

    private static void send(Activity activity, SHARE_MEDIA platform, UMShareListener listener, Intent intent) {
        if (platform == null) {
            return;
        }
        listener.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.onError(platform, new IllegalStateException(platform + " is not installed"));
            return;
        }
        intent.setPackage(platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? QQ_PACKAGE : WECHAT_PACKAGE);
        try {
            activity.startActivity(intent);
            listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            listener.onError(platform, e);
        }
    }

    private static String joinText(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
