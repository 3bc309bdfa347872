package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.Host;

import java.lang.reflect.Field;

/** Helpers of the older screens' tests. */
final class Older {

    private Older() {
    }

    /** Clicks a view as a user would, past the app's half-second double-tap guard. */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        try {
            Field last = StringUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        assertTrue(view.performClick());
        Host.idleFor(100);
    }

    /** Waits for the app to start the screen, and returns its intent. */
    static Intent waitStarted(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(Host.waitFor(() -> (next[0] = Host.nextStarted()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
