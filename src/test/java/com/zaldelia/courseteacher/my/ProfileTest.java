/*
 * Edits the profile on PersonalInformationActivity and checks the server's teacher record
 * afterwards, then covers the first log-in path through MyInfoLoginActivity. The photo step grants
 * the picture permissions, chooses the album in the dialog and returns a small cache file as the
 * result. It then waits until the screen's request bean holds an uploaded path. Birthday and
 * region are set with My.pick on the picker dialogs, and the bean is read by reflection through
 * request.
 */
package com.zaldelia.courseteacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.requst.UserInformationRequestBean;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyInfoLoginActivity;
import com.zaldelia.courseteacher.ui.activity.my.PersonalInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.StandInServer;

/** Editing my profile, and the first log-in's variant of it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void editingTheProfileSavesPhotoNameBirthdaySexAndRegion() throws Exception {
        Host.logInOnScreen("13800000002");
        PersonalInformationActivity screen = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // The name field starts from the stored name of teacher 2.
        assertEquals("李老师", ((TextView) screen.findViewById(R.id.etName)).getText().toString());

        // photo: the album, then the upload
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AndPermissionUtils.picturePermissions);
        // The permissions are granted before the portrait click. Choosing the album must start a
        // GET_CONTENT request for a result.
        My.click(screen.findViewById(R.id.ivPortrait));
        My.dialogView(screen, R.id.albumSelection).performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        // A four-byte file in the cache dir is returned as the chosen picture. The upload counts
        // as done once the bean's photo path contains /files/.
        File picture = new File(screen.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(Host.waitFor(() -> String.valueOf(request(screen).getPhoto()).contains("/files/")));

        ((TextView) screen.findViewById(R.id.etName)).setText("李静");
        My.click(screen.findViewById(R.id.etInstitution));
        // Sets the year, month and day wheels in the order they show, giving the birthday
        // 1991-06-15 checked below.
        My.pick(1991, 6, 15);
        assertTrue(Host.shows(screen.findViewById(R.id.iv_my_info_man)));
        My.click(screen.findViewById(R.id.iv_my_info_man));
        My.click(screen.findViewById(R.id.layoutCurrentLocation));
        assertTrue(Host.waitFor(My::pickerShown));
        // With no values, pick only confirms, so the first province, city and district shown are
        // taken.
        My.pick();   // the first province, city and district shown
        assertEquals("华东 江苏省 南京市", ((TextView) screen.findViewById(R.id.tvCurrentLocation)).getText().toString());
        My.click(screen.findViewById(R.id.btnSave));

        // The save is awaited through the new name. The other fields are then checked as stored:
        // sex 1 from the man icon, province 1 and area 320100 from the region, and the same photo
        // path as the bean.
        JSONObject me = server.find("teacher", "id", 2);
        assertTrue(Host.waitFor(() -> "李静".equals(me.getString("teacherName"))));
        assertEquals("1991-06-15", me.getString("birthday"));
        assertEquals(request(screen).getPhoto(), me.getString("photo"));
        assertEquals("1", me.getString("sex"));
        assertEquals("1", me.getString("province"));
        assertEquals("320100", me.getString("area"));
        // The saved user info also takes the new name.
        assertTrue(Host.waitFor(() -> "李静".equals(BaseSharedPreferenceUtils.getInstance().getUserInfo().getTeacherName())));
    }

    @Test
    public void aFirstLogInAsksForTheProfileAndSkipGoesToMain() {
        // A recentTime of "0" makes log-in open the profile screen instead of main.
        server.find("teacher", "id", 1).put("recentTime", "0");
        Intent next = Host.logInOnScreen("13800000001");
        assertEquals(MyInfoLoginActivity.class.getName(), next.getComponent().getClassName());
        MyInfoLoginActivity screen = Robolectric.buildActivity(MyInfoLoginActivity.class).setup().get();
        Host.settle();
        // Skip opens main and finishes the profile screen.
        assertEquals(MainActivity.class.getName(), My.click(screen.findViewById(R.id.my_info_cancle_save_btn)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aProfileWithoutANameIsNotSent() {
        Host.logInOnScreen("13800000002");
        PersonalInformationActivity screen = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.etName)).setText("");
        // An empty name stops the save with the please-input-name toast, and the server record
        // keeps the old name.
        My.click(screen.findViewById(R.id.btnSave));
        Host.settle();
        assertEquals(screen.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());
        assertEquals("李老师", server.find("teacher", "id", 2).getString("teacherName"));
    }

    /**
     * Reads the private userInformationRequestBean field by reflection, so the photo path the
     * screen will send can be compared with the stored one. A missing field fails the test with
     * IllegalStateException.
     */
    private static UserInformationRequestBean request(Activity screen) {
        try {
            Field f = screen.getClass().getDeclaredField("userInformationRequestBean");
            f.setAccessible(true);
            return (UserInformationRequestBean) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
