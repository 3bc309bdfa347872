package com.zaldelia.courseteacher.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.zaldelia.common.base.MyBaseApplication;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: request time stamps, the keyboard, the notch, bitmaps
 * written to files or to the gallery, and the two-tab bars.
 */
public class MyUtils {

    /**
     * Current time in milliseconds, sent as "time" so a request is never served from a cache and
     * used to make file names unique.
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Current time in milliseconds, sent as "timer" with the user-info requests.
     */
    public static String getTimer() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Today's date for headers, for example "2020年05月06日 星期三".
     */
    public static String getStringDay() {
        return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date());
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache folder and returns that file, or null when
     * it cannot be written.
     */
    public static File getFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(MyBaseApplication.getInstance().getCacheDir(), "img" + getTime() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            FeiLogUtil.i("fei", e.toString());
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * True when the screen has a display cutout (Android 9+); older systems report none.
     */
    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * Hides the soft keyboard of the view that has the focus in this activity.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Adds the bitmap to the system gallery and tells the user whether it worked.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        String url = null;
        if (bitmap != null) {
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "img" + getTime(), null);
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.shortToast("保存失败");
        } else {
            ToastUtils.shortToast("已保存到相册");
        }
    }

    /**
     * Uri of a local file path, as handed to the crop screen.
     */
    public static Uri stringToUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Marks the tab at selectedIndex in a tab bar whose tabs each hold the indicator line at index 0
     * and the label at index 1.
     */
    public static void changeTabSelectState(LinearLayout parentView, int selectedIndex) {
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parentView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                View line = ((ViewGroup) childAt).getChildAt(0);
                AppCompatTextView textView = (AppCompatTextView) ((ViewGroup) childAt).getChildAt(1);
                if (selectedIndex == i) {
                    line.setVisibility(View.VISIBLE);
                    textView.setTextColor(parentView.getResources().getColor(R.color.color_15be76));
                } else {
                    line.setVisibility(View.GONE);
                    textView.setTextColor(parentView.getResources().getColor(R.color.color_808080));
                }
            }
        }
    }
}
