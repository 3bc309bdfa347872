/*
 * Binds the class notice list screen's views to its fields and its two tab rows to onViewClicked,
 * then undoes both in unbind. The one-argument constructor searches the activity's decor view, the
 * two-argument one any root it is given, and each lookup throws if the id is missing or the view
 * has another type. Both click listeners pass the tapped view to the same onViewClicked, which
 * tells the tabs apart by id. unbind may run once, after which the activity's view fields are
 * null.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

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

public class ClassNoticeListActivity_ViewBinding implements Unbinder {
  private ClassNoticeListActivity target;

  /**
   * Kept only so unbind can detach the receive tab's listener.
   */
  private View rlClassNoticeReceiveClickView;

  private View rlClassNoticeSendClickView;

  @UiThread
  public ClassNoticeListActivity_ViewBinding(ClassNoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNoticeListActivity_ViewBinding(final ClassNoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.llClassNoticeTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_class_notice_tab_layout, "field 'llClassNoticeTabLayout'", LinearLayout.class);
    target.tvClassNoticeReceiveLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_notice_receive_label, "field 'tvClassNoticeReceiveLabel'", AppCompatTextView.class);
    target.srlClassNotice = Utils.findRequiredViewAsType(source, R.id.srl_class_notice, "field 'srlClassNotice'", SmartRefreshLayout.class);
    target.rlvClassNoticeReceive = Utils.findRequiredViewAsType(source, R.id.rlv_class_notice_receive, "field 'rlvClassNoticeReceive'", RecyclerView.class);
    target.rlvClassNoticeSend = Utils.findRequiredViewAsType(source, R.id.rlv_class_notice_send, "field 'rlvClassNoticeSend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_class_notice_receive, "method 'onViewClicked'");
    rlClassNoticeReceiveClickView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread has moved
    // past the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_class_notice_send, "method 'onViewClicked'");
    rlClassNoticeSendClickView = view;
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
    ClassNoticeListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClassNoticeTabLayout = null;
    target.tvClassNoticeReceiveLabel = null;
    target.srlClassNotice = null;
    target.rlvClassNoticeReceive = null;
    target.rlvClassNoticeSend = null;

    // Listeners are removed before the fields are dropped, so the views stop holding the anonymous
    // listeners that reference the activity.
    rlClassNoticeReceiveClickView.setOnClickListener(null);
    rlClassNoticeReceiveClickView = null;
    rlClassNoticeSendClickView.setOnClickListener(null);
    rlClassNoticeSendClickView = null;
  }
}
