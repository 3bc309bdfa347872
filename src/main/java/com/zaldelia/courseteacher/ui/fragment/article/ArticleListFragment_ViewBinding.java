/*
 * Looks up the refresh layout and the list view in the inflated layout and stores them on the
 * fragment; a missing or wrongly typed view makes the lookup throw. unbind nulls both fields, so
 * the fragment must not touch them afterwards, and a second unbind throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.fragment.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.R;

public class ArticleListFragment_ViewBinding implements Unbinder {
  private ArticleListFragment target;

  @UiThread
  public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
    this.target = target;

    target.srlArticleList = Utils.findRequiredViewAsType(source, R.id.srl_article_list, "field 'srlArticleList'", SmartRefreshLayout.class);
    target.rlvArticleList = Utils.findRequiredViewAsType(source, R.id.rlv_article_list, "field 'rlvArticleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlArticleList = null;
    target.rlvArticleList = null;
  }
}
