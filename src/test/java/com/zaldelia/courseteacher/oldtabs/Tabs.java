package com.zaldelia.courseteacher.oldtabs;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.zaldelia.courseteacher.Host;

import org.robolectric.Robolectric;

/** Helpers of the older tabs' tests. */
final class Tabs {

    private Tabs() {
    }

    /** Shows the fragment in a plain activity, as a tab host would. */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Host.idleFor(100);
        return fragment;
    }
}
