package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the image crop library: no crop screen here. {@link #start(Activity)} opens
 * {@link UCropActivity}, which copies the source image unchanged to the destination file and
 * returns the destination as the output.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Nothing is cropped, so the ratio does not change the result. */
    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    /** Nothing is scaled, so the size does not change the result. */
    public UCrop withMaxResultSize(int width, int height) {
        return this;
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * @return the file the crop wrote, or null when the result has none
     */
    public static Uri getOutput(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Look of the crop screen and format of its output; the stand-in copies the image as it is,
     * so none of these change the result.
     */
    public static class Options {

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
        }

        public void setCompressionQuality(int quality) {
        }
    }
}
