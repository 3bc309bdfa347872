/*
 * Runs the SMS-code log-in, registration, password reset and agreement page, each started from
 * SecondLoginActivity, against the server's teacher records and the codes it records for each
 * phone. A code is never guessed: the test taps the get-code button and reads the code back with
 * server.lastCode. The registration and reset screens are built from the intent the log-in screen
 * started, and the tests then return to that same log-in screen to log in. Results are read from
 * the login state and custom id in the preferences and from toasts.
 */
package com.zaldelia.courseteacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Log-in with an SMS code, registration, password reset and the agreement page, from the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * The seeded teacher with id 1, whose password is 123456 until the reset test changes it.
     */
    private static final String PHONE = "13800000001";
    /**
     * A phone with no account, so registration can use it.
     */
    private static final String NEW_PHONE = "13900000601";

    private StandInServer server;
    /**
     * The singleton preferences where a successful log-in stores the state, id and token that the
     * tests read.
     */
    private BaseSharedPreferenceUtils prefs;

    @Before
    public void setUp() {
        server = Host.server();
        prefs = BaseSharedPreferenceUtils.getInstance();
    }

    @Test
    public void aTeacherLogsInWithAnSmsCodeAndAWrongCodeIsRefused() throws Exception {
        SecondLoginActivity login = openLogin();
        // Switches the screen to code log-in, which reuses the password field for the code.
        click(login, R.id.tv_login_jump_pass);
        Host.type(login, R.id.cet_new_login_phone, PHONE);   // 11 digits: the phone check goes out
        // The code is requested only after the phone check's reply has set the screen's
        // phoneCunZai flag.
        assertTrue(Host.waitFor(() -> flag(login, "phoneCunZai")));
        click(login, R.id.atv_get_validate_code);
        assertTrue(Host.waitFor(() -> server.lastCode(PHONE) != null));
        String code = server.lastCode(PHONE);

        // Any six digits other than the sent code: "111111" if the code happens to be "000000",
        // otherwise "000000".
        Host.type(login, R.id.cet_new_login_pass, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login_true);
        assertTrue(Host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(prefs.isLogin());

        Host.type(login, R.id.cet_new_login_pass, code);
        click(login, R.id.tv_login_true);
        assertTrue(Host.waitFor(prefs::isLogin));
        assertEquals("1", prefs.getCustomId());
        // MainActivity is started only after some idle time, which this advances before the
        // started intent is read.
        Host.idleFor(700);
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewTeacherRegistersAndThenLogsIn() throws Exception {
        SecondLoginActivity login = openLogin();
        click(login, R.id.tv_add_new_user);
        Activity register = Host.open(Host.nextStarted());
        // On this screen cet_new_login_pass holds the phone and cet_new_login_phone the code.
        Host.type(register, R.id.cet_new_login_pass, NEW_PHONE);
        String code = requestCode(register, NEW_PHONE);
        Host.type(register, R.id.cet_new_login_phone, code);
        Host.type(register, R.id.cet_new_login_new_pass, "abc123");
        Host.type(register, R.id.cet_new_pass_again, "abc123");
        click(register, R.id.tv_login_true);
        // Registration closes the screen and shows a success toast, and the teacher record is
        // checked only after that.
        assertTrue(Host.waitFor(register::isFinishing));
        assertEquals(register.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(server.find("teacher", "phone", NEW_PHONE));

        // Back on the first log-in screen, which logs in with phone and password.
        logIn(login, NEW_PHONE, "abc123");
        assertTrue(Host.waitFor(prefs::isLogin));
        // The stored id is the one the server gave the new record.
        assertEquals(server.find("teacher", "phone", NEW_PHONE).getString("id"), prefs.getCustomId());
    }

    @Test
    public void aTakenPhoneGetsNoRegistrationCode() throws Exception {
        SecondLoginActivity login = openLogin();
        click(login, R.id.tv_add_new_user);
        Activity register = Host.open(Host.nextStarted());
        Host.type(register, R.id.cet_new_login_pass, PHONE);
        assertTrue(Host.waitFor(() -> flag(register, "phoneCunZai")));
        click(register, R.id.atv_get_validate_code);
        // The phone is already taken, so the code button only shows a toast; settle then proves
        // that no code was recorded.
        assertEquals(register.getString(R.string.phone_cunzai), ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertNull(server.lastCode(PHONE));
    }

    @Test
    public void aForgottenPasswordIsResetAndOnlyTheNewOneLogsIn() throws Exception {
        SecondLoginActivity login = openLogin();
        click(login, R.id.tv_login_forget_pass);
        Activity reset = Host.open(Host.nextStarted());
        Host.type(reset, R.id.cet_new_login_pass, PHONE);
        Host.type(reset, R.id.cet_new_login_phone, requestCode(reset, PHONE));
        Host.type(reset, R.id.cet_new_login_new_pass, "654321");
        Host.type(reset, R.id.cet_new_pass_again, "654321");
        click(reset, R.id.tv_login_true);
        assertTrue(Host.waitFor(reset::isFinishing));
        assertEquals(reset.getString(R.string.forget_pass_success), ShadowToast.getTextOfLatestToast());

        // The old password must now fail with the server's message and leave the user logged out.
        logIn(login, PHONE, "123456");
        assertTrue(Host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(prefs.isLogin());
        logIn(login, PHONE, "654321");
        assertTrue(Host.waitFor(prefs::isLogin));
    }

    @Test
    public void theAgreementPageOpensTheLocalPage() throws Exception {
        SecondLoginActivity login = openLogin();
        click(login, R.id.ll_login_yinsi_xieyi);
        Intent next = Host.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Host.open(next);
        // The page loads a local asset url; opening dist/index.html from the assets proves the
        // file is packaged.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/dist/index.html#/"));
        page.getAssets().open("dist/index.html").close();
    }

    /**
     * Taps the get-code button and returns the code the server recorded for the phone, failing if
     * none appears.
     */
    private String requestCode(Activity screen, String phone) {
        click(screen, R.id.atv_get_validate_code);
        assertTrue(Host.waitFor(() -> server.lastCode(phone) != null));
        return server.lastCode(phone);
    }

    private static SecondLoginActivity openLogin() {
        // With action_is_jump_main set, a successful log-in is expected to go on to MainActivity,
        // as the first test checks.
        Intent intent = new Intent().putExtra("action_is_jump_main", true);
        return Robolectric.buildActivity(SecondLoginActivity.class, intent).setup().get();
    }

    private static void logIn(SecondLoginActivity login, String phone, String password) {
        Host.type(login, R.id.cet_new_login_phone, phone);
        Host.type(login, R.id.cet_new_login_pass, password);
        click(login, R.id.tv_login_true);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Each tap is followed by 100 ms of idle time, so the work the click posts has run before
        // the next step.
        Host.idleFor(100);
    }

    /** The screen's own flag that the phone check's reply sets (nothing on screen shows it). */
    private static boolean flag(Activity screen, String name) {
        try {
            // Reads the private field by name through reflection; a missing field or a failed read
            // ends the test with IllegalStateException.
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.getBoolean(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
