/*
 * Connects the annotated fields of ClassLearnDataActivity to the views under a root view and sends
 * clicks on the week/month and day tabs to onViewClicked. The constructor looks up each id under
 * source, checks its type and assigns the field. unbind reverses this: it nulls each field and
 * removes the two click listeners. The two clickable views are also kept in fields of this class,
 * so unbind can still reach them after the activity's fields are cleared.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassLearnDataActivity_ViewBinding implements Unbinder {
  private ClassLearnDataActivity target;

  /**
   * Holds the tv_week_and_month view found in the constructor, so unbind can remove its click
   * listener.
   */
  private View view7f0906ae;

  /**
   * Holds the tv_day_data view for the same reason.
   */
  private View view7f090612;

  @UiThread
  public ClassLearnDataActivity_ViewBinding(ClassLearnDataActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content. It has to run after the layout is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassLearnDataActivity_ViewBinding(final ClassLearnDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in the message when the id is missing or
    // the view has another type, so a layout mismatch fails here instead of leaving a null field.
    target.tvHuoyueParent = Utils.findRequiredViewAsType(source, R.id.tv_huoyue_parent, "field 'tvHuoyueParent'", TextView.class);
    target.ivDataLineOne = Utils.findRequiredViewAsType(source, R.id.iv_data_line_one, "field 'ivDataLineOne'", ImageView.class);
    target.tvHuoyueMinite = Utils.findRequiredViewAsType(source, R.id.tv_huoyue_minite, "field 'tvHuoyueMinite'", TextView.class);
    target.ivDataLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_data_line_two, "field 'ivDataLineTwo'", ImageView.class);
    target.tvHuoyueHour = Utils.findRequiredViewAsType(source, R.id.tv_huoyue_hour, "field 'tvHuoyueHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_week_and_month, "field 'tvWeekAndMonth' and method 'onViewClicked'");
    target.tvWeekAndMonth = Utils.castView(view, R.id.tv_week_and_month, "field 'tvWeekAndMonth'", TextView.class);
    view7f0906ae = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so rapid repeated
    // taps on a tab do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_data, "field 'tvDayData' and method 'onViewClicked'");
    target.tvDayData = Utils.castView(view, R.id.tv_day_data, "field 'tvDayData'", TextView.class);
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvLearnDataBody = Utils.findRequiredViewAsType(source, R.id.rlv_learn_data_body, "field 'rlvLearnDataBody'", RecyclerView.class);
    target.classLearnDataRefreshLayout = Utils.findRequiredViewAsType(source, R.id.class_learn_data_refresh_layout, "field 'classLearnDataRefreshLayout'", SmartRefreshLayout.class);
    target.emptyViewImg = Utils.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    target.emptyViewNoDataText = Utils.findRequiredViewAsType(source, R.id.empty_view_no_data_text, "field 'emptyViewNoDataText'", TextView.class);
    target.commonEmptyView = Utils.findRequiredViewAsType(source, R.id.common_empty_view, "field 'commonEmptyView'", FrameLayout.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassLearnDataActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHuoyueParent = null;
    target.ivDataLineOne = null;
    target.tvHuoyueMinite = null;
    target.ivDataLineTwo = null;
    target.tvHuoyueHour = null;
    target.tvWeekAndMonth = null;
    target.tvDayData = null;
    target.rlvLearnDataBody = null;
    target.classLearnDataRefreshLayout = null;
    target.emptyViewImg = null;
    target.emptyViewNoDataText = null;
    target.commonEmptyView = null;
    target.tv_group_name = null;

    // Listeners are removed through the stored views, because the activity's own fields for these
    // views were just set to null.
    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
  }
}
