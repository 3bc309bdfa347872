/*
 * Finds the people list and refresh layout in a root view and assigns them to
 * LatestOffersPeopleActivity's fields; unbind nulls them again and throws if called a second time.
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

public class LatestOffersPeopleActivity_ViewBinding implements Unbinder {
  private LatestOffersPeopleActivity target;

  @UiThread
  public LatestOffersPeopleActivity_ViewBinding(LatestOffersPeopleActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatestOffersPeopleActivity_ViewBinding(LatestOffersPeopleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.rlvLatestoffersPeopleBody = Utils.findRequiredViewAsType(source, R.id.rlv_latestoffers_people_body, "field 'rlvLatestoffersPeopleBody'", RecyclerView.class);
    target.myclassRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myclass_refresh_layout, "field 'myclassRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestOffersPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.rlvLatestoffersPeopleBody = null;
    target.myclassRefreshLayout = null;
  }
}
