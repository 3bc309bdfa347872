/*
 * Connects MyCommentsActivity to its layout. The constructor looks up the tab bar, the refresh
 * layout and the course and article lists, and writes them into the activity's fields. Both tab
 * rows get a debounced click listener that forwards to onViewClicked. unbind releases these fields
 * and listeners again and may be called only once.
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

public class MyCommentsActivity_ViewBinding implements Unbinder {
  private MyCommentsActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity keeps no reference to these
   * rows.
   */
  private View rlMyCommentsClassClickView;

  private View rlMyCommentsArticleClickView;

  @UiThread
  public MyCommentsActivity_ViewBinding(MyCommentsActivity target) {
    // Searches from the window's decor view, so it only works once the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentsActivity_ViewBinding(final MyCommentsActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the id is absent or the view has the wrong type, so a broken layout fails
    // here and not later.
    target.llMyCommentsTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_comments_tab_layout, "field 'llMyCommentsTabLayout'", LinearLayout.class);
    target.srlMyComments = Utils.findRequiredViewAsType(source, R.id.srl_my_comments, "field 'srlMyComments'", SmartRefreshLayout.class);
    target.rlvMyCommentsClass = Utils.findRequiredViewAsType(source, R.id.rlv_my_comments_class, "field 'rlvMyCommentsClass'", RecyclerView.class);
    target.rlvMyCommentsArticle = Utils.findRequiredViewAsType(source, R.id.rlv_my_comments_article, "field 'rlvMyCommentsArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_comments_class, "method 'onViewClicked'");
    rlMyCommentsClassClickView = view;
    // Taps that come in before the previous one has been handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_comments_article, "method 'onViewClicked'");
    rlMyCommentsArticleClickView = view;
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
    MyCommentsActivity target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyCommentsTabLayout = null;
    target.srlMyComments = null;
    target.rlvMyCommentsClass = null;
    target.rlvMyCommentsArticle = null;

    rlMyCommentsClassClickView.setOnClickListener(null);
    rlMyCommentsClassClickView = null;
    rlMyCommentsArticleClickView.setOnClickListener(null);
    rlMyCommentsArticleClickView = null;
  }
}
