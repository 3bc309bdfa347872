/*
 * Wires BindNewPhoneNumberActivity's annotated fields and its click handler to views in a root
 * view. The constructor looks up six views and assigns them to the activity. Clicks on the timer
 * button and the confirm button go to onClickedView through debouncing listeners. Both views are
 * kept so unbind can detach their listeners. unbind clears every field and listener and may run
 * only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.TimerButton;
import com.zaldelia.courseteacher.R;

public class BindNewPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindNewPhoneNumberActivity target;

  private View view7f090502;

  private View view7f0900b6;

  @UiThread
  public BindNewPhoneNumberActivity_ViewBinding(BindNewPhoneNumberActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneNumberActivity_ViewBinding(final BindNewPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // The tvOriginalPhoneNumberTitle and etOriginalPhoneNumber ids fill the new-number fields.
    // Utils.findRequiredViewAsType fails when an id is absent or has another view type.
    target.mTvNewPhoneNumTitle = Utils.findRequiredViewAsType(source, R.id.tvOriginalPhoneNumberTitle, "field 'mTvNewPhoneNumTitle'", TextView.class);
    target.mEtNewPhoneNum = Utils.findRequiredViewAsType(source, R.id.etOriginalPhoneNumber, "field 'mEtNewPhoneNum'", CustomEditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'mEtVerificationCode'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.timerButton, "field 'mTimerButton' and method 'onClickedView'");
    target.mTimerButton = Utils.castView(view, R.id.timerButton, "field 'mTimerButton'", TimerButton.class);
    // Kept only so unbind can remove this listener.
    view7f090502 = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one is handled. The
    // activity also applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mLayoutDoNotGetVerificationCodeHint = Utils.findRequiredViewAsType(source, R.id.layoutDoNotGetVerificationCodeHint, "field 'mLayoutDoNotGetVerificationCodeHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNextStep, "field 'mBtnSure' and method 'onClickedView'");
    target.mBtnSure = Utils.castView(view, R.id.btnNextStep, "field 'mBtnSure'", Button.class);
    view7f0900b6 = view;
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
    BindNewPhoneNumberActivity target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled, so the binding is
    // marked as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewPhoneNumTitle = null;
    target.mEtNewPhoneNum = null;
    target.mEtVerificationCode = null;
    target.mTimerButton = null;
    target.mLayoutDoNotGetVerificationCodeHint = null;
    target.mBtnSure = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
