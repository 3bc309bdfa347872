/*
 * Connects AddLatestOffersActivity to its layout. It finds five views by id under a root view,
 * stores them in the activity's fields, and gives three of them debounced click listeners that all
 * call onViewClicked, which switches on the view id. unbind undoes these steps and may run only
 * once.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class AddLatestOffersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddLatestOffersActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's field is cleared.
   */
  private View tvAddNewView;

  private View ivFengmianPicView;

  private View ivTextPicView;

  @UiThread
  public AddLatestOffersActivity_ViewBinding(AddLatestOffersActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLatestOffersActivity_ViewBinding(final AddLatestOffersActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with the quoted field and method description if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_add_new, "field 'tvAddNew' and method 'onViewClicked'");
    target.tvAddNew = Utils.castView(view, R.id.tv_add_new, "field 'tvAddNew'", TextView.class);
    tvAddNewView = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHuodongName = Utils.findRequiredViewAsType(source, R.id.et_huodong_name, "field 'etHuodongName'", EditText.class);
    target.etHuodongText = Utils.findRequiredViewAsType(source, R.id.et_huodong_text, "field 'etHuodongText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_fengmian_pic, "field 'ivFengmianPic' and method 'onViewClicked'");
    target.ivFengmianPic = Utils.castView(view, R.id.iv_fengmian_pic, "field 'ivFengmianPic'", ImageView.class);
    ivFengmianPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_text_pic, "field 'ivTextPic' and method 'onViewClicked'");
    target.ivTextPic = Utils.castView(view, R.id.iv_text_pic, "field 'ivTextPic'", ImageView.class);
    ivTextPicView = view;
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
    AddLatestOffersActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields first, then the listeners and the view references this
    // binder holds.
    target.tvAddNew = null;
    target.etHuodongName = null;
    target.etHuodongText = null;
    target.ivFengmianPic = null;
    target.ivTextPic = null;

    tvAddNewView.setOnClickListener(null);
    tvAddNewView = null;
    ivFengmianPicView.setOnClickListener(null);
    ivFengmianPicView = null;
    ivTextPicView.setOnClickListener(null);
    ivTextPicView = null;
  }
}
