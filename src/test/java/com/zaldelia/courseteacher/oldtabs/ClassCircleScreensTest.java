/*
 * Drives the class circle's secondary screens under Robolectric against the server object from
 * Host.server(), logging in as the same account before each test. Most tests open a screen through
 * the open helper, which passes the class id as an extra unless it is 0. They then wait on list
 * contents or stored server records, because replies arrive asynchronously. The helpers reach into
 * dialogs and private state: pick and confirm walk a dialog's view tree for the date wheels and
 * the "确定" button, dialogView returns the first DialogFragment's view, and picker reads
 * AddFamilyHeadActivity's pickerView field by reflection.
 */
package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.AddressBookActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.DongTaiSelectSeeActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.StudyRankingActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.createteacher.CreateTeacherActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.createteacher.SelectClassActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead.AddFamilyHeadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** The class circle's other screens: ranking, address book, new teacher, new parent, who may see. */
@RunWith(RobolectricTestRunner.class)
public class ClassCircleScreensTest {

    /**
     * The tests call find on this server to check what a save actually sent, not only what the
     * screen shows.
     */
    private StandInServer server;

    /**
     * Runs before each test, so every screen acts for the same logged-in account and sees the same
     * server records.
     */
    @Before
    public void setUp() {
        server = Host.server();
        Host.logIn("13800000002");
    }

    /**
     * Opens the ranking for class 1 and checks the default list. It then changes the month, then
     * the ranking type, and checks that each change replaces the list's names.
     */
    @Test
    public void theRankingOfAMonthListsParentsOrClasses() {
        StudyRankingActivity screen = open(StudyRankingActivity.class, 1);
        RecyclerView list = screen.findViewById(R.id.rankingRecyclerView);
        assertTrue(Host.waitFor(() -> names(list).equals("陈爸爸,张妈妈")));
        // the time tab and the type tab each asked for the first list: both replies land before the month's
        server.awaitQuiet(300);
        // Gives the main looper 100 ms to apply the first replies, so that a late first list
        // cannot overwrite the March list asserted below.
        Host.idleFor(100);
        Host.click(screen, R.id.btnSelectTime);
        // Sets the wheels to 2024 and 3, then confirms. The button then reads "2024.03": the year
        // and the two-digit month joined by a dot.
        pick(2024, 3);
        assertEquals("2024.03", ((TextView) screen.findViewById(R.id.btnSelectTime)).getText().toString());
        assertTrue(Host.waitFor(() -> names(list).equals("张妈妈")));
        ((XTabLayout) screen.findViewById(R.id.rankingTypeTabLayout)).getTabAt(1).select();
        // Selecting type tab 1 switches from parents to classes, so the rows hold class names and
        // the column header becomes the grade string.
        assertTrue(Host.waitFor(() -> names(list).equals("小一班")));
        assertEquals(screen.getString(R.string.grade), ((TextView) screen.findViewById(R.id.tv_class_name)).getText().toString());
    }

