/*
 * Wires MyFragment's annotated fields to views in the inflated layout and sends clicks to its
 * onClickedView. The constructor looks up each view by id, casts it to the field's type, and for
 * the five clickable ids installs a debouncing listener. Those five views are kept so unbind can
 * remove their listeners. After unbind the fragment's view fields are null, and a second unbind
 * throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private MyFragment target;

  private View tvUserNameView;
  private View btnGoToRenewView;
  private View ivPortraitView;
  private View ivMessageView;
  private View ivSettingView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mIvMessageHint = Utils.findRequiredViewAsType(source, R.id.ivMessageHint, "field 'mIvMessageHint'", ImageView.class);
    // tvUserName is both a field and a click target, so it is found once, cast for the field, and
    // kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName' and method 'onClickedView'");
    target.mTvUserName = Utils.castView(view, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
    tvUserNameView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, then forwards the view to onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGoToRenew, "field 'mBtnGoToRenew' and method 'onClickedView'");
    target.mBtnGoToRenew = Utils.castView(view, R.id.btnGoToRenew, "field 'mBtnGoToRenew'", Button.class);
    btnGoToRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mTvAlreadyListenCourse = Utils.findRequiredViewAsType(source, R.id.tvAlreadyListenCourse, "field 'mTvAlreadyListenCourse'", TextView.class);
    target.mTvListenCourseTime = Utils.findRequiredViewAsType(source, R.id.tvListenCourseTime, "field 'mTvListenCourseTime'", TextView.class);
    target.mTvTodayLearnTime = Utils.findRequiredViewAsType(source, R.id.tvTodayLearnTime, "field 'mTvTodayLearnTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPortrait, "field 'mIvPortrait' and method 'onClickedView'");
    target.mIvPortrait = Utils.castView(view, R.id.ivPortrait, "field 'mIvPortrait'", ImageView.class);
    ivPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mCourseCenterRecyclerView = Utils.findRequiredViewAsType(source, R.id.courseCenterRecyclerView, "field 'mCourseCenterRecyclerView'", RecyclerView.class);
    target.mMyServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.myServiceRecyclerView, "field 'mMyServiceRecyclerView'", RecyclerView.class);
    // ivMessage and ivSetting have no field in the fragment; they are looked up only to attach the
    // click handler and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivMessage, "method 'onClickedView'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onClickedView'");
    ivSettingView = view;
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
    MyFragment target = this.target;
    // Fails fast on a repeat call, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessageHint = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mBtnGoToRenew = null;
    target.mTvAlreadyListenCourse = null;
    target.mTvListenCourseTime = null;
    target.mTvTodayLearnTime = null;
    target.mIvPortrait = null;
    target.mCourseCenterRecyclerView = null;
    target.mMyServiceRecyclerView = null;

    // Removing the listeners stops the views from holding the fragment through the click
    // callbacks.
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    btnGoToRenewView.setOnClickListener(null);
    btnGoToRenewView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
