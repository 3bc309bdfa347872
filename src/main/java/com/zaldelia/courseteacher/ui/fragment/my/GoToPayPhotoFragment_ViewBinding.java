/*
 * Binds the ivPhoto view of the inflated layout to GoToPayPhotoFragment.mIvPhoto and clears it
 * again in unbind, which throws if it is called a second time.
 */
package com.zaldelia.courseteacher.ui.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.courseteacher.R;

public class GoToPayPhotoFragment_ViewBinding implements Unbinder {
  private GoToPayPhotoFragment target;

  @UiThread
  public GoToPayPhotoFragment_ViewBinding(GoToPayPhotoFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks ivPhoto or when that view is not a RoundedImageView.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToPayPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
  }
}
