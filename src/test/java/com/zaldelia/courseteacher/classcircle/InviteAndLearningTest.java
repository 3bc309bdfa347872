package com.zaldelia.courseteacher.classcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassLearnDataActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead.InviteFamilyHeadActivity;
import com.zaldelia.courseteacher.ui.activity.my.LearningDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inviting parents, and the study statistics of the school and of one class. */
@RunWith(RobolectricTestRunner.class)
public class InviteAndLearningTest {

    @Before
    public void setUp() {
        Host.server();
        Host.logIn("13800000002");
    }

    @Test
    public void theInviteIsSharedWithTheSchoolsShareDetails() {
        InviteFamilyHeadActivity screen = Host.open(InviteFamilyHeadActivity.class);
        ImageView qr = screen.findViewById(R.id.ivQRCode);
        assertTrue(Host.waitFor(() -> qr.getDrawable() != null));   // the school's QR picture
        // The click sits inside the poll, so it is repeated on every check until a fragment tagged
        // BottomShareDialog exists, instead of depending on one click landing after the screen is
        // ready.
        assertTrue(Host.waitFor(() -> {
            Host.click(screen, R.id.btnShareInvite);
            return screen.getSupportFragmentManager().findFragmentByTag("BottomShareDialog") != null;
        }));
    }

    @Test
    public void theStatisticsRankClassesAndTheirParentsByTheChosenFigure() {
        LearningDataActivity school = Host.open(LearningDataActivity.class);
        RecyclerView classes = Circle.list(school, R.id.rlv_learn_data_body);
        Host.rows(classes, 2);
        assertEquals("大一班(2)", Host.text(Host.row(classes, 0), R.id.tv_class_name));
        assertEquals("2/3", Host.text(school, R.id.tv_huoyue_parent));

        // These two clicks change the figure the class list is ranked by; the poll then waits for
        // the reloaded order, in which a different class comes first.
        Host.click(school, R.id.tv_day_data);
        Host.click(school, R.id.rl_learn_data_month);
        assertTrue(Host.waitFor(() -> "中二班(1)".equals(Host.text(Host.row(classes, 0), R.id.tv_class_name))));
        Host.click(Host.row(classes, 1));
        Intent open = Host.started(ClassLearnDataActivity.class);
        // The chosen row carries group 801, the type value 1 and the averageTime sort into the
        // class screen.
        assertEquals(801, open.getIntExtra("groupId", 0));
        assertEquals(1, open.getIntExtra("type", 0));
        assertEquals("averageTime", open.getStringExtra("sort"));

        ClassLearnDataActivity one = Host.open(ClassLearnDataActivity.class, "groupId", 801, "type", 1,
                "name", "大一班", "sort", "averageTime");
        RecyclerView parents = Circle.list(one, R.id.rlv_learn_data_body);
        Host.rows(parents, 2);
        assertEquals("乐乐爸爸", Host.text(Host.row(parents, 0), R.id.tv_class_name));
        assertEquals("张妈妈", Host.text(Host.row(parents, 1), R.id.tv_class_name));
    }
}
