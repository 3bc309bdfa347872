/*
 * Drives the settings screen under Robolectric against the server that Host returns, logged in on
 * screen with the phone number set in setUp. Each test builds SettingActivity, clicks a row with
 * the My helpers and waits with Host.waitFor for asynchronous replies. It then reads the row's
 * text, the preference store or a server record. The push test cycles pause and resume after each
 * shadow change so the screen can react to the system notification setting. tearDown resets the
 * WeChat profile to null so the profile signed in by the binding test is not seen by later tests.
 */
package com.zaldelia.courseteacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.jpush.TagAliasOperatorHelper;
import com.hyphenate.chat.EMClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import backend.StandInServer;

/** Settings: push switch, the agreement and about pages, the update check, WeChat binding, log-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Records the app reads and writes; tests seed tables such as version and read back teacher
     * and share records through it.
     */
    private StandInServer server;
    /**
     * The preference store the app itself writes, read here to check the push flag, the session
     * token and the cached user's unionid.
     */
    private BaseSharedPreferenceUtils prefs;

    @Before
    public void setUp() {
        server = Host.server();
        // Every test here runs as the teacher with this phone, and the lookups below find that
        // teacher as id 2.
        Host.logInOnScreen("13800000002");
        prefs = BaseSharedPreferenceUtils.getInstance();
    }

    @After
    public void tearDown() {
        // signIn with a null profile clears the WeChat profile that
        // weChatBindsAndUnbindsAndTheRowFollows signs in, so the next test starts without one.
        UMShareAPI.get(RuntimeEnvironment.getApplication()).signIn(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void pushFollowsTheSwitchAndTheSystemSetting() {
        // Its shadow switches the system notification permission that the push row consults.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The controller is kept, not just the activity, so the test can drive pause and resume
        // later.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        AppCompatCheckBox box = screen.findViewById(R.id.messagePushCheckBox);
        // A fresh log-in starts with push on.
        assertTrue(box.isChecked());
        // The click goes to the whole row, not the box; the preference and the box both follow it
        // to off.
        My.click(screen.findViewById(R.id.layoutMessagePush));
        assertFalse(prefs.isOpenPush());
        assertFalse(box.isChecked());

        // notifications off: turning push on sends the user to the system page
        shadowOf(notifications).setNotificationsEnabled(false);
        // Pausing and resuming imitates leaving and returning, so the screen sees notifications
        // disabled before the next click.
        controller.pause().resume();
        // With system notifications off, turning push on starts the app notification settings page
        // instead; clickFor returns that started intent, and the box stays unchecked.
        Intent next = My.clickFor(screen.findViewById(R.id.layoutMessagePush));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertFalse(box.isChecked());
        // allowed there: back on the settings page push is on
        shadowOf(notifications).setNotificationsEnabled(true);
        // After notifications are allowed, the resume alone turns the box and the preference on,
        // with no further click.
        controller.pause().resume();
        assertTrue(box.isChecked());
        assertTrue(prefs.isOpenPush());
    }

    @Test
    public void theAgreementAboutAndUpdateCheckOpenTheirPages() {
        // Sets the first version record's androidVersion to 1.1.0, the version the update check
        // will see.
        server.records("version").get(0).put("androidVersion", "1.1.0");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent agreement = My.clickFor(screen.findViewById(R.id.layoutUserAgreement));
        assertEquals(CommonWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens CommonWebViewActivity with activity type 5; the about page uses type
        // 1 together with agreement type 2.
        assertEquals(5, agreement.getExtras().getInt("action_activity_type"));
        Intent about = My.clickFor(screen.findViewById(R.id.layoutAboutUs));
        assertEquals(1, about.getExtras().getInt("action_activity_type"));
        assertEquals(2, about.getExtras().getInt("action_agreement_type"));

        My.click(screen.findViewById(R.id.layoutSystemUpdate));
        // The update check replies asynchronously, so wait until its dialog shows tvUpdateContent;
        // the text checked is the fixed update_content resource, not text from the version record.
        assertTrue(Host.waitFor(() -> My.dialogView(screen, R.id.tvUpdateContent) != null));
        assertEquals(screen.getString(R.string.update_content),
                ((TextView) My.dialogView(screen, R.id.tvUpdateContent)).getText().toString());
    }

    @Test
    public void weChatBindsAndUnbindsAndTheRowFollows() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes WeChat look installed;
        // withoutWeChatNothingIsBound leaves it out and gets the not-installed toast instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-open-2");
        profile.put("uid", "wx-union-2");
        profile.put("name", "静静");
        // The WeChat authorization then yields this profile; its uid value is what gets stored as
        // the unionid.
        UMShareAPI.get(RuntimeEnvironment.getApplication()).signIn(SHARE_MEDIA.WEIXIN, profile);

        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView row = screen.findViewById(R.id.tv_bind_weixin);
        My.click(screen.findViewById(R.id.rl_bind_weixin));
        // The row switches to the profile's name only once the bind reply arrives, hence the wait.
        assertTrue(Host.waitFor(() -> "静静".equals(row.getText().toString())));
        // Both the server's teacher record and the cached user carry the uid as unionid.
        assertEquals("wx-union-2", server.find("teacher", "id", 2).getString("unionid"));
        assertEquals("wx-union-2", prefs.getUserInfo().getUnionid());

        // bound now: the row offers to unbind
        My.click(screen.findViewById(R.id.rl_bind_weixin));
        // Once bound, the row opens a confirmation popup instead of authorizing again; the latest
        // popup window is that confirmation.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.sure).performClick();
        assertTrue(Host.waitFor(() -> screen.getString(R.string.bind_wechat_text).equals(row.getText().toString())));
        // Unbinding writes an empty string, not null, to both the server record and the cached
        // user.
        assertEquals("", server.find("teacher", "id", 2).getString("unionid"));
        assertEquals("", prefs.getUserInfo().getUnionid());
    }

    @Test
    public void withoutWeChatNothingIsBound() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        My.click(screen.findViewById(R.id.rl_bind_weixin));
        // Lets pending work run so the toast has been posted before it is read.
        Host.settle();
        assertEquals(screen.getString(R.string.no_install_weixin), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // get, not getString, so the check is that the record has no unionid value at all, unlike
        // the empty string left after an unbind.
        assertEquals(null, server.find("teacher", "id", 2).get("unionid"));
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogIn() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The connected chat client and the alias 2_2 are checked first so the assertions after
        // log-out show a change.
        assertTrue(EMClient.getInstance().isConnected());
        assertEquals("2_2", pushAlias());
        My.click(screen.findViewById(R.id.tvExist));
        // The log-out confirmation uses the same view ids as the update dialog, tvUpdateContent
        // for its text and tvUpdateNow for its confirm button.
        assertEquals(screen.getString(R.string.whether_to_log_out),
                ((TextView) My.dialogView(screen, R.id.tvUpdateContent)).getText().toString());
        // My.click returns the class name of the screen the click starts; confirming opens
        // SecondLoginActivity.
        assertEquals(SecondLoginActivity.class.getName(), My.click(My.dialogView(screen, R.id.tvUpdateNow)));
        // Log-out clears the login flag, empties the token, drops the cached user, disconnects
        // chat and unbinds the push alias.
        assertFalse(prefs.isLogin());
        assertEquals("", prefs.getToken());
        assertEquals(null, prefs.getUserInfo());
        assertFalse(EMClient.getInstance().isConnected());
        assertEquals(null, pushAlias());
    }

    /** The push stand-in's bound alias. */
    private static Object pushAlias() {
        try {
            // Reads the private alias field of the helper's singleton by reflection; a missing
            // field or denied access is rethrown unchecked, so callers need no throws clause.
            java.lang.reflect.Field alias = TagAliasOperatorHelper.class.getDeclaredField("alias");
            alias.setAccessible(true);
            return alias.get(TagAliasOperatorHelper.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
