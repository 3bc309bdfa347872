/*
 * Wires a ClassGroupFragment to the views under one root view and routes seventeen views' clicks
 * to the fragment's single onClickedView handler. The constructor looks up each view by resource
 * id, casts it where a typed field needs it, stores it in the fragment, and attaches a debouncing
 * click listener for the clickable ones. A private field keeps a handle on each clickable view so
 * that unbind can later remove its listener. The required order is construct once, then unbind
 * once; unbind clears every fragment field and every listener and makes the binder unusable.
 */
package com.zaldelia.courseteacher.ui.fragment.classgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the fragment can keep this object and release all its view references
 * through one unbind call.
 */
public class ClassGroupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind nulls it, and a null value marks the binding as already
   * cleared.
   */
  private ClassGroupFragment target;

  /**
   * Each of these seventeen fields holds a clicked view only so unbind can remove its listener.
   * Six of them (renew close, renew, address book, learn ranking, class dynamic, send) have no
   * matching fragment field, so these handles are the only reference to those views.
   */
  private View tvSelectClassView;
  private View ivCreateTeacherView;
  private View layoutClassNotificationView;
  private View layoutInviteFamilyHeadView;
  private View layoutHistoryCourseView;
  private View layoutListenTestCourseView;
  private View layoutClassDynamicBigView;
  private View floatCoursePalyBtnView;
  private View floatCoursePlayCloseBtnView;
  private View layoutOutCoursePlayView;
  private View outViewClickView;
  private View ivRenewCloseView;
  private View tvRenewView;
  private View layoutAddressBookView;
  private View layoutLearnRankingView;
  private View layoutClassDynamicView;
  private View ivSendView;

  /**
   * Must run on the UI thread. It needs every listed id to exist under source, since each lookup
   * is a required one. The string passed to each lookup names the field or method that wanted the
   * view and goes into the error raised when the view is missing or has the wrong type.
   */
  @UiThread
  public ClassGroupFragment_ViewBinding(final ClassGroupFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up untyped into it, then cast for the
    // field, saved for unbind and given its listener.
    View view;
    // Typed lookups find the view by id and cast it in one step; a missing id or a view of another
    // class fails here instead of leaving a null field.
    target.layoutClassGroup = Utils.findRequiredViewAsType(source, R.id.layoutClassGroup, "field 'layoutClassGroup'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Clickable views are found first as plain View and cast separately, so the same object can be
    // kept untyped for listener removal.
    view = Utils.findRequiredView(source, R.id.tvSelectClass, "field 'mTvSelectClass' and method 'onClickedView'");
    target.mTvSelectClass = Utils.castView(view, R.id.tvSelectClass, "field 'mTvSelectClass'", TextView.class);
    tvSelectClassView = view;
    // Every listener forwards to target.onClickedView with the clicked view, so that method must
    // tell sources apart by the view or its id. The debouncing base class drops a click that
    // arrives while an earlier click is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.mIvSymbolSelect = Utils.findRequiredViewAsType(source, R.id.ivSymbolSelect, "field 'mIvSymbolSelect'", ImageView.class);
    // Same pattern as the class selector: cast into the fragment field, keep the untyped handle,
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ivCreateTeacher, "field 'mIvCreateTeacher' and method 'onClickedView'");
    target.mIvCreateTeacher = Utils.castView(view, R.id.ivCreateTeacher, "field 'mIvCreateTeacher'", ImageView.class);
    ivCreateTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // Field names need not match the ids: the visitorTopViewPager id fills visitorTopBanner, so a
    // layout rename must change the id here, not the field.
    target.visitorTopBanner = Utils.findRequiredViewAsType(source, R.id.visitorTopViewPager, "field 'visitorTopBanner'", BannerViewPager.class);
    target.mLayoutRenew = Utils.findRequiredViewAsType(source, R.id.layoutRenew, "field 'mLayoutRenew'", RelativeLayout.class);
    target.mTvRenewHint = Utils.findRequiredViewAsType(source, R.id.tvRenewHint, "field 'mTvRenewHint'", TextView.class);
    target.mLayoutSelectButton = Utils.findRequiredViewAsType(source, R.id.layoutSelectButton, "field 'mLayoutSelectButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutClassNotification, "field 'mLayoutClassNotification' and method 'onClickedView'");
    target.mLayoutClassNotification = Utils.castView(view, R.id.layoutClassNotification, "field 'mLayoutClassNotification'", LinearLayout.class);
    layoutClassNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutInviteFamilyHead, "field 'mLayoutInviteFamilyHead' and method 'onClickedView'");
    target.mLayoutInviteFamilyHead = Utils.castView(view, R.id.layoutInviteFamilyHead, "field 'mLayoutInviteFamilyHead'", LinearLayout.class);
    layoutInviteFamilyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.mLayoutTodayUpdate = Utils.findRequiredViewAsType(source, R.id.layoutTodayUpdate, "field 'mLayoutTodayUpdate'", LinearLayout.class);
    target.todayUpdateRecycler = Utils.findRequiredViewAsType(source, R.id.todayUpdateRecyclerView, "field 'todayUpdateRecycler'", RecyclerView.class);
    target.mLayoutTrailer = Utils.findRequiredViewAsType(source, R.id.layoutTrailer, "field 'mLayoutTrailer'", LinearLayout.class);
    target.courseForecastRecycler = Utils.findRequiredViewAsType(source, R.id.courseForecastRecyclerView, "field 'courseForecastRecycler'", RecyclerView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutHistoryCourse, "field 'mLayoutHistoryCourse' and method 'onClickedView'");
    target.mLayoutHistoryCourse = Utils.castView(view, R.id.layoutHistoryCourse, "field 'mLayoutHistoryCourse'", RelativeLayout.class);
    layoutHistoryCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.historyCourseBanner = Utils.findRequiredViewAsType(source, R.id.historyCourseBannerViewPager, "field 'historyCourseBanner'", BannerViewPager.class);
    // The layoutListenTestCourse id is stored in mLayoutListenTest; the description string names
    // the field, which is what shows in a lookup failure.
    view = Utils.findRequiredView(source, R.id.layoutListenTestCourse, "field 'mLayoutListenTest' and method 'onClickedView'");
    target.mLayoutListenTest = Utils.castView(view, R.id.layoutListenTestCourse, "field 'mLayoutListenTest'", RelativeLayout.class);
    layoutListenTestCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.listenTestCourseRecycler = Utils.findRequiredViewAsType(source, R.id.listenTestCourseRecyclerView, "field 'listenTestCourseRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutClassDynamicBig, "field 'mLayoutClassDynamicBig' and method 'onClickedView'");
    target.mLayoutClassDynamicBig = Utils.castView(view, R.id.layoutClassDynamicBig, "field 'mLayoutClassDynamicBig'", RelativeLayout.class);
    layoutClassDynamicBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.classDynamicCourseRecycler = Utils.findRequiredViewAsType(source, R.id.classDynamicCourseRecyclerView, "field 'classDynamicCourseRecycler'", RecyclerView.class);
    target.mClassDynamicView = Utils.findRequiredViewAsType(source, R.id.classDynamicView, "field 'mClassDynamicView'", AppCompatTextView.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field 'mLayoutComment'", RelativeLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'mEtComment'", CustomEditText.class);
    // Bound without a type check, so any view class under emptyView satisfies this field.
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    target.playCourseCoverImg = Utils.findRequiredViewAsType(source, R.id.play_course_cover_img, "field 'playCourseCoverImg'", ImageView.class);
    target.floatCourseNameText = Utils.findRequiredViewAsType(source, R.id.float_course_name_text, "field 'floatCourseNameText'", AppCompatTextView.class);
    target.floatCourseTimeText = Utils.findRequiredViewAsType(source, R.id.float_course_time_text, "field 'floatCourseTimeText'", AppCompatTextView.class);
    // The play button's id and field both carry the spelling "paly"; both must change together
    // with the layout.
    view = Utils.findRequiredView(source, R.id.float_course_paly_btn, "field 'floatCoursePalyBtn' and method 'onClickedView'");
    target.floatCoursePalyBtn = Utils.castView(view, R.id.float_course_paly_btn, "field 'floatCoursePalyBtn'", ImageView.class);
    floatCoursePalyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The close button of the floating course player fills mIvClose, not a field named after its
    // id.
    view = Utils.findRequiredView(source, R.id.float_course_play_close_btn, "field 'mIvClose' and method 'onClickedView'");
    target.mIvClose = Utils.castView(view, R.id.float_course_play_close_btn, "field 'mIvClose'", ImageView.class);
    floatCoursePlayCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // The layoutOutCoursePlay id is stored as mLayoutCoursePlay.
    view = Utils.findRequiredView(source, R.id.layoutOutCoursePlay, "field 'mLayoutCoursePlay' and method 'onClickedView'");
    target.mLayoutCoursePlay = Utils.castView(view, R.id.layoutOutCoursePlay, "field 'mLayoutCoursePlay'", LinearLayout.class);
    layoutOutCoursePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // outView is kept as a plain View, like mEmptyView, and is also registered for clicks through
    // its own handle.
    view = Utils.findRequiredView(source, R.id.outView, "field 'outView' and method 'onClickedView'");
    target.outView = view;
    outViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // From here on, views are bound only for clicks: the fragment gets no field for them, and the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.ivRenewClose, "method 'onClickedView'");
    ivRenewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRenew, "method 'onClickedView'");
    tvRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddressBook, "method 'onClickedView'");
    layoutAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLearnRanking, "method 'onClickedView'");
    layoutLearnRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClassDynamic, "method 'onClickedView'");
    layoutClassDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // Last clickable view; if a new clickable view is added it needs both a handle field and a
    // matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onClickedView'");
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
  }

  /**
   * Releases all references the constructor created. It is meant to be called once; overriders
   * must call this version so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be nulled before the fragment's fields are cleared.
    ClassGroupFragment target = this.target;
    // A second call finds the field already null and throws instead of clearing views that may
    // belong to a newer binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling before the clearing steps means that even if a later step throws, the binder still
    // reports itself as cleared on the next call.
    this.target = null;

    // Clears all thirty-four view fields set in the constructor, so the fragment holds no views
    // once they are gone; code in the fragment that reads these fields after unbind gets null.
    target.layoutClassGroup = null;
    target.smartRefreshLayout = null;
    target.mTvSelectClass = null;
    target.mIvSymbolSelect = null;
    target.mIvCreateTeacher = null;
    target.visitorTopBanner = null;
    target.mLayoutRenew = null;
    target.mTvRenewHint = null;
    target.mLayoutSelectButton = null;
    target.mLayoutClassNotification = null;
    target.mLayoutInviteFamilyHead = null;
    target.mLayoutTodayUpdate = null;
    target.todayUpdateRecycler = null;
    target.mLayoutTrailer = null;
    target.courseForecastRecycler = null;
    target.mIvPhoto = null;
    target.mLayoutHistoryCourse = null;
    target.historyCourseBanner = null;
    target.mLayoutListenTest = null;
    target.listenTestCourseRecycler = null;
    target.mLayoutClassDynamicBig = null;
    target.classDynamicCourseRecycler = null;
    target.mClassDynamicView = null;
    target.mLayoutComment = null;
    target.mEtComment = null;
    target.mEmptyView = null;
    target.playCourseCoverImg = null;
    target.floatCourseNameText = null;
    target.floatCourseTimeText = null;
    target.floatCoursePalyBtn = null;
    target.scrollView = null;
    target.mIvClose = null;
    target.mLayoutCoursePlay = null;
    target.outView = null;

    // Each listener is removed before its handle is dropped, because the anonymous listener
    // captures the fragment and would otherwise keep it reachable through the view.
    tvSelectClassView.setOnClickListener(null);
    tvSelectClassView = null;
    ivCreateTeacherView.setOnClickListener(null);
    ivCreateTeacherView = null;
    layoutClassNotificationView.setOnClickListener(null);
    layoutClassNotificationView = null;
    layoutInviteFamilyHeadView.setOnClickListener(null);
    layoutInviteFamilyHeadView = null;
    layoutHistoryCourseView.setOnClickListener(null);
    layoutHistoryCourseView = null;
    layoutListenTestCourseView.setOnClickListener(null);
    layoutListenTestCourseView = null;
    layoutClassDynamicBigView.setOnClickListener(null);
    layoutClassDynamicBigView = null;
    floatCoursePalyBtnView.setOnClickListener(null);
    floatCoursePalyBtnView = null;
    floatCoursePlayCloseBtnView.setOnClickListener(null);
    floatCoursePlayCloseBtnView = null;
    layoutOutCoursePlayView.setOnClickListener(null);
    layoutOutCoursePlayView = null;
    // outView is cleared twice in effect: its fragment field above and its click handle here,
    // since the two references are separate.
    outViewClickView.setOnClickListener(null);
    outViewClickView = null;
    ivRenewCloseView.setOnClickListener(null);
    ivRenewCloseView = null;
    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
    layoutAddressBookView.setOnClickListener(null);
    layoutAddressBookView = null;
    layoutLearnRankingView.setOnClickListener(null);
    layoutLearnRankingView = null;
    layoutClassDynamicView.setOnClickListener(null);
    layoutClassDynamicView = null;
    // The send button's listener is the last to go; after this every clickable view's listener set
    // in the constructor has been removed.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
