/*
 * Connects the views in PersonalInformationActivity's layout to the activity's fields and routes
 * clicks on nine of those views to its onClickedView. The constructor looks up each view in the
 * given root, casts it to the field's type and installs a debouncing click listener. It also keeps
 * the view in a private field so unbind can remove that listener later. unbind reverses everything
 * and may be called only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private PersonalInformationActivity target;

  /**
   * Each private View field holds one clickable view so its listener can be removed in unbind,
   * even after the activity's own fields are nulled.
   */
  private View view7f090174;

  private View view7f0902f0;

  private View view7f090218;

  private View view7f090290;

  private View view7f090292;

  private View view7f090291;

  private View view7f090293;

  private View view7f0900bc;

  private View view7f090134;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at once with the quoted field name if the layout lacks the view or it
    // has the wrong type. This makes a mismatch between the layout and the fields show up at bind
    // time.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.etInstitution, "field 'mEtInstitution' and method 'onClickedView'");
    target.mEtInstitution = Utils.castView(view, R.id.etInstitution, "field 'mEtInstitution'", AppCompatTextView.class);
    view7f090174 = view;
    // The debouncing listener ignores clicks that arrive too close together before calling the
    // activity's shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Bound but given no listener, so it stays out of onClickedView and out of the listener
    // cleanup in unbind.
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEtEmail'", CustomEditText.class);
    target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocation, "field 'mTvCurrentLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutCurrentLocation, "field 'mLayoutCurrentLocation' and method 'onClickedView'");
    target.mLayoutCurrentLocation = Utils.castView(view, R.id.layoutCurrentLocation, "field 'mLayoutCurrentLocation'", LinearLayout.class);
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPortrait, "field 'mIvPortrait' and method 'onClickedView'");
    target.mIvPortrait = Utils.castView(view, R.id.ivPortrait, "field 'mIvPortrait'", ImageView.class);
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.layoutInformation = Utils.findRequiredViewAsType(source, R.id.layoutInformation, "field 'layoutInformation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_info_man, "field 'ivMyInfoMan' and method 'onClickedView'");
    target.ivMyInfoMan = Utils.castView(view, R.id.iv_my_info_man, "field 'ivMyInfoMan'", ImageView.class);
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_info_woman, "field 'ivMyInfoWoman' and method 'onClickedView'");
    target.ivMyInfoWoman = Utils.castView(view, R.id.iv_my_info_woman, "field 'ivMyInfoWoman'", ImageView.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_info_man_select, "field 'ivMyInfoManSelect' and method 'onClickedView'");
    target.ivMyInfoManSelect = Utils.castView(view, R.id.iv_my_info_man_select, "field 'ivMyInfoManSelect'", ImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_info_woman_select, "field 'ivMyInfoWomanSelect' and method 'onClickedView'");
    target.ivMyInfoWomanSelect = Utils.castView(view, R.id.iv_my_info_woman_select, "field 'ivMyInfoWomanSelect'", ImageView.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClickedView'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.ll_your_class = Utils.findRequiredViewAsType(source, R.id.ll_your_class, "field 'll_your_class'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ctv_baji, "field 'ctv_baji' and method 'onClickedView'");
    target.ctv_baji = Utils.castView(view, R.id.ctv_baji, "field 'ctv_baji'", AppCompatTextView.class);
    view7f090134 = view;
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
    PersonalInformationActivity target = this.target;
    // Guards against a double unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps the bound views from being reached through the activity
    // after unbind.
    target.mEtName = null;
    target.mEtInstitution = null;
    target.mEtEmail = null;
    target.mTvCurrentLocation = null;
    target.mLayoutCurrentLocation = null;
    target.mIvPortrait = null;
    target.layoutInformation = null;
    target.ivMyInfoMan = null;
    target.ivMyInfoWoman = null;
    target.ivMyInfoManSelect = null;
    target.ivMyInfoWomanSelect = null;
    target.btnSave = null;
    target.ll_your_class = null;
    target.ctv_baji = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
  }
}
