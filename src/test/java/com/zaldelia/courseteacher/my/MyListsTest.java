/*
 * Opens the collection, comments and message screens of the teacher logged in by setUp. Each test
 * waits until the lists hold the counts the server's records give, then acts on one row and checks
 * both the list and the server. Lists are read through My.count, the adapter's item count, inside
 * Host.waitFor, because the replies arrive after setup. Rows are reached with Host.row, and their
 * controls are clicked directly.
 */
package com.zaldelia.courseteacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.message.SecondMessageActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCollectActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCommentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** My collection, my comments and my messages: each lists the teacher's own records and acts on one. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        // All three screens list the logged-in teacher's own records, so logging in must come
        // before each test.
        Host.logInOnScreen("13800000002");
    }

    @Test
    public void myCollectionListsPackagesAndArticlesAndUncollectsOne() {
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView packages = screen.findViewById(R.id.rlv_my_collect_class);
        RecyclerView articles = screen.findViewById(R.id.rlv_my_collect_article);
        // Both lists load at once: two packages and one article for this teacher.
        assertTrue(Host.waitFor(() -> My.count(packages) == 2 && My.count(articles) == 1));
        // newest first: package 2 is on top
        Host.row(packages, 0).findViewById(R.id.iv_follow).performClick();
        assertTrue(Host.waitFor(() -> My.count(packages) == 1));
        // Uncollecting the top row removes only record 1112. Record 1113 belongs to another
        // teacher and stays, so the removal goes by the row's own record.
        assertNull(server.find("packageCollect", "id", 1112));
        assertNotNull(server.find("packageCollect", "id", 1113));   // another teacher's stays

        // Switches to the article tab before its row is clicked.
        screen.findViewById(R.id.rl_my_collect_article).performClick();
        Host.row(articles, 0).findViewById(R.id.iv_follow).performClick();
        assertTrue(Host.waitFor(() -> My.count(articles) == 0));
        assertNull(server.find("articleCollect", "id", 1121));
    }

    @Test
    public void myCommentsListsPackageAndArticleCommentsAndDeletesOne() {
        MyCommentsActivity screen = Robolectric.buildActivity(MyCommentsActivity.class).setup().get();
        RecyclerView packages = screen.findViewById(R.id.rlv_my_comments_class);
        RecyclerView articles = screen.findViewById(R.id.rlv_my_comments_article);
        assertTrue(Host.waitFor(() -> My.count(packages) == 1 && My.count(articles) == 2));

        screen.findViewById(R.id.rl_my_comments_article).performClick();
        TextView text = Host.row(articles, 0).findViewById(R.id.tv_user_comment);
        assertEquals("第三点很有用。", text.getText().toString());
        // The delete icon shows on the teacher's own comment. Deleting it removes record 1142,
        // brings the list down to 1 and ends with the delete-success toast.
        assertTrue(Host.shows(Host.row(articles, 0).findViewById(R.id.iv_delete)));
        Host.row(articles, 0).findViewById(R.id.iv_delete).performClick();
        assertTrue(Host.waitFor(() -> My.count(articles) == 1));
        assertNull(server.find("articleComment", "id", 1142));
        assertEquals(screen.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMessageOpensWithItsTextAndMovesToTheReadList() {
        SecondMessageActivity screen = Robolectric.buildActivity(SecondMessageActivity.class).setup().get();
        RecyclerView unread = screen.findViewById(R.id.rlv_second_message_unread);
        RecyclerView read = screen.findViewById(R.id.rlv_second_message_read);
        assertTrue(Host.waitFor(() -> My.count(unread) == 2 && My.count(read) == 1));

        // Rows are newest first, so index 1 is the older unread message, record 1151.
        Host.row(unread, 1).performClick();   // the older one: 开学通知
        assertTrue(Host.waitFor(() -> My.dialogView(screen, R.id.tvContent) != null));
        String shown = ((TextView) My.dialogView(screen, R.id.tvContent)).getText().toString();
        // The dialog text holds the title and then the body, so only its start and end are
        // checked.
        assertTrue(shown, shown.startsWith("开学通知") && shown.endsWith("3 月 1 日开学，请老师们提前到园。"));
        // Opening the message sets isRead to "1" on the server. After that the message moves from
        // the unread list to the read list.
        assertEquals("1", server.find("pushMessage", "id", 1151).getString("isRead"));
        assertTrue(Host.waitFor(() -> My.count(unread) == 1 && My.count(read) == 2));
    }
}
