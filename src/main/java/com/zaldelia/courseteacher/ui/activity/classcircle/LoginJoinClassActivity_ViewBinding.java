/*
 * Connects LoginJoinClassActivity's annotated fields to views found under a root view and routes
 * taps on the confirm view to onViewClicked; unbind later removes those links.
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

public class LoginJoinClassActivity_ViewBinding implements Unbinder {
  private LoginJoinClassActivity target;

  private View tvJoinclassTrueView;

  @UiThread
  public LoginJoinClassActivity_ViewBinding(LoginJoinClassActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginJoinClassActivity_ViewBinding(final LoginJoinClassActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when an id is missing, so the
    // layout must hold all three ids.
    view = Utils.findRequiredView(source, R.id.tv_joinclass_true, "field 'tvJoinclassTrue' and method 'onViewClicked'");
    target.tvJoinclassTrue = Utils.castView(view, R.id.tv_joinclass_true, "field 'tvJoinclassTrue'", TextView.class);
    tvJoinclassTrueView = view;
    // The debouncing listener drops a repeat tap that arrives right after the first, so a quick
    // double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlvJoinclassBody = Utils.findRequiredViewAsType(source, R.id.rlv_joinclass_body, "field 'rlvJoinclassBody'", RecyclerView.class);
    target.joinclass_refresh_layout = Utils.findRequiredViewAsType(source, R.id.joinclass_refresh_layout, "field 'joinclass_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginJoinClassActivity target = this.target;
    // A second unbind throws because target was nulled on the first call. After that check, the
    // fields and the click listener are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoinclassTrue = null;
    target.rlvJoinclassBody = null;
    target.joinclass_refresh_layout = null;

    tvJoinclassTrueView.setOnClickListener(null);
    tvJoinclassTrueView = null;
  }
}
