/*
 * Binds the dialog's two text-view fields to the views with matching ids under the given root
 * view; unbind sets both back to null.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class UpdateForceDialog_ViewBinding implements Unbinder {
  private UpdateForceDialog target;

  @UiThread
  public UpdateForceDialog_ViewBinding(UpdateForceDialog target, View source) {
    this.target = target;

    // A missing view, or one that is not a TextView, makes this lookup throw; the quoted field
    // name is used in that error message.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvUpdateNow = Utils.findRequiredViewAsType(source, R.id.tvUpdateNow, "field 'mTvUpdateNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateForceDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvUpdateNow = null;
  }
}
