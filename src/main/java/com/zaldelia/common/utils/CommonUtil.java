/*
 * Static helpers for screens: reading manifest meta-data, converting dp to pixels by display
 * density, measuring text, rounding decimals, and showing or hiding the soft keyboard. None of
 * them keep state; each reads what it needs from the Context, View or TextView it is given.
 */
package com.zaldelia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.math.BigDecimal;

public class CommonUtil {

    /**
     * Reads a manifest &lt;meta-data&gt; value of the application; "" when it is absent.
     */
    public static String getApplicationMetaValue(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the application declares no meta-data. String.valueOf turns
            // numbers or booleans declared there into text.
            if (metaData != null && metaData.get(name) != null) {
                return String.valueOf(metaData.get(name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returned both when the key is absent and when the package lookup fails, so callers
        // cannot tell those cases apart.
        return "";
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 6 dp at density 2.75 gives 16.5 + 0.5 = 17.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width in pixels that the text takes on one line with the TextView's paint.
     */
    public static float getTextViewLength(TextView textView, String text) {
        if (text == null) {
            return 0;
        }
        return textView.getPaint().measureText(text);
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. (0.125, 2) gives 0.13.
     */
    public static double handleDoubleValue(double value, int digits) {
        // BigDecimal cannot represent NaN or infinity, so these return 0 before the conversion is
        // tried.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        // String.valueOf gives the decimal text as the double prints, so 1.005 with digits 2
        // rounds to 1.01. A BigDecimal built from the double itself would see 1.00499… and give
        // 1.0.
        return new BigDecimal(String.valueOf(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's window token is used so the keyboard of this
            // window can still be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        // Focus is requested first because the input method is shown for the focused view.
        // SHOW_IMPLICIT asks without forcing it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
