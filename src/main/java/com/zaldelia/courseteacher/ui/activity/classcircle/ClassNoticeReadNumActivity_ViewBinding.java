/*
 * Fills the read-count screen's three view fields from the activity's layout and clears them again
 * in unbind; no clicks are bound. The one-argument constructor looks under the decor view, and
 * each lookup throws if the id is missing or the view has another type.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class ClassNoticeReadNumActivity_ViewBinding implements Unbinder {
  private ClassNoticeReadNumActivity target;

  @UiThread
  public ClassNoticeReadNumActivity_ViewBinding(ClassNoticeReadNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNoticeReadNumActivity_ViewBinding(ClassNoticeReadNumActivity target, View source) {
    this.target = target;

    target.tvNoticeReadNumUnread = Utils.findRequiredViewAsType(source, R.id.tv_notice_read_num_unread, "field 'tvNoticeReadNumUnread'", TextView.class);
    target.srlNoticeReadNum = Utils.findRequiredViewAsType(source, R.id.srl_notice_read_num, "field 'srlNoticeReadNum'", SmartRefreshLayout.class);
    target.rlvNoticeReadNum = Utils.findRequiredViewAsType(source, R.id.rlv_notice_read_num, "field 'rlvNoticeReadNum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNoticeReadNumActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on these activity fields are null, so the activity must not touch them.
    target.tvNoticeReadNumUnread = null;
    target.srlNoticeReadNum = null;
    target.rlvNoticeReadNum = null;
  }
}
