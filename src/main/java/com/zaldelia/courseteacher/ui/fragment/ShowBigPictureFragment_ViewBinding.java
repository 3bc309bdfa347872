/*
 * Looks up the picture view in the inflated layout and stores it on the fragment; a missing or
 * wrongly typed view makes the lookup throw. unbind clears the field and may run only once, since
 * a second call throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class ShowBigPictureFragment_ViewBinding implements Unbinder {
  private ShowBigPictureFragment target;

  @UiThread
  public ShowBigPictureFragment_ViewBinding(ShowBigPictureFragment target, View source) {
    this.target = target;

    target.ivBigPicture = Utils.findRequiredViewAsType(source, R.id.iv_big_picture, "field 'ivBigPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigPicture = null;
  }
}
