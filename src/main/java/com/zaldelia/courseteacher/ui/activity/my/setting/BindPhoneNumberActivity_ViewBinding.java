/*
 * Attaches BindPhoneNumberActivity's annotated fields and its click handler to views in a root
 * view. The constructor finds five views and assigns them to the activity. Clicks on the timer
 * button, the service-phone text and the next-step button go to onClickedView, and those three
 * views are kept in fields. unbind nulls every bound field and detaches the three listeners. It
 * throws if the bindings were already cleared.
 */
package com.zaldelia.courseteacher.ui.activity.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.TimerButton;
import com.zaldelia.courseteacher.R;

public class BindPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberActivity target;

  private View view7f090502;

  private View view7f0905ae;

  private View view7f0900b6;

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(final BindPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails at once when the id is missing or has another view type,
    // instead of leaving a null field.
    target.mEtOriginalPhoneNum = Utils.findRequiredViewAsType(source, R.id.etOriginalPhoneNumber, "field 'mEtOriginalPhoneNum'", CustomEditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'mEtVerificationCode'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.timerButton, "field 'mTimerButton' and method 'onClickedView'");
    target.mTimerButton = Utils.castView(view, R.id.timerButton, "field 'mTimerButton'", TimerButton.class);
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The service-phone text view takes clicks, which open the dial dialog through onClickedView.
    view = Utils.findRequiredView(source, R.id.tvServicePhone, "field 'mTvServicePhone' and method 'onClickedView'");
    target.mTvServicePhone = Utils.castView(view, R.id.tvServicePhone, "field 'mTvServicePhone'", TextView.class);
    // Stored only so unbind can detach its listener.
    view7f0905ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextStep, "field 'mBtnNextStep' and method 'onClickedView'");
    target.mBtnNextStep = Utils.castView(view, R.id.btnNextStep, "field 'mBtnNextStep'", Button.class);
    view7f0900b6 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one is handled, on top of the
    // activity's own fast-click check.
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
    BindPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the exception above.
    this.target = null;

    target.mEtOriginalPhoneNum = null;
    target.mEtVerificationCode = null;
    target.mTimerButton = null;
    target.mTvServicePhone = null;
    target.mBtnNextStep = null;

    // Removing the listeners keeps clicks from reaching the activity after its fields are nulled.
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
