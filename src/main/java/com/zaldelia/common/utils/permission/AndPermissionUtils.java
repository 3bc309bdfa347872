package com.zaldelia.common.utils.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and reports the outcome to an AddPermissionCallback. Permissions
 * already held are reported as granted at once. The system dialog's answer is received by a
 * small invisible fragment added to the activity, so the activity needs no forwarding code.
 */
public class AndPermissionUtils {

    /**
     * Storage permissions for reading pictures: READ_MEDIA_IMAGES from Android 13, read access
     * from Android 10, read and write before that.
     */
    private static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Camera and album.
     */
    public static final String[] picturePermissions = concat(new String[]{Manifest.permission.CAMERA}, STORAGE_PERMISSIONS);

    /**
     * Scanning a QR code.
     */
    public static final String[] twoCodePermissions = {Manifest.permission.CAMERA};

    /**
     * Downloading the new APK to the public Downloads folder; from Android 10 that needs none.
     */
    public static final String[] versionUpdatePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new String[0]
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] geCallPhone = {Manifest.permission.CALL_PHONE};

    /**
     * Saving a picture to the gallery.
     */
    public static final String[] readAndWite = STORAGE_PERMISSIONS;

    private static final String FRAGMENT_TAG = "AndPermissionUtils";
    private static final int REQUEST_CODE = 0x10;

    private AppCompatActivity mActivity;
    private AddPermissionCallback mCallback;

    public AndPermissionUtils(AppCompatActivity activity, AddPermissionCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls onGranted when all are held or granted, otherwise onDenied with the refused ones.
     */
    public void requestPermission(String[] permissions) {
        if (hasPermissions(permissions)) {
            mCallback.onGranted(Arrays.asList(permissions));
            return;
        }
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        FragmentManager manager = mActivity.getSupportFragmentManager();
        Fragment old = manager.findFragmentByTag(FRAGMENT_TAG);
        if (old != null) {
            manager.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mCallback = mCallback;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    private static String[] concat(String[] first, String[] second) {
        String[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Receives the answer of the system permission dialog and removes itself.
     */
    public static class PermissionFragment extends Fragment {

        private AddPermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A copy restored after the process was killed has no callback left to answer.
            if (mCallback == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (mCallback == null) {
                return;
            }
            // An empty answer means the request was interrupted; that counts as refused.
            if (denied.isEmpty() && !granted.isEmpty()) {
                mCallback.onGranted(granted);
            } else {
                mCallback.onDenied(denied.isEmpty() ? Arrays.asList(permissions) : denied);
            }
        }
    }

    public interface AddPermissionCallback {

        /**
         * All the asked permissions are held.
         */
        void onGranted(@NonNull List<String> permissions);

        /**
         * At least one was refused; the list holds the refused ones.
         */
        void onDenied(@NonNull List<String> permissions);

        /**
         * The user came back from the app's settings page, where permissions may have been
         * changed by hand.
         */
        void onComeback();
    }
}
