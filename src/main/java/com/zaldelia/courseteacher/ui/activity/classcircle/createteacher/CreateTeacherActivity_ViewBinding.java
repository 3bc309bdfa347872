/*
 * Binds the views of a CreateTeacherActivity from a root view into its fields, and sends clicks on
 * the two class fields and the save button to the activity's onClickedView. The one-argument
 * constructor uses the window's decor view as the root. The three clickable views are held
 * privately so unbind can clear the activity's fields and then remove their listeners. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.createteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class CreateTeacherActivity_ViewBinding implements Unbinder {
  private CreateTeacherActivity target;

  /**
   * Held only so unbind can remove the click listener; etTeachClass and btnSave serve the same
   * purpose.
   */
  private View etCurrentManagerClass;

  private View etTeachClass;

  private View btnSave;

  @UiThread
  public CreateTeacherActivity_ViewBinding(CreateTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeacherActivity_ViewBinding(final CreateTeacherActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has the wrong
    // type, so layout changes surface when the activity is bound.
    target.mEtTeacherName = Utils.findRequiredViewAsType(source, R.id.etTeacherName, "field 'mEtTeacherName'", CustomEditText.class);
    target.mEtTeacherPhoneNum = Utils.findRequiredViewAsType(source, R.id.etTeacherPhoneNumber, "field 'mEtTeacherPhoneNum'", CustomEditText.class);
    target.mBtnYes = Utils.findRequiredViewAsType(source, R.id.btnYes, "field 'mBtnYes'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Found untyped first because the same view becomes both a typed field and the click source.
    view = Utils.findRequiredView(source, R.id.etCurrentManagerClass, "field 'mEtCurrentManagerClass' and method 'onClickedView'");
    target.mEtCurrentManagerClass = Utils.castView(view, R.id.etCurrentManagerClass, "field 'mEtCurrentManagerClass'", CustomEditText.class);
    etCurrentManagerClass = view;
    // The debouncing listener ignores repeated clicks in quick succession; onClickedView adds its
    // own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // This layout is only bound, not clicked; the activity toggles its visibility from the radio
    // group.
    target.mLayoutCurrentManagerClass = Utils.findRequiredViewAsType(source, R.id.layoutCurrentManagerClass, "field 'mLayoutCurrentManagerClass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.etTeachClass, "field 'mEtTeachClass' and method 'onClickedView'");
    target.mEtTeachClass = Utils.castView(view, R.id.etTeachClass, "field 'mEtTeachClass'", CustomEditText.class);
    etTeachClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The save button has no field on the activity; only its click is routed.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickedView'");
    btnSave = view;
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
    CreateTeacherActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTeacherName = null;
    target.mEtTeacherPhoneNum = null;
    target.mBtnYes = null;
    target.radioGroup = null;
    target.mEtCurrentManagerClass = null;
    target.mLayoutCurrentManagerClass = null;
    target.mEtTeachClass = null;

    // The private references let the listeners be removed after the activity's fields are already
    // null.
    etCurrentManagerClass.setOnClickListener(null);
    etCurrentManagerClass = null;
    etTeachClass.setOnClickListener(null);
    etTeachClass = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
