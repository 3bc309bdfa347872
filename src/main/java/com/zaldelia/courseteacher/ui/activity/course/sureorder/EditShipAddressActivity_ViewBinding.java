/*
 * Connects EditShipAddressActivity's annotated fields and click handler to the views in its
 * window. The constructor looks up the four input views and attaches a click listener to the
 * region row and to the save button, each forwarding to onClickedView. unbind clears those fields
 * and listeners and can run only once.
 */
package com.zaldelia.courseteacher.ui.activity.course.sureorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class EditShipAddressActivity_ViewBinding implements Unbinder {
  private EditShipAddressActivity target;

  /**
   * Holds the save button view so unbind can detach its listener.
   */
  private View view2131296444;

  /**
   * Holds the region row view so unbind can detach its listener.
   */
  private View view2131297008;

  @UiThread
  public EditShipAddressActivity_ViewBinding(EditShipAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShipAddressActivity_ViewBinding(final EditShipAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, so a layout missing
    // any of these views fails at bind time rather than later.
    target.mEtConsignee = Utils.findRequiredViewAsType(source, R.id.etConsignee, "field 'mEtConsignee'", CustomEditText.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'mEtPhoneNum'", CustomEditText.class);
    target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocation, "field 'mTvCurrentLocation'", TextView.class);
    target.mEtShipAddress = Utils.findRequiredViewAsType(source, R.id.etShipAddress, "field 'mEtShipAddress'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.layoutCurrentLocation, "method 'onClickedView'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickedView'");
    view2131296444 = view;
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
    EditShipAddressActivity target = this.target;
    // A second unbind throws instead of silently passing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtConsignee = null;
    target.mEtPhoneNum = null;
    target.mTvCurrentLocation = null;
    target.mEtShipAddress = null;

    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
