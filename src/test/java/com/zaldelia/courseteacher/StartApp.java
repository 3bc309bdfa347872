package com.zaldelia.courseteacher;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in its host. It starts the stand-in server, launches the launcher screen
 * that the manifest names, lets the app move on by itself, and writes a screenshot of each screen
 * to target/screens/. It asserts nothing. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Host.open(launch);
        for (int step = 1; screen != null && step <= 5; step++) {
            System.out.println("screen " + step + ": " + screen.getClass().getName());
            Host.settle();
            Host.screenshot(screen, step + "-" + screen.getClass().getSimpleName());
            Intent next = Host.nextStarted();
            screen = next == null ? null : Host.open(next);
        }
    }
}
