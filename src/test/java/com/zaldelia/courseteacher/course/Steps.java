package com.zaldelia.courseteacher.course;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelia.courseteacher.Host;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Steps shared by the course tests: tap a view, tap until the app opens a screen. */
final class Steps {

    private Steps() {
    }

    /** Taps the view after a frame: the bindings' click debouncer lets the next tap through only then. */
    static void tap(Activity screen, int viewId) {
        frame();
        screen.findViewById(viewId).performClick();
    }

    /**
     * Types the text and taps send with no frame in between: the comment screens empty the box on
     * each layout while no keyboard shows.
     */
    static void type(Activity screen, int editId, String text, int sendId) {
        frame();
        ((TextView) screen.findViewById(editId)).setText(text);
        screen.findViewById(sendId).performClick();
    }

    /** Taps the view until the screen starts another (a tap before the data is in opens nothing). */
    static Intent tapUntilStarted(Activity screen, int viewId) {
        Intent[] next = new Intent[1];
        assertTrue(Host.waitFor(() -> {
            frame();
            screen.findViewById(viewId).performClick();
            next[0] = Host.nextStarted();
            return next[0] != null;
        }));
        return next[0];
    }

    /**
     * The comment screens lay themselves out again on every layout (their keyboard listener sets
     * layout params each time), which never ends when frames run as soon as they are asked for:
     * frames then run only as the clock moves, 16 ms each, see {@link #frame()}. A pending layout
     * holds back the main looper's messages (replies too) until a frame runs, so waits run frames.
     */
    static void framesByClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Runs one frame (layout) and what is due; returns true, for use inside Host.waitFor. */
    static boolean frame() {
        Host.idleFor(16);
        return true;
    }

    /** True when the image view shows the drawable of that resource (the app's reply has come in). */
    static boolean shows(Activity screen, int imageId, int drawableId) {
        ImageView image = screen.findViewById(imageId);
        return image.getDrawable() != null && Shadows.shadowOf(image.getDrawable()).getCreatedFromResId() == drawableId;
    }
}
