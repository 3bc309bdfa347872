/*
 * Connects the views of MyInfoLoginActivity's layout to the activity's fields, and sends clicks on
 * ten of them to its single onClickedView handler. The constructor looks each view up by id under
 * the given root, casts it to the field's type and stores it on the activity. Each clickable view
 * is also kept in a private field here so that unbind can remove its listener later. unbind must
 * run once, after the views are no longer used: it nulls every bound field on the activity, and a
 * second call throws.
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

public class MyInfoLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the bindings as already cleared.
   */
  private MyInfoLoginActivity target;

  /**
   * These view fields hold the views that have listeners, apart from the activity's fields, so
   * unbind can detach the listeners after it has nulled the activity's copies.
   */
  private View etInstitutionView;

  private View layoutCurrentLocationView;

  private View ivPortraitView;

  private View ivMyInfoManView;

  private View ivMyInfoWomanView;

  private View ivMyInfoManSelectView;

  private View ivMyInfoWomanSelectView;

  private View btnSaveView;

  private View myInfoCancleSaveBtnView;

  private View ctvBajiView;

  @UiThread
  public MyInfoLoginActivity_ViewBinding(MyInfoLoginActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found;
    // call this only after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoLoginActivity_ViewBinding(final MyInfoLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type; the quoted description names the field in that message.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", CustomEditText.class);
    // Found as a plain View first and cast afterwards, because the same object is also kept in
    // etInstitutionView for the listener.
    view = Utils.findRequiredView(source, R.id.etInstitution, "field 'mEtInstitution' and method 'onClickedView'");
    target.mEtInstitution = Utils.castView(view, R.id.etInstitution, "field 'mEtInstitution'", AppCompatTextView.class);
    etInstitutionView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its next
    // posted task, so a fast double tap reaches onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this handler, so onClickedView has to tell them apart by
        // v.getId().
        target.onClickedView(v);
      }
    });
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEtEmail'", CustomEditText.class);
    target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocation, "field 'mTvCurrentLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutCurrentLocation, "field 'mLayoutCurrentLocation' and method 'onClickedView'");
    target.mLayoutCurrentLocation = Utils.castView(view, R.id.layoutCurrentLocation, "field 'mLayoutCurrentLocation'", LinearLayout.class);
    layoutCurrentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPortrait, "field 'mIvPortrait' and method 'onClickedView'");
    target.mIvPortrait = Utils.castView(view, R.id.ivPortrait, "field 'mIvPortrait'", ImageView.class);
    ivPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Bound as a field only; no click listener is attached to it.
    target.layoutInformation = Utils.findRequiredViewAsType(source, R.id.layoutInformation, "field 'layoutInformation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_info_man, "field 'ivMyInfoMan' and method 'onClickedView'");
    target.ivMyInfoMan = Utils.castView(view, R.id.iv_my_info_man, "field 'ivMyInfoMan'", ImageView.class);
    ivMyInfoManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_info_woman, "field 'ivMyInfoWoman' and method 'onClickedView'");
    target.ivMyInfoWoman = Utils.castView(view, R.id.iv_my_info_woman, "field 'ivMyInfoWoman'", ImageView.class);
    ivMyInfoWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_info_man_select, "field 'ivMyInfoManSelect' and method 'onClickedView'");
    target.ivMyInfoManSelect = Utils.castView(view, R.id.iv_my_info_man_select, "field 'ivMyInfoManSelect'", ImageView.class);
    ivMyInfoManSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_info_woman_select, "field 'ivMyInfoWomanSelect' and method 'onClickedView'");
    target.ivMyInfoWomanSelect = Utils.castView(view, R.id.iv_my_info_woman_select, "field 'ivMyInfoWomanSelect'", ImageView.class);
    ivMyInfoWomanSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClickedView'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_cancle_save_btn, "field 'my_info_cancle_save_btn' and method 'onClickedView'");
    target.my_info_cancle_save_btn = Utils.castView(view, R.id.my_info_cancle_save_btn, "field 'my_info_cancle_save_btn'", TextView.class);
    myInfoCancleSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Bound as a field only, with no listener, like layoutInformation.
    target.ll_your_class = Utils.findRequiredViewAsType(source, R.id.ll_your_class, "field 'll_your_class'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ctv_baji, "field 'ctv_baji' and method 'onClickedView'");
    target.ctv_baji = Utils.castView(view, R.id.ctv_baji, "field 'ctv_baji'", AppCompatTextView.class);
    ctvBajiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoLoginActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.my_info_cancle_save_btn = null;
    target.ll_your_class = null;
    target.ctv_baji = null;

    // The anonymous listeners capture the activity, so removing them keeps a view that outlives
    // the screen from holding the activity in memory.
    etInstitutionView.setOnClickListener(null);
    etInstitutionView = null;
    layoutCurrentLocationView.setOnClickListener(null);
    layoutCurrentLocationView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    ivMyInfoManView.setOnClickListener(null);
    ivMyInfoManView = null;
    ivMyInfoWomanView.setOnClickListener(null);
    ivMyInfoWomanView = null;
    ivMyInfoManSelectView.setOnClickListener(null);
    ivMyInfoManSelectView = null;
    ivMyInfoWomanSelectView.setOnClickListener(null);
    ivMyInfoWomanSelectView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    myInfoCancleSaveBtnView.setOnClickListener(null);
    myInfoCancleSaveBtnView = null;
    ctvBajiView.setOnClickListener(null);
    ctvBajiView = null;
  }
}
