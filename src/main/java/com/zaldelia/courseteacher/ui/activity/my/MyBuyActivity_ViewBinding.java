/*
 * Looks up MyBuyActivity's four views under a root view and assigns them to its fields: the
 * refresh layout, the list, the empty view and its text. unbind clears them again. Each lookup is
 * required and checked by type, so a missing or mismatched view fails when the binding is built.
 * unbind may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBuyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private MyBuyActivity target;

    @UiThread
    public MyBuyActivity_ViewBinding(MyBuyActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBuyActivity_ViewBinding(MyBuyActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view is not a SmartRefreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.common_empty_view, "field 'emptyView'", FrameLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.empty_view_no_data_text, "field 'noDataText'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBuyActivity target = this.target;
        // A second unbind call finds target null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.noDataText = null;
    }
}
