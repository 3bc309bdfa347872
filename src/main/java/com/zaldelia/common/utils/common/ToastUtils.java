package com.zaldelia.common.utils.common;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.zaldelia.common.base.MyBaseApplication;

/**
 * Toasts on the application context, so they can be shown from anywhere and outlive a closed
 * screen. An empty message shows nothing.
 */
public class ToastUtils {

    public static void shortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void shortToast(@StringRes int resId) {
        show(MyBaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void longToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(MyBaseApplication.getInstance().getApplicationContext(), message, duration).show();
    }
}
