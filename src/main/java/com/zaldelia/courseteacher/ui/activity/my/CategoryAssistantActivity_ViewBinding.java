/*
 * Binds a CategoryAssistantActivity's views into its fields and sends clicks on seven of them to
 * the activity's one onViewClicked method. unbind later undoes all of this. The constructor finds
 * each view by id under a root view and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so that unbind can remove the listener. Three further views
 * (categoryKuai, llBodyFirst, llBodySecond) are bound without a listener. Every lookup is
 * required, so a missing id or a wrong view type makes the constructor throw. unbind may run only
 * once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class CategoryAssistantActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value marks the binding as
   * already cleared.
   */
  private CategoryAssistantActivity target;

  /**
   * Views like this one are kept here only so unbind can detach their click listeners after the
   * activity's own fields are nulled.
   */
  private View clCategorySearchView;

  private View llCategoryYouhaiView;

  private View llCategoryKehuishouView;

  private View llCategoryShiView;

  private View llCategoryGanView;

  private View llCategoryFenleiView;

  private View llCategoryZhishiView;

  @UiThread
  public CategoryAssistantActivity_ViewBinding(CategoryAssistantActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity window is
    // reachable. The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryAssistantActivity_ViewBinding(final CategoryAssistantActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a failed lookup reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.cl_category_search, "field 'clCategorySearch' and method 'onViewClicked'");
    target.clCategorySearch = Utils.castView(view, R.id.cl_category_search, "field 'clCategorySearch'", ConstraintLayout.class);
    clCategorySearchView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked must tell the views apart by
        // the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only. No click handler is attached.
    target.categoryKuai = Utils.findRequiredViewAsType(source, R.id.category_kuai, "field 'categoryKuai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_youhai, "field 'llCategoryYouhai' and method 'onViewClicked'");
    target.llCategoryYouhai = Utils.castView(view, R.id.ll_category_youhai, "field 'llCategoryYouhai'", LinearLayout.class);
    llCategoryYouhaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_kehuishou, "field 'llCategoryKehuishou' and method 'onViewClicked'");
    target.llCategoryKehuishou = Utils.castView(view, R.id.ll_category_kehuishou, "field 'llCategoryKehuishou'", LinearLayout.class);
    llCategoryKehuishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_shi, "field 'llCategoryShi' and method 'onViewClicked'");
    target.llCategoryShi = Utils.castView(view, R.id.ll_category_shi, "field 'llCategoryShi'", LinearLayout.class);
    llCategoryShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A body container bound without a listener, like categoryKuai and llBodySecond.
    target.llBodyFirst = Utils.findRequiredViewAsType(source, R.id.ll_body_first, "field 'llBodyFirst'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_category_gan, "field 'llCategoryGan' and method 'onViewClicked'");
    target.llCategoryGan = Utils.castView(view, R.id.ll_category_gan, "field 'llCategoryGan'", LinearLayout.class);
    llCategoryGanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_fenlei, "field 'llCategoryFenlei' and method 'onViewClicked'");
    target.llCategoryFenlei = Utils.castView(view, R.id.ll_category_fenlei, "field 'llCategoryFenlei'", LinearLayout.class);
    llCategoryFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_zhishi, "field 'llCategoryZhishi' and method 'onViewClicked'");
    target.llCategoryZhishi = Utils.castView(view, R.id.ll_category_zhishi, "field 'llCategoryZhishi'", LinearLayout.class);
    llCategoryZhishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBodySecond = Utils.findRequiredViewAsType(source, R.id.ll_body_second, "field 'llBodySecond'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAssistantActivity target = this.target;
    // Calling unbind a second time fails here instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.clCategorySearch = null;
    target.categoryKuai = null;
    target.llCategoryYouhai = null;
    target.llCategoryKehuishou = null;
    target.llCategoryShi = null;
    target.llBodyFirst = null;
    target.llCategoryGan = null;
    target.llCategoryFenlei = null;
    target.llCategoryZhishi = null;
    target.llBodySecond = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the activity.
    clCategorySearchView.setOnClickListener(null);
    clCategorySearchView = null;
    llCategoryYouhaiView.setOnClickListener(null);
    llCategoryYouhaiView = null;
    llCategoryKehuishouView.setOnClickListener(null);
    llCategoryKehuishouView = null;
    llCategoryShiView.setOnClickListener(null);
    llCategoryShiView = null;
    llCategoryGanView.setOnClickListener(null);
    llCategoryGanView = null;
    llCategoryFenleiView.setOnClickListener(null);
    llCategoryFenleiView = null;
    llCategoryZhishiView.setOnClickListener(null);
    llCategoryZhishiView = null;
  }
}
