/*
 * Binds the four text views of AlreadySendMessageDetailsActivity to its fields by id. There are no
 * click handlers, so unbind only clears those fields and rejects a second call.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class AlreadySendMessageDetailsActivity_ViewBinding implements Unbinder {
  private AlreadySendMessageDetailsActivity target;

  @UiThread
  public AlreadySendMessageDetailsActivity_ViewBinding(AlreadySendMessageDetailsActivity target) {
    // With no explicit root, lookups search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadySendMessageDetailsActivity_ViewBinding(
      AlreadySendMessageDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'mTvTeacher'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadySendMessageDetailsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTeacher = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
