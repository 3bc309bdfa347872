package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.Host;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.StandInServer;

/** Helpers of the older tabs' tests. */
final class Tabs {

    private Tabs() {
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

    /** Shows the fragment in a plain activity, as a tab host would. */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Host.idleFor(100);
        return fragment;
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

    /** The row view at the position, after laying the list out as a screen would. */
    static View row(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the app to start the screen, and returns its intent. */
    static Intent waitStarted(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(Host.waitFor(() -> (next[0] = Host.nextStarted()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
