/*
 * Connects LoginActivity's fields to views in its layout and forwards clicks on six views to
 * onClickedView. The constructor looks up each view by id under the source view and casts it to
 * the field's type. It also keeps every clicked view in its own field, which unbind later uses to
 * detach the listeners before it clears the activity's fields. The layout must be in place before
 * binding, and unbind may run once only.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class LoginActivity_ViewBinding implements Unbinder {

  private LoginActivity target;

  /**
   * Held only so unbind can clear the click listener on that view.
   */
  private View view7f09020b;
  private View view7f0900b4;
  private View view7f0903a1;
  private View view7f090567;
  private View view7f090555;
  private View view7f090595;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type; the quoted text names the field in that message.
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'mEtPhoneNum'", CustomEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", CustomEditText.class);
    // Views that are both a field and a click target are found first as plain views and then cast,
    // so the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onClickedView'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
    view7f0900b4 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to
    // onClickedView, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeletePhoneNumber, "field 'mIvDeletePhoneNum' and method 'onClickedView'");
    target.mIvDeletePhoneNum = Utils.castView(view, R.id.ivDeletePhoneNumber, "field 'mIvDeletePhoneNum'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'onClickedView'");
    target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", AppCompatCheckBox.class);
    target.cl_xieyi_bg = Utils.findRequiredViewAsType(source, R.id.cl_xieyi_bg, "field 'cl_xieyi_bg'", ConstraintLayout.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    // tvLook, tvForgetPassword and tvRegister have no field; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvLook, "method 'onClickedView'");
    view7f090567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onClickedView'");
    view7f090555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClickedView'");
    view7f090595 = view;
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
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity no longer holds these views, and any later use of them sees
    // null.
    target.mEtPhoneNum = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;
    target.mIvDeletePhoneNum = null;
    target.ll_xieyi = null;
    target.mCheckBox = null;
    target.cl_xieyi_bg = null;
    target.tv_context = null;
    target.sure = null;

    // Each stored view loses its listener, so no click is forwarded to the released activity.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
  }
}
