/*
 * Butter Knife view binding for JoinMyClassActivity. The constructor resolves each required view
 * by id under a root view and assigns it to the activity's fields, throwing if an id is missing or
 * the view has the wrong type. The confirm text view also gets a debounced click listener that
 * calls onViewClicked, which starts the join request. The binding keeps its own reference to that
 * view. unbind nulls the activity's fields, detaches the listener, and throws if it is called a
 * second time.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JoinMyClassActivity_ViewBinding implements Unbinder {
  private JoinMyClassActivity target;

  private View tvJoinclassTrueView;

  @UiThread
  public JoinMyClassActivity_ViewBinding(JoinMyClassActivity target) {
    // Defaults the root to the window's decor view, so it must run after the activity has set its
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinMyClassActivity_ViewBinding(final JoinMyClassActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and only appears in the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_joinclass_true, "field 'tvJoinclassTrue' and method 'onViewClicked'");
    target.tvJoinclassTrue = Utils.castView(view, R.id.tv_joinclass_true, "field 'tvJoinclassTrue'", TextView.class);
    // Held separately because unbind nulls the activity's field but still needs the view to remove
    // its listener.
    tvJoinclassTrueView = view;
    // Debouncing keeps a quick double tap from calling onViewClicked twice, which would send the
    // join request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivTishiIcon = Utils.findRequiredViewAsType(source, R.id.iv_tishi_icon, "field 'ivTishiIcon'", ImageView.class);
    target.clTishi = Utils.findRequiredViewAsType(source, R.id.cl_tishi, "field 'clTishi'", ConstraintLayout.class);
    target.rlvJoinclassBody = Utils.findRequiredViewAsType(source, R.id.rlv_joinclass_body, "field 'rlvJoinclassBody'", RecyclerView.class);
    target.joinclass_refresh_layout = Utils.findRequiredViewAsType(source, R.id.joinclass_refresh_layout, "field 'joinclass_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinMyClassActivity target = this.target;
    // Once the target is cleared, any later unbind call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoinclassTrue = null;
    target.ivTishiIcon = null;
    target.clTishi = null;
    target.rlvJoinclassBody = null;
    target.joinclass_refresh_layout = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    tvJoinclassTrueView.setOnClickListener(null);
    tvJoinclassTrueView = null;
  }
}
