/*
 * Binds FindPasswordSecondActivity's password fields, hint labels and confirm button, and sends
 * confirm clicks through a debounced listener to onClickedView. unbind clears those fields and the
 * button's listener, and throws if called twice.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class FindPasswordSecondActivity_ViewBinding implements Unbinder {
  private FindPasswordSecondActivity target;

  private View view2131296449;

  @UiThread
  public FindPasswordSecondActivity_ViewBinding(FindPasswordSecondActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordSecondActivity_ViewBinding(final FindPasswordSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type raises an exception whose message names the field.
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", CustomEditText.class);
    target.mTvSetPasswordHint = Utils.findRequiredViewAsType(source, R.id.tvSetPasswordHint, "field 'mTvSetPasswordHint'", TextView.class);
    target.mTvSetPasswordTypeHint = Utils.findRequiredViewAsType(source, R.id.tvSetPasswordTypeHint, "field 'mTvSetPasswordTypeHint'", TextView.class);
    target.mEtSurePassword = Utils.findRequiredViewAsType(source, R.id.etSurePassword, "field 'mEtSurePassword'", CustomEditText.class);
    // The confirm button is looked up once and serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onClickedView'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any repeated unbind throw.
    this.target = null;

    target.mEtPassword = null;
    target.mTvSetPasswordHint = null;
    target.mTvSetPasswordTypeHint = null;
    target.mEtSurePassword = null;
    target.mBtnSure = null;

    // Removing the listener releases its captured reference to the activity.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
