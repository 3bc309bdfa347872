/*
 * Builds course screens directly from the intents other screens start and checks the rows they
 * load and the intents they start in turn. Robolectric records started activities without
 * launching them, so each test reads the started intent through Host.started and asserts on its
 * extras. Lists are awaited through Host.waitFor with a null check on the adapter, since the
 * adapter is set only when the data arrives. The expired-history test finds its dialog in the
 * activity's fragments and clicks inside it to reach the play screen.
 */
package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.TestCourseActivity;
import com.zaldelia.courseteacher.ui.activity.course.CourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.CourseSearchActivity;
import com.zaldelia.courseteacher.ui.activity.course.SpecialCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.widget.dialog.CourseExpireDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Courses: a course's details and buying it, a series and its lessons, the search, trial courses by category. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /**
     * Every test needs the server and a logged-in teacher before any activity is built.
     */
    @Before
    public void setUp() {
        Host.server();
        Host.logIn("13800000002");
    }

    @Test
    public void aCoursesDetailsLeadToTheOrder() {
        // as the course tab opens an unbought course
        Intent intent = new Intent().putExtra("action_record_id", "1323").putExtra("action_collect_type", 4)
                .putExtra("action_course_details_type", 1).putExtra("action_app_type", 2).putExtra("action_current_course_type", 2);
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        // The title is awaited because it is filled from the reply to the details request, not
        // from the intent.
        assertTrue(Host.waitFor(() -> Host.text(details, R.id.tvTitle).equals("名师：区角活动设计")));
        Host.click(details, R.id.btnBuy);
        SureOrderShowBean order = (SureOrderShowBean) Host.started(SureOrderActivity.class).getSerializableExtra("action_sure_order_show");
        // The order screen receives the course through a serializable SureOrderShowBean whose
        // business id is the course id.
        assertEquals("1323", order.getBusinessId());
    }

    @Test
    public void aSeriesListsItsLessonsAndAnUnboughtLessonOpensItsDetails() {
        Intent intent = new Intent().putExtra("action_course_type", 2).putExtra("action_current_course_type", 1)
                .putExtra("action_record_id", "1322");
        SpecialCourseDetailsActivity series = Robolectric.buildActivity(SpecialCourseDetailsActivity.class, intent).setup().get();
        RecyclerView lessons = series.findViewById(R.id.recyclerView);
        // The adapter is checked for null first because it is only set once the series' lessons
        // arrive.
        assertTrue(Host.waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 2));
        assertEquals("绘本精读专题", Host.text(series, R.id.tvCourseTitle));
        ((XTabLayout) series.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The lesson list is clicked only after the tab at position 1 is selected and the 100 ms
        // idle has passed.
        Host.idleFor(100);
        Host.click(Host.row(lessons, 0));
        assertEquals("1323", Host.started(CourseDetailsActivity.class).getStringExtra("action_record_id"));
    }

    @Test
    public void theSearchFindsByTitleKeepsTheWordAndItsLiveTabShowsLives() {
        CourseSearchActivity search = Robolectric.buildActivity(CourseSearchActivity.class,
                new Intent().putExtra("action_activity_type", 2)).setup().get();
        ((TextView) search.findViewById(R.id.etSearch)).setText("情绪");
        Host.click(search, R.id.tvSearch);
        RecyclerView results = search.findViewById(R.id.searchRecyclerView);
        assertTrue(Host.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1));
        // The searched word is stored as the first, position 0, entry of the saved history.
        assertEquals("情绪", BaseSharedPreferenceUtils.getInstance().getHistoryRecord().getHistoryList().get(0));
        ((TextView) search.findViewById(R.id.etSearch)).setText("直播");
        Host.click(search, R.id.tvSearch);
        ((XTabLayout) search.findViewById(R.id.tabLayout)).getTabAt(2).select();
        assertTrue(Host.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2));
    }

    @Test
    public void trialCoursesAreListedByCategory() {
        TestCourseActivity trial = Robolectric.buildActivity(TestCourseActivity.class,
                new Intent().putExtra("action_activity_type", 2)).setup().get();
        RecyclerView list = trial.findViewById(R.id.recyclerView);
        XTabLayout tabs = trial.findViewById(R.id.tabLayout);
        // The category tabs and the first category's rows come from separate replies, so both are
        // awaited in one condition: 3 tabs and 2 rows.
        assertTrue(Host.waitFor(() -> tabs.getTabCount() == 3 && list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        tabs.getTabAt(2).select();
        // Selecting the third category reloads the same list, which then holds 1 row.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void anExpiredHistoryCourseAsksBeforeItOpensAsExpired() {
        TestCourseActivity history = Robolectric.buildActivity(TestCourseActivity.class,
                new Intent().putExtra("action_activity_type", 1)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The expired row is found by data, not by position: if row 0 has isExpire 1 the index is
        // 0, otherwise 1.
        int expired = ((HistoryCourseListBean.DataBean) rows.get(0)).getIsExpire() == 1 ? 0 : 1;
        Host.click(Host.row(list, expired));
        // A one-element array lets the lambda store the dialog it finds, since a lambda cannot
        // assign a captured local variable.
        CourseExpireDialog[] dialog = new CourseExpireDialog[1];
        assertTrue(Host.waitFor(() -> (dialog[0] = Host.fragment(history, CourseExpireDialog.class)) != null));
        Host.click(dialog[0].getDialog().findViewById(R.id.tvContinueToSee));
        Intent play = Host.started(CourseDetailsPlayActivity.class);
        assertEquals("1313", play.getStringExtra("action_record_id"));
        // Continuing past the dialog opens course 1313 with the expired flag set; the default
        // false makes a missing extra fail.
        assertTrue(play.getBooleanExtra("action_history_course_isexpire", false));
    }

}
