/*
 * Fills AlreadyApplyPersonActivity's refresh layout and recycler view fields from its layout, and
 * clears them again in unbind, which throws if the binding was already cleared.
 */
package com.zaldelia.courseteacher.ui.activity.course.offlinetraining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class AlreadyApplyPersonActivity_ViewBinding implements Unbinder {
  private AlreadyApplyPersonActivity target;

  @UiThread
  public AlreadyApplyPersonActivity_ViewBinding(AlreadyApplyPersonActivity target) {
    // Searching from the decor view covers the whole window, so this needs the content view to
    // have been set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyApplyPersonActivity_ViewBinding(AlreadyApplyPersonActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when the view is absent or not a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyApplyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
