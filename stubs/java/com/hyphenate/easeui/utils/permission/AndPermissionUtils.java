package com.hyphenate.easeui.utils.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the EaseUI permission helper of the Hyphenate IM kit: shows no permission dialog;
 * it reports the permissions the app already holds as granted, otherwise the missing ones as
 * denied.
 */
public class AndPermissionUtils {

    public static final String[] geCallPhone = {Manifest.permission.CALL_PHONE};
    public static final String[] twoCodePermissions = {Manifest.permission.CAMERA};

    private final Context context;
    private final AddPermissionCallback callback;

    public AndPermissionUtils(Context context, AddPermissionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestPermission(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(Arrays.asList(permissions)));
        } else {
            callback.onDenied(denied);
        }
    }

    public interface AddPermissionCallback {

        void onGranted(List<String> permissions);

        void onDenied(List<String> permissions);

        /** Back from the system settings screen. */
        void onComeback();
    }
}
