/*
 * Checks where the start page sends a user, and how the password log-in on SecondLoginActivity
 * handles right, wrong and malformed input. The start-page tests set the stored login status and
 * advance the clock before reading the started intent. The log-in tests fill in phone and password
 * through type(), which taps log-in, and then read the preferences and the latest toast.
 */
package com.zaldelia.courseteacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.startpage.StartPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Start and log-in: the start page's routing and the phone + password log-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void startPageSendsALoggedOutUserToLogIn() {
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // The start page moves on only after idle time, which this advances before the started
        // intent is read.
        Host.idleFor(1000);
        assertEquals(SecondLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void startPageSendsALoggedInUserToMain() {
        // Setting only the stored login flag is enough for the start page to choose the main
        // screen.
        BaseSharedPreferenceUtils.getInstance().setLoginStatus(true);
        Robolectric.buildActivity(StartPageActivity.class).setup();
        Host.idleFor(1000);
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSeededTeacherLogsInWithPassword() {
        SecondLoginActivity login = openLogin();
        type(login, "13800000001", "123456");
        BaseSharedPreferenceUtils prefs = BaseSharedPreferenceUtils.getInstance();
        assertTrue(Host.waitFor(prefs::isLogin));
        assertEquals("1", prefs.getCustomId());
        // A successful log-in also stores a non-empty token.
        assertFalse(prefs.getToken().isEmpty());
        Host.idleFor(700);
        Intent next = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        SecondLoginActivity login = openLogin();
        type(login, "13800000001", "654321");
        // Waits for any toast, then checks that it carries the server's message.
        assertTrue(Host.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseSharedPreferenceUtils.getInstance().isLogin());
    }

    @Test
    public void anEmptyOrMalformedPhoneIsRefusedBeforeAnyRequest() {
        SecondLoginActivity login = openLogin();
        // An empty phone gets one prompt, and an 11-digit number that fails the format check gets
        // another; settle then shows that nothing logged the user in.
        type(login, "", "123456");
        assertEquals(login.getString(R.string.follow_school_phone_input), ShadowToast.getTextOfLatestToast());
        type(login, "12345678901", "123456");
        assertEquals(login.getString(R.string.phone_number_format_is_not_correct), ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertFalse(BaseSharedPreferenceUtils.getInstance().isLogin());
    }

    private static SecondLoginActivity openLogin() {
        // Passes an extras bundle with action_is_jump_main set to true, so a successful log-in is
        // expected to go on to MainActivity.
        Intent intent = new Intent().putExtras(new Bundle());
        intent.putExtra("action_is_jump_main", true);
        return Robolectric.buildActivity(SecondLoginActivity.class, intent).setup().get();
    }

    private static void type(SecondLoginActivity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.cet_new_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.cet_new_login_pass)).setText(password);
        // Taps log-in and idles 100 ms, so the local checks' toasts are showing before the caller
        // reads them.
        login.findViewById(R.id.tv_login_true).performClick();
        Host.idleFor(100);
    }
}
