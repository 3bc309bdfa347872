/*
 * Places GarbageImageActivity's image view into its ivImage field when constructed and clears it
 * in unbind, which can run only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class GarbageImageActivity_ViewBinding implements Unbinder {
  private GarbageImageActivity target;

  @UiThread
  public GarbageImageActivity_ViewBinding(GarbageImageActivity target) {
    // Searching from the decor view means the activity's layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageImageActivity_ViewBinding(GarbageImageActivity target, View source) {
    this.target = target;

    // Throws when iv_image is missing or is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarbageImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
