/*
 * Binds the PublishNotificationActivity layout onto its fields and sends clicks on the select-all
 * checkbox and the publish button to onClickedView. Each lookup under the root view throws if the
 * id is missing or the view has another type. The publish button is kept only in this binding, for
 * listener removal, since the activity has no field for it. unbind nulls the fields and listeners
 * and throws if called twice.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class PublishNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private PublishNotificationActivity target;

  /**
   * Kept only so unbind can clear the checkbox's click listener.
   */
  private View selectClassCheckBoxView;

  private View btnPublishView;

  @UiThread
  public PublishNotificationActivity_ViewBinding(PublishNotificationActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishNotificationActivity_ViewBinding(final PublishNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtNotificationTitle = Utils.findRequiredViewAsType(source, R.id.etNotificationTitle, "field 'mEtNotificationTitle'", CustomEditText.class);
    target.mEtNotificationContent = Utils.findRequiredViewAsType(source, R.id.etNotificationContent, "field 'mEtNotificationContent'", CustomEditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mTvCount'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectClassCheckBox, "field 'mCheckBox' and method 'onClickedView'");
    target.mCheckBox = Utils.castView(view, R.id.selectClassCheckBox, "field 'mCheckBox'", AppCompatCheckBox.class);
    selectClassCheckBoxView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // double tap toggles select-all once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.classRecyclerView = Utils.findRequiredViewAsType(source, R.id.classRecyclerView, "field 'classRecyclerView'", RecyclerView.class);
    // Found only for its click; the description names just the method, and no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClickedView'");
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNotificationTitle = null;
    target.mEtNotificationContent = null;
    target.mTvCount = null;
    target.photoRecyclerView = null;
    target.mCheckBox = null;
    target.classRecyclerView = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    selectClassCheckBoxView.setOnClickListener(null);
    selectClassCheckBoxView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
