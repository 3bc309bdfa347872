/*
 * Looks up the course list and refresh layout of a SchoolClassActivity and stores them in the
 * activity's fields. unbind sets both fields back to null and throws if called a second time.
 * Neither view gets a listener here, so there is nothing to detach.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class SchoolClassActivity_ViewBinding implements Unbinder {
  private SchoolClassActivity target;

  @UiThread
  public SchoolClassActivity_ViewBinding(SchoolClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolClassActivity_ViewBinding(SchoolClassActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view found has another type.
    target.rlvSchoolClassList = Utils.findRequiredViewAsType(source, R.id.rlv_school_class_list, "field 'rlvSchoolClassList'", RecyclerView.class);
    target.srlSchoolClass = Utils.findRequiredViewAsType(source, R.id.srl_school_class, "field 'srlSchoolClass'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSchoolClassList = null;
    target.srlSchoolClass = null;
  }
}
