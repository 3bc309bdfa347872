/*
 * Binds ChangeRemarksActivity's single editor field to the etDynamicContent view, and nulls it
 * again on unbind.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class ChangeRemarksActivity_ViewBinding implements Unbinder {
  private ChangeRemarksActivity target;

  @UiThread
  public ChangeRemarksActivity_ViewBinding(ChangeRemarksActivity target) {
    // Searches the whole activity window for the id, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeRemarksActivity_ViewBinding(ChangeRemarksActivity target, View source) {
    this.target = target;

    target.etDynamicContent = Utils.findRequiredViewAsType(source, R.id.etDynamicContent, "field 'etDynamicContent'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeRemarksActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDynamicContent = null;
  }
}
