/*
 * Wires CourseFragment to its inflated layout: the constructor looks up each view by id in the
 * given root, casts it to the declared type and stores it in the fragment's field. It also hooks
 * four views' clicks to the fragment's onClickedView, and loads the select_course_type string
 * array into courseTypeArray. unbind() clears every view field the constructor set and removes the
 * four listeners; a second call throws. The four clickable views are kept in this object's own
 * fields so that unbind can still reach them after the fragment's references are nulled.
 */
package com.zaldelia.courseteacher.ui.fragment.course;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind reads null here as a sign that it
   * was already called.
   */
  private CourseFragment target;

  /**
   * Holds the clickable view apart from the fragment's field so unbind can remove its listener;
   * set in the constructor and cleared in unbind.
   */
  private View layoutOfflineTrainingView;

  private View layoutTeachingCourseView;

  private View layoutLiveCourseView;

  /**
   * The search view has no field on the fragment, so this is the only reference through which
   * unbind can detach its listener.
   */
  private View etSearchView;

  /**
   * Must run on the UI thread after source has been inflated with every id used below. A missing
   * id, or a view of the wrong type, makes the lookup throw with the quoted field description, so
   * the layout and these ids must stay in step.
   */
  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mTopBannerView = Utils.findRequiredViewAsType(source, R.id.topBannerViewPager, "field 'mTopBannerView'", BannerViewPager.class);
    // Found as a plain View first because the same view serves both a typed field and a click
    // handler; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layoutOfflineTraining, "field 'mLayoutOfflineTraining' and method 'onClickedView'");
    target.mLayoutOfflineTraining = Utils.castView(view, R.id.layoutOfflineTraining, "field 'mLayoutOfflineTraining'", RelativeLayout.class);
    layoutOfflineTrainingView = view;
    // The debouncing listener ignores further clicks until a runnable posted to the main thread
    // enables it again, so a fast double tap runs onClickedView once. The fragment must tell the
    // four sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mOfflineTraingBannerView = Utils.findRequiredViewAsType(source, R.id.offlineTraingBannerViewPager, "field 'mOfflineTraingBannerView'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.layoutTeachingCourse, "field 'mLayoutTeachingCourse' and method 'onClickedView'");
    target.mLayoutTeachingCourse = Utils.castView(view, R.id.layoutTeachingCourse, "field 'mLayoutTeachingCourse'", RelativeLayout.class);
    layoutTeachingCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mTeachingRecycler = Utils.findRequiredViewAsType(source, R.id.teachingCourseRecyclerView, "field 'mTeachingRecycler'", RecyclerView.class);
    target.courseHomeScrollView = Utils.findRequiredViewAsType(source, R.id.courseHomeScrollView, "field 'courseHomeScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.layoutLiveCourse, "field 'mLayoutLiveCourse' and method 'onClickedView'");
    target.mLayoutLiveCourse = Utils.castView(view, R.id.layoutLiveCourse, "field 'mLayoutLiveCourse'", RelativeLayout.class);
    layoutLiveCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mLiveCourseBannerView = Utils.findRequiredViewAsType(source, R.id.liveCourseBannerViewPager, "field 'mLiveCourseBannerView'", BannerViewPager.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.courseScrollView = Utils.findRequiredViewAsType(source, R.id.courseScrollView, "field 'courseScrollView'", NestedScrollView.class);
    target.mLayoutLive = Utils.findRequiredViewAsType(source, R.id.layoutLive, "field 'mLayoutLive'", LinearLayout.class);
    target.livingRecycler = Utils.findRequiredViewAsType(source, R.id.livingRecyclerView, "field 'livingRecycler'", RecyclerView.class);
    target.immediatelyLiveRecycler = Utils.findRequiredViewAsType(source, R.id.immediatelyLiveRecyclerView, "field 'immediatelyLiveRecycler'", RecyclerView.class);
    target.mainRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mainRecycler'", RecyclerView.class);
    target.mLayoutLivingTitle = Utils.findRequiredViewAsType(source, R.id.layoutLivingTitle, "field 'mLayoutLivingTitle'", RelativeLayout.class);
    target.mLayoutImmediatelyLiveTitle = Utils.findRequiredViewAsType(source, R.id.layoutImmediatelyLiveTitle, "field 'mLayoutImmediatelyLiveTitle'", RelativeLayout.class);
    target.mLayoutSymbolHistoryLiveTitle = Utils.findRequiredViewAsType(source, R.id.layoutSymbolHistoryLiveTitle, "field 'mLayoutSymbolHistoryLiveTitle'", RelativeLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    target.mTvHintContent = Utils.findRequiredViewAsType(source, R.id.tvHintContent, "field 'mTvHintContent'", TextView.class);
    // Only a click handler is bound here; the fragment gets no field for the search view.
    view = Utils.findRequiredView(source, R.id.etSearch, "method 'onClickedView'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The array is read through the root view's context, so it follows that context's resource
    // configuration, such as its locale.
    Context context = source.getContext();
    target.courseTypeArray = context.getResources().getStringArray(R.array.select_course_type);
  }

  /**
   * The target is captured and this.target cleared before anything else, so a second call fails at
   * the check below instead of reaching the listener fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment instance from keeping the view
    // hierarchy reachable; courseTypeArray is left as it is because it is not a view.
    target.mTabLayout = null;
    target.mTopBannerView = null;
    target.mLayoutOfflineTraining = null;
    target.mOfflineTraingBannerView = null;
    target.mLayoutTeachingCourse = null;
    target.mTeachingRecycler = null;
    target.courseHomeScrollView = null;
    target.mLayoutLiveCourse = null;
    target.mLiveCourseBannerView = null;
    target.smartRefreshLayout = null;
    target.courseScrollView = null;
    target.mLayoutLive = null;
    target.livingRecycler = null;
    target.immediatelyLiveRecycler = null;
    target.mainRecycler = null;
    target.mLayoutLivingTitle = null;
    target.mLayoutImmediatelyLiveTitle = null;
    target.mLayoutSymbolHistoryLiveTitle = null;
    target.mEmptyView = null;
    target.mTvHintContent = null;

    // Each listener reaches the fragment through the captured target, so removing it cuts the link
    // from view to fragment before the field here is dropped.
    layoutOfflineTrainingView.setOnClickListener(null);
    layoutOfflineTrainingView = null;
    layoutTeachingCourseView.setOnClickListener(null);
    layoutTeachingCourseView = null;
    layoutLiveCourseView.setOnClickListener(null);
    layoutLiveCourseView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
