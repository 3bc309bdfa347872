/*
 * Fills the web view and progress bar fields of a StoreActivity from its layout. unbind clears
 * them again and throws if it runs a second time.
 */
package com.zaldelia.courseteacher.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another class, so the layout
    // must hold both views.
    target.wvStore = Utils.findRequiredViewAsType(source, R.id.wv_store, "field 'wvStore'", WebView.class);
    target.pbStore = Utils.findRequiredViewAsType(source, R.id.pb_store, "field 'pbStore'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvStore = null;
    target.pbStore = null;
  }
}
