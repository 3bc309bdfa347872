/*
 * Drives the class-circle screens against the server that Host.server starts before each test:
 * listing my classes and leaving one, joining classes in school mode or after the first login,
 * making a class, changing a member's remark, dialling, and disbanding. Each test logs a user in
 * by phone, opens a screen, and clicks through it with Host's helpers. It then checks two things:
 * what the screen shows, and the records that the server now holds, read with find or records. The
 * private helper shown lays a join screen out and checks which rows show their tick mark.
 */
package com.zaldelia.courseteacher.classcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassPeopleInfoActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.JoinMyClassActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.LoginJoinClassActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.MyClassListActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.MyClassListPeopleActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.NewClassActivity;
import com.zaldelia.courseteacher.ui.activity.my.ChangeRemarksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** My classes, joining and making classes, and a class's members. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

    /**
     * Set afresh in setUp for each test. Tests read group and classParent records from it to see
     * what the app's requests changed.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Host.server waits for an earlier test's requests and resets the records. It also clears
        // the statics that would carry a previous login, or a swallowed click, into this test.
        server = Host.server();
    }

    @Test
    public void myClassesListTheClassesITeachAndLeavingOneDropsIt() {
        Host.logIn("13800000801");
        MyClassListActivity screen = Host.open(MyClassListActivity.class);
        RecyclerView list = Circle.list(screen, R.id.rlv_myclass_body);
        // rows waits until the list holds two rows and then asserts the count, so a late or short
        // reply fails here.
        Host.rows(list, 2);
        assertEquals("中二班", Host.text(Host.row(list, 0), R.id.tv_class_name));

        // Leaving goes through a confirm popup. Afterwards the server's teacherIds for group 802
        // must end as "2", and the list must drop to one row.
        Host.click(Host.row(list, 0).findViewById(R.id.iv_tuichu));
        Host.click(Host.popup().findViewById(R.id.sure));
        assertTrue(Host.waitFor(() -> "2".equals(server.find("group", "id", 802).getString("teacherIds"))));
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Row 0 is read only after 700 ms of app time, and it must now hold the other class.
        Host.idleFor(700);
        assertEquals("大一班", Host.text(Host.row(list, 0), R.id.tv_class_name));
    }

    @Test
    public void aTeacherJoinsClassesOfHerSchool() throws Exception {
        Host.logIn("13800000802");
        // The schoolGroup value for inToType opens the school mode, which lists four classes with
        // none ticked.
        JoinMyClassActivity screen = Host.open(JoinMyClassActivity.class, "inToType", JoinMyClassActivity.schoolGroup);
        RecyclerView list = Circle.list(screen, R.id.rlv_joinclass_body);
        Host.rows(list, 4);
        shown(screen, list, false, false, false, false);
        // Tapping rows 0 and 2 ticks them, so shown then expects exactly those two marks to be
        // visible.
        Host.click(Host.row(list, 0));
        Host.click(Host.row(list, 2));
        shown(screen, list, true, false, true, false);
        Host.click(screen, R.id.tv_joinclass_true);

        assertTrue(Host.waitFor(screen::isFinishing));
        assertEquals(screen.getString(R.string.join_success), ShadowToast.getTextOfLatestToast());
        // On success, group 1 becomes "2,802" and group 802 becomes "2,801,802": the joining
        // teacher's id is added after the ids already there.
        assertEquals("2,802", server.find("group", "id", 1).getString("teacherIds"));
        assertEquals("2,801,802", server.find("group", "id", 802).getString("teacherIds"));
        // Reopening my classes shows two rows for this teacher after the join.
        MyClassListActivity mine = Host.open(MyClassListActivity.class);
        Host.rows(Circle.list(mine, R.id.rlv_myclass_body), 2);
    }

    @Test
    public void theFirstLoginClassChoiceJoinsAndStoresTheProfileAgain() throws Exception {
        // logInOnScreen returns the intent of the screen that the login went on to. Tapping
        // ctv_baji there must start LoginJoinClassActivity.
        Activity profile = Host.open(Host.logInOnScreen("13800000802"));
        Host.click(profile, R.id.ctv_baji);
        LoginJoinClassActivity screen = (LoginJoinClassActivity) Host.open(Host.started(LoginJoinClassActivity.class));
        RecyclerView list = Circle.list(screen, R.id.rlv_joinclass_body);
        Host.rows(list, 4);
        shown(screen, list, false, false, false, false);
        // Rows 1 and 3 are ticked here, so different groups change than in the school-mode test:
        // 803 and 801.
        Host.click(Host.row(list, 1));
        Host.click(Host.row(list, 3));
        shown(screen, list, false, true, false, true);
        Host.click(screen, R.id.tv_joinclass_true);

        assertTrue(Host.waitFor(screen::isFinishing));
        assertEquals(screen.getString(R.string.join_success), ShadowToast.getTextOfLatestToast());
        // Group 803's list holds only 802, with no leading comma. Group 801's list keeps 801 first
        // and adds 802 after a comma.
        assertEquals("802", server.find("group", "id", 803).getString("teacherIds"));
        assertEquals("801,802", server.find("group", "id", 801).getString("teacherIds"));
    }

    @Test
    public void anAdminMakesAClassWithItsTeachersAndSeesItInClassManagement() throws Exception {
        Host.logIn("13800000002");
        MyClassListActivity screen = Host.open(MyClassListActivity.class);
        // This user's class list shows four rows, more than the teacher's two above.
        Host.rows(Circle.list(screen, R.id.rlv_myclass_body), 4);
        Host.click(screen, R.id.tv_myclass_join);
        NewClassActivity form = (NewClassActivity) Host.open(Host.started(NewClassActivity.class));

        RecyclerView teachers = Circle.list(form, R.id.rlv_teacher_body);
        Host.rows(teachers, 3);
        // Row 2 of the teacher list is ticked, then the head-teacher popup opens. Its list loads
        // with a reply, so the wait checks both that an adapter is set and that it has more than
        // two rows before row 2 is tapped.
        Host.click(Host.row(teachers, 2));
        Host.click(form, R.id.cl_select_body);
        RecyclerView heads = Host.popup().findViewById(R.id.rlv_cansee_body);
        assertTrue(Host.waitFor(() -> heads.getAdapter() != null && heads.getAdapter().getItemCount() > 2));
        Host.click(Host.row(heads, 2));
        assertEquals("赵老师", Host.text(form, R.id.tv_kejian_class));
        ((TextView) form.findViewById(R.id.cet_class_name)).setText("大二班");
        Host.click(form, R.id.tv_add_new);

        assertTrue(Host.waitFor(form::isFinishing));
        // The new record is looked up by its name because the test does not know its id. The
        // chosen head teacher is stored as 801 in both headTeacherId and teacherIds.
        com.alibaba.fastjson.JSONObject made = server.find("group", "groupName", "大二班");
        assertEquals("801", made.getString("headTeacherId"));
        assertEquals("801", made.getString("teacherIds"));
        assertEquals("1", made.getString("mechanismId"));
        MyClassListActivity again = Host.open(MyClassListActivity.class);
        RecyclerView list = Circle.list(again, R.id.rlv_myclass_body);
        // The list grows from four to five rows, and the new class comes first, above 小一班.
        Host.rows(list, 5);
        assertEquals("大二班", Host.text(Host.row(list, 0), R.id.tv_class_name));
        assertEquals("班主任：赵老师", Host.text(Host.row(list, 0), R.id.tv_my_class_list_teacher));
        assertEquals("小一班", Host.text(Host.row(list, 1), R.id.tv_class_name));
        assertEquals("班主任：李老师", Host.text(Host.row(list, 1), R.id.tv_my_class_list_teacher));
    }

    @Test
    public void aMembersDetailTakesANewRemarkAndCallsThePhone() throws Exception {
        Host.logIn("13800000801");
        // classId is given as a String because Host.open puts only Integer values in as ints. The
        // class shows two members.
        MyClassListPeopleActivity people = Host.open(MyClassListPeopleActivity.class, "classId", "801");
        RecyclerView list = Circle.list(people, R.id.rlv_myclass_body);
        Host.rows(list, 2);
        Host.click(Host.row(list, 1));
        // Row 1 is the member with parentId 811, and the detail intent carries both ids as String
        // extras.
        Intent detail = Host.started(ClassPeopleInfoActivity.class);
        assertEquals("811", detail.getStringExtra("parentId"));
        assertEquals("801", detail.getStringExtra("classId"));
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<ClassPeopleInfoActivity> info = Robolectric.buildActivity(ClassPeopleInfoActivity.class, detail).setup();
        ClassPeopleInfoActivity screen = info.get();
        assertTrue(Host.waitFor(() -> "张妈妈".equals(Host.text(screen, R.id.tv_class_people_name))));
        // With no remark stored, the screen shows the text of people_info_beizhu_null.
        assertEquals(screen.getString(R.string.people_info_beizhu_null), Host.text(screen, R.id.tv_class_people_remark));

        Host.click(screen, R.id.ll_class_people_remark);
        ChangeRemarksActivity remark = (ChangeRemarksActivity) Host.open(Host.started(ChangeRemarksActivity.class));
        ((TextView) remark.findViewById(R.id.etDynamicContent)).setText("豆豆妈妈");
        // The toolbar's right text saves the remark, and the server's classParent record for 811
        // must hold it.
        Host.click(remark, R.id.mToolbarRightText);
        assertTrue(Host.waitFor(remark::isFinishing));
        assertEquals("豆豆妈妈", server.find("classParent", "parentId", 811).getString("parentAlias"));
        // After a pause and a resume, the detail screen must show the new remark. The wait covers
        // a reply that arrives on another thread.
        info.pause().resume();
        assertTrue(Host.waitFor(() -> "豆豆妈妈".equals(Host.text(screen, R.id.tv_class_people_remark))));

        // With CALL_PHONE granted, the phone row's click must start ACTION_DIAL with the member's
        // number as a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Host.click(screen, R.id.ll_class_people_phone);
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000811", dial.getDataString());
    }

    @Test
    public void onlyAnAdminDisbandsAClass() {
        Host.logIn("13800000801");
        MyClassListPeopleActivity teacher = Host.open(MyClassListPeopleActivity.class, "classId", "801");
        // A teacher's screen hides the disband button. The admin's tap finishes the screen and
        // removes group 801, so find returns null.
        assertEquals(View.GONE, teacher.findViewById(R.id.tv_disband_class).getVisibility());

        // logIn overwrites the stored token and user, so the second screen opens as the admin.
        Host.logIn("13800000002");
        MyClassListPeopleActivity admin = Host.open(MyClassListPeopleActivity.class, "classId", "801");
        Host.click(admin, R.id.tv_disband_class);
        assertTrue(Host.waitFor(admin::isFinishing));
        assertNull(server.find("group", "id", 801));
    }

    /** Lays the screen out as a phone shows it: every class row shows, with its mark only when ticked. */
    private static void shown(Activity screen, RecyclerView list, boolean... ticked) {
        // The decor view is laid out at 720x1280 first. Without that, rows have no height and
        // isShown checks tell nothing.
        Host.layOut(screen.getWindow().getDecorView());
        // One flag per row from position 0. Each row must be visible with a height, and its
        // cl_item_select mark must show exactly when its flag is true.
        for (int i = 0; i < ticked.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertTrue(row.isShown() && row.getHeight() > 0);
            assertEquals(ticked[i], row.findViewById(R.id.cl_item_select).isShown());
        }
    }

    @Test
    public void emptyFormsAreRefusedBeforeAnyRequest() {
        Host.logIn("13800000002");
        // In myClass mode the cl_tishi hint is hidden, and this user gets two classes.
        JoinMyClassActivity join = Host.open(JoinMyClassActivity.class, "inToType", JoinMyClassActivity.myClass);
        assertEquals(View.GONE, join.findViewById(R.id.cl_tishi).getVisibility());
        Host.rows(Circle.list(join, R.id.rlv_joinclass_body), 2);
        // Confirming with nothing ticked shows please_select_class and must not send a request.
        Host.click(join, R.id.tv_joinclass_true);
        assertEquals(join.getString(R.string.please_select_class), ShadowToast.getTextOfLatestToast());

        // An empty class name is refused with please_putin_class_name.
        NewClassActivity form = Host.open(NewClassActivity.class);
        Host.click(form, R.id.tv_add_new);
        assertEquals(form.getString(R.string.please_putin_class_name), ShadowToast.getTextOfLatestToast());
        // settle lets about two seconds of app time pass. Neither screen finishes and the group
        // count stays at four, so neither form sent a request that changed anything.
        Host.settle();
        assertFalse(join.isFinishing() || form.isFinishing());
        assertEquals(4, server.records("group").size());
    }
}
