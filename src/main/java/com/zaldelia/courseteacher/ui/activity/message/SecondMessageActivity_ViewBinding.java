/*
 * Binds SecondMessageActivity to its layout: the constructor stores the tab row, refresh layout
 * and the unread and read lists in the activity, and sends clicks on the unread and read tab rows
 * to onViewClicked. unbind clears those fields, detaches both listeners and throws if it runs
 * twice.
 */
package com.zaldelia.courseteacher.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class SecondMessageActivity_ViewBinding implements Unbinder {
  private SecondMessageActivity target;

  /**
   * The activity holds no reference to either tab row, so these two fields exist only to let
   * unbind detach their listeners.
   */
  private View rlSecondMessageUnreadClickView;

  private View rlSecondMessageReadClickView;

  @UiThread
  public SecondMessageActivity_ViewBinding(SecondMessageActivity target) {
    // Uses the decor view as the lookup root, which only finds the views once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondMessageActivity_ViewBinding(final SecondMessageActivity target, View source) {
    this.target = target;

    View view;
    target.llSecondMessageTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_second_message_tab_layout, "field 'llSecondMessageTabLayout'", LinearLayout.class);
    target.srlSecondMessage = Utils.findRequiredViewAsType(source, R.id.srl_second_message, "field 'srlSecondMessage'", SmartRefreshLayout.class);
    // Both lists are required; either one missing, or bound to a view that is not a RecyclerView,
    // makes the constructor throw.
    target.rlvSecondMessageUnread = Utils.findRequiredViewAsType(source, R.id.rlv_second_message_unread, "field 'rlvSecondMessageUnread'", RecyclerView.class);
    target.rlvSecondMessageRead = Utils.findRequiredViewAsType(source, R.id.rlv_second_message_read, "field 'rlvSecondMessageRead'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_second_message_unread, "method 'onViewClicked'");
    rlSecondMessageUnreadClickView = view;
    // Debouncing blocks a second click until the main thread processes the re-enable it posts, so
    // rapid taps on a tab call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second_message_read, "method 'onViewClicked'");
    rlSecondMessageReadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondMessageActivity target = this.target;
    // With target already null, a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecondMessageTabLayout = null;
    target.srlSecondMessage = null;
    target.rlvSecondMessageUnread = null;
    target.rlvSecondMessageRead = null;

    // Detaching the listeners releases the activity, which each anonymous listener holds through
    // the captured target.
    rlSecondMessageUnreadClickView.setOnClickListener(null);
    rlSecondMessageUnreadClickView = null;
    rlSecondMessageReadClickView.setOnClickListener(null);
    rlSecondMessageReadClickView = null;
  }
}
