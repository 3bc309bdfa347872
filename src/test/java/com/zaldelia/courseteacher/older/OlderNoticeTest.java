package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage.AlreadySendMessageActivity;
import com.zaldelia.courseteacher.ui.activity.notice.NoticeInfoActivity;
import com.zaldelia.courseteacher.ui.activity.notice.NoticeWatcherActivity;
import com.zaldelia.courseteacher.utils.PopWinUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInServer;

/** The notices of the older flow: sent notices, their details, viewers and revoking. */
@RunWith(RobolectricTestRunner.class)
public class OlderNoticeTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Older.login("13800000001");
    }

    @Test
    public void sentNoticesLoadMoreAndOneIsDeleted() {
        AlreadySendMessageActivity sent = Robolectric.buildActivity(AlreadySendMessageActivity.class).setup().get();
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 10));
        ((SmartRefreshLayout) sent.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 11));
        RecyclerView list = sent.findViewById(R.id.recyclerView);
        Older.click(Older.item(list, 0));
        Intent info = Older.waitStarted(NoticeInfoActivity.class);
        assertEquals("1262", info.getStringExtra("action_information_id"));
        Older.click(Older.item(list, 0).findViewById(R.id.iv_notic_delete));
        confirm();
        assertTrue(Older.await(() -> Older.count(sent, R.id.recyclerView) == 10));
        assertNull(server.find("classNotice", "id", 1262));
    }

    @Test
    public void aNoticesDetailShowsItsViewersAndItIsRevoked() {
        NoticeInfoActivity info = Robolectric.buildActivity(NoticeInfoActivity.class,
                new Intent().putExtra("action_activity_type", 4).putExtra("action_information_id", "1262")).setup().get();
        assertTrue(Older.await(() -> "秋季招生通知".equals(OlderLoginTest.text(info, R.id.tv_title))));
        assertEquals(1, Older.count(info, R.id.ml_notic_images));
        Older.click(info, R.id.ll_watcher_body);
        NoticeWatcherActivity watchers = Robolectric.buildActivity(NoticeWatcherActivity.class,
                Older.waitStarted(NoticeWatcherActivity.class)).setup().get();
        assertTrue(Older.await(() -> ((ListView) watchers.findViewById(R.id.lv_notice_watcher)).getAdapter().getCount() == 2));
        Older.click(info, R.id.tv_notic_delete);
        confirm();
        assertTrue(Older.await(info::isFinishing));
        assertNull(server.find("classNotice", "id", 1262));
    }

    /** Answers the delete confirmation window. */
    private static void confirm() {
        PopupWindow window = ReflectionHelpers.getStaticField(PopWinUtils.class, "noticDeleteWindow");
        Older.click(window.getContentView().findViewById(R.id.tv_sure));
    }
}
