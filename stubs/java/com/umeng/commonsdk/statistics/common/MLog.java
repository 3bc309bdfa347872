package com.umeng.commonsdk.statistics.common;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's logger: writes to the Android log.
 */
public class MLog {

    private static final String TAG = "MLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
