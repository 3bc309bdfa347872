/*
 * Wires RegisterActivity's layout to its fields and click handler. The constructor looks up each
 * view by id, stores it on the activity, and sends clicks on five views to onClickedView through
 * debounced listeners. unbind clears those fields and removes those listeners. The views that
 * carry a listener are also kept in this object's own fields, so unbind can detach them after the
 * activity's references are gone. Construction must follow the activity's setContentView, and
 * unbind may run only once per instance.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.TimerButton;
import com.zaldelia.courseteacher.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind; a null value marks the binding as
   * already cleared.
   */
  private RegisterActivity target;

  /**
   * Views that carry a click listener, kept here so unbind can remove it; tvGoToLogin is held only
   * here because the activity has no field for it.
   */
  private View ivDeletePhoneNumberView;
  private View timerButtonView;
  private View tvPrivateAgreementView;
  private View btnRegisterView;
  private View tvGoToLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'mEtPhoneNum'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.ivDeletePhoneNumber, "field 'mIvDeletePhoneNum' and method 'onClickedView'");
    target.mIvDeletePhoneNum = Utils.castView(view, R.id.ivDeletePhoneNumber, "field 'mIvDeletePhoneNum'", ImageView.class);
    ivDeletePhoneNumberView = view;
    // The debounced listener drops a click that arrives before the main thread has finished with
    // the previous debounced click, so a double tap reaches onClickedView once; the handler gets
    // the clicked view and tells the five sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", CustomEditText.class);
    target.mTvSetPasswordHint = Utils.findRequiredViewAsType(source, R.id.tvSetPasswordHint, "field 'mTvSetPasswordHint'", TextView.class);
    target.mTvSetPasswordTypeHint = Utils.findRequiredViewAsType(source, R.id.tvSetPasswordTypeHint, "field 'mTvSetPasswordTypeHint'", TextView.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'mEtVerificationCode'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.timerButton, "field 'mTimerButton' and method 'onClickedView'");
    target.mTimerButton = Utils.castView(view, R.id.timerButton, "field 'mTimerButton'", TimerButton.class);
    timerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvPrivateAgreement, "field 'mTvPrivateAgreement' and method 'onClickedView'");
    target.mTvPrivateAgreement = Utils.castView(view, R.id.tvPrivateAgreement, "field 'mTvPrivateAgreement'", TextView.class);
    tvPrivateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'mBtnRegister' and method 'onClickedView'");
    target.mBtnRegister = Utils.castView(view, R.id.btnRegister, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Only a listener is attached here; the view goes into tvGoToLoginView and nowhere on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvGoToLogin, "method 'onClickedView'");
    tvGoToLoginView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, so the activity holds no bound view after
    // unbind.
    target.mEtPhoneNum = null;
    target.mIvDeletePhoneNum = null;
    target.mEtPassword = null;
    target.mTvSetPasswordHint = null;
    target.mTvSetPasswordTypeHint = null;
    target.mEtVerificationCode = null;
    target.mTimerButton = null;
    target.mCheckBox = null;
    target.mTvPrivateAgreement = null;
    target.mBtnRegister = null;

    // Detaching each listener releases the anonymous classes that capture target, so the views no
    // longer reach the activity.
    ivDeletePhoneNumberView.setOnClickListener(null);
    ivDeletePhoneNumberView = null;
    timerButtonView.setOnClickListener(null);
    timerButtonView = null;
    tvPrivateAgreementView.setOnClickListener(null);
    tvPrivateAgreementView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvGoToLoginView.setOnClickListener(null);
    tvGoToLoginView = null;
  }
}
