/*
 * Looks up the activity's annotated views by id, stores them in its fields, and routes clicks on
 * the three clickable views to onClickedView through a debouncing listener. unbind clears those
 * fields and detaches the click listeners, and a second unbind throws because the target has
 * already been set to null.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.mydynamic;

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

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  private View outView;
  private View ivPublishView;
  private View ivSendView;

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    // Searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // the wrong type.
    target.rl_root_layout = Utils.findRequiredViewAsType(source, R.id.rl_root_layout, "field 'rl_root_layout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field 'mLayoutComment'", RelativeLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'mEtComment'", CustomEditText.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    View view;
    // The same view is stored both in the activity's field and here, so unbind can remove its
    // listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.outView, "field 'mOutView' and method 'onClickedView'");
    target.mOutView = view;
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPublish, "field 'mIvPublish' and method 'onClickedView'");
    target.mIvPublish = Utils.castView(view, R.id.ivPublish, "field 'mIvPublish'", DragFloatActionButton.class);
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // This view gets only a click hook and no activity field; it is kept here only so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onClickedView'");
    ivSendView = view;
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
    MyDynamicActivity target = this.target;
    // Guards against a second unbind, because the view references below would already be null.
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

    outView.setOnClickListener(null);
    outView = null;
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
