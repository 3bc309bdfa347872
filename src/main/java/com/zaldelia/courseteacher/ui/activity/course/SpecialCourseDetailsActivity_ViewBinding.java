/*
 * Wires a SpecialCourseDetailsActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also attaches debounced click listeners that
 * send taps on the return icon and the buy button to onClickedView, and loads the training tab
 * labels from resources. unbind() undoes this once, after construction: it clears the fields and
 * the listeners and refuses a second call.
 */
package com.zaldelia.courseteacher.ui.activity.course;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;

public class SpecialCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is also how a repeated
   * unbind() is detected.
   */
  private SpecialCourseDetailsActivity target;

  /**
   * Kept so unbind() can detach the listener set on the return icon.
   */
  private View view7f09021d;

  /**
   * Kept so unbind() can detach the listener set on the buy button.
   */
  private View view7f0900b1;

  @UiThread
  public SpecialCourseDetailsActivity_ViewBinding(SpecialCourseDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's whole window
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCourseDetailsActivity_ViewBinding(final SpecialCourseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source hierarchy or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mDistanceView = Utils.findRequiredView(source, R.id.distanceView, "field 'mDistanceView'");
    target.mTvColumnTitle = Utils.findRequiredViewAsType(source, R.id.tvColumnTitle, "field 'mTvColumnTitle'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'mTvLabel'", TextView.class);
    target.mTvCourseNum = Utils.findRequiredViewAsType(source, R.id.tvCourseNumber, "field 'mTvCourseNum'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvSymbolMoney = Utils.findRequiredViewAsType(source, R.id.tvSymbolMoney, "field 'mTvSymbolMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvPayMoney'", TextView.class);
    target.mLayoutBottomBuy = Utils.findRequiredViewAsType(source, R.id.layoutBottomBuy, "field 'mLayoutBottomBuy'", LinearLayout.class);
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvCourseTitle, "field 'mCourseTitle'", AppCompatTextView.class);
    target.mLayoutLiveIntroduce = Utils.findRequiredViewAsType(source, R.id.layoutLiveIntroduce, "field 'mLayoutLiveIntroduce'", RelativeLayout.class);
    // Both click targets reuse the local view variable and pass the tapped view to the same
    // onClickedView, which has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onClickedView'");
    view7f09021d = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap runs onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClickedView'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The string array comes from the resources of the source view's context rather than from a
    // view, so unbind() has nothing to clear for it.
    Context context = source.getContext();
    target.trainingTypeArray = context.getResources().getStringArray(R.array.select_training_tab_Layout);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCourseDetailsActivity target = this.target;
    // A second unbind() fails here with a clear message rather than with a null dereference on the
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected even if the activity object is still
    // referenced elsewhere.
    target.mIvPhoto = null;
    target.mTabLayout = null;
    target.mDistanceView = null;
    target.mTvColumnTitle = null;
    target.mTvLabel = null;
    target.mTvCourseNum = null;
    target.webView = null;
    target.nestedScrollView = null;
    target.recyclerView = null;
    target.mTvOriginalPrice = null;
    target.mTvSymbolMoney = null;
    target.mTvPayMoney = null;
    target.mLayoutBottomBuy = null;
    target.mCourseTitle = null;
    target.mLayoutLiveIntroduce = null;

    // Removing the listeners breaks the chain from view to anonymous listener to activity before
    // the reference is dropped.
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
