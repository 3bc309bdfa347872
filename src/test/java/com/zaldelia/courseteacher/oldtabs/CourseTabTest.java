/*
 * Drives the older course tab inside a plain activity and checks, per tab, how many rows each list
 * holds and which screen a click starts. Each test uses the fragment hosted in setUp, except the
 * guest test, which turns the login status off and hosts a new fragment into the shared view
 * field. Tabs are chosen by zero-based position through tab, and list sizes are read through
 * count, which reports 0 while a list has no adapter yet.
 */
package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.course.CourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.CourseSearchActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.fragment.course.CourseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older course tab: the home, the tabs by type, and where a course row leads. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    /**
     * Root of the hosted fragment's layout; every lookup goes through it, so the guest test must
     * reassign it after hosting a fresh fragment.
     */
    private View view;

    /**
     * Starts the server and logs in before the fragment is hosted, so the fragment is created with
     * a logged-in state; the guest test shows that this state is read when the fragment is
     * created.
     */
    @Before
    public void setUp() {
        Host.server();
        Host.logIn("13800000002");
        view = Tabs.host(new CourseFragment()).getView();
    }

    @Test
    public void theHomeShowsTheTeachersCoursesAndTheSearchOpens() {
        // Waiting on the list size rather than asserting at once gives the reply time to fill the
        // adapter.
        assertTrue(Host.waitFor(() -> count(R.id.teachingCourseRecyclerView) == 1));
        assertEquals(View.VISIBLE, view.findViewById(R.id.topBannerViewPager).getVisibility());
        Host.click(view.findViewById(R.id.etSearch));
        // The home's search opens the search screen with activity type 2; the default 0 makes a
        // missing extra fail.
        assertEquals(2, Host.started(CourseSearchActivity.class).getIntExtra("action_activity_type", 0));
    }

    @Test
    public void theAllTabListsCoursesAndARowOpensItsScreen() {
        tab(1);
        assertTrue(Host.waitFor(() -> count(R.id.recyclerView) == 2));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        Host.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent play = Host.started(CourseDetailsPlayActivity.class);
        // The first row of the all tab is the series 1322, which opens the play screen with
        // collect type 6.
        assertEquals("1322", play.getStringExtra("action_record_id"));
        assertEquals(6, play.getIntExtra("action_collect_type", 0));
    }

    @Test
    public void theLiveTabGroupsLivesByState() {
        tab(3);
        assertTrue(Host.waitFor(() -> count(R.id.livingRecyclerView) == 1));
        // These two lists are read without waiting, so they must already be filled by the time the
        // living list holds its one row.
        assertEquals(1, count(R.id.immediatelyLiveRecyclerView));
        assertEquals(1, count(R.id.recyclerView));
    }

    @Test
    public void anUnboughtTeacherCourseOpensItsDetails() {
        tab(2);
        assertTrue(Host.waitFor(() -> count(R.id.recyclerView) == 1));
        Host.click(((RecyclerView) view.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("1323", Host.started(CourseDetailsActivity.class).getStringExtra("action_record_id"));
    }

    @Test
    public void aGuestsLastTabListsTheBoughtCourses() {
        // Turning the login status off and hosting a new fragment rebuilds the tabs for a guest,
        // whose fourth tab, position 3, lists bought courses.
        BaseSharedPreferenceUtils.getInstance().setLoginStatus(false);
        view = Tabs.host(new CourseFragment()).getView();
        assertEquals("已购课程", ((XTabLayout) view.findViewById(R.id.tabLayout)).getTabAt(3).getText().toString());
        tab(3);
        assertTrue(Host.waitFor(() -> count(R.id.recyclerView) == 1));
        assertEquals("已购：家园共育", Host.text(Host.row(view.findViewById(R.id.recyclerView), 0), R.id.tvTitle));
    }

    /**
     * Positions are zero-based, as getTabAt takes them: tab(3) selects the fourth tab; the 100 ms
     * idle lets the selection's work run before the lists are read.
     */
    private void tab(int position) {
        ((XTabLayout) view.findViewById(R.id.tabLayout)).getTabAt(position).select();
        Host.idleFor(100);
    }

    private int count(int recyclerId) {
        RecyclerView list = view.findViewById(recyclerId);
        // A list has no adapter until its data first arrives, so 0 is returned then, which keeps
        // the waitFor conditions from throwing a NullPointerException.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
