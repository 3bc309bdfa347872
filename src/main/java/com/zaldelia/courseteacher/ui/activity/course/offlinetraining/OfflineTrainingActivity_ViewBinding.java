/*
 * Binds OfflineTrainingActivity's search box, list and refresh layout by id, and routes debounced
 * taps on the return icon to onClickedView. unbind() clears those fields and the listener, and
 * throws if called a second time.
 */
package com.zaldelia.courseteacher.ui.activity.course.offlinetraining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineTrainingActivity_ViewBinding implements Unbinder {
  private OfflineTrainingActivity target;

  /**
   * Held so unbind() can remove the return icon's click listener.
   */
  private View view7f09021d;

  @UiThread
  public OfflineTrainingActivity_ViewBinding(OfflineTrainingActivity target) {
    // Uses the decor view as the lookup root, so ids anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineTrainingActivity_ViewBinding(final OfflineTrainingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or of the wrong class; the quoted text names the field in that
    // error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", CustomEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onClickedView'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineTrainingActivity target = this.target;
    // A repeated unbind() stops here instead of dereferencing the already-cleared listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Detaching the listener drops the link from the icon back to the activity before the
    // reference is cleared.
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
  }
}
