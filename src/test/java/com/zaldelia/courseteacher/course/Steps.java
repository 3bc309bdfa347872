package com.zaldelia.courseteacher.course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;

import org.robolectric.Robolectric;

/** Steps shared by the course tests: log in, tap a view, tap until the app opens a screen. */
final class Steps {

    private Steps() {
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

    /** Taps the view; the looper runs first, as the click debouncer of the bindings wants a frame between taps. */
    static void tap(Activity screen, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(viewId).performClick();
    }

    /** Taps the view until the screen starts another (a tap before the data is in opens nothing). */
    static Intent tapUntilStarted(Activity screen, int viewId) {
        Intent[] next = new Intent[1];
        assertTrue(Host.waitFor(() -> {
            screen.findViewById(viewId).performClick();
            next[0] = Host.nextStarted();
            return next[0] != null;
        }));
        return next[0];
    }
}
