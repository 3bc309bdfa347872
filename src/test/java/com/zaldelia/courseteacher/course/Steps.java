package com.zaldelia.courseteacher.course;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.StandInServer;
import butterknife.internal.DebouncingOnClickListener;

/** Steps shared by the course tests: log in, tap a view, tap until the app opens a screen. */
final class Steps {

    private Steps() {
    }

    /**
     * Host.server(), with the bindings' clicks let through: their debouncer is a static flag that
     * a test may leave off (its re-enabling post dies with that test's looper).
     */
    static StandInServer start() {
        StandInServer server = Host.server();
        clicksOn();
        return server;
    }

    /** Leaves the bindings' clicks on for the tests that come next. */
    static void clicksOn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs a seeded teacher in through the app's log-in screen. */
    static void logIn(String phone) {
        Intent intent = new Intent().putExtra("action_is_jump_main", true);
        SecondLoginActivity login = Robolectric.buildActivity(SecondLoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.cet_new_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.cet_new_login_pass)).setText("123456");
        login.findViewById(R.id.tv_login_true).performClick();
        assertTrue(Host.waitFor(BaseSharedPreferenceUtils.getInstance()::isLogin));
        Host.idleFor(700);
        while (Host.nextStarted() != null) {
            // the main screen that the log-in opens: the tests open their own
        }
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
