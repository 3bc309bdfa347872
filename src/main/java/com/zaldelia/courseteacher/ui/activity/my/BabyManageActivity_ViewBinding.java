/*
 * Connects BabyManageActivity's four view fields to views in its layout through ButterKnife and
 * reads a string array resource into addressBookArray. No click listeners are attached. unbind
 * nulls the view fields and refuses a second call.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public class BabyManageActivity_ViewBinding implements Unbinder {
  private BabyManageActivity target;

  @UiThread
  public BabyManageActivity_ViewBinding(BabyManageActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyManageActivity_ViewBinding(BabyManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'mIndexableLayout'", IndexableLayout.class);
    target.mLayoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layoutEmptyView, "field 'mLayoutEmptyView'", LinearLayout.class);
    // Loaded once, at bind time, from the resources of the source view's context.
    target.addressBookArray = source.getContext().getResources().getStringArray(R.array.select_address_book_state);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyManageActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.smartRefreshLayout = null;
    target.mIndexableLayout = null;
    target.mLayoutEmptyView = null;
  }
}
