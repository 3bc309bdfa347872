/*
 * Looks up MyClassListPeopleActivity's member RecyclerView, refresh layout and disband text view,
 * stores them in the activity's fields, and routes taps on the disband view to onViewClicked,
 * which starts the class deletion. unbind nulls those fields and removes the listener; calling
 * unbind a second time throws.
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

public class MyClassListPeopleActivity_ViewBinding implements Unbinder {
    private MyClassListPeopleActivity target;

    /**
     * Keeps the disband view so its listener can be removed in unbind after the activity's field
     * has been cleared.
     */
    private View view7f090619;

    @UiThread
    public MyClassListPeopleActivity_ViewBinding(MyClassListPeopleActivity target) {
        // Searches the whole window, starting from the decor view, for each bound id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyClassListPeopleActivity_ViewBinding(final MyClassListPeopleActivity target, View source) {
        this.target = target;

        View view;
        target.rlvMyclassBody = Utils.findRequiredViewAsType(source, R.id.rlv_myclass_body, "field 'rlvMyclassBody'", RecyclerView.class);
        target.myclassRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myclass_refresh_layout, "field 'myclassRefreshLayout'", SmartRefreshLayout.class);
        // A required lookup: if the layout lacks tv_disband_class, binding fails with a message
        // naming the field and method.
        view = Utils.findRequiredView(source, R.id.tv_disband_class, "field 'tv_disband_class' and method 'onViewClicked'");
        target.tv_disband_class = Utils.castView(view, R.id.tv_disband_class, "field 'tv_disband_class'", TextView.class);
        view7f090619 = view;
        // The debouncing listener drops rapid repeat taps, which keeps one burst of taps from
        // sending several delete requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyClassListPeopleActivity target = this.target;
        // target is nulled below, so this detects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvMyclassBody = null;
        target.myclassRefreshLayout = null;
        target.tv_disband_class = null;

        // Detaching the listener releases the captured activity reference held by the view.
        view7f090619.setOnClickListener(null);
        view7f090619 = null;
    }
}
