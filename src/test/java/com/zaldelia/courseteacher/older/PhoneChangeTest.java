/*
 * Drives the two-step phone number change and the event details screen under Robolectric, logged
 * in as the first account before each test. The verify helper types a phone number, requests a
 * code, reads that code back from the server through lastCode, types it or a given wrong one, and
 * presses next. On the old-phone screen with a correct code, verify returns the intent of the
 * new-phone screen, which the test builds to run the second step. The refusal test checks the
 * toasts and that the stored phone number stays unchanged.
 */
package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.my.EventDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.BindNewPhoneNumberActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.BindPhoneNumberActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The older phone number change in two steps, and the event details shell. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.logIn("13800000001");
    }

    @Test
    public void theOldPhoneIsVerifiedAndTheNewOneSet() throws Exception {
        // from the my tab's settings row
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The my tab is opened first so that its settings row exists before it is tapped.
        Host.click(main, R.id.layoutMy);
        Host.settle();
        // Drains every intent started so far, so that only intents fired by the later taps remain
        // to be found.
        while (Host.nextStarted() != null) {
            // dropped
        }
        Host.click(main, R.id.ll_my_center_setting);
        SettingActivity settings = (SettingActivity) Host.open(Host.started(SettingActivity.class));
        // Lays out the window so the row gets a real size; the next assertion requires a non-zero
        // width and height before the row is clicked.
        Host.layOut(settings.getWindow().getDecorView());
        android.view.View row = settings.findViewById(R.id.layoutBindPhoneNumber);
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        Host.click(row);
        BindPhoneNumberActivity old = (BindPhoneNumberActivity) Host.open(Host.started(BindPhoneNumberActivity.class));
        // Once the service phone text appears, the old-phone screen has finished loading.
        assertTrue(Older.await(() -> "4000000000".equals(Host.text(old, R.id.tvServicePhone))));
        // The first step with the current number returns the intent used to build the new-phone
        // screen.
        BindNewPhoneNumberActivity next = Robolectric.buildActivity(BindNewPhoneNumberActivity.class,
                verify(old, "13800000001", null)).setup().get();
        // The second step returns null; success shows as the new number on teacher 1's record and
        // as the action_phone_number extra sent back to settings.
        verify(next, "13800000099", null);
        assertTrue(Older.await(() -> "13800000099".equals(server.find("teacher", "id", 1).getString("phone"))));
        assertEquals("13800000099", Older.startedLater(SettingActivity.class).getStringExtra("action_phone_number"));
    }

    @Test
    public void aWrongCodeOrATakenNumberIsRefused() {
        BindPhoneNumberActivity old = Robolectric.buildActivity(BindPhoneNumberActivity.class).setup().get();
        // The wrong code "000000" only raises a toast, and no next screen is started.
        verify(old, "13800000001", "000000");
        assertTrue(Older.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Host.nextStarted());
        BindNewPhoneNumberActivity next = Robolectric.buildActivity(BindNewPhoneNumberActivity.class).setup().get();
        // A number that already belongs to another account is refused with a toast, and teacher 1
        // keeps the old number.
        verify(next, "13800000002", null);
        assertTrue(Older.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("13800000001", server.find("teacher", "id", 1).getString("phone"));
    }

    @Test
    public void theEventDetailsOpen() {
        EventDetailsActivity event = Robolectric.buildActivity(EventDetailsActivity.class).setup().get();
        assertEquals(event.getString(R.string.event_details), ((android.widget.TextView) event.findViewById(
                R.id.mToolbarTitle)).getText().toString());
    }

    /** Types the phone, has a code sent, types it (or the wrong one given) and goes on; the next screen, if any. */
    private android.content.Intent verify(android.app.Activity screen, String phone, String wrongCode) {
        Host.type(screen, R.id.etOriginalPhoneNumber, phone);
        Host.click(screen, R.id.timerButton);
        // Waits until the server has issued a code for this phone before any code is typed.
        assertTrue(Older.await(() -> server.lastCode(phone) != null));
        Host.type(screen, R.id.etVerificationCode, wrongCode != null ? wrongCode : server.lastCode(phone));
        // Lets a little over one second pass before the next button is pressed.
        Host.idleFor(1100);
        Host.click(screen, R.id.btnNextStep);
        // Returns null for a wrong code or on the new-phone screen; otherwise it waits for the
        // new-phone screen to be started.
        return wrongCode != null || screen instanceof BindNewPhoneNumberActivity ? null
                : Older.waitStarted(BindNewPhoneNumberActivity.class);
    }
}
