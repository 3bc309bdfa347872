/*
 * Fills MyCommentActivity's annotated fields. The constructor looks up four views by id under a
 * root view, which is the window's decor view unless another root is given, and fails with a
 * message naming the field if a view is missing or has the wrong type. It then loads the tab-title
 * string array from resources. unbind clears the view fields and may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mLayoutMyComment = Utils.findRequiredViewAsType(source, R.id.layoutMyComment, "field 'mLayoutMyComment'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleArray = res.getStringArray(R.array.select_my_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // titleArray is left as it is; only the view references are released.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.mTabLayout = null;
    target.mLayoutMyComment = null;
  }
}
