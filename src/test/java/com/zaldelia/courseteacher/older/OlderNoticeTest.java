/*
 * Drives the older notice screens under Robolectric against the server object that Host hands out,
 * logged in as the first account before each test. Each test builds an activity, waits through
 * Older.await for the rows or text the server's data yields, acts through Host clicks, and then
 * checks either the intent the screen started or the record the server holds afterwards. Deletions
 * are confirmed through the popup window that PopWinUtils keeps in a static field, which confirm()
 * reads by reflection. The notice helper adds records dated relative to the current clock, so the
 * period filters have notices to separate.
 */
package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.PublishNotificationActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage.AlreadySendMessageActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage.AlreadySendMessageDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage.ReadOrUnreadMessageDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.my.ChangeRemarksActivity;
import com.zaldelia.courseteacher.ui.activity.school.NoticePeopleInfoActivity;
import com.zaldelia.courseteacher.ui.activity.notice.NoticeInfoActivity;
import com.zaldelia.courseteacher.ui.activity.notice.NoticeWatcherActivity;
import com.zaldelia.courseteacher.utils.PopWinUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.StandInServer;

/** The notices of the older flow: sent notices, their details, viewers and revoking. */
@RunWith(RobolectricTestRunner.class)
public class OlderNoticeTest {

