/*
 * Wires CompleteInformationActivity to its layout. It looks up the required views, assigns them to
 * the activity's fields, sends clicks on the location row and the save button to onClickedView,
 * and loads the position labels from resources. unbind reverses this by clearing the fields and
 * click listeners, and it may be called only once.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class CompleteInformationActivity_ViewBinding implements Unbinder {
  private CompleteInformationActivity target;

  private View view2131296444;

  private View view2131297008;

  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that message.
    target.mEtSchoolName = Utils.findRequiredViewAsType(source, R.id.etSchoolName, "field 'mEtSchoolName'", CustomEditText.class);
    target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocation, "field 'mTvCurrentLocation'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutCurrentLocation, "method 'onClickedView'");
    view2131297008 = view;
    // The debounced listener drops taps that repeat in quick succession before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickedView'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    Context context = source.getContext();
    // The string array is read from resources here rather than from a view, so positionArray is
    // ready once binding finishes.
    target.positionArray = context.getResources().getStringArray(R.array.select_position);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInformationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSchoolName = null;
    target.mTvCurrentLocation = null;
    target.recyclerView = null;

    // Removing the listeners drops their captured references to the activity.
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
