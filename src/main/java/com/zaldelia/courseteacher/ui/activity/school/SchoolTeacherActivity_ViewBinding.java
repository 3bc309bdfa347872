/*
 * Looks up SchoolTeacherActivity's list, refresh layout and tv_add in the given root view, assigns
 * them to the activity's fields and routes taps on tv_add to onViewClicked. unbind reverses every
 * step and may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.school;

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

public class SchoolTeacherActivity_ViewBinding implements Unbinder {
  private SchoolTeacherActivity target;

  /**
   * Keeps tv_add separately so unbind can still detach its listener after the activity's field is
   * nulled.
   */
  private View view2131297746;

  @UiThread
  public SchoolTeacherActivity_ViewBinding(SchoolTeacherActivity target) {
    // The window's decor view serves as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolTeacherActivity_ViewBinding(final SchoolTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.rlvSchoolTeacherList = Utils.findRequiredViewAsType(source, R.id.rlv_school_teacher_list, "field 'rlvSchoolTeacherList'", RecyclerView.class);
    target.srlSchoolTeacher = Utils.findRequiredViewAsType(source, R.id.srl_school_teacher, "field 'srlSchoolTeacher'", SmartRefreshLayout.class);
    // A missing id or a wrong view type makes these lookups throw instead of leaving a field null.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131297746 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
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
    SchoolTeacherActivity target = this.target;
    // A second unbind fails at once, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSchoolTeacherList = null;
    target.srlSchoolTeacher = null;
    target.tv_add = null;

    view2131297746.setOnClickListener(null);
    view2131297746 = null;
  }
}
