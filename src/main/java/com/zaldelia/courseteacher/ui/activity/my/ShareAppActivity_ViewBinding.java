/*
 * Connects ShareAppActivity to its layout. It finds the placeholder image, the WebView and the
 * share text view under a root view, and routes debounced clicks on the share text and the close
 * button to onClickedView. unbind clears those fields and both listeners, and it may be called
 * only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  /**
   * Both click sources are held so that unbind can detach their listeners, since the close button
   * has no field in the activity.
   */
  private View tvShareAppView;
  private View closeBtnView;

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    target.mIvDefaultPhoto = Utils.findRequiredViewAsType(source, R.id.ivDefaultPhoto, "field 'mIvDefaultPhoto'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tvShareApp, "field 'mTvShareApp' and method 'onClickedView'");
    target.mTvShareApp = Utils.castView(view, R.id.tvShareApp, "field 'mTvShareApp'", TextView.class);
    tvShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The close button is looked up only for its click handler, so it is never cast or stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onClickedView'");
    closeBtnView = view;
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
    ShareAppActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDefaultPhoto = null;
    target.webView = null;
    target.mTvShareApp = null;

    tvShareAppView.setOnClickListener(null);
    tvShareAppView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
