package com.zaldelia.courseteacher.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.courseteacher.Host;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.StandInServer;

/** Helpers of the school tests. */
final class School {

    /** The admin of school 701, whose posts, offers, album and teachers the tests use; teacher 1 follows no school yet. */
    static final String ADMIN = "13800000714";
    static final String NEW_TEACHER = "13800000001";

    private School() {
    }

    /** Sends the app's log-in request and stores what SecondLoginActivity stores. */
    static LoginBean.UserBean login(String phone) {
        String reply;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.HOST
                    + "/api/base/api/v1/teacher/YtkBaseTeacher/loginTeahcer").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("phone=" + phone + "&password=123456").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                reply = scanner.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LoginBean.UserBean user = JSON.parseObject(reply, LoginBean.class).getData();
        BaseSharedPreferenceUtils prefs = BaseSharedPreferenceUtils.getInstance();
        prefs.setToken(user.getToken());
        prefs.setCustomId(user.getUserId());
        prefs.setLoginStatus(true);
        prefs.setUserInfo(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AndPermissionUtils.picturePermissions);
        return user;
    }

    /** Opens the screen as its caller starts it, with the extras given as key, value pairs. */
    static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(type, intent).setup().get();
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

    static void click(View view) {
        assertTrue(view.performClick());
        Host.idleFor(100);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits for the app to start the screen, and returns its intent. */
    static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(Host.waitFor(() -> (next[0] = Host.nextStarted()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the screen that the app started last, which must be of the type. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) throws ClassNotFoundException {
        return (T) Host.open(started(type));
    }

    /** Waits until the list shows that many rows. */
    static void rows(RecyclerView list, int count) {
        Host.waitFor(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** The list's row view at the position, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the row whose text view shows the text. */
    static int rowOf(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(text(row(list, i), textId))) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Answers the picture request that the screen made last with a picture file. */
    static void pickPicture(Activity activity, String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Host.idleFor(100);
    }

    /** Chooses the album in the picture dialog (UploadPictureUtils) that the screen showed last. */
    static void chooseAlbum() {
        Host.idleFor(100);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(com.zaldelia.courseteacher.R.id.albumSelection));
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
