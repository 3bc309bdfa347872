/*
 * Binds the seven EventDetailsActivity view fields to views found by id under a root view, and
 * clears them in unbind. Every lookup is required and type-checked, so a missing id or a view of
 * the wrong class makes the constructor throw. No click listeners are attached, so unbind only
 * needs to null the fields. unbind may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  private EventDetailsActivity target;

  @UiThread
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    // Uses the activity window's decor view as the search root. The layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared class, here ImageView and below TextView or
    // WebView.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
    target.mTvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'mTvEventTitle'", TextView.class);
    target.mTvEventTime = Utils.findRequiredViewAsType(source, R.id.tvEventTime, "field 'mTvEventTime'", TextView.class);
    target.mTvEventAddress = Utils.findRequiredViewAsType(source, R.id.tvEventAddress, "field 'mTvEventAddress'", TextView.class);
    target.mTvApplyPersonNumberLimit = Utils.findRequiredViewAsType(source, R.id.tvApplyPersonNumberLimit, "field 'mTvApplyPersonNumberLimit'", TextView.class);
    target.mTvApplyDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tvApplyDeadlineTime, "field 'mTvApplyDeadlineTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvEventTitle = null;
    target.mTvEventTime = null;
    target.mTvEventAddress = null;
    target.mTvApplyPersonNumberLimit = null;
    target.mTvApplyDeadlineTime = null;
    // Nulling the WebView field does not destroy it. The activity's onDestroy handles that.
    target.webView = null;
  }
}
