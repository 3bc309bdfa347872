/*
 * Assigns CooperativeAgencyActivity's recycler view and refresh layout from its layout on
 * construction; unbind nulls both fields and throws IllegalStateException when the binding has
 * already been cleared.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class CooperativeAgencyActivity_ViewBinding implements Unbinder {
  private CooperativeAgencyActivity target;

  @UiThread
  public CooperativeAgencyActivity_ViewBinding(CooperativeAgencyActivity target) {
    // The lookup root is the decor view, so call this only after the activity's content view
    // exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperativeAgencyActivity_ViewBinding(CooperativeAgencyActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id cannot be found under source or the view's type does not
    // match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperativeAgencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
