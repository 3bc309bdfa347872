/*
 * Binds the picture-detail activity's eight view fields from a root view and attaches debouncing
 * click listeners to save, back and delete, each forwarding to onViewClicked. unbind may run only
 * once. It nulls the fields, then detaches the three listeners through the views kept here.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SchoolPicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, which uses null to reject a second call.
   */
  private SchoolPicDetailActivity target;

  /**
   * These View fields hold the three clicked views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view7f0904a8;

  private View view7f090318;

  private View view7f090369;

  @UiThread
  public SchoolPicDetailActivity_ViewBinding(SchoolPicDetailActivity target) {
    // Uses the decor view, so the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolPicDetailActivity_ViewBinding(final SchoolPicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.etMiaoshu = Utils.findRequiredViewAsType(source, R.id.et_miaoshu, "field 'etMiaoshu'", EditText.class);
    // Looking up first and then casting lets the same view instance be stored, kept for unbind and
    // given the listener. A missing id or wrong type throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0904a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolPicDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvText = null;
    target.etMiaoshu = null;
    target.tvSave = null;
    target.iv_back = null;
    target.tv_title = null;
    target.ivDelete = null;
    target.toolbarLayout = null;

    // Detaching drops each listener's captured reference to the activity, and the stored view is
    // then cleared.
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f090318.setOnClickListener(null);
    view7f090318 = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
  }
}
