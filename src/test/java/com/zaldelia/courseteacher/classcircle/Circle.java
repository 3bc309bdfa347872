package com.zaldelia.courseteacher.classcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.Host;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.StandInServer;

/** Helpers of the class-circle tests. */
final class Circle {

    private Circle() {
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
        } catch (IOException e) {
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

    /** Clicks a view as a user would, past the app's half-second double-tap guard. */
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

    /** The list's row view at the position, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Waits until the list shows that many rows. */
    static void rows(RecyclerView list, int count) {
        Host.waitFor(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The popup the app showed last. */
    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    /** Puts a file where the media picker stand-in picks from, and lets the screen pick it. */
    static void pick(Activity activity, View addCell, String name) throws IOException {
        File dir = new File(activity.getFilesDir(), "media_picker");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        click(addCell);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);
        Activity picker = Robolectric.buildActivity(me.bzcoder.mediapicker.MediaPickerActivity.class, request.intent).setup().get();
        shadow.receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
