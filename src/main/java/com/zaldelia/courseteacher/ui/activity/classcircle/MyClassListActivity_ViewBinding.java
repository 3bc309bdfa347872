/*
 * Looks up MyClassListActivity's join text view, body RecyclerView and refresh layout in a view
 * tree, stores them in the activity's fields, and routes clicks on the join view to the activity's
 * onViewClicked. unbind undoes all of it: it nulls those fields and detaches the click listener.
 * The lookups need the layout to be in place, because each lookup is a required one.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyClassListActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null means the bindings are already cleared, and unbind checks for
     * that.
     */
    private MyClassListActivity target;

    /**
     * Keeps the join view so unbind can detach its listener after the activity's field has been
     * nulled.
     */
    private View view7f09065a;

    @UiThread
    public MyClassListActivity_ViewBinding(MyClassListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyClassListActivity_ViewBinding(final MyClassListActivity target, View source) {
        this.target = target;

        View view;
        // The description passed in names both the field and the method, so a missing id fails
        // with a message that points at both.
        view = Utils.findRequiredView(source, R.id.tv_myclass_join, "field 'tvMyclassJoin' and method 'onViewClicked'");
        target.tvMyclassJoin = Utils.castView(view, R.id.tv_myclass_join, "field 'tvMyclassJoin'", TextView.class);
        view7f09065a = view;
        // A debouncing listener filters out rapid repeat taps, so one burst of taps calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlvMyclassBody = Utils.findRequiredViewAsType(source, R.id.rlv_myclass_body, "field 'rlvMyclassBody'", RecyclerView.class);
        target.myclassRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myclass_refresh_layout, "field 'myclassRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyClassListActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyclassJoin = null;
        target.rlvMyclassBody = null;
        target.myclassRefreshLayout = null;

        // The anonymous listener captures the activity, so it is removed here to drop the view's
        // reference to it.
        view7f09065a.setOnClickListener(null);
        view7f09065a = null;
    }
}
