/*
 * Drives the school feed and the post details screens as the admin, and checks each tap both on
 * screen and in the server's records. setUp gets the server and logs in before any screen opens,
 * so every test in the class runs signed in. The feed test likes the top post, hides it and then
 * opens the next one. The details test loads post 701, adds a comment with an emoji, deletes it
 * and likes the post. The last test opens post 799, which the server answers with an error, and
 * checks that an empty comment sends nothing. firstEmoji and find lay out the emoji panel and
 * search it depth-first for a key.
 */
package com.zaldelia.courseteacher.school;

import static com.zaldelia.courseteacher.Host.click;
import static com.zaldelia.courseteacher.Host.row;
import static com.zaldelia.courseteacher.Host.rows;
import static com.zaldelia.courseteacher.Host.started;
import static com.zaldelia.courseteacher.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.school.SchoolNewsActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolNewsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

/** The school's posts: the feed and one post with its comments, likes and video. */
@RunWith(RobolectricTestRunner.class)
public class SchoolPostsTest {

    /**
     * Set again in setUp for each test; the tests read and change its records directly to check
     * what the screens sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        School.login(School.ADMIN);
    }

    @Test
    public void theFeedLikesHidesAndOpensAPost() {
        SchoolNewsActivity feed = Host.open(SchoolNewsActivity.class);
        RecyclerView list = feed.findViewById(R.id.school_news_body);
        // The feed must show exactly this many rows, and its top row is the last record in this
        // list, as the checks on first and on the opened postId show.
        List<JSONObject> ours = School.ofSchool(server, "post");
        rows(list, ours.size());
        Host.settle();
        assertEquals(0, ShadowToast.shownToastCount());   // she has set no cover: nothing to complain of
        // With three records, for example, the top post is ours.get(2); once it is hidden,
        // ours.get(1) moves up to row 0 and is the one opened at the end.
        String first = ours.get(ours.size() - 1).getString("id");

        click(row(list, 0).findViewById(R.id.ll_dongtai_like));
        // The like is checked through the stored isLikePost field of the post, not through the
        // heart on screen.
        assertTrue(Host.waitFor(() -> server.find("post", "id", first).getBooleanValue("isLikePost")));

        Host.idleFor(1000);   // the opening refresh has closed, as by the time a user taps
        click(row(list, 0).findViewById(R.id.tv_pingbi));
        // Hiding is checked by the stored shieldBy field taking the value "714".
        assertTrue(Host.waitFor(() -> "714".equals(server.find("post", "id", first).getString("shieldBy"))));
        rows(list, ours.size() - 1);   // the hidden post leaves the reloaded feed

        click(row(list, 0));
        Intent open = started(SchoolNewsDetailsActivity.class);
        // After the hide, row 0 holds the second-to-last record, so that record's id must arrive
        // as the postId extra.
        assertEquals(ours.get(ours.size() - 2).getIntValue("id"), open.getIntExtra("postId", 0));
    }

    @Test
    public void aPostShowsItsVideoAndTakesCommentsAndLikes() {
        // The author name appears only after the details reply, so waiting for it puts the player
        // and list checks after loading.
        SchoolNewsDetailsActivity post = Host.open(SchoolNewsDetailsActivity.class, "postId", 701);
        assertTrue(Host.waitFor(() -> text(post, R.id.tv_user_name).equals("孙园长")));
        SuperPlayerView player = post.findViewById(R.id.superVodPlayerView);
        assertEquals(View.VISIBLE, player.getVisibility());
        // This post carries a video, so once the details have loaded the player must be visible
        // and already playing.
        assertTrue(player.isPlaying());
        RecyclerView comments = post.findViewById(R.id.school_comment_body);
        rows(comments, 2);
        click(post, R.id.tv_zan_title);
        assertEquals(View.VISIBLE, post.findViewById(R.id.school_znas_body).getVisibility());
        rows(post.findViewById(R.id.school_znas_body), 1);

        // a comment with an emoji from the panel
        click(post, R.id.ll_comment_num);
        EditText edit = post.findViewById(R.id.activity_course_detail_comment_bottom_input_edit);
        edit.setText("真好");
        // The cursor goes after the two typed characters, so the emoji is added at the end, where
        // the pattern below expects it.
        edit.setSelection(2);
        assertTrue(Host.shows(post.findViewById(R.id.iv_comment_small_pic)));
        click(post, R.id.iv_comment_small_pic);
        click(firstEmoji(post.findViewById(R.id.ll_emoji)));
        click(post, R.id.tv_send_true);
        // The post starts with two comments, so a third record means the send reached the server.
        assertTrue(Host.waitFor(() -> server.records("postComment").size() > 2));
        JSONObject mine = server.records("postComment").get(server.records("postComment").size() - 1);
        // The stored text must be the typed words followed by one [e:hex] tag; the content is
        // passed as the message so that a mismatch shows what was stored.
        assertTrue(mine.getString("content"), mine.getString("content").matches("真好\\[e:[0-9a-f]+\\]"));
        rows(comments, 3);
        // Both the count on screen and the stored postCommentsCount go from 2 to 3.
        assertEquals("3", text(post, R.id.tv_comment_num));
        assertEquals(3, server.find("post", "id", 701).getIntValue("postCommentsCount"));

        // one's own comments can be deleted, a parent's cannot
        click(post, R.id.tv_comment_title);
        // Row 0 is the new comment and row 2 an earlier one, and the delete button's visibility
        // tells them apart.
        assertEquals(View.GONE, row(comments, 2).findViewById(R.id.iv_delete).getVisibility());
        assertTrue(Host.shows(row(comments, 0).findViewById(R.id.iv_delete)));
        click(row(comments, 0).findViewById(R.id.iv_delete));
        // Deletion is checked by looking up the id the send stored; the record must be gone.
        assertTrue(Host.waitFor(() -> server.find("postComment", "id", mine.get("id")) == null));
        rows(comments, 2);
        assertEquals("2", text(post, R.id.tv_comment_num));

        click(post, R.id.ll_dongtai_like);
        assertTrue(Host.waitFor(() -> server.find("post", "id", 701).getBooleanValue("isLikePost")));
        // The count shows 2: the one like already in the likes tab plus the new one.
        assertEquals("2", text(post, R.id.tv_dongtai_like_num));
        rows(post.findViewById(R.id.school_znas_body), 2);   // the new like is in the likes tab
    }

    @Test
    public void aMissingPostShowsTheServersMessageAndAnEmptyCommentIsNotSent() {
        // Counted before the screen opens, so the end of the test can show that no record was
        // added.
        int comments = server.records("postComment").size();
        SchoolNewsDetailsActivity post = Host.open(SchoolNewsDetailsActivity.class, "postId", 799);
        // The server's error text for the missing post is shown as a toast unchanged.
        assertTrue(Host.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Liking and opening the comment box must still work on a post that failed to load; the
        // empty send then shows only the local prompt.
        click(post, R.id.ll_dongtai_like);
        click(post, R.id.ll_comment_num);
        click(post, R.id.tv_send_true);
        assertEquals(post.getString(R.string.please_input_comment_content), ShadowToast.getTextOfLatestToast());
        // Lets any queued work run, so an unchanged count proves that no comment was posted.
        Host.settle();
        assertEquals(comments, server.records("postComment").size());
    }

    /** The first emoji key of the panel, laid out as on a phone. */
    private static View firstEmoji(View panel) {
        // Measured and laid out at exactly 720 by 600 pixels, so the keys have sizes and positions
        // before one is clicked.
        panel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 720, 600);
        View found = find(panel);
        // Fails here if the panel holds no key, rather than clicking null.
        assertTrue(found != null);
        return found;
    }

    private static View find(View view) {
        if (view instanceof TextView && view.hasOnClickListeners() && !"\u232B".contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
