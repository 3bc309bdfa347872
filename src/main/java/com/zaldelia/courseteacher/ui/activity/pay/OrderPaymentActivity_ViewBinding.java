/*
 * Connects an OrderPaymentActivity to its layout: the constructor looks up six views and stores
 * them in the activity's fields, then hooks the cancel and go buttons to the activity's
 * onViewClicked through debouncing listeners. The two button views are also kept in this object's
 * own fields so unbind can detach their listeners later. unbind may run only once, after which the
 * activity's view fields are null.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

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

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  private OrderPaymentActivity target;

  private View tvOrderPaymentCancelClickView;

  private View tvOrderPaymentGoClickView;

  @UiThread
  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another class; the
    // quoted text names the field in that error.
    target.rlOrderPaymentRoot = Utils.findRequiredViewAsType(source, R.id.rl_order_payment_root, "field 'rlOrderPaymentRoot'", RelativeLayout.class);
    target.ivOrderPaymentPic = Utils.findRequiredViewAsType(source, R.id.iv_order_payment_pic, "field 'ivOrderPaymentPic'", ImageView.class);
    target.tvOrderPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_name, "field 'tvOrderPaymentName'", TextView.class);
    target.tvOrderPaymentCode = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_code, "field 'tvOrderPaymentCode'", TextView.class);
    target.tvOrderPaymentLong = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_long, "field 'tvOrderPaymentLong'", TextView.class);
    target.tvOrderPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_money, "field 'tvOrderPaymentMoney'", TextView.class);
    // Both buttons call the same onViewClicked and pass the tapped view, so the activity can tell
    // them apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_order_payment_cancel, "method 'onViewClicked'");
    tvOrderPaymentCancelClickView = view;
    // DebouncingOnClickListener ignores a click that follows closely on one it has just handled,
    // so a double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_payment_go, "method 'onViewClicked'");
    tvOrderPaymentGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentActivity target = this.target;
    // A second unbind throws; nulling this.target first is what marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOrderPaymentRoot = null;
    target.ivOrderPaymentPic = null;
    target.tvOrderPaymentName = null;
    target.tvOrderPaymentCode = null;
    target.tvOrderPaymentLong = null;
    target.tvOrderPaymentMoney = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    tvOrderPaymentCancelClickView.setOnClickListener(null);
    tvOrderPaymentCancelClickView = null;
    tvOrderPaymentGoClickView.setOnClickListener(null);
    tvOrderPaymentGoClickView = null;
  }
}
