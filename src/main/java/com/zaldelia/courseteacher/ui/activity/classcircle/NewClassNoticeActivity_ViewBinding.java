/*
 * Binds views from a NewClassNoticeActivity layout onto the activity's fields and sends clicks on
 * tv_add_new and cl_kejian_body to the activity's onViewClicked method. The constructor looks up
 * each id under a root view, casts the view to the field's declared type and assigns it. It keeps
 * the two clickable views in its own fields so unbind can detach their listeners later. unbind may
 * run once: it clears every field it set and throws if called again.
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

public class NewClassNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as spent.
   */
  private NewClassNoticeActivity target;

  /**
   * Held only so unbind can remove the click listener attached to this view.
   */
  private View tvAddNewView;

  private View clKejianBodyView;

  @UiThread
  public NewClassNoticeActivity_ViewBinding(NewClassNoticeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassNoticeActivity_ViewBinding(final NewClassNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing, so a bad layout fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_add_new, "field 'tvAddNew' and method 'onViewClicked'");
    target.tvAddNew = Utils.castView(view, R.id.tv_add_new, "field 'tvAddNew'", TextView.class);
    tvAddNewView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together; a view of another type makes
    // it throw instead of assigning.
    target.tvXingOne = Utils.findRequiredViewAsType(source, R.id.tv_xing_one, "field 'tvXingOne'", TextView.class);
    target.tvSendNoticTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_notic_title, "field 'tvSendNoticTitle'", TextView.class);
    target.etDynamicContentOne = Utils.findRequiredViewAsType(source, R.id.etDynamicContent_one, "field 'etDynamicContentOne'", CustomEditText.class);
    target.ivLineOne = Utils.findRequiredViewAsType(source, R.id.iv_line_one, "field 'ivLineOne'", ImageView.class);
    target.tvXingTwo = Utils.findRequiredViewAsType(source, R.id.tv_xing_two, "field 'tvXingTwo'", TextView.class);
    target.tvSendNoticText = Utils.findRequiredViewAsType(source, R.id.tv_send_notic_text, "field 'tvSendNoticText'", TextView.class);
    target.etDynamicContentTwo = Utils.findRequiredViewAsType(source, R.id.etDynamicContent_two, "field 'etDynamicContentTwo'", CustomEditText.class);
    target.ivLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_line_two, "field 'ivLineTwo'", ImageView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.tvKejianTitle = Utils.findRequiredViewAsType(source, R.id.tv_kejian_title, "field 'tvKejianTitle'", TextView.class);
    target.tvKejianClass = Utils.findRequiredViewAsType(source, R.id.tv_kejian_class, "field 'tvKejianClass'", TextView.class);
    target.ivKejianIcon = Utils.findRequiredViewAsType(source, R.id.iv_kejian_icon, "field 'ivKejianIcon'", ImageView.class);
    // Both clickable views share one handler, so onViewClicked has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.cl_kejian_body, "field 'clKejianBody' and method 'onViewClicked'");
    target.clKejianBody = Utils.castView(view, R.id.cl_kejian_body, "field 'clKejianBody'", ConstraintLayout.class);
    clKejianBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassNoticeActivity target = this.target;
    // A second call finds target already null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddNew = null;
    target.tvXingOne = null;
    target.tvSendNoticTitle = null;
    target.etDynamicContentOne = null;
    target.ivLineOne = null;
    target.tvXingTwo = null;
    target.tvSendNoticText = null;
    target.etDynamicContentTwo = null;
    target.ivLineTwo = null;
    target.photoRecyclerView = null;
    target.tvKejianTitle = null;
    target.tvKejianClass = null;
    target.ivKejianIcon = null;
    target.clKejianBody = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which would
    // otherwise stay reachable from the views.
    tvAddNewView.setOnClickListener(null);
    tvAddNewView = null;
    clKejianBodyView.setOnClickListener(null);
    clKejianBodyView = null;
  }
}
