/*
 * Assigns SecondClassListActivity's list and refresh layout fields from the given root view and
 * nulls them again on unbind; no click handlers are set.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondClassListActivity_ViewBinding implements Unbinder {
  private SecondClassListActivity target;

  @UiThread
  public SecondClassListActivity_ViewBinding(SecondClassListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondClassListActivity_ViewBinding(SecondClassListActivity target, View source) {
    // Both lookups throw if the id is missing or the view has another type.
    this.target = target;

    target.rlvSecondClassList = Utils.findRequiredViewAsType(source, R.id.rlv_second_class_list, "field 'rlvSecondClassList'", RecyclerView.class);
    target.srl_second_class = Utils.findRequiredViewAsType(source, R.id.srl_second_class, "field 'srl_second_class'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondClassListActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSecondClassList = null;
    target.srl_second_class = null;
  }
}
