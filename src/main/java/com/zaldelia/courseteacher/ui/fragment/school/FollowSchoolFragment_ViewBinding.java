/*
 * Connects FollowSchoolFragment's two view fields and its click handler to views found under a
 * given root, and removes that wiring on unbind. The constructor needs the inflated layout and
 * runs on the UI thread. Unbind may run only once, and afterwards the fragment's view fields are
 * null.
 */
package com.zaldelia.courseteacher.ui.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class FollowSchoolFragment_ViewBinding implements Unbinder {
    private FollowSchoolFragment target;

    private View trueView;

    @UiThread
    public FollowSchoolFragment_ViewBinding(final FollowSchoolFragment target, View source) {
        this.target = target;

        View view;
        // This lookup fails with an exception if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_follow_school_true, "field 'ivFollowSchoolTrue' and method 'onViewClicked'");
        target.ivFollowSchoolTrue = Utils.castView(view, R.id.iv_follow_school_true, "field 'ivFollowSchoolTrue'", ImageView.class);
        // The view is kept so that unbind can detach the listener later.
        trueView = view;
        // The debouncing listener drops rapid repeat taps, so the activity is not started twice
        // from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowSchoolFragment target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFollowSchoolTrue = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous class's hold on the fragment.
        trueView.setOnClickListener(null);
        trueView = null;
    }
}
