/*
 * Drives SchoolVideoActivity under Robolectric and checks both what the screen shows and what the
 * server returned by Host.server() stores. Each test may log in, then calls Steps.framesByClock
 * before opening a package through open, which passes the extras the screen reads. Every wait goes
 * through Host.waitFor with a condition that runs a frame first, because a pending layout holds
 * back the replies. Package 901 plays its lessons freely, while 902 plays only its trial lesson.
 */
package com.zaldelia.courseteacher.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PaymentClassActivity;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** A course package's screen: its lessons on the player, comments, follow, study record and buying. */
@RunWith(RobolectricTestRunner.class)
public class SchoolVideoTest {

    /**
     * Set before each test in setUp; the assertions read its records through find and records.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void aTeacherPlaysALessonCommentsFollowsAndHerStudyIsRecorded() {
        // Logging in first lets follow and comment reach the server, instead of opening the log-in
        // screen as in the logged-out test.
        Host.logInOnScreen("13800000001");
        // Must come before open: once set up, the screen lays itself out again on every layout,
        // and only clock-driven frames let that end between waits.
        Steps.framesByClock();
        SchoolVideoActivity video = open("901");
        RecyclerView lessons = showLessons(video);
        RecyclerView comments = video.findViewById(R.id.activity_course_detail_bottom_comment_recycer_view);
        // Waiting until the one existing comment is listed means the comment reply is in, so a
        // later count of 2 can only come from the new comment.
        assertTrue(Host.waitFor(() -> Steps.frame() && comments.getAdapter().getItemCount() == 1));
        // Child 1 is the second lesson; state 1 on the player counts as playing, and the title
        // under the player must switch to that lesson.
        lessons.getChildAt(1).performClick();
        SuperPlayerView player = video.findViewById(R.id.superVodPlayerView);
        assertTrue(Host.waitFor(() -> Steps.frame() && player.getPlayState() == 1));
        TextView playing = video.findViewById(R.id.rl_begin_play).findViewById(R.id.tv_class_name);
        assertEquals("第二课 午睡", playing.getText().toString());
        // Moves the clock five seconds, so the study record written on leaving has a playedTime of
        // at least 5.
        Host.idleFor(5000);

        // Sends through tv_send_true; theSendIconPostsTheComment covers the other send button.
        Steps.type(video, R.id.activity_course_detail_comment_bottom_input_edit, "讲得清楚", R.id.tv_send_true);
        assertTrue(Host.waitFor(() -> Steps.frame() && comments.getAdapter().getItemCount() == 2));
        assertEquals("王老师", server.find("packageComment", "content", "讲得清楚").getString("clientName"));

        // Follow toggles: the first tap writes a packageCollect record with teacherId 1 and shows
        // the filled icon, and the second tap deletes it. Waiting on the icon, not on the record,
        // makes sure the reply is back before the server is read.
        Steps.tap(video, R.id.tv_follow_text);
        assertTrue(Host.waitFor(() -> Steps.frame() && Steps.shows(video, R.id.iv_follow_icon, R.mipmap.video_follow_true)));
        assertEquals("1", server.find("packageCollect", "packageId", "901").getString("teacherId"));
        Steps.tap(video, R.id.tv_follow_text);
        assertTrue(Host.waitFor(() -> Steps.frame() && Steps.shows(video, R.id.iv_follow_icon, R.mipmap.video_follow_false)));
        assertNull(server.find("packageCollect", "packageId", "901"));

        // Leaving the screen writes the study record for course 912 of package 901, so it is read
        // only once the activity is finishing.
        Steps.tap(video, R.id.activity_course_detail_back_btn);
        assertTrue(Host.waitFor(() -> Steps.frame() && video.isFinishing()));
        JSONObject study = server.find("study", "courseId", "912");
        assertEquals("901", study.getString("packageId"));
        assertEquals("1", study.getString("teacherId"));
        assertTrue(study.getIntValue("playedTime") >= 5);
    }

    @Test
    public void aPaidPackagePlaysOnlyItsTrialLessonAndBuyOpensThePayment() {
        Host.logInOnScreen("13800000001");
        Steps.framesByClock();
        SchoolVideoActivity video = open("902");
        RecyclerView lessons = showLessons(video);
        // The no-power mark shows because this package is not bought.
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_class_no_power).getVisibility());
        SuperPlayerView player = video.findViewById(R.id.superVodPlayerView);
        // The second lesson leaves the player at state 0, while the first lesson, the trial,
        // reaches state 1.
        lessons.getChildAt(1).performClick();
        Host.settle();
        assertEquals(0, player.getPlayState());
        lessons.getChildAt(0).performClick();
        assertTrue(Host.waitFor(() -> Steps.frame() && player.getPlayState() == 1));

        // The tap is repeated because a tap made before the package data arrives starts nothing.
        // The payment screen then gets the package id, the price text and the real price.
        Intent pay = Steps.tapUntilStarted(video, R.id.tv_buy);
        assertEquals(PaymentClassActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("902", pay.getStringExtra("packageId"));
        assertEquals("199/12个月", pay.getStringExtra("price"));
        assertEquals("199", pay.getStringExtra("realPrice"));
    }

    @Test
    public void loggedOutTheLessonsShowWhileFollowAndCommentGoToLogIn() {
        // There is no log-in, but frames still go by the clock for the same layout loop.
        Steps.framesByClock();
        SchoolVideoActivity video = open("901");
        showLessons(video);
        // Follow and send both open log-in rather than calling the server.
        assertEquals(SecondLoginActivity.class.getName(),
                Steps.tapUntilStarted(video, R.id.ll_follow).getComponent().getClassName());
        Steps.type(video, R.id.activity_course_detail_comment_bottom_input_edit, "想评论",
                R.id.activity_course_detail_comment_bottom_sent_btn);
        // type taps send once, so the started screen is read once with nextStarted instead of
        // retried.
        assertEquals(SecondLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        Steps.tap(video, R.id.activity_course_detail_back_btn);
        assertTrue(video.isFinishing());
        // A logged-out user who leaves leaves no study record.
        assertTrue(server.records("study").isEmpty());
    }

    @Test
    public void theSendIconPostsTheComment() {
        SchoolVideoActivity video = openWithItsComment();
        Steps.type(video, R.id.activity_course_detail_comment_bottom_input_edit, "很实用",
                R.id.activity_course_detail_comment_bottom_sent_btn);
        assertTrue(Host.waitFor(() -> Steps.frame() && comments(video) == 2));
        assertEquals("王老师", server.find("packageComment", "content", "很实用").getString("clientName"));
    }

    @Test
    public void aReplyIsSentWithItsCommentAndTheNextCommentIsNot() {
        SchoolVideoActivity video = openWithItsComment();
        // Marks the next message as a reply to comment 931. The second message is then stored with
        // commentId 0, so the mark is used only once.
        video.setCommentId(931, "陈妈妈");
        Steps.type(video, R.id.activity_course_detail_comment_bottom_input_edit, "谢谢分享", R.id.tv_send_true);
        assertTrue(Host.waitFor(() -> Steps.frame() && comments(video) == 2));
        assertEquals(931, server.find("packageComment", "content", "谢谢分享").getIntValue("commentId"));
        Steps.type(video, R.id.activity_course_detail_comment_bottom_input_edit, "又学一课", R.id.tv_send_true);
        assertTrue(Host.waitFor(() -> Steps.frame() && comments(video) == 3));
        assertEquals(0, server.find("packageComment", "content", "又学一课").getIntValue("commentId"));
    }

    /** Logs in and opens package 901 once its one comment is listed. */
    private static SchoolVideoActivity openWithItsComment() {
        Host.logInOnScreen("13800000001");
        Steps.framesByClock();
        SchoolVideoActivity video = open("901");
        assertTrue(Host.waitFor(() -> Steps.frame() && comments(video) == 1));
        return video;
    }

