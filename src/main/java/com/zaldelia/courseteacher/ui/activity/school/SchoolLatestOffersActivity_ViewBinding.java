/*
 * Connects each annotated view field of SchoolLatestOffersActivity to its view in the layout, and
 * routes clicks on four views to the activity's onViewClicked. The constructor finds every view by
 * id and assigns it to the activity. The four clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners. unbind then clears the activity's view fields and
 * those listeners, and works only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SchoolLatestOffersActivity_ViewBinding implements Unbinder {
  private SchoolLatestOffersActivity target;

  /**
   * These four fields hold the arrow icon, the expand text, the interested-people row and the
   * delete text, in that order, so that unbind can remove each click listener.
   */
  private View view7f0902cf;

  private View view7f0900a0;

  private View view7f090377;

  private View view7f090613;

  @UiThread
  public SchoolLatestOffersActivity_ViewBinding(SchoolLatestOffersActivity target) {
    // With no source view given, the lookups search the whole activity window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolLatestOffersActivity_ViewBinding(final SchoolLatestOffersActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // the view has a different type.
    target.atvLatesOffersIntroText = Utils.findRequiredViewAsType(source, R.id.atv_lates_offers_intro_text, "field 'atvLatesOffersIntroText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xiala_icon, "field 'ivXialaIcon' and method 'onViewClicked'");
    target.ivXialaIcon = Utils.castView(view, R.id.iv_xiala_icon, "field 'ivXialaIcon'", ImageView.class);
    view7f0902cf = view;
    // The debouncing listener ignores clicks that come in quick succession, then passes the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The expand text uses the same onViewClicked case as the arrow icon, so both toggle the
    // intro.
    view = Utils.findRequiredView(source, R.id.atv_lates_offers_intro_expand_btn, "field 'atvLatesOffersIntroExpandBtn' and method 'onViewClicked'");
    target.atvLatesOffersIntroExpandBtn = Utils.castView(view, R.id.atv_lates_offers_intro_expand_btn, "field 'atvLatesOffersIntroExpandBtn'", AppCompatTextView.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is bound as a plain View, so no type cast is checked for it.
    target.ivGryLine = Utils.findRequiredView(source, R.id.iv_gry_line, "field 'ivGryLine'");
    target.detailWebView = Utils.findRequiredViewAsType(source, R.id.wb_lates_offers_detail_webview, "field 'detailWebView'", WebView.class);
    target.svLatestOffersBody = Utils.findRequiredViewAsType(source, R.id.sv_latest_offers_body, "field 'svLatestOffersBody'", ScrollView.class);
    target.ll_latest_offers_body = Utils.findRequiredViewAsType(source, R.id.ll_latest_offers_body, "field 'll_latest_offers_body'", LinearLayout.class);
    target.ivLatestOffersPic = Utils.findRequiredViewAsType(source, R.id.iv_latest_offers_pic, "field 'ivLatestOffersPic'", ImageView.class);
    target.tvLatestOffersName = Utils.findRequiredViewAsType(source, R.id.tv_latest_offers_name, "field 'tvLatestOffersName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like_people_go, "field 'll_like_people_go' and method 'onViewClicked'");
    target.ll_like_people_go = Utils.castView(view, R.id.ll_like_people_go, "field 'll_like_people_go'", LinearLayout.class);
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_line_one = Utils.findRequiredViewAsType(source, R.id.iv_line_one, "field 'iv_line_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_huodong, "field 'tv_delete_huodong' and method 'onViewClicked'");
    target.tv_delete_huodong = Utils.castView(view, R.id.tv_delete_huodong, "field 'tv_delete_huodong'", TextView.class);
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_likes_num = Utils.findRequiredViewAsType(source, R.id.tv_likes_num, "field 'tv_likes_num'", TextView.class);
    target.iv_text_pic = Utils.findRequiredViewAsType(source, R.id.iv_text_pic, "field 'iv_text_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolLatestOffersActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.atvLatesOffersIntroText = null;
    target.ivXialaIcon = null;
    target.atvLatesOffersIntroExpandBtn = null;
    target.ivGryLine = null;
    target.detailWebView = null;
    target.svLatestOffersBody = null;
    target.ll_latest_offers_body = null;
    target.ivLatestOffersPic = null;
    target.tvLatestOffersName = null;
    target.ll_like_people_go = null;
    target.iv_line_one = null;
    target.tv_delete_huodong = null;
    target.tv_likes_num = null;
    target.iv_text_pic = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // listener's target reference.
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
  }
}
