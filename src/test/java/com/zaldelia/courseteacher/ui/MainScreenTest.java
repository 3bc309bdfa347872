/*
 * Covers MainActivity's tabs, the refresh of the user, the version check with its normal and
 * forced update dialogs and download, and the end of the session when the IM client reports a
 * log-in on another device. Tests change the server's teacher or version record before openMain
 * builds the activity, so the screen loads the changed data. shown and dialog scan the support
 * fragment manager for the visible tab and for any update dialog. forgetEarlierScreens clears the
 * shared EMClient's listeners first, so that only the current screen reacts to the disconnect.
 */
package com.zaldelia.courseteacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.store.StoreActivity;
import com.zaldelia.courseteacher.ui.fragment.my.MyCenterFragment;
import com.zaldelia.courseteacher.ui.fragment.school.FollowSchoolFragment;
import com.zaldelia.courseteacher.ui.fragment.school.SchoolGroupFragment;
import com.zaldelia.courseteacher.ui.fragment.school.SecondArticleVideoFragment;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateForceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import backend.StandInServer;

/** The main screen: its four tabs, the user refresh, the update check and the forced log-out. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private StandInServer server;
    private BaseSharedPreferenceUtils prefs;

    @Before
    public void setUp() {
        server = Host.server();
        prefs = BaseSharedPreferenceUtils.getInstance();
    }

    @Test
    public void theClassTabFollowsTheTeachersOnFocus() {
        // Teacher 13800000001 gets FollowSchoolFragment as the first tab and 13800000002 gets
        // SchoolGroupFragment, so that tab depends on who is logged in.
        Host.logIn("13800000001");
        assertEquals(FollowSchoolFragment.class, shown(openMain()).getClass());
        Host.logIn("13800000002");
        assertEquals(SchoolGroupFragment.class, shown(openMain()).getClass());
    }

    @Test
    public void theCourseStoreAndMyTabs() {
        Host.logIn("13800000002");
        MainActivity main = openMain();
        tab(main, R.id.layoutCourse);
        assertEquals(SecondArticleVideoFragment.class, shown(main).getClass());
        tab(main, R.id.layoutMy);
        assertEquals(MyCenterFragment.class, shown(main).getClass());
        // The store tab starts StoreActivity instead of switching fragments, so the My tab stays
        // the one shown.
        tab(main, R.id.layoutStore);
        assertEquals(StoreActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertEquals(MyCenterFragment.class, shown(main).getClass());
    }

    @Test
    public void theStoreTabSendsALoggedOutUserToLogIn() {
        MainActivity main = openMain();
        assertTrue(Host.waitFor(() -> Host.nextStarted() != null));   // detailSelf: 1010, log in again
        tab(main, R.id.layoutStore);
        assertEquals(SecondLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMyTabShowsTheUserAsTheServerHasItNow() {
        Host.logIn("13800000002");
        // The name is changed on the server after log-in, so seeing it on screen proves the user
        // was fetched again.
        server.find("teacher", "id", 2).put("teacherName", "李静老师");
        MainActivity main = openMain();
        tab(main, R.id.layoutMy);
        TextView name = main.findViewById(R.id.tv_my_name);
        assertTrue(Host.waitFor(() -> {
            // Idles on each check, so the refresh request has time to answer.
            Host.idleFor(100);
            return "李静老师".equals(name.getText().toString());
        }));
        // The refreshed user is also written back to the preferences.
        assertEquals("李静老师", prefs.getUserInfo().getTeacherName());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogOrTheForcedOne() {
        // 1.0.1 is newer than the app, since 1.0.0 shows nothing below; forceUpdate 0 gives the
        // ordinary dialog and 1 gives the forced one.
        version("1.0.1", 0);
        MainActivity main = openMain();
        assertTrue(Host.waitFor(() -> dialog(main) != null));
        assertEquals(UpdateDialog.class, dialog(main).getClass());
        version("1.1.0", 1);
        MainActivity forced = openMain();
        assertTrue(Host.waitFor(() -> dialog(forced) != null));
        assertEquals(UpdateForceDialog.class, dialog(forced).getClass());
        // update now queues the APK into the downloads folder that the install step reads it back from
        View now = dialog(forced).getView().findViewById(R.id.tvUpdateNow);
        // The button must have a real size, meaning the dialog has been laid out, before it is
        // clicked.
        assertTrue(now.getWidth() > 0 && now.getHeight() > 0);
        Host.click(now);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) forced.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The download is the record's androidUrl, saved into the public downloads folder.
        assertEquals(StandInServer.HOST + "/files/app.apk", request.getUri().toString());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                new File(request.getDestination().getPath()).getParentFile());
    }

    @Test
    public void aFailedDownloadClosesTheMainScreenOnlyForAForcedUpdate() {
        // Both cases run in one test, forceUpdate 0 and then 1, each with a new main screen.
        for (int forceUpdate : new int[]{0, 1}) {
            version("1.0.1", forceUpdate);
            MainActivity main = openMain();
            assertTrue(Host.waitFor(() -> dialog(main) != null));
            Host.click(dialog(main).getView().findViewById(R.id.tvUpdateNow));
            ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
            // Marks the latest request as failed and sends the completion broadcast the screen
            // handles.
            shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).setStatus(DownloadManager.STATUS_FAILED);
            main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            Host.idleFor(100);
            // Only the forced case closes the main screen.
            assertEquals(forceUpdate == 1, main.isFinishing());
        }
    }

    @Test
    public void theSameOrAnOlderVersionShowsNothing() {
        for (String version : new String[]{"1.0.0", "0.10.1"}) {
            // Even with forceUpdate 1, a version equal to the app's or older brings no dialog.
            version(version, 1);
            MainActivity main = openMain();
            // The stored latest version shows that the check has answered before the test asserts
            // that no dialog came.
            assertTrue(Host.waitFor(() -> version.equals(prefs.getLoatestVersionNumber())));
            Host.idleFor(100);
            assertNull(version, dialog(main));
        }
    }

    @Test
    public void logInOnAnotherDeviceEndsTheSession() throws Exception {
        Host.logIn("13800000001");
        forgetEarlierScreens();
        MainActivity main = openMain();
        Host.settle();
        // The IM client reports a disconnect because the same user logged in on another device.
        EMClient.getInstance().reportDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        assertTrue(Host.waitFor(() -> dialog(main) != null));
        DialogFragment dialog = dialog(main);
        // The log-out notice uses UpdateForceDialog, and its tvUpdateNow button confirms it.
        assertEquals(UpdateForceDialog.class, dialog.getClass());
        dialog.getView().findViewById(R.id.tvUpdateNow).performClick();
        // Confirming clears the login state and the token, then starts the log-in screen.
        assertFalse(prefs.isLogin());
        assertEquals("", prefs.getToken());
        Intent next = Host.nextStarted();
        assertEquals(SecondLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private void version(String androidVersion, int forceUpdate) {
        JSONObject v = new JSONObject();
        v.put("appType", 1);
        v.put("androidVersion", androidVersion);
        v.put("androidUrl", StandInServer.HOST + "/files/app.apk");
        v.put("forceUpdate", forceUpdate);
        // Replaces the server's version record; appType and the APK url stay fixed, and only the
        // version and forceUpdate vary.
        server.put("version", v);
    }

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles 100 ms so the work queued while the screen starts has run before the test reads
        // it.
        Host.idleFor(100);
        return main;
    }

    private static void tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Host.idleFor(100);
    }

    /** The tab fragment that is showing. */
    private static Fragment shown(MainActivity main) {
        // Dialog fragments are skipped, so an update dialog never counts as the tab; null comes
        // back if no fragment is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof DialogFragment)) {
                return f;
            }
        }
        return null;
    }

    private static DialogFragment dialog(MainActivity main) {
        // Returns the first update dialog of either kind, or null if none has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateDialog || f instanceof UpdateForceDialog) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The IM client lives for the whole run: screens of earlier tests are still its listeners. */
    @SuppressWarnings("unchecked")
    private static void forgetEarlierScreens() throws ReflectiveOperationException {
        // connectionListeners is a private field of EMClient, reached and emptied through
        // reflection.
        Field listeners = EMClient.class.getDeclaredField("connectionListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(EMClient.getInstance())).clear();
    }
}
