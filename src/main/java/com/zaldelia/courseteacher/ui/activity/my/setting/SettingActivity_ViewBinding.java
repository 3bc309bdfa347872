/*
 * Connects SettingActivity's annotated fields and click handler to the views in its layout, and
 * undoes that link later. The constructor looks up each required id in the source view, which by
 * default is the window's decor view. It casts views into the activity's fields and gives eight
 * views a DebouncingOnClickListener that forwards to onClickedView. The view references kept in
 * fields exist so unbind can remove those listeners. unbind nulls the activity fields and
 * listeners and may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * These view fields are kept only so unbind can clear their click listeners.
   */
  private View messagePushCheckBoxView;
  private View tvExistClickView;
  private View layoutMessagePushView;
  private View layoutBindPhoneNumberView;
  private View layoutUserAgreementView;
  private View layoutAboutUsView;
  private View layoutSystemUpdateView;
  private View rlBindWeixinView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view so ids anywhere in the content are found. The layout must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing; castView throws
    // the same way if the view is not an AppCompatCheckBox.
    view = Utils.findRequiredView(source, R.id.messagePushCheckBox, "field 'mCheckBox' and method 'onClickedView'");
    target.mCheckBox = Utils.castView(view, R.id.messagePushCheckBox, "field 'mCheckBox'", AppCompatCheckBox.class);
    messagePushCheckBoxView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, across all its
    // instances, so a double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'mTvPhoneNum'", TextView.class);
    target.mTvVerionNum = Utils.findRequiredViewAsType(source, R.id.tvVersionNumber, "field 'mTvVerionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExist, "field 'mTvExist' and method 'onClickedView'");
    target.mTvExist = Utils.castView(view, R.id.tvExist, "field 'mTvExist'", TextView.class);
    tvExistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Bound as a plain View because only its visibility is changed.
    target.mTvExistView = Utils.findRequiredView(source, R.id.tvExistView, "field 'mTvExistView'");
    target.bindWechatText = Utils.findRequiredViewAsType(source, R.id.tv_bind_weixin, "field 'bindWechatText'", TextView.class);
    // The remaining rows are bound for clicks only; no field of the activity receives them.
    view = Utils.findRequiredView(source, R.id.layoutMessagePush, "method 'onClickedView'");
    layoutMessagePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBindPhoneNumber, "method 'onClickedView'");
    layoutBindPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUserAgreement, "method 'onClickedView'");
    layoutUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAboutUs, "method 'onClickedView'");
    layoutAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSystemUpdate, "method 'onClickedView'");
    layoutSystemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "method 'onClickedView'");
    rlBindWeixinView = view;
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
    // Copied to a local before the field is nulled, so the clears below still reach the activity.
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mTvPhoneNum = null;
    target.mTvVerionNum = null;
    target.mTvExist = null;
    target.mTvExistView = null;
    target.bindWechatText = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    messagePushCheckBoxView.setOnClickListener(null);
    messagePushCheckBoxView = null;
    tvExistClickView.setOnClickListener(null);
    tvExistClickView = null;
    layoutMessagePushView.setOnClickListener(null);
    layoutMessagePushView = null;
    layoutBindPhoneNumberView.setOnClickListener(null);
    layoutBindPhoneNumberView = null;
    layoutUserAgreementView.setOnClickListener(null);
    layoutUserAgreementView = null;
    layoutAboutUsView.setOnClickListener(null);
    layoutAboutUsView = null;
    layoutSystemUpdateView.setOnClickListener(null);
    layoutSystemUpdateView = null;
    rlBindWeixinView.setOnClickListener(null);
    rlBindWeixinView = null;
  }
}
