/*
 * Wires EditTextActivity's views for ButterKnife. It looks up the editor and the save button in
 * the given root view, stores them in the activity's fields, and routes debounced save clicks to
 * onViewClicked. unbind undoes every step.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  private EditTextActivity target;

  /**
   * Holds the save button so that unbind can remove its click listener.
   */
  private View view7f090681;

  @UiThread
  public EditTextActivity_ViewBinding(EditTextActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    target.etDynamicContent = Utils.findRequiredViewAsType(source, R.id.etDynamicContent, "field 'etDynamicContent'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f090681 = view;
    // The debouncing listener ignores further clicks until the main thread has processed the one
    // just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextActivity target = this.target;
    // A second unbind fails fast, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDynamicContent = null;
    target.tv_save = null;

    view7f090681.setOnClickListener(null);
    view7f090681 = null;
  }
}
