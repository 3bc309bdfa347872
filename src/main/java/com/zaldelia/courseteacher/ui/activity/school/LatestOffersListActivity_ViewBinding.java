/*
 * Looks up the list, refresh layout and add-new text view in a root view, stores them in
 * LatestOffersListActivity's fields, and routes taps on the add-new view to the activity's
 * onViewClicked. unbind undoes all of this and may run only once per binding; a second call
 * throws.
 */
package com.zaldelia.courseteacher.ui.activity.school;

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

public class LatestOffersListActivity_ViewBinding implements Unbinder {
  private LatestOffersListActivity target;

  /**
   * Held separately so unbind can still remove the click listener after the activity's own field
   * has been cleared.
   */
  private View tvAddNewView;

  @UiThread
  public LatestOffersListActivity_ViewBinding(LatestOffersListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatestOffersListActivity_ViewBinding(final LatestOffersListActivity target, View source) {
    this.target = target;

    View view;
    target.rlvLatestoffersBody = Utils.findRequiredViewAsType(source, R.id.rlv_latestoffers_body, "field 'rlvLatestoffersBody'", RecyclerView.class);
    target.myclassRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myclass_refresh_layout, "field 'myclassRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new, "field 'tvAddNew' and method 'onViewClicked'");
    target.tvAddNew = Utils.castView(view, R.id.tv_add_new, "field 'tvAddNew'", TextView.class);
    tvAddNewView = view;
    // The debouncing listener drops further taps until the main thread has handled the first, so a
    // rapid double tap calls onViewClicked once.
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
    LatestOffersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.rlvLatestoffersBody = null;
    target.myclassRefreshLayout = null;
    target.tvAddNew = null;

    tvAddNewView.setOnClickListener(null);
    tvAddNewView = null;
  }
}
