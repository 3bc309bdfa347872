/*
 * Connects GoToPayActivity's annotated view fields to views found by id and routes clicks on
 * btnBuy to its onClickedView; unbind reverses both. The constructor must run after the activity's
 * layout is set, because every lookup is required and throws when a view is missing or has the
 * wrong type.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.common.view.NoScrollViewPager;
import com.zaldelia.courseteacher.R;

public class GoToPayActivity_ViewBinding implements Unbinder {
  private GoToPayActivity target;

  /**
   * Holds the btnBuy view so unbind can remove the click listener set on it.
   */
  private View view7f0900b1;

  @UiThread
  public GoToPayActivity_ViewBinding(GoToPayActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoToPayActivity_ViewBinding(final GoToPayActivity target, View source) {
    this.target = target;

    target.mTvCourseRenewType = Utils.findRequiredViewAsType(source, R.id.tvCourseRenewType, "field 'mTvCourseRenewType'", TextView.class);
    target.mLayoutHint = Utils.findRequiredViewAsType(source, R.id.layoutHint, "field 'mLayoutHint'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvSymbolMoney = Utils.findRequiredViewAsType(source, R.id.tvSymbolMoney, "field 'mTvSymbolMoney'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    view7f0900b1 = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClickedView'");
    // The debouncing listener drops clicks that arrive before it re-enables, in addition to the
    // fast-click check inside onClickedView.
    view7f0900b1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToPayActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCourseRenewType = null;
    target.mLayoutHint = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTvName = null;
    target.webView = null;
    target.mTvOriginalPrice = null;
    target.mTvSymbolMoney = null;
    target.mTvMoney = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
