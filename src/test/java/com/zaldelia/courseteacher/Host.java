package com.zaldelia.courseteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.liteav.demo.play.service.MyService;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The host's part shared by the tests and the start: the stand-in server, the player service that
 * the video screens bind, and moving on to the screens that the app starts; and the steps that the
 * tests share: logging in, clicking, reading lists and texts.
 */
public final class Host {

    private Host() {
    }

    /**
     * Starts the stand-in server (one per run) with its seed records once an earlier test's requests
     * are done, binds the player service, and drops the preferences that the app keeps in a static
     * from an earlier test's application.
     */
    public static StandInServer server() {
        StandInServer server = StandInServer.start();
        // an earlier test's last replies land in its own state, not in this test's preferences
        server.awaitQuiet(300);
        shadowOf(Looper.getMainLooper()).idle();
        server.reset();
        try {
            Field shared = BaseSharedPreferenceUtils.class.getDeclaredField("sharedPreferenceUtils");
            shared.setAccessible(true);
            shared.set(null, null);
            // a click whose re-enabling post never ran (the screen closed) would swallow the next test's clicks
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyService.class),
                Robolectric.setupService(MyService.class).onBind(null));
        return server;
    }

    /** The screen's fragment of the type, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds: replies come on RxJava's io thread. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Lets the app's timers run, e.g. the start page's one second. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets timers and replies run for about two seconds of the app's time. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            idleFor(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The next screen that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs the teacher in (password 123456) with the app's own request and stores what SecondLoginActivity stores. */
    public static LoginBean.UserBean logIn(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", "123456");
        String[] reply = new String[1];
        new YangRequest().login(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                reply[0] = s;
            }
        });
        assertTrue(waitFor(() -> reply[0] != null));
        LoginBean.UserBean user = JSON.parseObject(reply[0], LoginBean.class).getData();
        BaseSharedPreferenceUtils prefs = BaseSharedPreferenceUtils.getInstance();
        prefs.setToken(user.getToken());
        prefs.setCustomId(user.getUserId());
        prefs.setLoginStatus(true);
        prefs.setUserInfo(user);
        return user;
    }

    /**
     * Logs the seeded teacher with this phone in (password 123456) through the log-in screen.
     *
     * @return the screen that the log-in screen went on to; the others started are dropped
     */
    public static Intent logInOnScreen(String phone) {
        SecondLoginActivity login = Robolectric.buildActivity(SecondLoginActivity.class,
                new Intent().putExtra("action_is_jump_main", true)).setup().get();
        ((TextView) login.findViewById(R.id.cet_new_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.cet_new_login_pass)).setText("123456");
        login.findViewById(R.id.tv_login_true).performClick();
        assertTrue(waitFor(BaseSharedPreferenceUtils.getInstance()::isLogin));
        idleFor(700);
        Intent next = nextStarted();
        while (nextStarted() != null) {
            // dropped
        }
        return next;
    }

    /** Tells the app's half-second double-tap guard (StringUtils.isFastClick) that the last click was long ago. */
    public static void forgetLastClick() {
        try {
            Field last = StringUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view as a user would, past the app's double-tap guard. */
    public static void click(View view) {
        forgetLastClick();
        assertTrue(view.performClick());
        idleFor(100);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits for the app to start the screen, and returns its intent. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the screen as its caller starts it, with the extras given as key, value pairs. */
    public static <T extends Activity> T open(Class<T> type, Object... extras) {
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

    /** Waits until the list shows that many rows. */
    public static void rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Lays the view out as a phone's 720x1280 screen shows it. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The list's row view at the position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * True when the view shows its picture at a size a finger can hit (20dp or more) once its window
     * is laid out as on a phone screen: a click in code reaches a 0x0 or blank view as well.
     */
    public static boolean shows(View view) {
        layOut(view.getRootView());
        float dp = view.getResources().getDisplayMetrics().density;
        boolean pictured = !(view instanceof ImageView) || ((ImageView) view).getDrawable() != null;
        return view.isShown() && pictured && view.getWidth() >= 20 * dp && view.getHeight() >= 20 * dp;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The popup the app showed last. */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    /** Answers the picture request that the screen made last with a new picture file. */
    public static void pickPicture(Activity activity, String name) {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleFor(100);
    }

    /** Draws the window into target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        layOut(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
