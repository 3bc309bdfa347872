/*
 * Connects NewClassActivity's annotated fields to the views of its layout and sends clicks on the
 * add button and on the select area to onViewClicked. The one-argument constructor binds against
 * the activity window's decor view; each lookup throws if the id is missing or the view has
 * another type. unbind clears every bound field and both click listeners and can run once only,
 * because a second call finds target null and throws.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewClassActivity target;

  /**
   * Kept only so unbind can remove the add button's click listener; the next field does the same
   * for the select area.
   */
  private View view2131297750;

  private View view2131296514;

  @UiThread
  public NewClassActivity_ViewBinding(NewClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassActivity_ViewBinding(final NewClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_new, "field 'tvAddNew' and method 'onViewClicked'");
    target.tvAddNew = Utils.castView(view, R.id.tv_add_new, "field 'tvAddNew'", TextView.class);
    view2131297750 = view;
    // Clicks pass through DebouncingOnClickListener, which drops a repeat click that arrives
    // before its reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvKejianTitle = Utils.findRequiredViewAsType(source, R.id.tv_kejian_title, "field 'tvKejianTitle'", TextView.class);
    target.tvKejianClass = Utils.findRequiredViewAsType(source, R.id.tv_kejian_class, "field 'tvKejianClass'", TextView.class);
    target.ivKejianIcon = Utils.findRequiredViewAsType(source, R.id.iv_kejian_icon, "field 'ivKejianIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_select_body, "field 'clSelectBody' and method 'onViewClicked'");
    target.clSelectBody = Utils.castView(view, R.id.cl_select_body, "field 'clSelectBody'", ConstraintLayout.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendNoticText = Utils.findRequiredViewAsType(source, R.id.tv_send_notic_text, "field 'tvSendNoticText'", TextView.class);
    target.cetClassName = Utils.findRequiredViewAsType(source, R.id.cet_class_name, "field 'cetClassName'", CustomEditText.class);
    target.ivLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_line_two, "field 'ivLineTwo'", ImageView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.rlvTeacherBody = Utils.findRequiredViewAsType(source, R.id.rlv_teacher_body, "field 'rlvTeacherBody'", RecyclerView.class);
    target.srl_renke_layout = Utils.findRequiredViewAsType(source, R.id.srl_renke_layout, "field 'srl_renke_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassActivity target = this.target;
    // A second call fails fast here instead of clearing fields on a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddNew = null;
    target.tvKejianTitle = null;
    target.tvKejianClass = null;
    target.ivKejianIcon = null;
    target.clSelectBody = null;
    target.tvSendNoticText = null;
    target.cetClassName = null;
    target.ivLineTwo = null;
    target.photoRecyclerView = null;
    target.rlvTeacherBody = null;
    target.srl_renke_layout = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
