/*
 * Binds the feedback screen's edit box, counter text and photo list onto a FeedbackActivity, and
 * routes clicks on the publish button to its onClickedView handler. unbind undoes both. The
 * constructors must run on the UI thread once the activity's layout is in place, because each view
 * is looked up by id under the given root. unbind may be called only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can detach the click listener, which holds the activity.
   */
  private View btnPublishView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.etAdvice, "field 'mEtAdvice'", CustomEditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mTvCount'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClickedView'");
    btnPublishView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a double tap calls onClickedView once.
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
    FeedbackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAdvice = null;
    target.mTvCount = null;
    target.photoRecyclerView = null;

    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
