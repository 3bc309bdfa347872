/*
 * Looks up the learning-data screen's views under a root view and stores them in the matching
 * fields of LearningDataActivity. It also wires four clickable views to the activity's
 * onViewClicked: the week tab, the month tab, the week-and-month text and the day-data text. The
 * constructor must run after the activity's layout is in place, because each lookup is required
 * and ButterKnife's Utils throws when an id is absent. unbind then reverses the work: it clears
 * every field and detaches the four click listeners, and it may be called only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningDataActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here is how a second unbind call is
     * detected.
     */
    private LearningDataActivity target;

    /**
     * Keeps the clickable views apart from the activity's fields, so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View rlLearnDataMonthView;
    private View rlLearnDataWeekView;
    private View tvWeekAndMonthView;
    private View tvDayDataView;
    @UiThread
    public LearningDataActivity_ViewBinding(LearningDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearningDataActivity_ViewBinding(final LearningDataActivity target, View source) {
        this.target = target;

        target.vLearnDataWeekLine = Utils.findRequiredView(source, R.id.v_learn_data_week_line, "field 'vLearnDataWeekLine'");
        target.tvLearnDataWeekLabel = Utils.findRequiredViewAsType(source, R.id.tv_learn_data_week_label, "field 'tvLearnDataWeekLabel'", AppCompatTextView.class);
        // The description text names both the field and the handler, and it appears in the
        // exception message if the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.rl_learn_data_week, "field 'rlLearnDataWeek' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout before assigning it, and fails
        // with the field name otherwise.
        target.rlLearnDataWeek = Utils.castView(view, R.id.rl_learn_data_week, "field 'rlLearnDataWeek'", RelativeLayout.class);
        rlLearnDataWeekView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler with the clicked view, so onViewClicked
                // has to tell the cases apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.vLearnDataMonthLine = Utils.findRequiredView(source, R.id.v_learn_data_month_line, "field 'vLearnDataMonthLine'");
        target.tvLearnDataMonthLabel = Utils.findRequiredViewAsType(source, R.id.tv_learn_data_month_label, "field 'tvLearnDataMonthLabel'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_learn_data_month, "field 'rlLearnDataMonth' and method 'onViewClicked'");
        target.rlLearnDataMonth = Utils.castView(view, R.id.rl_learn_data_month, "field 'rlLearnDataMonth'", RelativeLayout.class);
        rlLearnDataMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLearnDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_learn_data_layout, "field 'llLearnDataLayout'", LinearLayout.class);
        target.ivFirstLine = Utils.findRequiredViewAsType(source, R.id.iv_first_line, "field 'ivFirstLine'", ImageView.class);
        target.tvHuoyueParent = Utils.findRequiredViewAsType(source, R.id.tv_huoyue_parent, "field 'tvHuoyueParent'", TextView.class);
        target.ivDataLineOne = Utils.findRequiredViewAsType(source, R.id.iv_data_line_one, "field 'ivDataLineOne'", ImageView.class);
        target.tvHuoyueMinite = Utils.findRequiredViewAsType(source, R.id.tv_huoyue_minite, "field 'tvHuoyueMinite'", TextView.class);
        target.ivDataLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_data_line_two, "field 'ivDataLineTwo'", ImageView.class);
        target.tvHuoyueHour = Utils.findRequiredViewAsType(source, R.id.tv_huoyue_hour, "field 'tvHuoyueHour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_week_and_month, "field 'tvWeekAndMonth' and method 'onViewClicked'");
        target.tvWeekAndMonth = Utils.castView(view, R.id.tv_week_and_month, "field 'tvWeekAndMonth'", TextView.class);
        tvWeekAndMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_data, "field 'tvDayData' and method 'onViewClicked'");
        target.tvDayData = Utils.castView(view, R.id.tv_day_data, "field 'tvDayData'", TextView.class);
        tvDayDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvLearnDataBody = Utils.findRequiredViewAsType(source, R.id.rlv_learn_data_body, "field 'rlvLearnDataBody'", RecyclerView.class);
        target.learnDataRefreshLayout = Utils.findRequiredViewAsType(source, R.id.learn_data_refresh_layout, "field 'learnDataRefreshLayout'", SmartRefreshLayout.class);
        target.emptyViewImg = Utils.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
        target.emptyViewNoDataText = Utils.findRequiredViewAsType(source, R.id.empty_view_no_data_text, "field 'emptyViewNoDataText'", TextView.class);
        target.commonEmptyView = Utils.findRequiredViewAsType(source, R.id.common_empty_view, "field 'commonEmptyView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearningDataActivity target = this.target;
        // A second unbind call reaches this point with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a later call fails fast even though the fields below are
        // already null.
        this.target = null;

        target.vLearnDataWeekLine = null;
        target.tvLearnDataWeekLabel = null;
        target.rlLearnDataWeek = null;
        target.vLearnDataMonthLine = null;
        target.tvLearnDataMonthLabel = null;
        target.rlLearnDataMonth = null;
        target.llLearnDataLayout = null;
        target.ivFirstLine = null;
        target.tvHuoyueParent = null;
        target.ivDataLineOne = null;
        target.tvHuoyueMinite = null;
        target.ivDataLineTwo = null;
        target.tvHuoyueHour = null;
        target.tvWeekAndMonth = null;
        target.tvDayData = null;
        target.rlvLearnDataBody = null;
        target.learnDataRefreshLayout = null;
        target.emptyViewImg = null;
        target.emptyViewNoDataText = null;
        target.commonEmptyView = null;

        // Removing the listeners drops the anonymous classes' reference to the activity held by
        // these views.
        rlLearnDataWeekView.setOnClickListener(null);
        rlLearnDataWeekView = null;
        rlLearnDataMonthView.setOnClickListener(null);
        rlLearnDataMonthView = null;
        tvWeekAndMonthView.setOnClickListener(null);
        tvWeekAndMonthView = null;
        tvDayDataView.setOnClickListener(null);
        tvDayDataView = null;
    }
}
