/*
 * Tests the class circle's post screens under Robolectric: class posts filtered by label tabs,
 * likes, comments and replies, the big-picture dialog, and the user's own posts with delete and
 * refresh. Each test logs in, opens a screen for class 1, and waits until the list's adapter data
 * reaches an expected size before acting on rows. It then checks the records the server stored.
 * openOutdoorPosts waits for three tabs and three posts before choosing the 户外 tab, so the tab
 * change never races the first load.
 */
package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.PublishDynamicActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.ClassDynamicActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.mydynamic.MyDynamicActivity;
import com.zaldelia.courseteacher.ui.widget.dialog.ShowBigPictureDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.StandInServer;

/** The class circle: class posts, my posts, and the screens the class-group tab opens. */
@RunWith(RobolectricTestRunner.class)
public class ClassCircleTest {

    /**
     * The tests call find on this server to confirm likes, comments and deletions reached it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.logIn("13800000002");
    }

    @Test
    public void classPostsAreListedByLabel() {
        // Tapping publish starts PublishDynamicActivity for a result with request code 103;
        // Robolectric only records it.
        ClassDynamicActivity screen = openOutdoorPosts();
        assertEquals("春游去公园。", Host.text(row(screen, 0), R.id.tvContent));
        Host.click(screen, R.id.ivPublish);
        ShadowActivity.IntentForResult publish = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PublishDynamicActivity.class.getName(), publish.intent.getComponent().getClassName());
        assertEquals(103, publish.requestCode);
    }

    @Test
    public void aLikeAndACommentOnAClassPostAreStored() {
        ClassDynamicActivity screen = open(ClassDynamicActivity.class, 1);
        // Class 1 holds three posts; row 0 is post 1373, the one the like and the comment below
        // point at.
        assertTrue(Host.waitFor(() -> count(screen) == 3));
        Host.click(row(screen, 0).findViewById(R.id.ivLike));
        // The like shows on the row only after the reply, so the test waits for the count to read
        // 1 before reading the stored like.
        assertTrue(Host.waitFor(() -> "1".equals(Host.text(row(screen, 0), R.id.tvLikeNumber))));
        assertEquals("2", server.find("dynamicLike", "dynamicId", 1373).getString("userId"));

        Host.click(row(screen, 0).findViewById(R.id.ivComment));
        ((TextView) screen.findViewById(R.id.etComment)).setText("真棒");
        // Tapping ivComment on row 0 opened the input for that post, so the send goes to post
        // 1373.
        Host.click(screen, R.id.ivSend);
        assertTrue(Host.waitFor(() -> server.find("dynamicComment", "content", "真棒") != null));
        assertEquals("1373", server.find("dynamicComment", "content", "真棒").getString("dynamicId"));
        assertTrue(Host.waitFor(() -> "1".equals(Host.text(row(screen, 0), R.id.tvCommentNumber))));
    }

    @Test
    public void aPostsCommentsExpandAndFold() {
        ClassDynamicActivity screen = openOutdoorPosts();
        // Folded, the post shows three comments. The first tap on layoutMoreComment loads a fourth
        // and relabels the control fold_comment.
        RecyclerView comments = row(screen, 0).findViewById(R.id.commentRecyclerView);
        assertEquals(3, comments.getAdapter().getItemCount());
        Host.click(row(screen, 0).findViewById(R.id.layoutMoreComment));
        assertTrue(Host.waitFor(() -> comments.getAdapter().getItemCount() == 4));
        assertEquals(screen.getString(R.string.fold_comment), Host.text(row(screen, 0), R.id.tvOpenComment));
        Host.click(row(screen, 0).findViewById(R.id.layoutMoreComment));
        // Folding is asserted without waiting, so it happens on the screen without a reply.
        assertEquals(3, comments.getAdapter().getItemCount());
    }

    @Test
    public void aReplyToACommentIsListedUnderThePost() {
        ClassDynamicActivity screen = openOutdoorPosts();
        // Tapping the first comment row makes the next send a reply to that comment, not a new
        // comment on the post.
        Host.click(Host.row(row(screen, 0).findViewById(R.id.commentRecyclerView), 0));
        ((TextView) screen.findViewById(R.id.etComment)).setText("一起去");
        Host.click(screen, R.id.ivSend);
        // The count reaches 5 while the row lists four comments with the reply last. endsWith is
        // used because the shown content has text before the reply.
        assertTrue(Host.waitFor(() -> "5".equals(Host.text(row(screen, 0), R.id.tvCommentNumber))));
        RecyclerView comments = row(screen, 0).findViewById(R.id.commentRecyclerView);
        assertEquals(4, comments.getAdapter().getItemCount());
        assertTrue(Host.text(Host.row(comments, 3), R.id.tvContent).endsWith("一起去"));
    }

    @Test
    public void aCommentTappedAmongAllCommentsIsTheOneRepliedTo() {
        ClassDynamicActivity screen = openOutdoorPosts();
        RecyclerView comments = row(screen, 0).findViewById(R.id.commentRecyclerView);
        Host.click(row(screen, 0).findViewById(R.id.layoutMoreComment));
        assertTrue(Host.waitFor(() -> comments.getAdapter().getItemCount() == 4));
        Host.click(Host.row(comments, 0));   // the newest, 张妈妈's
        // The hint names the author of the tapped comment, which shows the expanded list's
        // positions map to the right comments.
        assertEquals("回复张妈妈:", ((TextView) screen.findViewById(R.id.etComment)).getHint().toString());
    }

    @Test
    public void aPostsPictureOpensInTheBigPicture() {
        ClassDynamicActivity screen = openOutdoorPosts();
        RecyclerView pictures = row(screen, 0).findViewById(R.id.imageRecyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        Host.click(Host.row(pictures, 1));
        DialogFragment dialog = Host.fragment(screen, ShowBigPictureDialog.class);
        assertNotNull(dialog);
        View view = dialog.getView();
        // Tapping the second of the two pictures opens the dialog at "2" of "/2". Tapping the
        // picture closes it again.
        assertEquals("2", ((TextView) view.findViewById(R.id.tvCurrentNum)).getText().toString());
        assertEquals("/2", ((TextView) view.findViewById(R.id.tvAllNum)).getText().toString());
        Host.click(view.findViewById(R.id.iv_big_picture));
        assertNull(Host.fragment(screen, ShowBigPictureDialog.class));
    }

    @Test
    public void myPostsAreMineAndOneIsDeleted() {
        MyDynamicActivity screen = open(MyDynamicActivity.class, 1);
        assertTrue(Host.waitFor(() -> count(screen) == 1));
        assertEquals("我们的纸飞机。", Host.text(row(screen, 0), R.id.tvContent));
        Host.click(row(screen, 0).findViewById(R.id.my_dynamic_delete_one));
        // The delete icon asks for confirmation in a popup, and the post goes only after tv_sure.
        Host.click(Host.popup().findViewById(R.id.tv_sure));
        assertTrue(Host.waitFor(() -> count(screen) == 0));
        assertNull(server.find("dynamic", "id", 1373));
    }

    @Test
    public void myPostsRefreshWhenAPostIsPublished() {
        MyDynamicActivity screen = open(MyDynamicActivity.class, 1);
        assertTrue(Host.waitFor(() -> count(screen) == 1));
        Host.click(screen, R.id.ivPublish);
        ShadowActivity.IntentForResult publish = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PublishDynamicActivity.class.getName(), publish.intent.getComponent().getClassName());
        assertEquals(103, publish.requestCode);
        // Parsing the JSON string makes a separate copy, so clearing the id and changing the
        // content leave record 1373 untouched.
        JSONObject post = JSONObject.parseObject(server.find("dynamic", "id", 1373).toJSONString());
        post.put("id", null);
        post.put("content", "新的动态");
        server.put("dynamic", post);
        // Result code 98 from the publish screen makes the list load again, and it picks up the
        // second record.
        shadowOf(screen).receiveResult(publish.intent, 98, null);
        assertTrue(Host.waitFor(() -> count(screen) == 2));
    }

    // ---- helpers ----

    private static void select(XTabLayout tabs, String name) {
        // Every tab whose text equals name is selected, and a name that matches no tab selects
        // nothing. String.valueOf covers a CharSequence tab text.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
    }

    private static <A extends Activity> A open(Class<A> type, int classId) {
        return Host.open(type, "action_select_class_id", classId);
    }

    /**
     * Returns 0 while no adapter is set, so waits can poll before the first load. Otherwise it
     * counts the adapter's data rather than its item count.
     */
    private static int count(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(Activity screen, int position) {
        return Host.row(screen.findViewById(R.id.recyclerView), position);
    }

    /** The class posts under the 户外 label: one post. */
    private static ClassDynamicActivity openOutdoorPosts() {
        ClassDynamicActivity screen = open(ClassDynamicActivity.class, 1);
        XTabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertTrue(Host.waitFor(() -> tabs.getTabCount() == 3 && count(screen) == 3));
        select(tabs, "户外");
        assertTrue(Host.waitFor(() -> count(screen) == 1));
        return screen;
    }
}
