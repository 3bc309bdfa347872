/*
 * Connects SchoolPictureActivity's grid and refresh-layout fields to views found by id, either
 * under the activity's decor view or under a given root view. unbind sets both fields back to
 * null.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolPictureActivity_ViewBinding implements Unbinder {
  private SchoolPictureActivity target;

  @UiThread
  public SchoolPictureActivity_ViewBinding(SchoolPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolPictureActivity_ViewBinding(SchoolPictureActivity target, View source) {
    this.target = target;

    // The lookup fails when the id is absent or its view has another type, so a layout missing
    // either view stops the binding.
    target.rlvSchoolPictureList = Utils.findRequiredViewAsType(source, R.id.rlv_school_picture_list, "field 'rlvSchoolPictureList'", RecyclerView.class);
    target.srlSchoolPicture = Utils.findRequiredViewAsType(source, R.id.srl_school_picture, "field 'srlSchoolPicture'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolPictureActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSchoolPictureList = null;
    target.srlSchoolPicture = null;
  }
}
