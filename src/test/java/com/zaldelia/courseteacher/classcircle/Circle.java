/*
 * Helpers for the class-circle tests. pick answers a screen's media request from start to end: it
 * writes a file, clicks the add cell, sets up the picker screen from the request that the click
 * started, and feeds that picker's result code and result intent back to the screen that asked.
 */
package com.zaldelia.courseteacher.classcircle;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldelia.courseteacher.Host;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Helpers of the class-circle tests. */
final class Circle {

    private Circle() {
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Puts a file where the media picker stand-in picks from, and lets the screen pick it. */
    static void pick(Activity activity, View addCell, String name) throws IOException {
        // The file goes into files/media_picker before the click, so it is already there when the
        // picker screen is set up. Its bytes are just its own name in UTF-8.
        File dir = new File(activity.getFilesDir(), "media_picker");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        Host.click(addCell);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);
        Activity picker = Robolectric.buildActivity(me.bzcoder.mediapicker.MediaPickerActivity.class, request.intent).setup().get();
        shadow.receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
