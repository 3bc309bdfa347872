package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.Host;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.StandInServer;

/** Helpers of the older screens' tests. */
final class Older {

    private Older() {
    }

    /** Host.waitFor with more time: the first requests of a run are slow on a busy machine. */
    static boolean await(java.util.function.BooleanSupplier condition) {
        return Host.waitFor(condition) || Host.waitFor(condition) || Host.waitFor(condition);
    }

    /** Clicks a view as a user would, past the app's half-second double-tap guard. */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        try {
            Field last = StringUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        assertTrue(view.performClick());
        Host.idleFor(100);
    }

    /** Lets the app's time run until it starts the screen (e.g. when a success dialog's time is over). */
    static Intent startedLater(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(await(() -> {
            Host.idleFor(200);
            return (next[0] = Host.nextStarted()) != null;
        }));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for the app to start the screen, and returns its intent. */
    static Intent waitStarted(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = Host.nextStarted()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Logs the teacher in with the app's log-in request and stores what SecondLoginActivity stores. */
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
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        LoginBean.UserBean user = JSON.parseObject(reply, LoginBean.class).getData();
        BaseSharedPreferenceUtils prefs = BaseSharedPreferenceUtils.getInstance();
        prefs.setToken(user.getToken());
        prefs.setCustomId(user.getUserId());
        prefs.setLoginStatus(true);
        prefs.setUserInfo(user);
        return user;
    }

    /** The list's item view at the position, laid out as on a phone screen. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        if (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        }
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Grants the picture permissions and answers the album that the screen opened with a new picture file. */
    static void pickPicture(Activity activity, String name) {
        java.io.File file = new java.io.File(activity.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertTrue(request != null);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        Host.idleFor(100);
    }

    /** Chooses the album in the screen's picture dialog, with the permissions granted. */
    static void openAlbum(android.support.v4.app.FragmentActivity activity) {
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(
                com.zaldelia.common.utils.permission.AndPermissionUtils.picturePermissions);
        click(dialogView(activity, com.zaldelia.courseteacher.R.id.albumSelection));
    }

    /** A view of the dialog that the screen shows last. */
    static View dialogView(android.support.v4.app.FragmentActivity activity, int id) {
        java.util.List<android.support.v4.app.Fragment> shown = activity.getSupportFragmentManager().getFragments();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment) shown.get(shown.size() - 1);
        View view = dialog.getView() != null ? dialog.getView().findViewById(id) : null;
        return view != null ? view : dialog.getDialog().findViewById(id);
    }
}
