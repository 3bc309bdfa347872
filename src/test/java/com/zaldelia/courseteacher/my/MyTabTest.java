/*
 * Drives the my tab of MainActivity, opened through My.openMyTab, which clicks the tab and drops
 * the screens started on the way. Row clicks go through My.click, which waits out the app's
 * fast-click guard and returns the class of the started screen, so every check compares class
 * names. When logged in, the header name comes from the server's teacher record through the saved
 * user info. When logged out, the rows tried lead to log-in. The class row opens the join screen
 * or the class list depending on whether the teacher is in a group.
 */
package com.zaldelia.courseteacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.JoinMyClassActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.MyClassListActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.message.SecondMessageActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCollectActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCommentsActivity;
import com.zaldelia.courseteacher.ui.activity.my.PersonalInformationActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** The my tab: its header follows the server's user, each row opens its screen, log-in first. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void theHeaderShowsTheServersUserAndEachRowOpensItsScreen() {
        Host.logInOnScreen("13800000002");
        // The record is renamed before the tab opens, so a matching header proves the name came
        // from the server's reply and not from the log-in data.
        server.find("teacher", "id", 2).put("teacherName", "李静老师");
        MainActivity main = My.openMyTab();
        // The saved user info updates first; clicking the tab again and idling 900 ms lets the
        // header show the new name.
        assertTrue(Host.waitFor(() -> "李静老师".equals(BaseSharedPreferenceUtils.getInstance().getUserInfo().getTeacherName())));
        main.findViewById(R.id.layoutMy).performClick();
        Host.idleFor(900);
        assertEquals("李静老师", ((TextView) main.findViewById(R.id.tv_my_name)).getText().toString());

        assertEquals(PersonalInformationActivity.class.getName(), My.click(main.findViewById(R.id.tv_my_center_ziliao_text)));
        // The message row must be shown before it is clicked.
        assertTrue(Host.shows(main.findViewById(R.id.person_center_my_message_btn)));
        assertEquals(SecondMessageActivity.class.getName(), My.click(main.findViewById(R.id.person_center_my_message_btn)));
        assertEquals(MyCollectActivity.class.getName(), My.click(main.findViewById(R.id.ll_my_center_collect)));
        assertEquals(MyCommentsActivity.class.getName(), My.click(main.findViewById(R.id.ll_my_center_comment)));
        assertEquals(SettingActivity.class.getName(), My.click(main.findViewById(R.id.ll_my_center_setting)));
        // teacher 2 has a class (checkHaveGroup), so "my class" lists the classes
        assertEquals(MyClassListActivity.class.getName(), My.click(main.findViewById(R.id.ll_my_center_class)));
    }

    @Test
    public void withoutAClassTheClassRowOffersToJoinOneAndOnceJoinedListsHerClasses() {
        // This teacher is in no group, so the class row opens the join screen.
        Host.logInOnScreen("13800000802");   // a teacher of school 1 in no class
        MainActivity main = My.openMyTab();
        assertEquals(JoinMyClassActivity.class.getName(), My.click(main.findViewById(R.id.ll_my_center_class)));
        // Writes the teacher id into group 803, as joining would. A reopened tab then sends the
        // same row to the class list, so group membership is checked again each time the tab
        // opens.
        server.find("group", "id", 803).put("teacherIds", "802");   // as joining a class writes it
        MainActivity again = My.openMyTab();
        assertEquals(MyClassListActivity.class.getName(), My.click(again.findViewById(R.id.ll_my_center_class)));
    }

    @Test
    public void loggedOutTheTabOpensAndItsRowsAskForLogIn() {
        // No log-in here: the tab opens, but both rows tried start the log-in screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutMy).performClick();
        Host.settle();
        assertEquals(SecondLoginActivity.class.getName(), My.click(main.findViewById(R.id.ll_my_center_collect)));
        assertEquals(SecondLoginActivity.class.getName(), My.click(main.findViewById(R.id.ll_my_center_setting)));
    }
}
