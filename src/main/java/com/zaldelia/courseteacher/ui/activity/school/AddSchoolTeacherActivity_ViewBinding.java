/*
 * Connects AddSchoolTeacherActivity's annotated fields to the views in its layout and routes
 * clicks on tvKejianClass, ivAddHead and tvSave to onViewClicked. The one-argument constructor
 * binds against the window's decor view, and the two-argument one looks up each id under source,
 * failing if a required view is missing or has the wrong type. Each clickable view is kept in a
 * field so unbind can remove its listener, and unbind nulls every bound field.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class AddSchoolTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings have already been released.
   */
  private AddSchoolTeacherActivity target;

  private View tvKejianClassView;
  private View ivAddHeadView;
  private View tvSaveView;

  @UiThread
  public AddSchoolTeacherActivity_ViewBinding(AddSchoolTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSchoolTeacherActivity_ViewBinding(final AddSchoolTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.tvKejianTitle = Utils.findRequiredViewAsType(source, R.id.tv_kejian_title, "field 'tvKejianTitle'", TextView.class);
    // Views that need both a field and a click listener are found as plain Views first, then cast,
    // so the raw View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_kejian_class, "field 'tvKejianClass' and method 'onViewClicked'");
    target.tvKejianClass = Utils.castView(view, R.id.tv_kejian_class, "field 'tvKejianClass'", TextView.class);
    tvKejianClassView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKejianIcon = Utils.findRequiredViewAsType(source, R.id.iv_kejian_icon, "field 'ivKejianIcon'", ImageView.class);
    target.tvJiejieTitle = Utils.findRequiredViewAsType(source, R.id.tv_jiejie_title, "field 'tvJiejieTitle'", TextView.class);
    target.etDynamicContent = Utils.findRequiredViewAsType(source, R.id.etDynamicContent, "field 'etDynamicContent'", CustomEditText.class);
    target.tvXingxiangTitle = Utils.findRequiredViewAsType(source, R.id.tv_xingxiang_title, "field 'tvXingxiangTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_head, "field 'ivAddHead' and method 'onViewClicked'");
    target.ivAddHead = Utils.castView(view, R.id.iv_add_head, "field 'ivAddHead'", ImageView.class);
    ivAddHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    AddSchoolTeacherActivity target = this.target;
    // A second call throws IllegalStateException instead of touching listener fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKejianTitle = null;
    target.tvKejianClass = null;
    target.ivKejianIcon = null;
    target.tvJiejieTitle = null;
    target.etDynamicContent = null;
    target.tvXingxiangTitle = null;
    target.ivAddHead = null;
    target.tvSave = null;

    // Removing the listeners stops the views from holding references back to the activity.
    tvKejianClassView.setOnClickListener(null);
    tvKejianClassView = null;
    ivAddHeadView.setOnClickListener(null);
    ivAddHeadView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
