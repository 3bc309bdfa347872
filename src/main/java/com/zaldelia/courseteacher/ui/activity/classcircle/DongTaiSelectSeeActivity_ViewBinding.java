/*
 * Butter Knife view binding for DongTaiSelectSeeActivity. The constructor looks up every required
 * view by id under a root view, casts it and stores it in the activity's fields. A missing id or a
 * wrong view type throws, with a message built from the description string. The "all" icon also
 * gets a debounced click listener that calls onViewClicked, and that view is kept in its own
 * field. unbind nulls every field on the activity, detaches that listener, and can run only once
 * per binding.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DongTaiSelectSeeActivity_ViewBinding implements Unbinder {
  private DongTaiSelectSeeActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after the
   * activity's reference has been nulled.
   */
  private View ivCanseAllIconView;

  @UiThread
  public DongTaiSelectSeeActivity_ViewBinding(DongTaiSelectSeeActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // inflated the layout; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DongTaiSelectSeeActivity_ViewBinding(final DongTaiSelectSeeActivity target, View source) {
    this.target = target;

    View view;
    // The description text only feeds the exception message when the id is absent, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_canse_all_icon, "field 'ivCanseAllIcon' and method 'onViewClicked'");
    target.ivCanseAllIcon = Utils.castView(view, R.id.iv_canse_all_icon, "field 'ivCanseAllIcon'", ImageView.class);
    ivCanseAllIconView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivCanseAllTitle = Utils.findRequiredViewAsType(source, R.id.iv_canse_all_title, "field 'ivCanseAllTitle'", TextView.class);
    target.ivCanseAllTishi = Utils.findRequiredViewAsType(source, R.id.iv_canse_all_tishi, "field 'ivCanseAllTishi'", TextView.class);
    target.ivCanseSomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_canse_some_icon, "field 'ivCanseSomeIcon'", ImageView.class);
    target.ivCanseSomeTitle = Utils.findRequiredViewAsType(source, R.id.iv_canse_some_title, "field 'ivCanseSomeTitle'", TextView.class);
    target.ivCanseSomeTishi = Utils.findRequiredViewAsType(source, R.id.iv_canse_some_tishi, "field 'ivCanseSomeTishi'", TextView.class);
    target.rlvCanseeBody = Utils.findRequiredViewAsType(source, R.id.rlv_cansee_body, "field 'rlvCanseeBody'", RecyclerView.class);
    target.commonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'commonRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongTaiSelectSeeActivity target = this.target;
    // Makes unbind one-shot: the target is cleared first, so a second call finds null and throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCanseAllIcon = null;
    target.ivCanseAllTitle = null;
    target.ivCanseAllTishi = null;
    target.ivCanseSomeIcon = null;
    target.ivCanseSomeTitle = null;
    target.ivCanseSomeTishi = null;
    target.rlvCanseeBody = null;
    target.commonRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    ivCanseAllIconView.setOnClickListener(null);
    ivCanseAllIconView = null;
  }
}
