/*
 * Binds a CourseSearchActivity's views to its fields and sends clicks on four of them to its
 * onClickedView method. The constructor finds each view by id under a source view and casts it
 * where the field has a view type. It keeps the clickable views in its own fields so that unbind
 * can later remove their listeners. unbind then nulls the activity's fields; a second call to
 * unbind throws.
 */
package com.zaldelia.courseteacher.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  private CourseSearchActivity target;

  /**
   * These clickable views are kept only so unbind can detach their click listeners.
   */
  private View ivSearchDeleteView;
  private View tvSearchView;
  private View ivReturnView;
  private View ivDeleteHistoryView;

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    // Uses the window's decor view as the lookup root, so ids resolve anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchActivity_ViewBinding(final CourseSearchActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequired helpers throw if the id is absent, and the cast helpers throw if
    // the view has the wrong type; the quoted description names the field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", CustomEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivSearchDelete, "field 'mIvSearchDelete' and method 'onClickedView'");
    target.mIvSearchDelete = Utils.castView(view, R.id.ivSearchDelete, "field 'mIvSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread runs its queue again, so a double tap reaches onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'mTvSearch' and method 'onClickedView'");
    target.mTvSearch = Utils.castView(view, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.mLayoutDeleteHistoryRecord = Utils.findRequiredViewAsType(source, R.id.layoutDeleteHistoryRecord, "field 'mLayoutDeleteHistoryRecord'", RelativeLayout.class);
    target.mHistoryRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecordRecyclerView, "field 'mHistoryRecordRecyclerView'", RecyclerView.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'mSearchRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    // ivReturn and ivDeleteHistory are looked up only to attach click listeners; no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onClickedView'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteHistory, "method 'onClickedView'");
    ivDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // Not a view: the string array resource is read once, when the binding is made.
    target.courseTypeArray = source.getContext().getResources().getStringArray(R.array.select_course_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchActivity target = this.target;
    // After this check target is null, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvSearchDelete = null;
    target.mTvSearch = null;
    target.mLayoutDeleteHistoryRecord = null;
    target.mHistoryRecordRecyclerView = null;
    target.mSearchRecyclerView = null;
    target.smartRefreshLayout = null;
    target.mTabLayout = null;

    // Each of these views is non-null after the constructor finishes, so the listeners can be
    // removed without null checks.
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivDeleteHistoryView.setOnClickListener(null);
    ivDeleteHistoryView = null;
  }
}
