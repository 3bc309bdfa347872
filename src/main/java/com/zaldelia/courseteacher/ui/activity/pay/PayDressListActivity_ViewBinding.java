/*
 * Binds PayDressListActivity's list, refresh layout and add-address text view from a source view,
 * and sends clicks on tv_add_dress to onViewClicked through a debouncing listener. The
 * one-argument constructor binds against the window's decor view. unbind() nulls the three view
 * fields and detaches the click listener, and a second call throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayDressListActivity_ViewBinding implements Unbinder {
  private PayDressListActivity target;

  private View view2131297747;

  @UiThread
  public PayDressListActivity_ViewBinding(PayDressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDressListActivity_ViewBinding(final PayDressListActivity target, View source) {
    this.target = target;

    View view;
    target.rlvDressList = Utils.findRequiredViewAsType(source, R.id.rlv_dress_list, "field 'rlvDressList'", RecyclerView.class);
    target.srlDressBody = Utils.findRequiredViewAsType(source, R.id.srl_dress_body, "field 'srlDressBody'", SmartRefreshLayout.class);
    // One lookup serves both the tvAddDress field and the click handler. castView then checks that
    // the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_add_dress, "field 'tvAddDress' and method 'onViewClicked'");
    target.tvAddDress = Utils.castView(view, R.id.tv_add_dress, "field 'tvAddDress'", TextView.class);
    view2131297747 = view;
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
    PayDressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDressList = null;
    target.srlDressBody = null;
    target.tvAddDress = null;

    // The listener is removed through the saved view reference, because the target's tvAddDress
    // field has already been set to null above.
    view2131297747.setOnClickListener(null);
    view2131297747 = null;
  }
}
