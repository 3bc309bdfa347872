/*
 * Wraps android.util.Log error and info calls behind a static switch that defaults to false, so
 * messages appear only while see is true.
 */
package com.zaldelia.courseteacher.utils;

import android.util.Log;

public class FeiLogUtil {
    //是否开启显示日志信息
    private static boolean see;

    public static void e(String tag, String msg) {
        if (see) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (see) {
            Log.i(tag, msg);
        }
    }
}
