/*
 * Connects NoticeInfoActivity's @BindView fields to views under a given root and routes clicks on
 * the watcher row and the delete text to onViewClicked. The constructor looks up each id, failing
 * when a required view is missing or has the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears every bound field and both listeners, and may
 * run only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class NoticeInfoActivity_ViewBinding implements Unbinder {
  private NoticeInfoActivity target;

  private View llWatcherBodyView;
  private View tvNoticDeleteView;

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target) {
    // Without an explicit root, every lookup searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInfoActivity_ViewBinding(final NoticeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvClassFamilyHead = Utils.findRequiredViewAsType(source, R.id.tvClassFamilyHead, "field 'tvClassFamilyHead'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    target.tvWatcherName = Utils.findRequiredViewAsType(source, R.id.tv_watcher_name, "field 'tvWatcherName'", TextView.class);
    // findRequiredView throws rather than returning null when the id is absent; the description
    // string names the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_watcher_body, "field 'llWatcherBody' and method 'onViewClicked'");
    target.llWatcherBody = Utils.castView(view, R.id.ll_watcher_body, "field 'llWatcherBody'", LinearLayout.class);
    // Kept so unbind can still reach the view to remove its listener after the activity's field
    // has been set to null.
    llWatcherBodyView = view;
    // DebouncingOnClickListener ignores clicks until the previous one has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clPersonBody = Utils.findRequiredViewAsType(source, R.id.cl_person_body, "field 'clPersonBody'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.mlNoticImages = Utils.findRequiredViewAsType(source, R.id.ml_notic_images, "field 'mlNoticImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_notic_delete, "field 'tvNoticDelete' and method 'onViewClicked'");
    target.tvNoticDelete = Utils.castView(view, R.id.tv_notic_delete, "field 'tvNoticDelete'", TextView.class);
    tvNoticDeleteView = view;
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
    NoticeInfoActivity target = this.target;
    // target is cleared before the views, so a second unbind fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvClassFamilyHead = null;
    target.tvMessageTime = null;
    target.tvWatcherName = null;
    target.llWatcherBody = null;
    target.clPersonBody = null;
    target.tvTitle = null;
    target.tvText = null;
    target.mlNoticImages = null;
    target.tvNoticDelete = null;

    // Detaching the listeners drops their references to the activity.
    llWatcherBodyView.setOnClickListener(null);
    llWatcherBodyView = null;
    tvNoticDeleteView.setOnClickListener(null);
    tvNoticDeleteView = null;
  }
}
