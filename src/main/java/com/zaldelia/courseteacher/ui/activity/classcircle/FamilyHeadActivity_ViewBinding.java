/*
 * Butter Knife view binding for FamilyHeadActivity. It looks up the ranking RecyclerView and its
 * SmartRefreshLayout by id and stores them in the activity's fields, throwing if either is missing
 * or has the wrong type. unbind nulls both fields and refuses a second call.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyHeadActivity_ViewBinding implements Unbinder {
  private FamilyHeadActivity target;

  @UiThread
  public FamilyHeadActivity_ViewBinding(FamilyHeadActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyHeadActivity_ViewBinding(FamilyHeadActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_patriarch_rank_recycer_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_patriarch_rank_refresh_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyHeadActivity target = this.target;
    // Clearing the target first makes unbind one-shot; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
