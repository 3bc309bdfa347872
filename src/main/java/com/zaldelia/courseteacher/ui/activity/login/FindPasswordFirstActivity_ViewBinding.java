/*
 * Binds FindPasswordFirstActivity's views: the phone and code fields, the countdown button, the
 * service number label, the hint layout and the next button. It assigns them to the activity and
 * sends clicks on the countdown button, the service label and the next button to onClickedView.
 * The three clickable views are kept in fields so that unbind can remove their listeners after
 * clearing the activity's references; a second unbind throws.
 */
package com.zaldelia.courseteacher.ui.activity.login;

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

public class FindPasswordFirstActivity_ViewBinding implements Unbinder {
  private FindPasswordFirstActivity target;

  private View view2131297538;

  private View view2131297710;

  private View view2131296438;

  @UiThread
  public FindPasswordFirstActivity_ViewBinding(FindPasswordFirstActivity target) {
    // Searches from the window's decor view, so binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordFirstActivity_ViewBinding(final FindPasswordFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'mEtPhoneNum'", CustomEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'mEtCode'", CustomEditText.class);
    // A view that is both a field and a click target is found once and then cast to the field's
    // type. A wrong type or a missing id raises an exception naming the field.
    view = Utils.findRequiredView(source, R.id.timerButton, "field 'mTimerButton' and method 'onClickedView'");
    target.mTimerButton = Utils.castView(view, R.id.timerButton, "field 'mTimerButton'", TimerButton.class);
    view2131297710 = view;
    // The debounced listener suppresses quick repeat taps, in addition to the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServicePhone, "field 'mTvServicePhone' and method 'onClickedView'");
    target.mTvServicePhone = Utils.castView(view, R.id.tvServicePhone, "field 'mTvServicePhone'", TextView.class);
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // This layout is bound to a field but gets no click handler.
    target.mLayoutCodeHint = Utils.findRequiredViewAsType(source, R.id.layoutDoNotGetVerificationCodeHint, "field 'mLayoutCodeHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNextStep, "field 'mBtnNextStep' and method 'onClickedView'");
    target.mBtnNextStep = Utils.castView(view, R.id.btnNextStep, "field 'mBtnNextStep'", Button.class);
    view2131296438 = view;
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
    FindPasswordFirstActivity target = this.target;
    // Guards against a double unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNum = null;
    target.mEtCode = null;
    target.mTimerButton = null;
    target.mTvServicePhone = null;
    target.mLayoutCodeHint = null;
    target.mBtnNextStep = null;

    // Clearing the listeners releases their captured reference to the activity.
    view2131297710.setOnClickListener(null);
    view2131297710 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
