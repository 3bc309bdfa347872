package com.zaldelia.courseteacher.classcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetNoticeCanSeeClassBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassNoticDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassNoticSendDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassNoticeListActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassNoticeReadNumActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.NewClassNoticeActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.VideoPlayActivity;
import com.zaldelia.courseteacher.ui.adapter.NoticeCanSeeAdapter;
import com.zaldelia.courseteacher.utils.PictureUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import backend.StandInServer;

/** Class notices: received and sent lists, details, readers, composing, and a notice's video. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        // PictureUtils is reached as a shared instance, so onDestroy is called on it before each
        // test to keep picks or uploads from an earlier test from reaching this one.
        PictureUtils.getInstance().onDestroy();
        Host.logIn("13800000801");
    }

    @Test
    public void aReceivedNoticeOpensAndIsNoLongerCountedUnread() throws Exception {
        // Notice 801 is turned into a picture notice, resource type 1 with an image address,
        // before the list loads it, so the detail screen below takes the picture branch.
        server.find("notice", "id", 801).fluentPut("noticeResourceType", 1).put("dataUrl", "http://127.0.0.1:18080/files/trip.png");
        // Built through a controller rather than Host.open so the same instance can be paused and
        // resumed later to force a reload.
        ActivityController<ClassNoticeListActivity> list = Robolectric.buildActivity(ClassNoticeListActivity.class).setup();
        ClassNoticeListActivity screen = list.get();
        RecyclerView received = Circle.list(screen, R.id.rlv_class_notice_receive);
        Host.rows(received, 2);
        // With the fixture data one of the two received notices is unread, so the label carries a
        // count of 1 followed by the app's unread string.
        String unread = "收到的通知(1" + screen.getString(R.string.class_notice_unread) + ")";
        assertTrue(Host.waitFor(() -> unread.equals(Host.text(screen, R.id.tv_class_notice_receive_label))));

        Host.click(Host.row(received, 1));
        Intent open = Host.started(ClassNoticDetailsActivity.class);
        assertEquals(801, open.getIntExtra("noticeId", 0));
        ClassNoticDetailsActivity detail = (ClassNoticDetailsActivity) Host.open(open);
        assertTrue(Host.waitFor(() -> "春游通知".equals(Host.text(detail, R.id.tv_details_title))));
        assertEquals("李老师", Host.text(detail, R.id.tv_class_name));
        // a picture notice shows its pictures and no player box
        Host.layOut(detail.getWindow().getDecorView());
        assertTrue(detail.findViewById(R.id.iv_pic_one).isShown());
        assertFalse(detail.findViewById(R.id.cl_pic_body).isShown());

        // Pausing and resuming makes the list load again; since the detail screen was opened, the
        // unread count is gone and the label is the bare title.
        list.pause().resume();
        assertTrue(Host.waitFor(() -> "收到的通知".equals(Host.text(screen, R.id.tv_class_notice_receive_label))));
    }

    @Test
    public void aSentNoticeShowsItsReadersAndIsDeleted() throws Exception {
        ClassNoticeListActivity screen = Host.open(ClassNoticeListActivity.class);
        // Clicking the sent header switches tabs; the sent list must then be visible and hold one
        // row.
        Host.click(screen, R.id.rl_class_notice_send);
        RecyclerView sent = Circle.list(screen, R.id.rlv_class_notice_send);
        assertEquals(View.VISIBLE, sent.getVisibility());
        Host.rows(sent, 1);
        Host.click(Host.row(sent, 0));
        ClassNoticSendDetailsActivity detail = (ClassNoticSendDetailsActivity) Host.open(Host.started(ClassNoticSendDetailsActivity.class));
        // The read counter is the app's read/unread label followed by the two counts, one and one,
        // giving 1/1.
        String counts = detail.getString(R.string.read_unread) + "1/1";
        assertTrue(Host.waitFor(() -> counts.equals(Host.text(detail, R.id.tv_read_people_num))));
        assertEquals("家长开放日", Host.text(detail, R.id.tv_details_title));
        // Notice 803 carries a video, so its player is already playing without a tap and the
        // player box is shown, the opposite of the picture notice above.
        assertTrue(((SuperPlayerView) detail.findViewById(R.id.superVodPlayerView)).isPlaying());
        Host.layOut(detail.getWindow().getDecorView());
        assertTrue(detail.findViewById(R.id.cl_pic_body).isShown());

        Host.click(detail, R.id.ll_read_people_body);
        Intent readers = Host.started(ClassNoticeReadNumActivity.class);
        // The readers screen gets the notice id and the unread count, 1, matching the counter
        // above.
        assertEquals(803, readers.getIntExtra("noticeId", 0));
        assertEquals(1, readers.getIntExtra("noReadNum", 0));
        ClassNoticeReadNumActivity who = (ClassNoticeReadNumActivity) Host.open(readers);
        RecyclerView people = Circle.list(who, R.id.rlv_notice_read_num);
        Host.rows(people, 2);
        assertEquals("乐乐爸爸", Host.text(Host.row(people, 1), R.id.tv_name));

        // Deleting asks for confirmation in a popup; only after its sure button does the screen
        // finish and the server drop notice 803.
        Host.click(detail, R.id.tv_delete_notice);
        Host.click(Host.popup().findViewById(R.id.sure));
        assertTrue(Host.waitFor(detail::isFinishing));
        assertNull(server.find("notice", "id", 803));
    }

    @Test
    public void aSentNoticeForParentsOnlyNamesItsClassWithoutASeparator() {
        ClassNoticSendDetailsActivity detail = Host.open(ClassNoticSendDetailsActivity.class, "noticeId", 803);
        assertTrue(Host.waitFor(() -> "家长开放日".equals(Host.text(detail, R.id.tv_details_title))));
        // The audience line holds just the class name with nothing appended, because this notice
        // reaches parents and no teacher group.
        assertEquals("大一班", Host.text(detail, R.id.tv_dianzan_name));
    }

    @Test
    public void aNoticeWithAPictureGoesToTheParentsOfOneClassOnly() throws Exception {
        ActivityController<ClassNoticeListActivity> list = Robolectric.buildActivity(ClassNoticeListActivity.class).setup();
        // The toolbar's right-hand text on the list opens the composer; the captured intent is
        // then opened as a real activity.
        Host.click(list.get(), R.id.mToolbarRightText);
        NewClassNoticeActivity form = (NewClassNoticeActivity) Host.open(Host.started(NewClassNoticeActivity.class));
        RecyclerView photos = Circle.list(form, R.id.photoRecyclerView);
        // Picking a.png through the first photo cell adds it to the grid, which then holds two
        // rows.
        Circle.pick(form, Host.row(photos, 0).findViewById(R.id.ivPhoto), "a.png");
        Host.rows(photos, 2);

        Host.click(form, R.id.cl_kejian_body);
        View popup = Host.popup();
        RecyclerView parents = popup.findViewById(R.id.rlv_parent_body);
        RecyclerView teachers = popup.findViewById(R.id.rlv_teacher_body);
        // The audience popup has separate parent and teacher lists; row 3 of the parent list is
        // the class whose id 801 ends up in the saved record.
        Host.rows(parents, 4);
        assertEquals("大一班", Host.text(Host.row(parents, 3), R.id.iv_canse_all_title));
        Host.click(Host.row(parents, 3));
        // Row 3 of the teacher list stays unselected, so choosing a class for parents does not
        // pick the same class for teachers.
        GetNoticeCanSeeClassBean.DataBean forTeachers = ((NoticeCanSeeAdapter) teachers.getAdapter()).getData().get(3);
        assertFalse(forTeachers.isSelect());
        ((TextView) form.findViewById(R.id.etDynamicContent_one)).setText("运动会");
        ((TextView) form.findViewById(R.id.etDynamicContent_two)).setText("周六上午九点开运动会。");
        Host.click(form, R.id.tv_add_new);

        assertTrue(Host.waitFor(form::isFinishing));
        JSONObject notice = server.find("notice", "noticeTitle", "运动会");
        // Only parents of group 801 may read the notice: the teacher group list is saved as an
        // empty string, the picture makes resource type 1, and the creator id is 801.
        assertEquals("801", notice.getString("parentReadGroupIds"));
        assertEquals("", notice.getString("teacherReadGroupIds"));
        assertEquals("1", notice.getString("noticeResourceType"));
        assertTrue(notice.getString("dataUrl").endsWith("a.png"));
        assertEquals("801", notice.getString("createTeacherId"));
        // Resuming the list reloads the sent tab, which now holds the original notice and the new
        // one.
        list.pause().resume();
        Host.rows(Circle.list(list.get(), R.id.rlv_class_notice_send), 2);
    }

    @Test
    public void aNoticesVideoPlaysBeforeItIsSentWithItsCover() throws Exception {
        NewClassNoticeActivity form = Host.open(NewClassNoticeActivity.class);
        File video = new File(new File(form.getFilesDir(), "media_picker"), "v.mp4");
        // The frame is registered for the path v.mp4 will have under the app's files/media_picker
        // folder, before the pick, so reading a frame at time 1 from that path returns a 4 by 4
        // bitmap to use as the cover.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        RecyclerView photos = Circle.list(form, R.id.photoRecyclerView);
        Circle.pick(form, Host.row(photos, 0).findViewById(R.id.ivPhoto), "v.mp4");
        Host.rows(photos, 2);

        // The play overlay on the picked video opens the player with the local file as the video
        // address, and the player is playing as soon as it opens.
        Host.click(Host.row(photos, 0).findViewById(R.id.ivUploadPlay));
        Intent play = Host.started(VideoPlayActivity.class);
        assertTrue(play.getStringExtra("action_video_url").endsWith("v.mp4"));
        VideoPlayActivity player = (VideoPlayActivity) Host.open(play);
        assertTrue(((SuperPlayerView) player.findViewById(R.id.superPlayerView)).isPlaying());

        // the cover goes up after the video; a notice sent before that goes without it
        assertTrue(Host.waitFor(() -> !"".equals(ReflectionHelpers.getField(form, "videoPicUrl"))));
        Host.click(form, R.id.cl_kejian_body);
        // Tapping the teacher icon in the popup picks the teacher audience, saved as teacher read
        // group type 1.
        Host.click(Host.popup().findViewById(R.id.iv_teacher_icon));
        ((TextView) form.findViewById(R.id.etDynamicContent_one)).setText("早操");
        ((TextView) form.findViewById(R.id.etDynamicContent_two)).setText("请老师们看看新早操。");
        Host.click(form, R.id.tv_add_new);
        assertTrue(Host.waitFor(form::isFinishing));
        JSONObject notice = server.find("notice", "noticeTitle", "早操");
        // A video makes resource type 2, and the cover address ends in .jpg because the test
        // waited for it before sending.
        assertEquals("2", notice.getString("noticeResourceType"));
        assertEquals("1", notice.getString("teacherReadGroupType"));
        assertTrue(notice.getString("videoSimpleShowUrl").endsWith(".jpg"));
    }
}
