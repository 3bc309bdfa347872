/*
 * Looks up the list view with id recyclerView and stores it in the popup's recyclerView field,
 * throwing when the view is missing or of another type. unbind nulls that field once; a second
 * call throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class ChooseClassPopupWindow_ViewBinding implements Unbinder {
  private ChooseClassPopupWindow target;

  @UiThread
  public ChooseClassPopupWindow_ViewBinding(ChooseClassPopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClassPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
