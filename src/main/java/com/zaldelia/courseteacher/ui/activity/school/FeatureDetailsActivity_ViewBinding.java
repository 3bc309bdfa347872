/*
 * Connects FeatureDetailsActivity's seven bound fields to views found in a root view. Clicks on
 * both the intro toggle icon and its label go to onViewClicked with the clicked view, and the
 * activity switches on that view's id. The two clickable views are kept in fields so that unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class FeatureDetailsActivity_ViewBinding implements Unbinder {
  private FeatureDetailsActivity target;

  /**
   * The toggle icon, kept so that unbind can detach its listener.
   */
  private View view7f0902cf;

  /**
   * The toggle label, kept for the same reason.
   */
  private View view7f0906b0;

  @UiThread
  public FeatureDetailsActivity_ViewBinding(FeatureDetailsActivity target) {
    // When no root is given, the decor view of the activity's window serves as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeatureDetailsActivity_ViewBinding(final FeatureDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the layout lacks that id or
    // holds a view of another type.
    target.ivFeatuerDetailsImage = Utils.findRequiredViewAsType(source, R.id.iv_featuer_details_image, "field 'ivFeatuerDetailsImage'", ImageView.class);
    target.tvFeatuerDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_featuer_details_name, "field 'tvFeatuerDetailsName'", AppCompatTextView.class);
    target.tvFeatuerDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_featuer_details_text, "field 'tvFeatuerDetailsText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xiala_icon, "field 'ivXialaIcon' and method 'onViewClicked'");
    target.ivXialaIcon = Utils.castView(view, R.id.iv_xiala_icon, "field 'ivXialaIcon'", ImageView.class);
    view7f0902cf = view;
    // Debounced, so a click that arrives before the main thread has handled the previous one is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the icon from the label, though both take the
        // same branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiala_btn, "field 'tvXialaBtn' and method 'onViewClicked'");
    target.tvXialaBtn = Utils.castView(view, R.id.tv_xiala_btn, "field 'tvXialaBtn'", AppCompatTextView.class);
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvFeatuerDetails = Utils.findRequiredViewAsType(source, R.id.wv_featuer_details, "field 'wvFeatuerDetails'", WebView.class);
    target.ll_featuer_details_jieshao = Utils.findRequiredViewAsType(source, R.id.ll_featuer_details_jieshao, "field 'll_featuer_details_jieshao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureDetailsActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeatuerDetailsImage = null;
    target.tvFeatuerDetailsName = null;
    target.tvFeatuerDetailsText = null;
    target.ivXialaIcon = null;
    target.tvXialaBtn = null;
    target.wvFeatuerDetails = null;
    target.ll_featuer_details_jieshao = null;

    // Removing the listeners drops the views' references to the activity held by their click
    // handlers.
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
  }
}
