/*
 * Connects OrderDetailsActivity's annotated fields to views in its layout and routes clicks back
 * to it. The constructor looks up each required view by id, casts it and stores it in the target.
 * The five clickable views are delete, cancel, pay, tracking copy and order copy. Each of them
 * also gets a DebouncingOnClickListener that calls onClickedView, and is kept in a View field.
 * unbind clears every field and removes those listeners, and it may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.my.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks bindings as already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Holds the tvDeleteOrder view only so unbind can detach its listener.
   */
  private View view7f090547;

  /**
   * Holds the tvCancelOrder view for listener removal in unbind.
   */
  private View view7f090522;

  /**
   * Holds the tvGoToPay view for listener removal in unbind.
   */
  private View view7f090557;

  /**
   * Holds the tvTrackingNumberCopy view for listener removal in unbind.
   */
  private View view7f0905c2;

  /**
   * Holds the tvOrderNumberCopy view, which has no activity field, for listener removal in unbind.
   */
  private View view7f090574;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'mTvOrderState'", TextView.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tvConsignee, "field 'mTvConsignee'", TextView.class);
    target.mTvConsigneePhoneNum = Utils.findRequiredViewAsType(source, R.id.tvConsigneePhoneNumber, "field 'mTvConsigneePhoneNum'", TextView.class);
    target.mTvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tvConsigneeAddress, "field 'mTvConsigneeAddress'", TextView.class);
    target.mLayoutConsigneeInfor = Utils.findRequiredViewAsType(source, R.id.layoutConsigneeInformation, "field 'mLayoutConsigneeInfor'", RelativeLayout.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvCourseTitle, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tvCourseMoney, "field 'mTvCourseMoney'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'mTvTotalMoney'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'mTvGoodsNum'", TextView.class);
    // Clickable views are looked up once as a plain View, and that single result serves both the
    // cast field and the listener below.
    view = Utils.findRequiredView(source, R.id.tvDeleteOrder, "field 'mTvDeleteOrder' and method 'onClickedView'");
    target.mTvDeleteOrder = Utils.castView(view, R.id.tvDeleteOrder, "field 'mTvDeleteOrder'", TextView.class);
    view7f090547 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick, and onClickedView then
    // applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClickedView can switch on its id.
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'mTvCancelOrder' and method 'onClickedView'");
    target.mTvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'mTvCancelOrder'", TextView.class);
    view7f090522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoToPay, "field 'mTvGoToPay' and method 'onClickedView'");
    target.mTvGoToPay = Utils.castView(view, R.id.tvGoToPay, "field 'mTvGoToPay'", TextView.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'mTvOrderNum'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvPayMethodTitle = Utils.findRequiredViewAsType(source, R.id.tvPayMethodTitle, "field 'mTvPayMethodTitle'", TextView.class);
    target.mTvPayMethod = Utils.findRequiredViewAsType(source, R.id.tvPayMethod, "field 'mTvPayMethod'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'mTvPayMoney'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'mTvPayTime'", TextView.class);
    target.mTvTradeNumberTitle = Utils.findRequiredViewAsType(source, R.id.tvTradeNumberTitle, "field 'mTvTradeNumberTitle'", TextView.class);
    target.mTvTradeNum = Utils.findRequiredViewAsType(source, R.id.tvTradeNumber, "field 'mTvTradeNum'", TextView.class);
    target.mLayoutPayInfor = Utils.findRequiredViewAsType(source, R.id.layoutPayInformation, "field 'mLayoutPayInfor'", RelativeLayout.class);
    target.mTvRecipientsName = Utils.findRequiredViewAsType(source, R.id.tvRecipientsName, "field 'mTvRecipientsName'", TextView.class);
    target.mTvContactWay = Utils.findRequiredViewAsType(source, R.id.tvContactWay, "field 'mTvContactWay'", TextView.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tvShippingAddress, "field 'mTvShippingAddress'", TextView.class);
    target.mTvExpressShopTitle = Utils.findRequiredViewAsType(source, R.id.tvExpressShopTitle, "field 'mTvExpressShopTitle'", TextView.class);
    target.mTvExpressShop = Utils.findRequiredViewAsType(source, R.id.tvExpressShop, "field 'mTvExpressShop'", TextView.class);
    target.mTvTrackingNumTitle = Utils.findRequiredViewAsType(source, R.id.tvTrackingNumberTitle, "field 'mTvTrackingNumTitle'", TextView.class);
    target.mTvTrackingNum = Utils.findRequiredViewAsType(source, R.id.tvTrackingNumber, "field 'mTvTrackingNum'", TextView.class);
    // The tracking copy button is bound like the other clickable views, and it is hidden by the
    // activity when no tracking number exists.
    view = Utils.findRequiredView(source, R.id.tvTrackingNumberCopy, "field 'mTvTrackingNumCopy' and method 'onClickedView'");
    target.mTvTrackingNumCopy = Utils.castView(view, R.id.tvTrackingNumberCopy, "field 'mTvTrackingNumCopy'", TextView.class);
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mLayoutExpressInfor = Utils.findRequiredViewAsType(source, R.id.layoutExpressInformation, "field 'mLayoutExpressInfor'", RelativeLayout.class);
    target.mTvRefundRecipientsName = Utils.findRequiredViewAsType(source, R.id.tvRefundRecipientsName, "field 'mTvRefundRecipientsName'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tvRefundReason, "field 'mTvRefundReason'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tvRefundMoney, "field 'mTvRefundMoney'", TextView.class);
    target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.tvRefundTime, "field 'mTvRefundTime'", TextView.class);
    target.mLayoutRefundInfor = Utils.findRequiredViewAsType(source, R.id.layoutRefundInformation, "field 'mLayoutRefundInfor'", RelativeLayout.class);
    // Only the listener is bound here, because the activity declares no field for this view; the
    // view is still kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tvOrderNumberCopy, "method 'onClickedView'");
    view7f090574 = view;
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
    OrderDetailsActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails the check above.
    this.target = null;

    // Releases every view reference so the activity no longer points into a layout it has finished
    // with.
    target.mTvOrderState = null;
    target.mTvConsignee = null;
    target.mTvConsigneePhoneNum = null;
    target.mTvConsigneeAddress = null;
    target.mLayoutConsigneeInfor = null;
    target.mIvPhoto = null;
    target.mTvCourseTitle = null;
    target.mTvCourseMoney = null;
    target.mTvTotalMoney = null;
    target.mTvGoodsNum = null;
    target.mTvDeleteOrder = null;
    target.mTvCancelOrder = null;
    target.mTvGoToPay = null;
    target.mTvOrderNum = null;
    target.mTvCreateTime = null;
    target.mTvPayMethodTitle = null;
    target.mTvPayMethod = null;
    target.mTvPayMoney = null;
    target.mTvPayTime = null;
    target.mTvTradeNumberTitle = null;
    target.mTvTradeNum = null;
    target.mLayoutPayInfor = null;
    target.mTvRecipientsName = null;
    target.mTvContactWay = null;
    target.mTvShippingAddress = null;
    target.mTvExpressShopTitle = null;
    target.mTvExpressShop = null;
    target.mTvTrackingNumTitle = null;
    target.mTvTrackingNum = null;
    target.mTvTrackingNumCopy = null;
    target.mLayoutExpressInfor = null;
    target.mTvRefundRecipientsName = null;
    target.mTvRefundReason = null;
    target.mTvRefundMoney = null;
    target.mTvRefundTime = null;
    target.mLayoutRefundInfor = null;

    // The anonymous listeners capture target, so each one is detached from its stored view and the
    // view reference is then dropped.
    view7f090547.setOnClickListener(null);
    view7f090547 = null;
    view7f090522.setOnClickListener(null);
    view7f090522 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
  }
}
