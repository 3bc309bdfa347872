/*
 * Looks up views by id in a given view tree, stores them in the fields of a CourseDetailsActivity,
 * and sends clicks on five of those views to the activity's onClickedView. The constructor does
 * all binding at once, while unbind reverses it by clearing the activity's view fields and
 * detaching the click listeners. The binding instance holds the target and the five clickable
 * views between those two calls, so unbind can run only once.
 */
package com.zaldelia.courseteacher.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  /**
   * These five click-bound views are kept only so unbind can later remove their listeners.
   */
  private View adView;

  private View returnView;

  private View shareView;

  private View layoutCollectView;

  private View btnBuyView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // window; the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is absent or the view has
    // a different type, so the layout and the field types must stay in step.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollectHint = Utils.findRequiredViewAsType(source, R.id.tvCollectHint, "field 'mTvCollectHint'", TextView.class);
    // The advertisement image is both a field and a click target, so it is found once as a plain
    // View and then cast, letting one lookup serve both uses.
    view = Utils.findRequiredView(source, R.id.ivAdvertisement, "field 'mIvAD' and method 'onClickedView'");
    target.mIvAD = Utils.castView(view, R.id.ivAdvertisement, "field 'mIvAD'", ImageView.class);
    adView = view;
    // Butterknife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvSymbolMoney = Utils.findRequiredViewAsType(source, R.id.tvSymbolMoney, "field 'mTvSymbolMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvPayMoney'", TextView.class);
    target.mLayoutBottomBuy = Utils.findRequiredViewAsType(source, R.id.layoutBottomBuy, "field 'mLayoutBottomBuy'", LinearLayout.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'mTvRelation'", AppCompatTextView.class);
    target.mTvOrganization = Utils.findRequiredViewAsType(source, R.id.tvOrganization, "field 'mTvOrganization'", AppCompatTextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'mTvUpdateTime'", AppCompatTextView.class);
    target.mLayoutOrganization = Utils.findRequiredViewAsType(source, R.id.layoutOrganization, "field 'mLayoutOrganization'", LinearLayout.class);
    // Return, share, collect and buy have click handlers but no fields; all five listeners call
    // the same onClickedView, which has to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onClickedView'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClickedView'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCollect, "method 'onClickedView'");
    layoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClickedView'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // Clearing the target before the views makes a second unbind throw instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after unbinding.
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvPrice = null;
    target.mIvCollect = null;
    target.mTvCollectHint = null;
    target.mIvAD = null;
    target.webView = null;
    target.mTvOriginalPrice = null;
    target.mTvSymbolMoney = null;
    target.mTvPayMoney = null;
    target.mLayoutBottomBuy = null;
    target.mTvRelation = null;
    target.mTvOrganization = null;
    target.mTvUpdateTime = null;
    target.mLayoutOrganization = null;

    // Each anonymous listener captures the target activity, so removing them keeps the views from
    // keeping the activity reachable.
    adView.setOnClickListener(null);
    adView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    layoutCollectView.setOnClickListener(null);
    layoutCollectView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
