package com.zaldelia.courseteacher.school;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.courseteacher.Host;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.StandInServer;

/** Helpers of the school tests. */
final class School {

    /** The admin of school 701, whose posts, offers, album and teachers the tests use; teacher 1 follows no school yet. */
    static final String ADMIN = "13800000714";
    static final String NEW_TEACHER = "13800000001";

    private School() {
    }

    /** Logs the teacher in as Host.logIn does, with the picture permissions granted. */
    static LoginBean.UserBean login(String phone) {
        LoginBean.UserBean user = Host.logIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AndPermissionUtils.picturePermissions);
        return user;
    }

    /** The records of school 701, in the order the server keeps them (its lists show them newest first). */
    static java.util.List<com.alibaba.fastjson.JSONObject> ofSchool(StandInServer server, String collection) {
        java.util.List<com.alibaba.fastjson.JSONObject> out = new java.util.ArrayList<>();
        for (com.alibaba.fastjson.JSONObject r : server.records(collection)) {
            if ("701".equals(r.getString("mechanismId"))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Opens the screen that the app started last, which must be of the type. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) throws ClassNotFoundException {
        return (T) Host.open(Host.started(type));
    }

    /** The position of the row whose text view shows the text. */
    static int rowOf(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(Host.text(Host.row(list, i), textId))) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Chooses the album in the picture dialog (UploadPictureUtils) that the screen showed last. */
    static void chooseAlbum() {
        Host.idleFor(100);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Host.click(dialog.findViewById(com.zaldelia.courseteacher.R.id.albumSelection));
    }

    /** Lets the crop screen that the activity started answer it. */
    static void crop(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);
        Activity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, request.intent).setup().get();
        shadow.receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Host.idleFor(100);
    }
}
