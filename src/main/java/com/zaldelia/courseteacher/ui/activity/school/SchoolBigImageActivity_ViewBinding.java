/*
 * Binds five image views of a SchoolBigImageActivity. Each view is stored in an activity field and
 * also wired to the activity's onViewClicked through a debouncing listener. Each id is looked up
 * once and cast to ImageView, then saved in a matching field here and given its listener. unbind
 * uses those saved views to remove the listeners after clearing the activity's fields. unbind may
 * run only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SchoolBigImageActivity_ViewBinding implements Unbinder {
  private SchoolBigImageActivity target;

  private View ivBigImageOneClickView;

  private View ivBigImageTwoClickView;

  private View ivBigImageThreeClickView;

  private View ivBigImageFourClickView;

  private View ivBigImageFiveClickView;

  @UiThread
  public SchoolBigImageActivity_ViewBinding(SchoolBigImageActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolBigImageActivity_ViewBinding(final SchoolBigImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. Its description names both the field and the
    // method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_big_image_one, "field 'ivBigImageOne' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView. The same view object serves the field
    // and the listener, so each id is looked up only once.
    target.ivBigImageOne = Utils.castView(view, R.id.iv_big_image_one, "field 'ivBigImageOne'", ImageView.class);
    // This reference is kept here because unbind nulls the activity field first and still needs
    // the view afterwards to remove its listener.
    ivBigImageOneClickView = view;
    // All five listeners call the same onViewClicked with the tapped view. The activity gets no
    // other hint of which image was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_image_two, "field 'ivBigImageTwo' and method 'onViewClicked'");
    target.ivBigImageTwo = Utils.castView(view, R.id.iv_big_image_two, "field 'ivBigImageTwo'", ImageView.class);
    ivBigImageTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_image_three, "field 'ivBigImageThree' and method 'onViewClicked'");
    target.ivBigImageThree = Utils.castView(view, R.id.iv_big_image_three, "field 'ivBigImageThree'", ImageView.class);
    ivBigImageThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_image_four, "field 'ivBigImageFour' and method 'onViewClicked'");
    target.ivBigImageFour = Utils.castView(view, R.id.iv_big_image_four, "field 'ivBigImageFour'", ImageView.class);
    ivBigImageFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_image_five, "field 'ivBigImageFive' and method 'onViewClicked'");
    target.ivBigImageFive = Utils.castView(view, R.id.iv_big_image_five, "field 'ivBigImageFive'", ImageView.class);
    ivBigImageFiveClickView = view;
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
    SchoolBigImageActivity target = this.target;
    // A second call throws; the null target is what marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigImageOne = null;
    target.ivBigImageTwo = null;
    target.ivBigImageThree = null;
    target.ivBigImageFour = null;
    target.ivBigImageFive = null;

    // Detaching each listener drops the view's hold on the anonymous listener, which captures the
    // activity.
    ivBigImageOneClickView.setOnClickListener(null);
    ivBigImageOneClickView = null;
    ivBigImageTwoClickView.setOnClickListener(null);
    ivBigImageTwoClickView = null;
    ivBigImageThreeClickView.setOnClickListener(null);
    ivBigImageThreeClickView = null;
    ivBigImageFourClickView.setOnClickListener(null);
    ivBigImageFourClickView = null;
    ivBigImageFiveClickView.setOnClickListener(null);
    ivBigImageFiveClickView = null;
  }
}
