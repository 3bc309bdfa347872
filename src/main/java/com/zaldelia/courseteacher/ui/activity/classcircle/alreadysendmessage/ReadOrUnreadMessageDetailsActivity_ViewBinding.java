/*
 * Connects ReadOrUnreadMessageDetailsActivity to its layout: the constructor finds five views by
 * id and stores them in the activity's fields, then routes clicks on the read and unread tab rows
 * to the activity's onClickedView. unbind undoes both steps, clearing the fields and removing the
 * two listeners, and may run only once for each binding.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class ReadOrUnreadMessageDetailsActivity_ViewBinding implements Unbinder {
  private ReadOrUnreadMessageDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener on the read tab row, because the activity has no
   * field for this view.
   */
  private View rlReadTabClickView;

  private View rlUnreadTabClickView;

  @UiThread
  public ReadOrUnreadMessageDetailsActivity_ViewBinding(ReadOrUnreadMessageDetailsActivity target) {
    // Lookups start from the window's decor view, so this form only works once the activity's
    // layout is in place; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadOrUnreadMessageDetailsActivity_ViewBinding(final ReadOrUnreadMessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent under source or the
    // view has another type, and the quoted text names the field in that message.
    target.llReadUnreadTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_read_unread_tab_layout, "field 'llReadUnreadTabLayout'", LinearLayout.class);
    target.tvReadTabLabel = Utils.findRequiredViewAsType(source, R.id.tv_read_tab_label, "field 'tvReadTabLabel'", AppCompatTextView.class);
    target.tvUnreadTabLabel = Utils.findRequiredViewAsType(source, R.id.tv_unread_tab_label, "field 'tvUnreadTabLabel'", AppCompatTextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_read_tab, "method 'onClickedView'");
    rlReadTabClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unread_tab, "method 'onClickedView'");
    rlUnreadTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOrUnreadMessageDetailsActivity target = this.target;
    // A second call finds target already null and throws, so every binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReadUnreadTabLayout = null;
    target.tvReadTabLabel = null;
    target.tvUnreadTabLabel = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners matters because each anonymous listener captured target and would
    // otherwise keep the activity reachable through the view.
    rlReadTabClickView.setOnClickListener(null);
    rlReadTabClickView = null;
    rlUnreadTabClickView.setOnClickListener(null);
    rlUnreadTabClickView = null;
  }
}
