/*
 * Binds PayCenterActivity's recyclerView and mTvMoney fields to views found under a source view,
 * sends btnPay clicks to onClickedView through a debouncing listener, and fills payMethodArray
 * from the select_pay_method string array. The one-argument constructor uses the window's decor
 * view as the source. unbind() clears the two view fields and the button's listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class PayCenterActivity_ViewBinding implements Unbinder {
  private PayCenterActivity target;

  private View view2131296441;

  @UiThread
  public PayCenterActivity_ViewBinding(PayCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCenterActivity_ViewBinding(final PayCenterActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    // The button view goes into a binding field only so that unbind() can later detach its
    // listener, because the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onClickedView'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    Context context = source.getContext();
    // payMethodArray is left alone by unbind(), which clears only view references.
    target.payMethodArray = context.getResources().getStringArray(R.array.select_pay_method); 
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTvMoney = null;

    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
