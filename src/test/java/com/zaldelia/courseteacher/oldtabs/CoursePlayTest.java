/*
 * Exercises the course player, a series' detail screen and the live room against the server. Each
 * activity is built with Robolectric from the intent extras the app's own launchers put.
 * openHistoryCourse repeats the trial-course launch and waits for the course title, so each test
 * starts with details loaded. The tests then drive comments, replies and likes, collecting, the
 * score asked for at the end of play, study time stored on back, login redirects for a guest, and
 * the WeChat share path. Playback is observed through getPlayState, and video lengths come from
 * ShadowMediaMetadataRetriever metadata registered for the video URL.
 */
package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.FamilyHeadActivity;
import com.zaldelia.courseteacher.ui.activity.course.SpecialCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.LiveCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.adapter.CourseCommentAdapter;
import com.zaldelia.courseteacher.ui.widget.dialog.bottom.BottomShareDialog;
import com.zaldelia.courseteacher.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The course player (comments, replies, likes, collect, learners, study time, share) and the live room. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayTest {

    private StandInServer server;

    /**
     * setUp does not log in, so the guest test can run without an account; every other test logs
     * in itself.
     */
    @Before
    public void setUp() {
        server = Host.server();
    }

    /** As the trial-course list opens a history course (TestCourseActivity). */
    private static CourseDetailsPlayActivity openHistoryCourse() {
        // Opens record 1314 as a non-audio, non-special course with details type 1 and not
        // expired.
        Intent intent = new Intent().putExtra("action_is_audio", false).putExtra("action_record_id", "1314")
                .putExtra("action_app_type", 1).putExtra("action_is_special", false).putExtra("action_collect_type", 1)
                .putExtra("action_course_details_type", 1).putExtra("action_history_course_isexpire", false);
        CourseDetailsPlayActivity play = Robolectric.buildActivity(CourseDetailsPlayActivity.class, intent).setup().get();
        // The title only appears once the details reply has arrived.
        assertTrue(Host.waitFor(() -> Host.text(play, R.id.activity_course_detail_course_name_text).equals("试听：音乐启蒙")));
        return play;
    }

    @Test
    public void aCoursePlaysAndTakesLikesRepliesAndShowsItsLearners() {
        Host.logIn("13800000002");
        CourseDetailsPlayActivity play = openHistoryCourse();
        SuperPlayerView player = play.findViewById(R.id.superVodPlayerView);
        assertTrue(Host.waitFor(() -> player.getPlayState() == 1));
        Host.click(play, R.id.activity_course_detail_course_comment_label);
        RecyclerView comments = play.findViewById(R.id.activity_course_detail_bottom_comment_recycer_view);
        // One comment, which shows two of its replies before expanding.
        assertTrue(Host.waitFor(() -> comments.getAdapter().getItemCount() == 1));
        RecyclerView replies = Host.row(comments, 0).findViewById(R.id.comment_list_item_reply_recycer_view);
        assertEquals(2, replies.getAdapter().getItemCount());
        // the row's own "all replies" (the reply rows hold one each too)
        Host.click(((ViewGroup) Host.row(comments, 0).findViewById(R.id.comment_list_item_reply_container)).getChildAt(1));
        // Expanding loads all three replies into the same reply list.
        assertTrue(Host.waitFor(() -> replies.getAdapter().getItemCount() == 3));

        Host.click(Host.row(comments, 0).findViewById(R.id.comment_list_item_like_btn));
        // The like is stored against comment 1355, the only comment listed.
        assertTrue(Host.waitFor(() -> server.find("lessonCommentLike", "commentId", "1355") != null));

        // Tapping the comment's root layout makes the next send a reply to comment 1355.
        Host.click(Host.row(comments, 0).findViewById(R.id.comment_list_item_root_layout));
        ((EditText) play.findViewById(R.id.activity_course_detail_comment_edit_text)).setText("下次一起上");
        Host.click(play, R.id.activity_course_detail_comment_send);
        assertTrue(Host.waitFor(() -> server.find("lessonComment", "content", "下次一起上") != null));
        assertEquals("1355", server.find("lessonComment", "content", "下次一起上").getString("commentId"));
        // the list comes again: the comment liked, with four replies
        CourseCommentAdapter adapter = (CourseCommentAdapter) comments.getAdapter();
        // The reload is waited on through the adapter's data, because the rows are rebound after
        // the send.
        assertTrue(Host.waitFor(() -> adapter.getData().get(0).getNumber() == 4));
        assertEquals(1, adapter.getData().get(0).getJudge());

        Host.click(play, R.id.activity_course_detail_look_more_btn);
        // Robolectric does not launch the started activity, so the ranking is built from the
        // intent the player started.
        FamilyHeadActivity ranking = (FamilyHeadActivity) Robolectric.buildActivity(FamilyHeadActivity.class,
                Host.started(FamilyHeadActivity.class)).setup().get();
        RecyclerView learners = ranking.findViewById(R.id.activity_patriarch_rank_recycer_view);
        assertTrue(Host.waitFor(() -> learners.getAdapter().getItemCount() == 2));
        assertEquals("王老师", Host.text(Host.row(learners, 0), R.id.tvName));   // 5, then 李老师's 3
    }

    @Test
    public void allRepliesStayShownWhenTheCommentIsLiked() {
        Host.logIn("13800000002");
        CourseDetailsPlayActivity play = openHistoryCourse();
        Host.click(play, R.id.activity_course_detail_course_comment_label);
        RecyclerView comments = play.findViewById(R.id.activity_course_detail_bottom_comment_recycer_view);
        assertTrue(Host.waitFor(() -> comments.getAdapter().getItemCount() == 1));
        // Opens all replies through the row's own container child (index 1), not through a reply
        // row.
        Host.click(((ViewGroup) Host.row(comments, 0).findViewById(R.id.comment_list_item_reply_container)).getChildAt(1));
        assertTrue(Host.waitFor(() -> ((CourseCommentAdapter) comments.getAdapter()).getData().get(0).isExpand()));
        Host.click(Host.row(comments, 0).findViewById(R.id.comment_list_item_like_btn));
        assertTrue(Host.waitFor(() -> ((CourseCommentAdapter) comments.getAdapter()).getData().get(0).getJudge() == 1));
        ViewGroup replies = Host.row(comments, 0).findViewById(R.id.comment_list_item_reply_container);
        // After the like reloads the list, the comment is still expanded: three replies, and the
        // label offers to fold them.
        assertEquals(3, ((RecyclerView) replies.getChildAt(0)).getAdapter().getItemCount());
        assertEquals(play.getString(R.string.fold_all_reply), Host.text(replies.getChildAt(1), R.id.comment_list_item_reply_num_text));
    }

    @Test
    public void aCoursePlayedToItsEndAsksForItsScore() {
        Host.logIn("13800000002");
        // A 2000 ms duration lets idleFor(2000) below play the video to its end.
        ShadowMediaMetadataRetriever.addMetadata("http://127.0.0.1:18080/files/m.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        CourseDetailsPlayActivity play = openHistoryCourse();
        SuperPlayerView player = play.findViewById(R.id.superVodPlayerView);
        assertTrue(Host.waitFor(() -> player.getPlayState() == 1));
        Host.idleFor(2000);
        // At the end the state falls to 0 and a score of type 2 is stored for course 1314.
        assertEquals(0, player.getPlayState());
        assertTrue(Host.waitFor(() -> server.find("courseScore", "courseId", "1314") != null));
        assertEquals("2", server.find("courseScore", "courseId", "1314").getString("type"));
    }

    @Test
    public void aBoughtLessonOfASeriesIsCollectedAndItsStudyTimeStoredOnBack() {
        Host.logIn("13800000002");
        SpecialCourseDetailsActivity series = Robolectric.buildActivity(SpecialCourseDetailsActivity.class, new Intent()
                .putExtra("action_course_type", 2).putExtra("action_current_course_type", 1).putExtra("action_record_id", "1322")).setup().get();
        RecyclerView lessons = series.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 2));
        ((XTabLayout) series.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 and idling 100 ms lets the list rebind before row 1 is tapped.
        Host.idleFor(100);
        Host.click(Host.row(lessons, 1));
        Intent intent = Host.started(CourseDetailsPlayActivity.class);
        // A lesson opened from a series uses details type 5, which also becomes the type of its
        // collect and study records.
        assertEquals(5, intent.getIntExtra("action_course_details_type", 0));
        CourseDetailsPlayActivity play = Robolectric.buildActivity(CourseDetailsPlayActivity.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> Host.text(play, R.id.activity_course_detail_course_name_text).equals("第二本：好饿的毛毛虫")));
        SuperPlayerView player = play.findViewById(R.id.superVodPlayerView);
        assertTrue(Host.waitFor(() -> player.getPlayState() == 1));

        Host.click(play, R.id.layoutCollect);
        assertTrue(Host.waitFor(() -> Host.text(play, R.id.tvCollectHint).equals(play.getString(R.string.new_cancel_collect))));
        // The collect record holds 1321, the lesson's id, not the series id 1322.
        JSONObject collect = server.find("collect", "relatedId", "1321");
        assertEquals("5", collect.getString("type"));
        Host.click(play, R.id.layoutCollect);
        assertTrue(Host.waitFor(() -> Host.text(play, R.id.tvCollectHint).equals(play.getString(R.string.collect))));
        // A second tap removes the record and the hint returns to collect.
        assertNull(server.find("collect", "relatedId", "1321"));

        Host.click(play, R.id.activity_course_detail_back_btn);
        assertTrue(Host.waitFor(play::isFinishing));
        // The study record is written on back, after isFinishing, with createPerson 2.
        JSONObject study = server.find("studyRecord", "relatedId", "1321");
        assertEquals("5", study.getString("type"));
        assertEquals("2", study.getString("createPerson"));
    }

    @Test
    public void aGuestIsSentToLogInToCollectOrCommentAndBackStoresNoStudyTimeNorScore() {
        // A 1000 ms duration lets the guest's playback end within idleFor(1000).
        ShadowMediaMetadataRetriever.addMetadata("http://127.0.0.1:18080/files/m.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        CourseDetailsPlayActivity play = openHistoryCourse();
        Host.idleFor(1000);   // played to its end
        Host.click(play, R.id.layoutCollect);
        // Collecting as a guest starts the login screen instead of sending a request; sending a
        // comment below does the same.
        assertEquals(SecondLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        Host.click(play, R.id.activity_course_detail_comment_send);
        assertEquals(SecondLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        Host.click(play, R.id.activity_course_detail_back_btn);
        assertTrue(play.isFinishing());
        // After settle, none of the three records exists for 1314, so finishing the video and
        // pressing back stored nothing for the guest.
        Host.settle();
        assertNull(server.find("collect", "relatedId", "1314"));
        assertNull(server.find("studyRecord", "relatedId", "1314"));
        assertNull(server.find("courseScore", "courseId", "1314"));
    }

    @Test
    public void anEmptyCommentIsRefusedWithoutARequest() {
        Host.logIn("13800000002");
        CourseDetailsPlayActivity play = openHistoryCourse();
        Host.click(play, R.id.activity_course_detail_course_comment_label);
        Host.click(play, R.id.activity_course_detail_comment_send);
        // The empty send is refused with a toast, and after settle no comment with empty content
        // is stored.
        assertEquals(play.getString(R.string.please_input_comment), ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertNull(server.find("lessonComment", "content", ""));
    }

    @Test
    public void aLiveRoomPlaysWithItsChatAndAReservationShowsOnlyItsIntro() {
        Host.logIn("13800000002");
        // as the course tab opens a live it has bought
        LiveCourseDetailsActivity live = Robolectric.buildActivity(LiveCourseDetailsActivity.class, new Intent()
                .putExtra("action_record_id", "1325").putExtra("chatType", 3).putExtra("action_course_details_type", 3)).setup().get();
        // Record 1325 with chat type 3 and details type 3 opens as a playing live room with two
        // tabs and the chat layout.
        assertTrue(Host.waitFor(() -> Host.text(live, R.id.tvLiveTitle).equals("直播：春季传染病预防")));
        SuperPlayerView player = live.findViewById(R.id.superVodPlayerView);
        assertTrue(Host.waitFor(() -> player.getPlayState() == 1));
        XTabLayout tabs = live.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(View.VISIBLE, live.findViewById(R.id.layoutChat).getVisibility());
        assertTrue(Host.shows(live.findViewById(R.id.ivClose)));
        Host.click(live, R.id.ivClose);
        // Closing stops playback (state 0) and finishes the room.
        assertEquals(0, player.getPlayState());
        assertTrue(live.isFinishing());

        LiveCourseDetailsActivity reservation = Robolectric.buildActivity(LiveCourseDetailsActivity.class, new Intent()
                .putExtra("action_record_id", "1326").putExtra("chatType", 3).putExtra("action_course_details_type", 3)).setup().get();
        assertTrue(Host.waitFor(() -> Host.text(reservation, R.id.tvLiveTitle).equals("直播：入园焦虑")));
        XTabLayout reservationTabs = reservation.findViewById(R.id.tabLayout);
        // Record 1326 is a reservation: one tab, no chat, the background image shown and the
        // player never started.
        assertEquals(1, reservationTabs.getTabCount());
        assertEquals(View.GONE, reservation.findViewById(R.id.layoutChat).getVisibility());
        assertEquals(View.VISIBLE, reservation.findViewById(R.id.ivBackground).getVisibility());
        assertEquals(0, ((SuperPlayerView) reservation.findViewById(R.id.superVodPlayerView)).getPlayState());
    }

    @Test
    public void theLiveRoomsChatInputComesBackAfterFullScreen() {
        Host.logIn("13800000002");
        LiveCourseDetailsActivity live = Robolectric.buildActivity(LiveCourseDetailsActivity.class, new Intent()
                .putExtra("action_record_id", "1325").putExtra("chatType", 3).putExtra("action_course_details_type", 3)).setup().get();
        SuperPlayerView player = live.findViewById(R.id.superVodPlayerView);
        assertTrue(Host.waitFor(() -> player.getPlayState() == 1));
        // Two taps enter and leave full screen, after which the chat input must be visible again.
        Host.click(player.findViewById(R.id.iv_fullscreen));
        Host.click(player.findViewById(R.id.iv_fullscreen));
        assertEquals(View.VISIBLE, live.findViewById(R.id.inputContent).getVisibility());
    }

    @Test
    public void anUnboughtLiveLessonOpensItsDetails() {
        Host.logIn("13800000002");
        // The courseDetail record has dataType 6 and an empty liveCourse list, with the lesson
        // given only under liveSpecial.
        server.put("courseDetail", JSON.parseObject("{\"dataType\": 6, \"recordId\": \"1328\", \"liveCourse\": [],"
                + " \"liveSpecial\": {\"recordId\": \"1328\", \"name\": \"第一课：认识传染病\", \"originalPrice\": \"9\"}}"));
        // The handler catches any uncaught exception on the test thread while the lesson loads. It
        // is cleared before the assertion so later tests see the default handler.
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);   // a phone closes the app
        // as a live series opens a lesson not bought
        SpecialCourseDetailsActivity lesson = Robolectric.buildActivity(SpecialCourseDetailsActivity.class, new Intent()
                .putExtra("action_course_type", 6).putExtra("action_record_id", "1328")).setup().get();
        // The wait passing means the title was drawn from liveSpecial, and the null crash slot
        // means nothing was thrown along the way.
        assertTrue(Host.waitFor(() -> Host.text(lesson, R.id.tvCourseTitle).equals("第一课：认识传染病")));
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }

    @Test
    public void aShareToWeChatNeedsTheAppAndItsCallbackScreenCloses() {
        Host.logIn("13800000002");
        CourseDetailsPlayActivity play = openHistoryCourse();
        Host.click(play, R.id.activity_course_detail_share_btn);
        BottomShareDialog[] dialog = new BottomShareDialog[1];
        // The assignment inside the lambda keeps the dialog found by the wait that succeeds, for
        // use after it.
        assertTrue(Host.waitFor(() -> (dialog[0] = Host.fragment(play, BottomShareDialog.class)) != null));
        View weixin = dialog[0].getDialog().findViewById(R.id.shareWeixin);
        Host.click(weixin);
        // In the test environment the WeChat share reports the app as missing with this toast.
        assertEquals("未安装微信客户端,请先下载安装", ShadowToast.getTextOfLatestToast());
        // the WeChat app answers through this screen by its class name
        Activity callback = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().setClassName(play, WXEntryActivity.class.getName())).setup().get();
        // The callback screen finishes right away, while the player screen stays open.
        assertTrue(callback.isFinishing());
        assertFalse(play.isFinishing());
    }

}
