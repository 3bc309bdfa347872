/*
 * Binds OrderListDetailActivity's layout views to the activity's fields and routes clicks on the
 * video block, the pay button and the phone icon to its onViewClicked. The one-argument
 * constructor searches the activity window's decor view. The two-argument one does each lookup and
 * fails when a required id is missing or of the wrong type. The three clickable views are also
 * held in this class so unbind can detach their listeners after nulling the activity's fields, and
 * unbind may be called only once.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class OrderListDetailActivity_ViewBinding implements Unbinder {
  private OrderListDetailActivity target;

  /**
   * Held separately from the activity's llVideoInfo field, because unbind nulls that field before
   * it removes the listener.
   */
  private View llVideoInfoView;

  private View tvOrderDetailGoPayView;

  private View ivCallPhoneView;

  /**
   * Delegates with the whole window's decor view as the root, so each id may sit anywhere in the
   * window.
   */
  @UiThread
  public OrderListDetailActivity_ViewBinding(OrderListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListDetailActivity_ViewBinding(final OrderListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_info, "field 'llVideoInfo' and method 'onViewClicked'");
    target.llVideoInfo = Utils.castView(view, R.id.ll_video_info, "field 'llVideoInfo'", LinearLayout.class);
    llVideoInfoView = view;
    // Each of the three listeners calls the same onViewClicked, which branches on the view id; the
    // debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_num, "field 'tvOrderDetailNum'", TextView.class);
    target.tvOrderDetailLong = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_long, "field 'tvOrderDetailLong'", TextView.class);
    target.tvOrderDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_money, "field 'tvOrderDetailMoney'", TextView.class);
    target.tvOrderDetailMoneyTrue = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_money_true, "field 'tvOrderDetailMoneyTrue'", TextView.class);
    target.tvOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay_time, "field 'tvOrderDetailPayTime'", TextView.class);
    target.tvOrderDetailPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay_type, "field 'tvOrderDetailPayType'", TextView.class);
    target.tvOrderDetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_zhuangtai, "field 'tvOrderDetailZhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail_go_pay, "field 'tvOrderDetailGoPay' and method 'onViewClicked'");
    target.tvOrderDetailGoPay = Utils.castView(view, R.id.tv_order_detail_go_pay, "field 'tvOrderDetailGoPay'", TextView.class);
    tvOrderDetailGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetailKefu = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_kefu, "field 'tvOrderDetailKefu'", TextView.class);
    target.tvOrderDetailKefuName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_kefu_name, "field 'tvOrderDetailKefuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneView = view;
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
    OrderListDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoName = null;
    target.llVideoInfo = null;
    target.tvOrderDetailNum = null;
    target.tvOrderDetailLong = null;
    target.tvOrderDetailMoney = null;
    target.tvOrderDetailMoneyTrue = null;
    target.tvOrderDetailPayTime = null;
    target.tvOrderDetailPayType = null;
    target.tvOrderDetailZhuangtai = null;
    target.tvOrderDetailGoPay = null;
    target.tvOrderDetailKefu = null;
    target.tvOrderDetailKefuName = null;
    target.ivCallPhone = null;

    // Removing the listeners drops the views' references back to the activity, so it can be
    // collected.
    llVideoInfoView.setOnClickListener(null);
    llVideoInfoView = null;
    tvOrderDetailGoPayView.setOnClickListener(null);
    tvOrderDetailGoPayView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
  }
}
