/*
 * Binds the ranking screen's layout to StudyRankingActivity. It looks up the two tab layouts, the
 * refresh layout, the list, the class name label and the select-time button, and loads the two
 * string arrays from resources. It routes clicks on the select-time button and the back icon to
 * onClickedView. The two clicked views are kept so that unbind can detach their listeners after
 * clearing the view fields.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyRankingActivity_ViewBinding implements Unbinder {
  private StudyRankingActivity target;

  private View btnSelectTimeView;
  private View ivBackView;

  @UiThread
  public StudyRankingActivity_ViewBinding(StudyRankingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRankingActivity_ViewBinding(final StudyRankingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field or method in its message, when the id is
    // missing or the view has another type.
    target.mTimeTabLayout = Utils.findRequiredViewAsType(source, R.id.timeTabLayout, "field 'mTimeTabLayout'", XTabLayout.class);
    // The select-time view is both a field and a click target, so it is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnSelectTime, "field 'mBtnSelectTime' and method 'onClickedView'");
    target.mBtnSelectTime = Utils.castView(view, R.id.btnSelectTime, "field 'mBtnSelectTime'", AppCompatTextView.class);
    btnSelectTimeView = view;
    // The debouncing listener passes the clicked view on, so onClickedView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mRankingTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.rankingTypeTabLayout, "field 'mRankingTypeTabLayout'", XTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rankingRecyclerView = Utils.findRequiredViewAsType(source, R.id.rankingRecyclerView, "field 'rankingRecyclerView'", RecyclerView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickedView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both arrays are read through the resources of the root view's context.
    target.timeRankingArray = res.getStringArray(R.array.select_time_ranking);
    target.rankingTypeArray = res.getStringArray(R.array.select_ranking_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRankingActivity target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTabLayout = null;
    target.mBtnSelectTime = null;
    target.mRankingTypeTabLayout = null;
    target.smartRefreshLayout = null;
    target.rankingRecyclerView = null;
    target.tv_class_name = null;

    // Listeners are removed before the stored views are dropped, so neither view keeps the
    // listener that refers back to the activity.
    btnSelectTimeView.setOnClickListener(null);
    btnSelectTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
