package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void aSeededTeacherLogsInOnTheOlderScreen() {
        Intent intent = new Intent().putExtra("action_is_jump_main", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.etPhoneNumber, "13800000001");
        type(login, R.id.etPassword, "123456");
        Host.idleFor(1000);
        Older.click(login, R.id.btnLogin);
        BaseSharedPreferenceUtils prefs = BaseSharedPreferenceUtils.getInstance();
        assertTrue(Older.await(prefs::isLogin));
        assertEquals("1", prefs.getCustomId());
        Older.startedLater(MainActivity.class);
    }

    @Test
    public void aWrongPasswordOrAnEmptyOneIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhoneNumber, "13800000001");
        Older.click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.please_input_password), ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPassword, "654321");
        Older.click(login, R.id.btnLogin);
        assertTrue(Older.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(BaseSharedPreferenceUtils.getInstance().isLogin());
    }

    @Test
    public void aNewTeacherRegistersInTwoSteps() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etPhoneNumber, "13900000123");
        type(register, R.id.etPassword, "abc123");
        Older.click(register, R.id.timerButton);
        assertTrue(Older.await(() -> server.lastCode("13900000123") != null));
        type(register, R.id.etVerificationCode, server.lastCode("13900000123"));
        Older.click(register, R.id.btnRegister);
        Intent next = Older.waitStarted(CompleteInformationActivity.class);
        assertEquals("13900000123", next.getStringExtra("action_phone_number"));

        CompleteInformationActivity info = (CompleteInformationActivity) Host.open(next);
        type(info, R.id.etSchoolName, "阳光幼儿园");
        Field picker = SelectAddressUtils.class.getDeclaredField("pvOptions");
        picker.setAccessible(true);
        picker.set(null, null);   // an earlier test's picker stays in the static
        Older.click(info, R.id.layoutCurrentLocation);
        assertTrue(Older.await(() -> get(picker) != null));
        ((OptionsPickerView<?>) get(picker)).returnData();
        assertEquals("华东 江苏省 南京市", ((TextView) info.findViewById(R.id.tvCurrentLocation)).getText().toString());
        Older.click(info, R.id.btnSave);
        assertTrue(Older.await(() -> server.find("teacher", "phone", "13900000123") != null));
        assertEquals("abc123", server.find("teacher", "phone", "13900000123").getString("password"));
        Older.startedLater(SecondLoginActivity.class);
    }

    @Test
    public void aWrongCodeOrNoLocationStopsRegistration() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etPhoneNumber, "13900000123");
        type(register, R.id.etPassword, "abc123");
        type(register, R.id.etVerificationCode, "000000");
        Older.click(register, R.id.btnRegister);
        assertTrue(Older.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Host.nextStarted());

        Bundle extras = new Bundle();
        extras.putString("action_phone_number", "13800000001");
        extras.putString("action_password", "abc123");
        CompleteInformationActivity info = Robolectric.buildActivity(CompleteInformationActivity.class,
                new Intent().putExtras(extras)).setup().get();
        type(info, R.id.etSchoolName, "阳光幼儿园");
        Older.click(info, R.id.btnSave);
        assertEquals(info.getString(R.string.please_select_current_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetInTwoSteps() throws Exception {
        Intent intent = new Intent().putExtra("action_phone_number", "13800000001");
        FindPasswordFirstActivity first = Robolectric.buildActivity(FindPasswordFirstActivity.class, intent).setup().get();
        assertTrue(Older.await(() -> "4000000000".equals(text(first, R.id.tvServicePhone))));
        Older.click(first, R.id.timerButton);
        assertTrue(Older.await(() -> server.lastCode("13800000001") != null));
        type(first, R.id.etVerificationCode, server.lastCode("13800000001"));
        Older.click(first, R.id.btnNextStep);
        Intent next = Older.waitStarted(FindPasswordSecondActivity.class);

        FindPasswordSecondActivity second = (FindPasswordSecondActivity) Host.open(next);
        type(second, R.id.etPassword, "999999");
        type(second, R.id.etSurePassword, "999998");
        Older.click(second, R.id.btnSure);
        assertEquals(second.getString(R.string.inconsistent_password_entered_twice), ShadowToast.getTextOfLatestToast());
        type(second, R.id.etSurePassword, "999999");
        Older.click(second, R.id.btnSure);
        JSONObject teacher = server.find("teacher", "id", 1);
        assertTrue(Older.await(() -> "999999".equals(teacher.getString("password"))));
        Older.startedLater(SecondLoginActivity.class);
    }

    @Test
    public void theSecondResetStepNeedsTheFirstStepsCode() {
        Intent intent = new Intent().putExtra("action_phone_number", "13800000001");
        FindPasswordSecondActivity second = Robolectric.buildActivity(FindPasswordSecondActivity.class, intent).setup().get();
        type(second, R.id.etPassword, "999999");
        type(second, R.id.etSurePassword, "999999");
        Older.click(second, R.id.btnSure);
        assertTrue(Older.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("123456", server.find("teacher", "id", 1).getString("password"));
    }

    private static Object get(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