    /**
     * Set in setUp; tests read records from it to check saves and deletes, and put extra records
     * into it before building screens.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        // Every test starts as this account; some tests log in again as another account before
        // building any screen.
        Host.logIn("13800000001");
    }

    @Test
    public void sentNoticesLoadMoreAndOneIsDeleted() {
        AlreadySendMessageActivity sent = Robolectric.buildActivity(AlreadySendMessageActivity.class).setup().get();
        // The first page holds 10 rows; after the load-more call the count becomes 11, so the
        // second page brought exactly one notice.
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 10));
        ((SmartRefreshLayout) sent.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 11));
        RecyclerView list = sent.findViewById(R.id.recyclerView);
        // Tapping the first row opens the info screen, and the notice id travels as a string
        // extra, here "1262".
        Host.click(Host.row(list, 0));
        Intent info = Older.waitStarted(NoticeInfoActivity.class);
        assertEquals("1262", info.getStringExtra("action_information_id"));
        // The delete icon sits inside the row itself; confirm() then answers the popup, and the
        // list drops back to 10 rows once record 1262 is gone from the server.
        Host.click(Host.row(list, 0).findViewById(R.id.iv_notic_delete));
        confirm();
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 10));
        assertNull(server.find("classNotice", "id", 1262));
    }

    @Test
    public void aNoticesDetailShowsItsViewersAndItIsRevoked() {
        // Opens the info screen directly with type 4 and the id as a string, the same extras the
        // row tap in the previous test supplies.
        NoticeInfoActivity info = Robolectric.buildActivity(NoticeInfoActivity.class,
                new Intent().putExtra("action_activity_type", 4).putExtra("action_information_id", "1262")).setup().get();
        assertTrue(Older.await(() -> "秋季招生通知".equals(Host.text(info, R.id.tv_title))));
        assertEquals(1, Older.count(info, R.id.ml_notic_images));
        Host.click(info, R.id.ll_watcher_body);
        // The intent the info screen fired is reused to build the watcher screen, so the watcher
        // screen receives exactly those extras.
        NoticeWatcherActivity watchers = Robolectric.buildActivity(NoticeWatcherActivity.class,
                Older.waitStarted(NoticeWatcherActivity.class)).setup().get();
        assertTrue(Older.await(() -> ((ListView) watchers.findViewById(R.id.lv_notice_watcher)).getAdapter().getCount() == 2));
        // Deleting from the info screen finishes that screen rather than refreshing a list, which
        // is why the test waits on isFinishing.
        Host.click(info, R.id.tv_notic_delete);
        confirm();
        assertTrue(Older.await(info::isFinishing));
        assertNull(server.find("classNotice", "id", 1262));
    }

    @Test
    public void sentNoticesAreFilteredByPeriod() {
        // One notice dated 1 day ago and one dated 20 days ago; the week filter then shows 1 row,
        // the month filter shows 2, and the early filter shows 10 again.
        server.put("classNotice", notice(1270, "本周通知", 1));
        server.put("classNotice", notice(1271, "本月通知", 20));
        AlreadySendMessageActivity sent = Robolectric.buildActivity(AlreadySendMessageActivity.class).setup().get();
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 10));
        Host.click(sent, R.id.rb_notice_week);
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 1));
        Host.click(sent, R.id.rb_notice_month);
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 2));
        Host.click(sent, R.id.rb_notice_early);
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 10));
        // After the filters are switched back, the first row is still notice 1262.
        Host.click(Host.row(sent.findViewById(R.id.recyclerView), 0));
        assertEquals("1262", Older.waitStarted(NoticeInfoActivity.class).getStringExtra("action_information_id"));
    }

    @Test
    public void whoReadANoticeAndWhoIsCalledForIt() {
        AlreadySendMessageActivity sent = Robolectric.buildActivity(AlreadySendMessageActivity.class).setup().get();
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 10));
        // The unread count inside the first row opens the readers screen; it starts with 1 row
        // while the unread tab label ends in " 2".
        Host.click(Host.row(sent.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvUnreadPersonCount));
        ReadOrUnreadMessageDetailsActivity readers = Robolectric.buildActivity(ReadOrUnreadMessageDetailsActivity.class,
                Older.waitStarted(ReadOrUnreadMessageDetailsActivity.class)).setup().get();
        assertTrue(Older.await(() -> Older.count(readers, R.id.recyclerView) == 1
                && Host.text(readers, R.id.tv_unread_tab_label).endsWith(" 2")));
        // Switching to the unread tab lists the 2 people counted in that label.
        Host.click(readers, R.id.rl_unread_tab);
        assertTrue(Older.await(() -> Older.count(readers, R.id.recyclerView) == 2));
        // The phone icon opens a dialog, and its tvUpdateNow button is what starts the dial
        // intent.
        Host.click(Host.row(readers.findViewById(R.id.recyclerView), 0).findViewById(R.id.ivTelphone));
        Host.click(Older.dialogView(readers, R.id.tvUpdateNow));
        // The dial intent carries the parent's number as a tel: URI.
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001274", dial.getDataString());
    }

    @Test
    public void aSentNoticesDetailIsShown() {
        // This detail screen is keyed by action_notice_id, unlike the info screen, which uses
        // action_information_id.
        AlreadySendMessageDetailsActivity detail = Robolectric.buildActivity(AlreadySendMessageDetailsActivity.class,
                new Intent().putExtra("action_notice_id", "1262")).setup().get();
        assertTrue(Older.await(() -> "秋季招生通知".equals(Host.text(detail, R.id.tvTitle))));
        assertEquals("王老师", Host.text(detail, R.id.tvTeacher));
        assertEquals("秋季招生通知：请家长留意。", Host.text(detail, R.id.tvContent));
    }

    @Test
    public void aNoticeIsPublishedToAClassWithAPicture() {
        AlreadySendMessageActivity sent = Robolectric.buildActivity(AlreadySendMessageActivity.class).setup().get();
        Host.click(sent, R.id.ivEdit);
        PublishNotificationActivity publish = Robolectric.buildActivity(PublishNotificationActivity.class,
                Older.waitStarted(PublishNotificationActivity.class)).setup().get();
        // Two classes are offered for publishing.
        assertTrue(Older.await(() -> Older.count(publish, R.id.classRecyclerView) == 2));
        RecyclerView photos = publish.findViewById(R.id.photoRecyclerView);
        // Tapping the first photo cell starts the picture flow; once one picture is picked the
        // grid holds 2 cells.
        Host.click(Host.row(photos, 0).findViewById(R.id.ivPhoto));
        Older.openAlbum(publish);
        Host.pickPicture(publish, "trip.jpg");
        assertTrue(Older.await(() -> Older.count(publish, R.id.photoRecyclerView) == 2));
        Host.type(publish, R.id.etNotificationTitle, "郊游通知");
        Host.type(publish, R.id.etNotificationContent, "周五去公园。");
        // Choosing the second class row is what makes the stored classId "1275".
        Host.click(Host.row(publish.findViewById(R.id.classRecyclerView), 1));
        Host.click(publish, R.id.btnPublish);
        assertTrue(Older.await(() -> server.find("classNotice", "title", "郊游通知") != null));
        JSONObject notice = server.find("classNotice", "title", "郊游通知");
        assertEquals("1275", notice.getString("classId"));
        // The stored url keeps the picked file name after a prefix, so only its ending is checked.
        assertTrue(notice.getString("url").endsWith("_trip.jpg"));
        assertTrue(Older.await(() -> {
            // Each check advances the clock by 200 ms, giving the delayed finish time to run.
            Host.idleFor(200);
            return publish.isFinishing();
        }));
        // The publish screen must hand this result code back to its caller.
        assertEquals(98, org.robolectric.Shadows.shadowOf(publish).getResultCode());
    }

    @Test
    public void aParentsRemarkIsChanged() {
        Host.logIn("13800000002");   // a teacher of school 1, whose mechanismId the save sends
        NoticePeopleInfoActivity people = Robolectric.buildActivity(NoticePeopleInfoActivity.class, new Intent()
                .putExtra("isTeacher", false).putExtra("parentId", "812").putExtra("mechanismId", "1")).setup().get();
        // The remark field shows the parent's current alias once the details arrive.
        assertTrue(Older.await(() -> "乐乐爸爸".equals(Host.text(people, R.id.tv_beizhu_num))));
        assertEquals("家长信息", Host.text(people, R.id.mToolbarTitle));
        Host.click(people, R.id.tv_beizhu_num);
        ChangeRemarksActivity remarks = Robolectric.buildActivity(ChangeRemarksActivity.class,
                Older.waitStarted(ChangeRemarksActivity.class)).setup().get();
        assertEquals("乐乐爸爸", Host.text(remarks, R.id.etDynamicContent));
        Host.type(remarks, R.id.etDynamicContent, "小乐爸爸");
        Host.click(remarks, R.id.mToolbarRightText);
        assertTrue(Older.await(remarks::isFinishing));
        // The save writes the new alias onto classParent record 812.
        assertEquals("小乐爸爸", server.find("classParent", "parentId", 812).getString("parentAlias"));
    }

    @Test
    public void aRemarkTappedWithoutTheParentsDetailsOpensNothing() {
        Host.logIn("13800000002");
        NoticePeopleInfoActivity people = Robolectric.buildActivity(NoticePeopleInfoActivity.class, new Intent()
                .putExtra("isTeacher", false).putExtra("parentId", "899").putExtra("mechanismId", "1")).setup().get();
        Host.settle();   // no parent 899 on record: his details do not come
        Host.click(people, R.id.tv_beizhu_num);
        // With no details loaded, tapping the remark starts no screen at all.
        assertNull(Host.nextStarted());
    }

    @Test
    public void aTeachersInfoShowsHerNameAndPhone() {
        Host.logIn("13800000002");
        NoticePeopleInfoActivity people = Robolectric.buildActivity(NoticePeopleInfoActivity.class, new Intent()
                .putExtra("isTeacher", true).putExtra("parentId", "801").putExtra("mechanismId", "1")).setup().get();
        // With isTeacher true, the screen fills the name and phone fields from the teacher's
        // record.
        assertTrue(Older.await(() -> "赵老师".equals(Host.text(people, R.id.tv_parent_name))));
        assertEquals("13800000801", Host.text(people, R.id.tv_phone_num));
    }

    /** A sent notice of teacher 1 made the given number of days ago. */
    private static JSONObject notice(int id, String title, int daysAgo) {
        // The base fields mark the notice as sent by user 1 with no pictures; id, title, content
        // and createTime are set per call, and content simply repeats the title.
        JSONObject notice = JSONObject.parseObject("{\"userId\": 1, \"createName\": \"王老师\", \"photo\": \"\", \"readNum\": 0, \"url\": []}");
        notice.put("id", id);
        notice.put("title", title);
        notice.put("content", title);
        // The long literal keeps the product in long arithmetic; for example, 20 days gives
        // 1,728,000,000 ms to subtract, and the pattern produces text such as "yyyy-MM-dd
        // HH:mm:ss".
        notice.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)));
        return notice;
    }

    /** Answers the delete confirmation window. */
    private static void confirm() {
        // The window is taken from the static field noticDeleteWindow, so confirm() must come
        // after the delete tap that shows it.
        PopupWindow window = ReflectionHelpers.getStaticField(PopWinUtils.class, "noticDeleteWindow");
        // tv_sure in the window's content view is the button that confirms the delete.
        Host.click(window.getContentView().findViewById(R.id.tv_sure));
    }
}
