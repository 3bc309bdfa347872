/*
 * Drives the older log-in, the two-step registration and the two-step password reset against the
 * server from Host. Log-in checks that the preferences record the session, and registration checks
 * the new teacher record the server stores. Registration asks for a code with the timer button,
 * types the code the server last issued, ticks the agreement, then completes school and location
 * on CompleteInformationActivity. The reset asks for a code on the first screen and sets the
 * password on the second. The negative tests show each step refused by a toast, either locally or
 * with the server's message.
 */
package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.CompleteInformationActivity;
import com.zaldelia.courseteacher.ui.activity.login.FindPasswordFirstActivity;
import com.zaldelia.courseteacher.ui.activity.login.FindPasswordSecondActivity;
import com.zaldelia.courseteacher.ui.activity.login.LoginActivity;
import com.zaldelia.courseteacher.ui.activity.login.RegisterActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.utils.SelectAddressUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.StandInServer;

/** The older log-in, two-step registration and two-step password reset (teacherLogin/*.auth). */
@RunWith(RobolectricTestRunner.class)
public class OlderLoginTest {

    /**
     * The source of issued codes and of the teacher records checked after each flow.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void aSeededTeacherLogsInOnTheOlderScreen() {
        // action_is_jump_main true makes a successful log-in go on to MainActivity.
        Intent intent = new Intent().putExtra("action_is_jump_main", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Host.type(login, R.id.etPhoneNumber, "13800000001");
        Host.type(login, R.id.etPassword, "123456");
        // Lets the screen's startup work run before the log-in click.
        Host.idleFor(1000);
        Host.click(login, R.id.btnLogin);
        BaseSharedPreferenceUtils prefs = BaseSharedPreferenceUtils.getInstance();
        // Log-in completes asynchronously; the stored custom id is then the teacher's id, 1.
        assertTrue(Older.await(prefs::isLogin));
        assertEquals("1", prefs.getCustomId());
        Older.startedLater(MainActivity.class);
    }

    @Test
    public void aWrongPasswordOrAnEmptyOneIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.type(login, R.id.etPhoneNumber, "13800000001");
        // With no password the screen refuses locally with a toast, and no request is sent.
        Host.click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.please_input_password), ShadowToast.getTextOfLatestToast());
        Host.type(login, R.id.etPassword, "654321");
        Host.click(login, R.id.btnLogin);
        // A wrong password comes back as the server's message, and no session is stored.
        assertTrue(Older.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(BaseSharedPreferenceUtils.getInstance().isLogin());
    }

    @Test
    public void aNewTeacherRegistersInTwoSteps() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Host.type(register, R.id.etPhoneNumber, "13900000123");
        Host.type(register, R.id.etPassword, "abc123");
        // The timer button requests a code; wait until the server has issued one for this phone,
        // then type that code.
        Host.click(register, R.id.timerButton);
        assertTrue(Older.await(() -> server.lastCode("13900000123") != null));
        Host.type(register, R.id.etVerificationCode, server.lastCode("13900000123"));
        // The agreement box must be ticked, or registration stops with a toast as the next test
        // shows.
        tick(register);
        Host.click(register, R.id.btnRegister);
        Intent next = Older.waitStarted(CompleteInformationActivity.class);
        // Only the phone is checked on the intent; the password goes on to the second step as
        // well.
        assertEquals("13900000123", next.getStringExtra("action_phone_number"));

        CompleteInformationActivity info = (CompleteInformationActivity) Host.open(next);
        Host.type(info, R.id.etSchoolName, "阳光幼儿园");
        Field picker = SelectAddressUtils.class.getDeclaredField("pvOptions");
        picker.setAccessible(true);
        picker.set(null, null);   // an earlier test's picker stays in the static
        Host.click(info, R.id.layoutCurrentLocation);
        // The click creates the picker asynchronously, so wait until the static holds it.
        assertTrue(Older.await(() -> get(picker) != null));
        ((OptionsPickerView<?>) get(picker)).returnData();
        // returnData confirms the picker's initial selections, which fill the location with the
        // region, province and city shown.
        assertEquals("华东 江苏省 南京市", ((TextView) info.findViewById(R.id.tvCurrentLocation)).getText().toString());
        Host.click(info, R.id.btnSave);
        assertTrue(Older.await(() -> server.find("teacher", "phone", "13900000123") != null));
        JSONObject made = server.find("teacher", "phone", "13900000123");
        // Saving creates the teacher with the first step's password, the school name, roleType 1
        // and the area, province and city ids.
        assertEquals("abc123", made.getString("password"));
        assertEquals("阳光幼儿园", made.getString("schoolName"));
        assertEquals("1", made.getString("roleType"));
        assertTrue(made.get("area") != null && made.get("provinceId") != null && made.get("cityId") != null);
        Older.startedLater(SecondLoginActivity.class);
    }

    @Test
    public void anUntickedAgreementAWrongCodeOrNoLocationStopsRegistration() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Host.type(register, R.id.etPhoneNumber, "13900000123");
        Host.type(register, R.id.etPassword, "abc123");
        // 000000 is a wrong code here, checked only after the agreement is ticked.
        Host.type(register, R.id.etVerificationCode, "000000");
        Host.click(register, R.id.btnRegister);
        assertEquals(register.getString(R.string.please_select_private_agreement), ShadowToast.getTextOfLatestToast());
        Host.click(register, R.id.tvPrivateAgreement);
        // The private agreement link opens the agreement with activity type 5.
        assertEquals(5, Host.nextStarted().getIntExtra("action_activity_type", 0));
        tick(register);
        Host.click(register, R.id.btnRegister);
        assertTrue(Older.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // After a wrong code nothing is started, so registration stays on the first step.
        assertNull(Host.nextStarted());

        // The second step is built directly with the extras the first step would pass; without a
        // location, saving is refused locally.
        Bundle extras = new Bundle();
        extras.putString("action_phone_number", "13800000001");
        extras.putString("action_password", "abc123");
        CompleteInformationActivity info = Robolectric.buildActivity(CompleteInformationActivity.class,
                new Intent().putExtras(extras)).setup().get();
        Host.type(info, R.id.etSchoolName, "阳光幼儿园");
        Host.click(info, R.id.btnSave);
        assertEquals(info.getString(R.string.please_select_current_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetInTwoSteps() throws Exception {
        Intent intent = new Intent().putExtra("action_phone_number", "13800000001");
        FindPasswordFirstActivity first = Robolectric.buildActivity(FindPasswordFirstActivity.class, intent).setup().get();
        // The service phone shown on the first step comes from the server.
        assertTrue(Older.await(() -> "4000000000".equals(Host.text(first, R.id.tvServicePhone))));
        Host.click(first, R.id.timerButton);
        assertTrue(Older.await(() -> server.lastCode("13800000001") != null));
        Host.type(first, R.id.etVerificationCode, server.lastCode("13800000001"));
        Host.click(first, R.id.btnNextStep);
        Intent next = Older.waitStarted(FindPasswordSecondActivity.class);

        FindPasswordSecondActivity second = (FindPasswordSecondActivity) Host.open(next);
        Host.type(second, R.id.etPassword, "999999");
        // Mismatched entries are refused locally before any request.
        Host.type(second, R.id.etSurePassword, "999998");
        Host.click(second, R.id.btnSure);
        assertEquals(second.getString(R.string.inconsistent_password_entered_twice), ShadowToast.getTextOfLatestToast());
        Host.type(second, R.id.etSurePassword, "999999");
        Host.click(second, R.id.btnSure);
        // The same JSONObject is polled, so the wait depends on the server updating this record in
        // place.
        JSONObject teacher = server.find("teacher", "id", 1);
        assertTrue(Older.await(() -> "999999".equals(teacher.getString("password"))));
        Older.startedLater(SecondLoginActivity.class);
    }

    @Test
    public void theSecondResetStepNeedsTheFirstStepsCode() {
        Intent intent = new Intent().putExtra("action_phone_number", "13800000001");
        // Opened directly, without the first step verifying a code, the reset is refused with the
        // code error and the password stays 123456.
        FindPasswordSecondActivity second = Robolectric.buildActivity(FindPasswordSecondActivity.class, intent).setup().get();
        Host.type(second, R.id.etPassword, "999999");
        Host.type(second, R.id.etSurePassword, "999999");
        Host.click(second, R.id.btnSure);
        assertTrue(Older.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("123456", server.find("teacher", "id", 1).getString("password"));
    }

    /** Ticks the agreement box as a user would. */
    private static void tick(RegisterActivity register) {
        // Host.shows asserts the box is visible first, so the tick is one a user could make.
        CompoundButton box = register.findViewById(R.id.checkBox);
        assertTrue(Host.shows(box));
        box.performClick();
        assertTrue(box.isChecked());
    }

    /**
     * Reads a static field, so null is passed as the instance; an access failure is rethrown
     * unchecked for use inside lambdas.
     */
    private static Object get(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

}
