/*
 * Robolectric tests of a teacher following a school and of the school's home and course screens,
 * run against the seeded StandInServer. Each test logs in through School.login, builds
 * MainActivity or opens a screen, and reaches each screen the app starts with School.follow, which
 * opens the last intent started for the given type. The teacher without a school takes the
 * following paths, and the admin of school 701 sees the school home. The scan helper answers the
 * scanner screen's result request, and fragment fails the test when the wanted fragment is not
 * shown.
 */
package com.zaldelia.courseteacher.school;

import static com.zaldelia.courseteacher.Host.click;
import static com.zaldelia.courseteacher.Host.row;
import static com.zaldelia.courseteacher.Host.rows;
import static com.zaldelia.courseteacher.Host.started;
import static com.zaldelia.courseteacher.Host.text;
import static com.zaldelia.courseteacher.school.School.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.school.FeatureDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.school.FirstFollowSchoolActivity;
import com.zaldelia.courseteacher.ui.activity.school.SaomaResultActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolClassActivity;
import com.zaldelia.courseteacher.ui.activity.school.followSchoolPhoneActivity;
import com.zaldelia.courseteacher.ui.fragment.school.FollowSchoolFragment;
import com.zaldelia.courseteacher.ui.fragment.school.SchoolGroupFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

/** Following a school from the class tab, the school home, and the school's courses. */
@RunWith(RobolectricTestRunner.class)
public class SchoolHomeTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void aNewTeacherFollowsASchoolFoundByThePrincipalsPhone() throws Exception {
        School.login(School.NEW_TEACHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A teacher with no school sees FollowSchoolFragment on the class tab; its follow button
        // leads to the search by phone.
        click(fragment(main, FollowSchoolFragment.class).getView().findViewById(R.id.iv_follow_school_true));
        followSchoolPhoneActivity find = follow(followSchoolPhoneActivity.class);
        ((TextView) find.findViewById(R.id.et_phone_num)).setText("13800000701");
        click(find, R.id.tv_school_follow);

        SaomaResultActivity result = follow(SaomaResultActivity.class);
        // A known principal's phone leads to the result screen, which loads the school's name
        // before its follow button is used.
        assertTrue(Host.waitFor(() -> text(result, R.id.tv_name_text).equals("小树苗幼儿园")));
        click(result, R.id.tv_school_follow);
        // Following updates the stored user, so the wait polls the saved onFocus until it turns 2;
        // mechanismId is then "701".
        assertTrue(Host.waitFor(() -> BaseSharedPreferenceUtils.getInstance().getUserInfo().getOnFocus() == 2));
        LoginBean.UserBean user = BaseSharedPreferenceUtils.getInstance().getUserInfo();
        // The server links teacher 1 to school 701 with a tandm record and marks the teacher
        // onFocus 2 as well.
        assertEquals("701", server.find("tandm", "teacherId", 1).getString("mechanismId"));
        assertEquals("701", user.getMechanismId());
        assertEquals(2, server.find("teacher", "id", 1).getIntValue("onFocus"));

        // Idling lets the main screen be started again; opened from that intent it shows
        // SchoolGroupFragment with the school's name instead of the follow page.
        Host.idleFor(800);
        MainActivity again = (MainActivity) Host.open(started(MainActivity.class));
        SchoolGroupFragment home = fragment(again, SchoolGroupFragment.class);
        assertTrue(Host.waitFor(() -> text(home.getView(), R.id.tv_school_name).equals("小树苗幼儿园")));
    }

    @Test
    public void fromTheMyTabATeacherWithNoSchoolIsSentToFollowOne() throws Exception {
        School.login(School.NEW_TEACHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutMy).performClick();
        Host.settle();
        // Each call takes one started intent until none is left, so only intents started after the
        // invite tap remain.
        while (Host.nextStarted() != null) {
            // the screens the main screen started on the way
        }
        // Without a school, the invite entry on the my tab opens the first-follow screen instead.
        click(main, R.id.ll_my_center_invite_parents);
        FirstFollowSchoolActivity first = follow(FirstFollowSchoolActivity.class);
        View button = first.findViewById(R.id.iv_follow_school_true);
        assertTrue(Host.shows(button));
        click(button);
        follow(followSchoolPhoneActivity.class);
    }

    @Test
    public void anUnknownOrMalformedPhoneFindsNoSchool() {
        School.login(School.NEW_TEACHER);
        followSchoolPhoneActivity find = Host.open(followSchoolPhoneActivity.class);
        ((TextView) find.findViewById(R.id.et_phone_num)).setText("1380000070");
        // Ten digits fail the format check with no server call, so the toast is read without
        // waiting.
        click(find, R.id.tv_school_follow);
        assertEquals(find.getString(R.string.follow_school_num_err), ShadowToast.getTextOfLatestToast());

        ((TextView) find.findViewById(R.id.et_phone_num)).setText("13800000799");
        // An 11-digit phone that no school has passes the check; the server answers with no data,
        // a toast shows and no screen starts.
        click(find, R.id.tv_school_follow);
        assertTrue(Host.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Host.nextStarted());
    }

