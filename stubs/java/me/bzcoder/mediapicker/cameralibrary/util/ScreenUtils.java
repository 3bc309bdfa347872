package me.bzcoder.mediapicker.cameralibrary.util;

import android.content.Context;

/**
 * Stand-in for the media picker library's screen helper: the screen size in px.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
