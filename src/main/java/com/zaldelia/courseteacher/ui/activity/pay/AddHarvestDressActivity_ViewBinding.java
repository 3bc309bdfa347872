/*
 * Wires the views of AddHarvestDressActivity's layout into the activity's fields and routes clicks
 * on three of them to its onViewClicked method, then undoes all of it on unbind. The one-argument
 * constructor uses the activity window's decor view as the root to search. The two-argument one
 * does the lookups and fails if a required id is absent or has the wrong type. The three clickable
 * views are also kept in this class so unbind can detach their listeners after the activity's
 * fields are nulled.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class AddHarvestDressActivity_ViewBinding implements Unbinder {
  private AddHarvestDressActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the activity's llSelectDiqu field
   * pointing at the same view is cleared first.
   */
  private View llSelectDiquView;

  private View ivDefaultSelectView;

  private View tvAddDressView;

  /**
   * Delegates to the two-argument constructor with the decor view, so each id is searched for in
   * the whole window.
   */
  @UiThread
  public AddHarvestDressActivity_ViewBinding(AddHarvestDressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHarvestDressActivity_ViewBinding(final AddHarvestDressActivity target, View source) {
    this.target = target;

    View view;
    target.etPeopleName = Utils.findRequiredViewAsType(source, R.id.et_people_name, "field 'etPeopleName'", EditText.class);
    target.etPeoplePhone = Utils.findRequiredViewAsType(source, R.id.et_people_phone, "field 'etPeoplePhone'", EditText.class);
    target.tvDiquText = Utils.findRequiredViewAsType(source, R.id.tv_diqu_text, "field 'tvDiquText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_diqu, "field 'llSelectDiqu' and method 'onViewClicked'");
    target.llSelectDiqu = Utils.castView(view, R.id.ll_select_diqu, "field 'llSelectDiqu'", LinearLayout.class);
    llSelectDiquView = view;
    // All three click listeners call the same onViewClicked, which must tell the views apart by
    // id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressMenpai = Utils.findRequiredViewAsType(source, R.id.et_address_menpai, "field 'etAddressMenpai'", EditText.class);
    target.etAddressMail = Utils.findRequiredViewAsType(source, R.id.et_address_mail, "field 'etAddressMail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_default_select, "field 'ivDefaultSelect' and method 'onViewClicked'");
    target.ivDefaultSelect = Utils.castView(view, R.id.iv_default_select, "field 'ivDefaultSelect'", ImageView.class);
    ivDefaultSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svAddharvestDressBody = Utils.findRequiredViewAsType(source, R.id.sv_addharvest_dress_body, "field 'svAddharvestDressBody'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_dress, "field 'tvAddDress' and method 'onViewClicked'");
    target.tvAddDress = Utils.castView(view, R.id.tv_add_dress, "field 'tvAddDress'", TextView.class);
    tvAddDressView = view;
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
    AddHarvestDressActivity target = this.target;
    // A second unbind call fails here instead of passing silently; target is cleared before the
    // fields so the binding can't be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPeopleName = null;
    target.etPeoplePhone = null;
    target.tvDiquText = null;
    target.llSelectDiqu = null;
    target.etAddressMenpai = null;
    target.etAddressMail = null;
    target.ivDefaultSelect = null;
    target.svAddharvestDressBody = null;
    target.tvAddDress = null;

    // Detaching the listeners leaves the views holding no reference back to the activity after
    // unbinding.
    llSelectDiquView.setOnClickListener(null);
    llSelectDiquView = null;
    ivDefaultSelectView.setOnClickListener(null);
    ivDefaultSelectView = null;
    tvAddDressView.setOnClickListener(null);
    tvAddDressView = null;
  }
}
