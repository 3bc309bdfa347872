/*
 * Connects a SelectClassActivity to its views. The constructor looks up the type label and the
 * list by id and stores them in the activity's fields. It also routes debounced clicks on the
 * select button to onClickedView. unbind clears all of this and may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.createteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SelectClassActivity_ViewBinding implements Unbinder {
    private SelectClassActivity target;

    private View view2131296445;

    @UiThread
    public SelectClassActivity_ViewBinding(SelectClassActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectClassActivity_ViewBinding(final SelectClassActivity target, View source) {
        this.target = target;

        View view;
        target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tvSelectType, "field 'mTvSelectType'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSelectGood, "method 'onClickedView'");
        // Kept so that unbind can remove the listener from this same view later.
        view2131296445 = view;
        // The debouncing listener drops repeat taps that arrive before the first one has been
        // handled, so a burst of taps reaches onClickedView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectClassActivity target = this.target;
        // target is nulled on the first call, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSelectType = null;
        target.recyclerView = null;

        // Removing the listener drops its reference to the old activity, which the anonymous class
        // captured.
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
    }
}
