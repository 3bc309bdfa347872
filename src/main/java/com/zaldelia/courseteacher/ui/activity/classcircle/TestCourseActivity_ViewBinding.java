/*
 * Binds the views of TestCourseActivity. The constructor looks up the tab layout, list and refresh
 * layout by id, stores them in the activity's fields, and routes clicks on the toolbar's right
 * text to onClickedView. unbind reverses this by clearing the fields and the click listener, and
 * it may run only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestCourseActivity_ViewBinding implements Unbinder {
  private TestCourseActivity target;

  /**
   * Kept only so that unbind can detach the click listener set in the constructor.
   */
  private View view2131296780;

  @UiThread
  public TestCourseActivity_ViewBinding(TestCourseActivity target) {
    // With no explicit root, every lookup searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCourseActivity_ViewBinding(final TestCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mToolbarRightText, "method 'onClickedView'");
    view2131296780 = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled.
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
    TestCourseActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the captured target activity.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
  }
}
