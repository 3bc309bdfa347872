/*
 * Binds the views of a ClassDynamicActivity from a root view into its fields, and sends clicks on
 * the outView, ivPublish and ivSend views to the activity's onClickedView. The one-argument
 * constructor uses the window's decor view as that root. The three clickable views are also held
 * here so that unbind can detach their listeners after the activity's fields are cleared. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.widget.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassDynamicActivity_ViewBinding implements Unbinder {
  private ClassDynamicActivity target;

  /**
   * Held only so unbind can remove this view's click listener; ivPublish and ivSend below serve
   * the same purpose.
   */
  private View outView;

  private View ivPublish;

  private View ivSend;

  @UiThread
  public ClassDynamicActivity_ViewBinding(ClassDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDynamicActivity_ViewBinding(final ClassDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type. A layout that drops any of these ids therefore fails when the activity is bound, not
    // later.
    target.rl_root_layout = Utils.findRequiredViewAsType(source, R.id.rl_root_layout, "field 'rl_root_layout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field 'mLayoutComment'", RelativeLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'mEtComment'", CustomEditText.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.outView, "field 'mOutView' and method 'onClickedView'");
    target.mOutView = view;
    outView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPublish, "field 'mIvPublish' and method 'onClickedView'");
    // The view is first found untyped because the same reference is needed both for the listener
    // and for the typed field.
    target.mIvPublish = Utils.castView(view, R.id.ivPublish, "field 'mIvPublish'", DragFloatActionButton.class);
    ivPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // ivSend gets no field on the activity; only its click is routed.
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onClickedView'");
    ivSend = view;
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
    ClassDynamicActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at this check instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root_layout = null;
    target.mTabLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.mLayoutComment = null;
    target.mEtComment = null;
    target.mEmptyView = null;
    target.mOutView = null;
    target.mIvPublish = null;

    // The private references let the listeners be removed even though the activity's own fields
    // were just set to null.
    outView.setOnClickListener(null);
    outView = null;
    ivPublish.setOnClickListener(null);
    ivPublish = null;
    ivSend.setOnClickListener(null);
    ivSend = null;
  }
}
