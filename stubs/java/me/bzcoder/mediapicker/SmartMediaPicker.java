package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker library: no gallery or camera here. {@link #show()} opens
 * {@link MediaPickerActivity}, which hands back, unchanged, the files that lie in the app's
 * folder {@code new File(context.getFilesDir(), "media_picker")} (a test puts them there), and
 * {@link #getResultData} reads their paths from the result.
 */
public class SmartMediaPicker {

    static final int REQUEST_CODE = 6201;
    static final String EXTRA_MAX_IMAGE = "max_image";
    static final String EXTRA_MAX_VIDEO = "max_video";
    static final String EXTRA_PATHS = "paths";

    private final Activity activity;
    private final int maxImage;
    private final int maxVideo;

    private SmartMediaPicker(Builder builder) {
        this.activity = builder.activity;
        this.maxImage = builder.maxImage;
        this.maxVideo = builder.maxVideo;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public void show() {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(EXTRA_MAX_IMAGE, maxImage);
        intent.putExtra(EXTRA_MAX_VIDEO, maxVideo);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * @return the paths of the picked files; empty when the result is not a pick
     */
    public static List<String> getResultData(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return new ArrayList<>();
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_PATHS);
        return paths != null ? paths : new ArrayList<String>();
    }

    public static class Builder {

        private final Activity activity;
        private int maxImage = 9;
        private int maxVideo = 1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder withMaxImageSelectable(int maxImage) {
            this.maxImage = maxImage;
            return this;
        }

        public Builder withMaxVideoSelectable(int maxVideo) {
            this.maxVideo = maxVideo;
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}
