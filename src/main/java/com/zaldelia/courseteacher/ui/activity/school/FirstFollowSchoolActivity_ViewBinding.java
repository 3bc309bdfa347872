/*
 * Binds FirstFollowSchoolActivity's confirm image and title for ButterKnife, attaching a debounced
 * listener that calls onViewClicked when the image is tapped. unbind clears both activity fields
 * and the listener, and may run only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class FirstFollowSchoolActivity_ViewBinding implements Unbinder {
  private FirstFollowSchoolActivity target;

  /**
   * The confirm image, stored so that unbind can detach its listener.
   */
  private View view7f09026d;

  @UiThread
  public FirstFollowSchoolActivity_ViewBinding(FirstFollowSchoolActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstFollowSchoolActivity_ViewBinding(final FirstFollowSchoolActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_follow_school_true, "field 'ivFollowSchoolTrue' and method 'onViewClicked'");
    target.ivFollowSchoolTrue = Utils.castView(view, R.id.iv_follow_school_true, "field 'ivFollowSchoolTrue'", ImageView.class);
    view7f09026d = view;
    // Taps that arrive before the main thread has processed the last click are dropped, so one
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFollowSchoolActivity target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowSchoolTrue = null;
    target.tvTitle = null;

    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
  }
}
