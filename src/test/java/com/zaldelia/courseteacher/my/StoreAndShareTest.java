/*
 * Checks the my tab's store row and the invitation share sheet under Robolectric against the
 * server from Host. Logged in, the store row opens StoreActivity, whose web view must load the url
 * kept in the youzanLogin record for user 2. Logged out, the same row leads to SecondLoginActivity
 * instead. The share test makes a com.tencent.mm package look installed, opens the invite screen
 * from the my tab, and checks both the WeChat choice and cancel in the share dialog.
 */
package com.zaldelia.courseteacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead.InviteFamilyHeadActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.store.StoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The store tab, and sharing an invitation through the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndShareTest {

    /**
     * Holds the records the store url and the share url are read from.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void theStoreTabShowsTheStorePageItsLogInNames() throws Exception {
        // The store url is looked up by userId 2, the teacher this phone logs in as.
        Host.logInOnScreen("13800000002");
        MainActivity main = My.openMyTab();
        Intent store = My.clickFor(main.findViewById(R.id.layoutStore));
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // clickFor only returned the intent; Host.open actually starts the screen it names.
        StoreActivity screen = (StoreActivity) Host.open(store);
        WebView page = screen.findViewById(R.id.wv_store);
        String url = server.find("youzanLogin", "userId", 2).getString("url");
        // The page loads asynchronously, so wait until the web view's last loaded url equals the
        // server record's url.
        assertTrue(Host.waitFor(() -> url.equals(shadowOf(page).getLastLoadedUrl())));
    }

    @Test
    public void loggedOutTheStoreTabGoesToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settle first so the main screen's startup work has finished before the row is clicked.
        Host.settle();
        assertEquals(SecondLoginActivity.class.getName(), My.clickFor(main.findViewById(R.id.layoutStore)).getComponent().getClassName());
    }

    @Test
    public void choosingWeChatHandsTheInvitationOnAndCancelSharesNothing() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package named com.tencent.mm makes WeChat look installed for the share path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Host.logInOnScreen("13800000002");
        MainActivity main = My.openMyTab();
        Intent invite = My.clickFor(main.findViewById(R.id.ll_my_center_invite_parents));
        InviteFamilyHeadActivity screen = (InviteFamilyHeadActivity) Host.open(invite);
        // Each round idles 600 ms, clicks the share button, idles 100 ms and looks for the WeChat
        // option, so clicks that do not yet open the dialog are simply retried.
        assertTrue(Host.waitFor(() -> {
            Host.idleFor(600);
            screen.findViewById(R.id.btnShareInvite).performClick();
            Host.idleFor(100);
            return My.dialogView(screen, R.id.shareWeixin) != null;
        }));
        Intent shared = My.clickFor(My.dialogView(screen, R.id.shareWeixin));
        // Choosing WeChat starts an ACTION_SEND aimed at com.tencent.mm whose text contains share
        // record 801's url, then shows the success toast.
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.tencent.mm", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(server.find("share", "id", 801).getString("url")));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Clears earlier toasts so the cancel check sees only toasts shown after it.
        ShadowToast.reset();
        My.click(screen.findViewById(R.id.btnShareInvite));
        assertNotNull(My.dialogView(screen, R.id.shareCancel));
        // Cancel starts nothing, shows no toast and closes the dialog.
        assertNull(My.clickFor(My.dialogView(screen, R.id.shareCancel)));
        assertNull(ShadowToast.getLatestToast());
        assertNull(My.dialogView(screen, R.id.shareCancel));
    }
}
