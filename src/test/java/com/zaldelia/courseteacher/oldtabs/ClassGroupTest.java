/*
 * Hosts ClassGroupFragment through Tabs.host after logging in, and each test starts only once the
 * post list has items. The tests check the sections filled from the server, the class picker
 * popup, storing a comment and refusing an empty one, emptying the posts for a class that has
 * none, and the intents the tiles start. All lookups go through the fragment's root view, which
 * setUp keeps.
 */
package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.AddressBookActivity;
import com.zaldelia.courseteacher.ui.activity.my.GoToPayActivity;
import com.zaldelia.courseteacher.ui.fragment.classgroup.ClassGroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The older class-group tab: its sections from the server, a comment on a post, its tiles. */
@RunWith(RobolectricTestRunner.class)
public class ClassGroupTest {

    private StandInServer server;
    private View view;

    @Before
    public void setUp() {
        server = Host.server();
        Host.logIn("13800000002");
        view = Tabs.host(new ClassGroupFragment()).getView();
        // Waiting for posts here lets every test use row 0 of the post list.
        assertTrue(Host.waitFor(() -> count(R.id.classDynamicCourseRecyclerView) > 0));
    }

    @Test
    public void aTeacherSeesTheSectionsOfHerSchool() {
        // Two trial courses, one forecast and one update. The renew hint includes the expiry date,
        // and showing the tab records the open-ad time.
        assertTrue(Host.waitFor(() -> count(R.id.listenTestCourseRecyclerView) == 2));
        assertEquals(1, count(R.id.courseForecastRecyclerView));
        assertEquals(1, count(R.id.todayUpdateRecyclerView));
        assertEquals(View.VISIBLE, view.findViewById(R.id.historyCourseBannerViewPager).getVisibility());
        assertTrue(((TextView) view.findViewById(R.id.tvRenewHint)).getText().toString().contains("2024-12-31"));
        assertTrue(BaseSharedPreferenceUtils.getInstance().getOpenAdShowTime() > 0);

        Host.click(view.findViewById(R.id.tvSelectClass));   // the class picker: all, then her classes by name
        RecyclerView classes = Host.popup().findViewById(R.id.recyclerView);
        Host.rows(classes, 3);
        assertEquals("全部班级", Host.text(Host.row(classes, 0), R.id.tvClassName));
        assertEquals("小一班", Host.text(Host.row(classes, 1), R.id.tvClassName));
        assertEquals("中二班", Host.text(Host.row(classes, 2), R.id.tvClassName));
    }

    @Test
    public void aCommentOnAPostIsStoredAndCounted() {
        RecyclerView posts = view.findViewById(R.id.classDynamicCourseRecyclerView);
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row; row 0 is laid
        // out because setUp waited for posts.
        View row = posts.findViewHolderForAdapterPosition(0).itemView;
        Host.click(row.findViewById(R.id.ivComment));
        ((TextView) view.findViewById(R.id.etComment)).setText("折得真好");
        Host.click(view.findViewById(R.id.ivSend));
        assertTrue(Host.waitFor(() -> server.find("dynamicComment", "content", "折得真好") != null));
        // createPerson "2" is stored with the comment, along with its text.
        assertEquals("2", server.find("dynamicComment", "content", "折得真好").getString("createPerson"));
        assertTrue(Host.waitFor(() -> "1".equals(((TextView) posts.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvCommentNumber)).getText().toString())));
    }

    @Test
    public void anEmptyCommentIsRefusedBeforeAnyRequest() {
        RecyclerView posts = view.findViewById(R.id.classDynamicCourseRecyclerView);
        // The count taken before the tap is compared after settle, so any request that stored a
        // comment would change it.
        int comments = server.records("dynamicComment").size();
        Host.click(posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivComment));
        Host.click(view.findViewById(R.id.ivSend));
        assertEquals(view.getContext().getString(R.string.please_input_comment), ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertEquals(comments, server.records("dynamicComment").size());
    }

    @Test
    public void aClassWithoutPostsShowsNoneOfTheLastClasssPosts() {
        Host.click(view.findViewById(R.id.tvSelectClass));
        RecyclerView classes = Host.popup().findViewById(R.id.recyclerView);
        Host.rows(classes, 3);
        Host.click(Host.row(classes, 2));   // 中二班 has no posts
        assertTrue(Host.waitFor(() -> count(R.id.classDynamicCourseRecyclerView) == 0));
        // The whole post section is hidden, not left showing the previous class's posts.
        assertEquals(View.GONE, view.findViewById(R.id.layoutClassDynamicBig).getVisibility());
    }

    @Test
    public void theTilesOpenTheirScreens() {
        Host.click(view.findViewById(R.id.layoutAddressBook));
        Intent book = Host.started(AddressBookActivity.class);
        // Opened from the tab, the address book gets class id 0. tvRenew starts GoToPayActivity
        // with action_is_renew true.
        assertEquals(0, book.getIntExtra("action_select_class_id", -1));
        Host.click(view.findViewById(R.id.tvRenew));
        assertTrue(Host.started(GoToPayActivity.class).getBooleanExtra("action_is_renew", false));
    }

    private int count(int recyclerId) {
        RecyclerView list = view.findViewById(recyclerId);
        // Returns 0 while the list has no adapter yet, so it can be polled from setUp's wait.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
