/*
 * Binds SaomaResultActivity's five views by id into its fields and routes clicks on the follow
 * view to onViewClicked(), which takes no argument. unbind later clears those fields and that one
 * listener, and it may be called only once.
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

public class SaomaResultActivity_ViewBinding implements Unbinder {
  private SaomaResultActivity target;

  /**
   * Kept only so unbind can remove the follow view's click listener.
   */
  private View view2131297926;

  @UiThread
  public SaomaResultActivity_ViewBinding(SaomaResultActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaomaResultActivity_ViewBinding(final SaomaResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_text, "field 'tvNameText'", TextView.class);
    target.tvDressText = Utils.findRequiredViewAsType(source, R.id.tv_dress_text, "field 'tvDressText'", TextView.class);
    // Fetched once, so the same view is cast into the field, given the listener and remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_school_follow, "field 'tvSchoolFollow' and method 'onViewClicked'");
    target.tvSchoolFollow = Utils.castView(view, R.id.tv_school_follow, "field 'tvSchoolFollow'", TextView.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivSchoolIcon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", ImageView.class);
    target.tvJianjieText = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_text, "field 'tvJianjieText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaomaResultActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameText = null;
    target.tvDressText = null;
    target.tvSchoolFollow = null;
    target.ivSchoolIcon = null;
    target.tvJianjieText = null;

    view2131297926.setOnClickListener(null);
    view2131297926 = null;
  }
}
