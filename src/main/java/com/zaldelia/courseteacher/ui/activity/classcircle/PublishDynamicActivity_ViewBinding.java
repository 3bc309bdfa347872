/*
 * Binds the PublishDynamicActivity layout onto the activity's fields and routes clicks from six
 * views to its single onClickedView handler, which must tell them apart by view id. Each lookup
 * searches under a root view, casts to the field's type and throws if the id is missing or the
 * type differs. Three of the clickable views, iv_comment_small_pic, iv_kejian_icon and btnPublish,
 * are found only to attach listeners: the activity never receives them, and only this binding's
 * fields keep them. unbind clears the activity's fields, then detaches every listener, and throws
 * on a repeated call.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private PublishDynamicActivity target;

  /**
   * Each View field below holds one clickable view only so unbind can clear its listener.
   */
  private View etDynamicContentView;

  private View selectClassCheckBoxView;

  private View tvKejianClassView;

  private View ivCommentSmallPicView;

  private View ivKejianIconView;

  private View btnPublishView;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.labelRecyclerView = Utils.findRequiredViewAsType(source, R.id.labelRecyclerView, "field 'labelRecyclerView'", RecyclerView.class);
    // The content editor is both stored on the activity and made clickable; its clicks go to
    // onClickedView like the buttons' clicks.
    view = Utils.findRequiredView(source, R.id.etDynamicContent, "field 'mEtDynamicContent' and method 'onClickedView'");
    target.mEtDynamicContent = Utils.castView(view, R.id.etDynamicContent, "field 'mEtDynamicContent'", CustomEditText.class);
    etDynamicContentView = view;
    // The debouncing listener ignores clicks that come before its posted re-enable runs, so one
    // quick double tap yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mTvCount'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectClassCheckBox, "field 'mCheckBox' and method 'onClickedView'");
    target.mCheckBox = Utils.castView(view, R.id.selectClassCheckBox, "field 'mCheckBox'", AppCompatCheckBox.class);
    selectClassCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.classRecyclerView = Utils.findRequiredViewAsType(source, R.id.classRecyclerView, "field 'classRecyclerView'", RecyclerView.class);
    target.rl_send_dongtai_parent = Utils.findRequiredViewAsType(source, R.id.rl_send_dongtai_parent, "field 'rl_send_dongtai_parent'", RelativeLayout.class);
    // The description string only feeds the exception message, so it names bottomEmptyLayout while
    // the layout id is different.
    target.bottomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_empty_layout, "field 'bottomEmptyLayout'", AppCompatTextView.class);
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    target.rl_send_and_small = Utils.findRequiredViewAsType(source, R.id.rl_send_and_small, "field 'rl_send_and_small'", LinearLayout.class);
    // tv_kejian_class is both a field and a click source; a type other than TextView makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.tv_kejian_class, "field 'tvKejianClass' and method 'onClickedView'");
    target.tvKejianClass = Utils.castView(view, R.id.tv_kejian_class, "field 'tvKejianClass'", TextView.class);
    tvKejianClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.iv_empty_bottome = Utils.findRequiredViewAsType(source, R.id.iv_empty_bottome, "field 'iv_empty_bottome'", ImageView.class);
    // Looked up only for its click: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_comment_small_pic, "method 'onClickedView'");
    ivCommentSmallPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kejian_icon, "method 'onClickedView'");
    ivKejianIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // The publish button too is bound for its click only and stays out of the activity's fields.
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
    PublishDynamicActivity target = this.target;
    // Throws on a second call, so the listeners below are detached exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelRecyclerView = null;
    target.mEtDynamicContent = null;
    target.mTvCount = null;
    target.photoRecyclerView = null;
    target.mCheckBox = null;
    target.classRecyclerView = null;
    target.rl_send_dongtai_parent = null;
    target.bottomEmptyLayout = null;
    target.ll_emoji = null;
    target.rl_send_and_small = null;
    target.tvKejianClass = null;
    target.iv_empty_bottome = null;

    // The clickable views are still reachable here because this binding holds them, even after the
    // activity's fields were nulled above.
    etDynamicContentView.setOnClickListener(null);
    etDynamicContentView = null;
    selectClassCheckBoxView.setOnClickListener(null);
    selectClassCheckBoxView = null;
    tvKejianClassView.setOnClickListener(null);
    tvKejianClassView = null;
    ivCommentSmallPicView.setOnClickListener(null);
    ivCommentSmallPicView = null;
    ivKejianIconView.setOnClickListener(null);
    ivKejianIconView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
