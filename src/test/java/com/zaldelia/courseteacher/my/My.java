package com.zaldelia.courseteacher.my;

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

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps of the my tab's tests: open the tab, reach dialogs and rows. */
final class My {

    private My() {
    }

    /** The main screen with its my tab shown; the screens it started on the way are dropped. */
    static MainActivity openMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutMy).performClick();
        Host.settle();
        drain();
        return main;
    }

    /** Forgets the screens started so far. */
    static void drain() {
        while (Host.nextStarted() != null) {
            // dropped
        }
    }

    /**
     * Clicks the view and returns the next screen started, or null. The app's fast-click guard
     * (StringUtils.isFastClick, on the wall clock) is told that the last click was long ago.
     */
    static Intent clickFor(View view) {
        drain();
        Host.idleFor(600);
        Host.forgetLastClick();
        view.performClick();
        Host.idleFor(100);
        return Host.nextStarted();
    }

    /** Clicks the view as {@link #clickFor} and returns the class of the next screen, or null. */
    static String click(View view) {
        Intent next = clickFor(view);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The view with this id in a dialog fragment that the screen shows, or null. */
    static View dialogView(AppCompatActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Sets the shown wheels of the latest picker dialog (first values first) and confirms. */
    static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        int i = 0;
        for (View v : all) {
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE && i < values.length) {
                ((NumberPicker) v).setValue(values[i++]);
            }
        }
        for (View v : all) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    /** True when the latest dialog is a shown picker. */
    static boolean pickerShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof NumberPicker) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }
}