    @Test
    public void theAddressBookIsIndexedAndDials() {
        // Opens the address book for class 1. It checks the indexed rows, dials a contact through
        // a confirm dialog, and then switches to the other tab.
        AddressBookActivity screen = open(AddressBookActivity.class, 1);
        // The indexable layout's first child is the list that holds both index titles and
        // contacts. Row 0 carries the title "C" and row 3 is a contact, so positions count titles
        // too.
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.indexableLayout)).getChildAt(0);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 4));
        assertEquals("C", ((TextView) Host.row(list, 0).findViewById(R.id.tvIndexTitle)).getText().toString());
        View zhang = Host.row(list, 3);
        assertEquals("张妈妈", ((TextView) zhang.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, zhang.findViewById(R.id.tvRegisterState).getVisibility());
        // Tapping the phone icon only opens a dialog fragment. Its tvUpdateNow button confirms,
        // and only after that is the dial intent started.
        Host.click(zhang.findViewById(R.id.ivTelphone));
        Host.click(dialogView(screen).findViewById(R.id.tvUpdateNow));
        Intent dial = Host.nextStarted();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        ((XTabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 reloads the same list with the other group, which holds two items with 李静 at
        // position 1.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("李静", ((TextView) Host.row(list, 1).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aHeadTeacherIsCreatedWithTheClassSheChose() throws Exception {
        CreateTeacherActivity screen = open(CreateTeacherActivity.class, 0);
        ((TextView) screen.findViewById(R.id.etTeacherName)).setText("周老师");
        ((TextView) screen.findViewById(R.id.etTeacherPhoneNumber)).setText("13700000001");
        // Robolectric records the started activity instead of launching it, so the test reads back
        // request code 101 and opens the class chooser itself.
        Host.click(screen, R.id.etCurrentManagerClass);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        // Building the chooser from the recorded intent gives it exactly the extras the create
        // screen sent.
        SelectClassActivity select = (SelectClassActivity) Host.open(pick.intent);
        RecyclerView classes = select.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> classes.getAdapter().getItemCount() == 1));
        Host.click(Host.row(classes, 0));
        // Confirming after picking the single class sets result code 98, and the result intent
        // carries the choice.
        Host.click(select, R.id.btnSelectGood);
        assertEquals(98, shadowOf(select).getResultCode());
        // receiveResult delivers that result to the create screen as onActivityResult would, which
        // fills the class field with 中一班.
        shadowOf(screen).receiveResult(pick.intent, 98, shadowOf(select).getResultIntent());
        assertEquals("中一班", ((TextView) screen.findViewById(R.id.etCurrentManagerClass)).getText().toString());

        Host.click(screen, R.id.btnSave);
        assertTrue(Host.waitFor(() -> server.find("teacher", "phone", "13700000001") != null));
        JSONObject teacher = server.find("teacher", "phone", "13700000001");
        // The class is stored as 1384, not as the name the field shows.
        assertEquals("1384", teacher.getString("administrationClass"));
        assertEquals("1", teacher.getString("roleType"));
        assertEquals("1", teacher.getString("mechanismId"));
    }

    @Test
    public void aTeacherIsNotSentWithoutAValidPhoneOrHerClass() {
        CreateTeacherActivity screen = open(CreateTeacherActivity.class, 0);
        ((TextView) screen.findViewById(R.id.etTeacherName)).setText("周老师");
        ((TextView) screen.findViewById(R.id.etTeacherPhoneNumber)).setText("1370000");
        // A seven-digit number fails the phone format check first, before any class is looked at.
        Host.click(screen, R.id.btnSave);
        assertEquals(screen.getString(R.string.phone_number_format_is_not_correct), ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.etTeacherPhoneNumber)).setText("13700000001");
        // With a valid phone, the next refusal asks for the head teacher's class.
        Host.click(screen, R.id.btnSave);
        assertEquals(screen.getString(R.string.please_select_head_teacher_teach_class), ShadowToast.getTextOfLatestToast());
        // Pressing btnNo changes which class is required: the next refusal asks for the teaching
        // class instead.
        screen.findViewById(R.id.btnNo).performClick();
        Host.click(screen, R.id.btnSave);
        assertEquals(screen.getString(R.string.please_select_teach_class), ShadowToast.getTextOfLatestToast());
        // Letting pending work finish makes the null check prove that no teacher was ever stored,
        // not merely that none is stored yet.
        Host.settle();
        assertNull(server.find("teacher", "phone", "13700000001"));
    }

    @Test
    public void aParentIsAddedByHand() {
        AddFamilyHeadActivity screen = open(AddFamilyHeadActivity.class, 1);
        ((TextView) screen.findViewById(R.id.etFamilyHeadName)).setText("刘妈妈");
        ((TextView) screen.findViewById(R.id.etPhoneNumber)).setText("13900000009");
        // Saving before a baby is chosen is refused with the baby-name toast, even though name and
        // phone are filled in.
        Host.click(screen, R.id.btnSave);
        assertEquals(screen.getString(R.string.please_select_baby_name), ShadowToast.getTextOfLatestToast());

        // pickerView stays null until the class's babies arrive. Tapping the baby row earlier
        // would find no picker to show.
        assertTrue(Host.waitFor(() -> picker(screen) != null));
        Host.click(screen, R.id.layoutBabyName);
        // Confirming with the wheel untouched keeps its first entry, 小红.
        Host.click(confirm(ShadowDialog.getLatestDialog()));
        assertEquals("小红", ((TextView) screen.findViewById(R.id.tvBabyName)).getText().toString());
        // Choosing row 1 of the relationship list ends up stored as relationship "2".
        Host.click(Host.row(screen.findViewById(R.id.recyclerView), 1));
        Host.click(screen, R.id.btnSave);
        assertTrue(Host.waitFor(() -> server.find("familyHead", "parentTel", "13900000009") != null));
        JSONObject parent = server.find("familyHead", "parentTel", "13900000009");
        assertEquals("1387", parent.getString("babyId"));
        assertEquals("2", parent.getString("relationship"));
        // classId matches the class id the screen was opened with.
        assertEquals("1", parent.getString("classId"));
    }

    @Test
    public void whoMaySeeAPostOpensAndGoesBack() {
        // Built without any intent extras. The test checks the toolbar's confirm text and that
        // returnBtn finishes the screen at once.
        DongTaiSelectSeeActivity screen = Robolectric.buildActivity(DongTaiSelectSeeActivity.class).setup().get();
        assertEquals(screen.getString(R.string.confirm_text),
                ((TextView) screen.findViewById(R.id.mToolbarRightText)).getText().toString());
        Host.click(screen, R.id.returnBtn);
        assertTrue(screen.isFinishing());
    }

    // ---- helpers ----

    private static <A extends Activity> A open(Class<A> type, int classId) {
        // A classId of 0 sends no extra at all, which is how the create-teacher screen is opened.
        // Any other id goes in action_select_class_id.
        return classId == 0 ? Host.open(type) : Host.open(type, "action_select_class_id", classId);
    }

    /** The names the ranking shows, joined by commas. */
    private static String names(RecyclerView list) {
        // The loop runs over the adapter's data size, so an empty list gives "" and a single row
        // gives a name with no comma.
        StringBuilder names = new StringBuilder();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            View row = Host.row(list, i);
            names.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(R.id.tvName)).getText());
        }
        return names.toString();
    }

    /** Sets the open date picker's year and month wheels, as a user would, and confirms. */
    private static void pick(int year, int month) {
        // The wheels are gathered depth-first in view-tree order. The first is taken as the year
        // and the second as the month, and a dialog with fewer than two wheels throws
        // IndexOutOfBoundsException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        Host.click(confirm(dialog));
    }

    /**
     * A NumberPicker is added but not descended into, so the wheels' own child views are never
     * searched.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * findViewsWithText matches views whose text contains "确定", ignoring case, and the first match
     * is used. No match throws IndexOutOfBoundsException from get(0).
     */
    private static View confirm(Dialog dialog) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The baby picker, made when the class's babies have arrived. */
    private static Object picker(AddFamilyHeadActivity screen) {
        // A renamed or removed field surfaces as IllegalStateException from inside the wait, so
        // the test fails at once instead of waiting it out.
        try {
            java.lang.reflect.Field field = AddFamilyHeadActivity.class.getDeclaredField("pickerView");
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only the first DialogFragment in the support fragment manager counts. With none, the test
     * fails with "no dialog".
     */
    private static View dialogView(AppCompatActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no dialog");
    }
}
