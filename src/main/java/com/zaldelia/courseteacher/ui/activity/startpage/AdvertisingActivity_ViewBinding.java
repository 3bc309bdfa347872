/*
 * Attaches AdvertisingActivity's image and countdown views from the layout and sends clicks on
 * both to onClickedView. The constructor keeps the two clickable views so that unbind can remove
 * their listeners and clear the activity's fields. Calling unbind twice throws.
 */
package com.zaldelia.courseteacher.ui.activity.startpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View view2131296788;

  private View view2131297590;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // Searches from the window's decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as the mIvPhoto field and as a click source, and a missing ivPhoto id
    // raises an error that names both.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'mIvPhoto' and method 'onClickedView'");
    target.mIvPhoto = Utils.castView(view, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
    view2131296788 = view;
    // Clicks pass through DebouncingOnClickListener before onClickedView, in addition to that
    // method's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCountDown, "field 'mTvCountDown' and method 'onClickedView'");
    target.mTvCountDown = Utils.castView(view, R.id.tvCountDown, "field 'mTvCountDown'", TextView.class);
    view2131297590 = view;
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
    AdvertisingActivity target = this.target;
    // target is set to null on the first call, so this check detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvCountDown = null;

    // Listeners are detached before the fields are nulled, so the views keep no reference to the
    // activity.
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
  }
}
