/*
 * Looks up BigImageListTypeActivity's RecyclerView and SmartRefreshLayout by id, failing if either
 * is missing or has the wrong type, and clears both fields in unbind. No click listeners are
 * attached, so unbind only nulls fields, and a second unbind throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BigImageListTypeActivity_ViewBinding implements Unbinder {
  private BigImageListTypeActivity target;

  @UiThread
  public BigImageListTypeActivity_ViewBinding(BigImageListTypeActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageListTypeActivity_ViewBinding(BigImageListTypeActivity target, View source) {
    this.target = target;

    target.rlvBigImageList = Utils.findRequiredViewAsType(source, R.id.rlv_big_image_list, "field 'rlvBigImageList'", RecyclerView.class);
    target.srlBigImageList = Utils.findRequiredViewAsType(source, R.id.srl_big_image_list, "field 'srlBigImageList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageListTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvBigImageList = null;
    target.srlBigImageList = null;
  }
}
