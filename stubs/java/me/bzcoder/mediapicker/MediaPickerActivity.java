package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the media picker library's picking screen: shows nothing and picks, in name order,
 * the files in {@code getFilesDir()/media_picker}: at most the allowed number of images and of
 * videos (".mp4"). It returns their paths with RESULT_OK, or RESULT_CANCELED when there is none.
 */
public class MediaPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxImage = getIntent().getIntExtra(SmartMediaPicker.EXTRA_MAX_IMAGE, 0);
        int maxVideo = getIntent().getIntExtra(SmartMediaPicker.EXTRA_MAX_VIDEO, 0);

        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(getFilesDir(), "media_picker").listFiles();
        if (files != null) {
            Arrays.sort(files);
            int images = 0;
            int videos = 0;
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                if (file.getName().toLowerCase().endsWith(".mp4")) {
                    if (videos < maxVideo) {
                        paths.add(file.getAbsolutePath());
                        videos++;
                    }
                } else if (images < maxImage) {
                    paths.add(file.getAbsolutePath());
                    images++;
                }
            }
        }

        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(SmartMediaPicker.EXTRA_PATHS, paths);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
