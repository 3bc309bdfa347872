/*
 * Binds GarbageSearchActivity's views and click handling. The constructor looks up each required
 * view by id, assigns it to the activity's field, and routes the four buttons to handleClickEvent
 * through debouncing listeners. unbind reverses this once, clearing the fields and detaching the
 * listeners.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GarbageSearchActivity_ViewBinding implements Unbinder {
  private GarbageSearchActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View closeBtnView;

  private View deleteAllBtnView;

  private View searchBtnView;

  private View backBtnView;

  @UiThread
  public GarbageSearchActivity_ViewBinding(GarbageSearchActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageSearchActivity_ViewBinding(final GarbageSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchResultRecycerView = Utils.findRequiredViewAsType(source, R.id.activity_search_recycer_view, "field 'searchResultRecycerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.common_empty_view, "field 'emptyView'", FrameLayout.class);
    target.searcHistoryLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_history_layout, "field 'searcHistoryLayout'", LinearLayout.class);
    target.mainContentLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_main_content_layout, "field 'mainContentLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.activity_search_edit, "field 'searchEdit'", CustomEditText.class);
    // The close button is both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.activity_search_close_btn, "field 'closeBtn' and method 'handleClickEvent'");
    target.closeBtn = Utils.castView(view, R.id.activity_search_close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap calls handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.searchHistoryRecycerView = Utils.findRequiredViewAsType(source, R.id.activity_search_history_recycer_view, "field 'searchHistoryRecycerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_root_layout, "field 'rootLayout'", LinearLayout.class);
    target.batLineLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_bar_line_layout, "field 'batLineLayout'", LinearLayout.class);
    // The remaining three buttons are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.activity_search_delete_all_btn, "method 'handleClickEvent'");
    deleteAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_search_btn, "method 'handleClickEvent'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_search_back_btn, "method 'handleClickEvent'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GarbageSearchActivity target = this.target;
    // A second unbind fails fast because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbinding.
    target.refreshLayout = null;
    target.searchResultRecycerView = null;
    target.emptyView = null;
    target.searcHistoryLayout = null;
    target.mainContentLayout = null;
    target.searchEdit = null;
    target.closeBtn = null;
    target.searchHistoryRecycerView = null;
    target.rootLayout = null;
    target.batLineLayout = null;

    // Removing the listeners stops the views from holding references back to the activity.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    deleteAllBtnView.setOnClickListener(null);
    deleteAllBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
