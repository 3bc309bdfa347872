/*
 * Binds PayResultSecondActivity's icon, status text, amount text and confirm text views from a
 * source view, and forwards confirm clicks to onViewClicked through a debouncing listener. Passing
 * only the activity makes the window's decor view the source. Each required view must exist with
 * the expected type, or Utils throws an exception that names the field. unbind() nulls the four
 * fields and the listener, and it works only once.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class PayResultSecondActivity_ViewBinding implements Unbinder {
  private PayResultSecondActivity target;

  private View view2131297956;

  @UiThread
  public PayResultSecondActivity_ViewBinding(PayResultSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultSecondActivity_ViewBinding(final PayResultSecondActivity target, View source) {
    this.target = target;

    View view;
    target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
    target.tvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_true is looked up once for both the tvTrue field and the click listener, and the raw view
    // is kept so that unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_true, "field 'tvTrue' and method 'onViewClicked'");
    target.tvTrue = Utils.castView(view, R.id.tv_true, "field 'tvTrue'", TextView.class);
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayIcon = null;
    target.tvPayText = null;
    target.tvMoney = null;
    target.tvTrue = null;

    view2131297956.setOnClickListener(null);
    view2131297956 = null;
  }
}