    /**
     * Counts the adapter's items, not the laid-out rows, so it reflects the data before any
     * layout.
     */
    private static int comments(SchoolVideoActivity video) {
        return ((RecyclerView) video.findViewById(R.id.activity_course_detail_bottom_comment_recycer_view)).getAdapter().getItemCount();
    }

    /** Opens the package with the extras that the tab and the package lists pass. */
    private static SchoolVideoActivity open(String packageId) {
        // The package id goes in both as specialColumnId and as packageId, with courseType 2 and
        // the foreshow and audio flags off.
        Bundle extras = new Bundle();
        extras.putBoolean("isCourseForeshow", false);
        extras.putInt("courseType", 2);
        extras.putBoolean("isAudio", false);
        extras.putString("mechanismId", "");
        extras.putString("specialColumnId", packageId);
        extras.putString("courseId", "");
        extras.putString("packageId", packageId);
        // setup runs the lifecycle through resume, so the screen's first requests are already
        // under way when it returns.
        return Robolectric.buildActivity(SchoolVideoActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    /** Waits for the lessons and comments, then opens the catalog tab. */
    private static RecyclerView showLessons(SchoolVideoActivity video) {
        RecyclerView lessons = video.findViewById(R.id.rlv_school_catalog_list);
        // An adapter count of 2 shows the lessons arrived; a child count of 2 after the catalog
        // tap shows both rows are laid out, so callers can use getChildAt.
        assertTrue(Host.waitFor(() -> Steps.frame() && lessons.getAdapter().getItemCount() == 2));
        Steps.tap(video, R.id.activity_school_video_catalog_layout);
        assertTrue(Host.waitFor(() -> Steps.frame() && lessons.getChildCount() == 2));
        return lessons;
    }
}
