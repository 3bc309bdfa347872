/*
 * Connects MyCollectActivity to its layout. The constructor looks up the tab bar, the refresh
 * layout and the two lists, and stores them straight into the activity's fields. It then puts a
 * debounced click listener on each of the two tab rows, and each one forwards to onViewClicked.
 * unbind undoes all of this so the views and listeners stop holding the activity; it is meant to
 * run once, after the constructor.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for these two
   * rows.
   */
  private View rlMyCollectClassClickView;

  private View rlMyCollectArticleClickView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // With no view given, lookups search the whole window from its decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has a different type, instead of
    // leaving the field null.
    target.llMyCollectTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_tab_layout, "field 'llMyCollectTabLayout'", LinearLayout.class);
    target.srlMyCollect = Utils.findRequiredViewAsType(source, R.id.srl_my_collect, "field 'srlMyCollect'", SmartRefreshLayout.class);
    target.rlvMyCollectClass = Utils.findRequiredViewAsType(source, R.id.rlv_my_collect_class, "field 'rlvMyCollectClass'", RecyclerView.class);
    target.rlvMyCollectArticle = Utils.findRequiredViewAsType(source, R.id.rlv_my_collect_article, "field 'rlvMyCollectArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_collect_class, "method 'onViewClicked'");
    rlMyCollectClassClickView = view;
    // Repeat taps that arrive before the first one has been handled are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_collect_article, "method 'onViewClicked'");
    rlMyCollectArticleClickView = view;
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
    MyCollectActivity target = this.target;
    // A second call fails here instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyCollectTabLayout = null;
    target.srlMyCollect = null;
    target.rlvMyCollectClass = null;
    target.rlvMyCollectArticle = null;

    rlMyCollectClassClickView.setOnClickListener(null);
    rlMyCollectClassClickView = null;
    rlMyCollectArticleClickView.setOnClickListener(null);
    rlMyCollectArticleClickView = null;
  }
}