    @Test
    public void aScannedCodeOpensItsSchoolAndAMalformedOneIsRefused() {
        School.login(School.NEW_TEACHER);
        followSchoolPhoneActivity find = Host.open(followSchoolPhoneActivity.class);
        click(find, R.id.tv_sao);
        // The code's first semicolon-separated field arrives on the result screen as schoolId and
        // the fourth as phone.
        scan(find, "701;小树苗幼儿园;花园路 1 号;13800000701");
        Intent next = started(SaomaResultActivity.class);
        assertEquals("701", next.getStringExtra("schoolId"));
        assertEquals("13800000701", next.getStringExtra("phone"));

        click(find, R.id.tv_sao);
        // A code without those separated fields is refused with two_code_err.
        scan(find, "小树苗幼儿园");
        assertEquals(find.getString(R.string.two_code_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSchoolHomeShowsTheSchoolAndPagesItsPosts() {
        School.login(School.ADMIN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolGroupFragment home = fragment(main, SchoolGroupFragment.class);
        // The admin sees the school's name and the class-management label, and the second dynamic
        // layout is visible.
        assertTrue(Host.waitFor(() -> text(home.getView(), R.id.tv_school_name).equals("小树苗幼儿园")));
        assertTrue(Host.waitFor(() -> text(home.getView(), R.id.atv_school_group_myclass)
                .equals(main.getString(R.string.class_management))));
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.fragment_class_dynamic_state_layout_two).getVisibility());
        RecyclerView posts = home.getView().findViewById(R.id.elv_school_group_dongtai);
        // The first page holds 3 posts.
        rows(posts, 3);
        int all = School.ofSchool(server, "post").size();

        SmartRefreshLayout refresh = home.getView().findViewById(R.id.fragment_class_group_refresh_layout);
        refresh.autoLoadMore();
        // Loading more adds the next page of up to 3, so min(6, all) also fits a school with fewer
        // posts.
        rows(posts, Math.min(6, all));
        // The load is ended before refreshing; the refresh reloads the first page only, back to 3
        // rows.
        refresh.finishLoadMore();
        refresh.autoRefresh();
        rows(posts, 3);

        // like, then unlike, the newest post
        List<JSONObject> ours = School.ofSchool(server, "post");
        // ofSchool keeps server order, oldest first, while the list shows newest first, so the
        // last record is row 0.
        String newest = ours.get(ours.size() - 1).getString("id");
        int likes = server.find("post", "id", newest).getIntValue("postLikeCount");
        // A tap toggles the like: the first sets isLikePost and adds 1 to the count both stored
        // and shown, the second undoes both.
        click(row(posts, 0).findViewById(R.id.ll_dongtai_like));
        assertTrue(Host.waitFor(() -> server.find("post", "id", newest).getBooleanValue("isLikePost")));
        assertEquals(likes + 1, server.find("post", "id", newest).getIntValue("postLikeCount"));
        assertEquals(String.valueOf(likes + 1), text(row(posts, 0), R.id.tv_dongtai_like_num));
        click(row(posts, 0).findViewById(R.id.ll_dongtai_like));
        assertTrue(Host.waitFor(() -> !server.find("post", "id", newest).getBooleanValue("isLikePost")));
        assertEquals(likes, server.find("post", "id", newest).getIntValue("postLikeCount"));
    }

    @Test
    public void theCourseTileListsTheSchoolsCoursesAndOpensOne() throws Exception {
        School.login(School.ADMIN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolGroupFragment home = fragment(main, SchoolGroupFragment.class);
        // The course tile opens the school's course list of two rows; row 1 is the course checked.
        click(home.getView().findViewById(R.id.ll_fragment_school_group_class));
        SchoolClassActivity courses = follow(SchoolClassActivity.class);
        RecyclerView list = courses.findViewById(R.id.rlv_school_class_list);
        rows(list, 2);
        click(row(list, 1));
        FeatureDetailsActivity detail = follow(FeatureDetailsActivity.class);
        assertEquals("绘本阅读", text(detail, R.id.tv_featuer_details_name));
        // The description reaches the detail screen as HTML in the intent.
        assertEquals("<p>从选书到复述，培养阅读习惯。</p>", detail.getIntent().getStringExtra("description"));
    }

    /** Types the code into the scanner stand-in that the screen started, and returns its answer. */
    private static void scan(Activity activity, String code) {
        // The screen asked for the scanner with a result; this builds the scanner from that
        // request, types the code into its edit field, confirms it, and hands its result code and
        // intent back to the asking screen.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        ((TextView) scanner.findViewById(android.R.id.edit)).setText(code);
        scanner.findViewById(android.R.id.button1).performClick();
        shadow.receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Idling lets the screen act on the result before the caller checks it.
        Host.idleFor(100);
    }

    private static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        T shown = Host.fragment(activity, type);
        // Fails with the fragment type's name when Host.fragment finds none shown.
        assertNotNull(type.getSimpleName() + " shown", shown);
        return shown;
    }
}
