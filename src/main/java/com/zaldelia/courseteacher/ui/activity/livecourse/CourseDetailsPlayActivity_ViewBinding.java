/*
 * Connects CourseDetailsPlayActivity to the views of its already inflated layout, and later
 * disconnects it. The constructor finds each view by id, checks its type, and stores it in the
 * matching activity field. For twelve of those views it also sets a debounced click listener that
 * forwards the clicked view to the activity's single handleClickEvent method, and it keeps each of
 * those twelve views in its own field. unbind() must run at most once after construction. It
 * clears the activity fields, detaches every listener it set and drops the stored views, in that
 * order.
 */
package com.zaldelia.courseteacher.ui.activity.livecourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class CourseDetailsPlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), and unbind() uses a
   * null value here to detect a second call.
   */
  private CourseDetailsPlayActivity target;

  /**
   * These twelve fields exist only so unbind() can reach the views that received listeners.
   * Several of them, such as the back, share and send buttons, have no field on the activity, so
   * this is the only reference kept to them.
   */
  private View scoreRuleClickView;
  private View courseIntroLabelClickView;
  private View courseCommentLabelClickView;
  private View topEmptyLayoutClickView;
  private View adverImgClickView;
  private View backBtnClickView;
  private View shareBtnClickView;
  private View collectLayoutClickView;
  private View lookMoreBtnClickView;
  private View virtualIntroLabelClickView;
  private View virtualCommentLabelClickView;
  private View commentSendClickView;

  /**
   * The window's decor view is the root of the whole window, so every id in the activity's content
   * can be found under it. setContentView must already have run, or the required lookups below
   * fail.
   */
  @UiThread
  public CourseDetailsPlayActivity_ViewBinding(CourseDetailsPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If any id is missing under source, or resolves to a view of a
   * different class, ButterKnife throws an exception whose message contains the quoted
   * description. In that case the binding is left half-built.
   */
  @UiThread
  public CourseDetailsPlayActivity_ViewBinding(final CourseDetailsPlayActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the one instance is cast into the activity field, saved
    // for unbind() and given its listener.
    View view;
    // findRequiredViewAsType combines the id lookup and the class check. For example, if this id
    // were a LinearLayout, the cast to RelativeLayout would fail with the 'titleBarLayout'
    // description.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_title_bar_layout, "field 'titleBarLayout'", RelativeLayout.class);
    target.playViewContainer = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_play_view_container, "field 'playViewContainer'", RelativeLayout.class);
    target.relationText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_relation_text, "field 'relationText'", AppCompatTextView.class);
    target.courseNameText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_name_text, "field 'courseNameText'", AppCompatTextView.class);
    target.courseIntroText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_intro_text, "field 'courseIntroText'", AppCompatTextView.class);
    target.organizationText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_organization_text, "field 'organizationText'", AppCompatTextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_update_time_text, "field 'updateTimeText'", AppCompatTextView.class);
    target.courseCollectBtn = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_collect_btn, "field 'courseCollectBtn'", ImageView.class);
    target.mTvCollectHint = Utils.findRequiredViewAsType(source, R.id.tvCollectHint, "field 'mTvCollectHint'", TextView.class);
    // The description names both the field and the method, because one view serves both, and a
    // failed lookup breaks both of them.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_score_rule_hit, "field 'scoreRuleText' and method 'handleClickEvent'");
    // castView only checks and casts the view found on the line above. It does not search a second
    // time.
    target.scoreRuleText = Utils.castView(view, R.id.activity_course_detail_score_rule_hit, "field 'scoreRuleText'", AppCompatTextView.class);
    scoreRuleClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click from any such
    // listener has finished on the main thread. A quick double tap therefore reaches
    // handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method. The view passed in is the only thing that
        // tells the sources apart.
        target.handleClickEvent(p0);
      }
    });
    target.studyStarRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_study_star_recycler_view, "field 'studyStarRecyclerView'", RecyclerView.class);
    target.introWebView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_web_view, "field 'introWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.activity_course_detail_course_intro_label, "field 'courseIntroLabel' and method 'handleClickEvent'");
    target.courseIntroLabel = Utils.castView(view, R.id.activity_course_detail_course_intro_label, "field 'courseIntroLabel'", AppCompatTextView.class);
    courseIntroLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_course_detail_course_comment_label, "field 'courseCommentText' and method 'handleClickEvent'");
    target.courseCommentText = Utils.castView(view, R.id.activity_course_detail_course_comment_label, "field 'courseCommentText'", AppCompatTextView.class);
    courseCommentLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // These views use the untyped lookup, so no class check is made for them. This also applies to
    // introLineLayout and adverLayout below.
    target.courseIntroLine = Utils.findRequiredView(source, R.id.activity_course_detail_course_intro_line, "field 'courseIntroLine'");
    target.courseCommentLine = Utils.findRequiredView(source, R.id.activity_course_detail_course_comment_line, "field 'courseCommentLine'");
    target.commentTab = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_comment_layout, "field 'commentTab'", RelativeLayout.class);
    target.courseStarLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_star_layout, "field 'courseStarLayout'", LinearLayout.class);
    target.commentInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_input_root_layout, "field 'commentInputLayout'", RelativeLayout.class);
    target.commentRecycerView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_recycer_view, "field 'commentRecycerView'", RecyclerView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout' and method 'handleClickEvent'");
    // The id must resolve to an AppCompatTextView, whatever the field name suggests. Otherwise the
    // cast throws.
    target.topEmptyLayout = Utils.castView(view, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout'", AppCompatTextView.class);
    topEmptyLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.bottomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_empty_layout, "field 'bottomEmptyLayout'", AppCompatTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.virtualLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_virtual_layout, "field 'virtualLayout'", LinearLayout.class);
    target.introLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_intro_layout, "field 'introLayout'", LinearLayout.class);
    target.introLineLayout = Utils.findRequiredView(source, R.id.activity_course_detail_intro_bottom_line_layout, "field 'introLineLayout'");
    target.introTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_intro_layout, "field 'introTabLayout'", RelativeLayout.class);
    target.virtualIntroTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_virtual_course_intro_layout, "field 'virtualIntroTabLayout'", RelativeLayout.class);
    target.virtualCommentTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_virtual_course_comment_layout, "field 'virtualCommentTabLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_tab_layout, "field 'tabLayout'", LinearLayout.class);
    // adverImg is both a bound ImageView field and a click source, just like scoreRuleText and the
    // two course labels.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_adver_img, "field 'adverImg' and method 'handleClickEvent'");
    target.adverImg = Utils.castView(view, R.id.activity_course_detail_adver_img, "field 'adverImg'", ImageView.class);
    adverImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.adverLayout = Utils.findRequiredView(source, R.id.activity_course_detail_adver_bottom_line_layout, "field 'adverLayout'");
    target.floatCoverImg = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_cover_img, "field 'floatCoverImg'", ImageView.class);
    // The player view comes from the Tencent liteav play library. It is bound by type, so the
    // layout must contain that exact class at this id.
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_edit_text, "field 'mEtComment'", CustomEditText.class);
    // From here on, the clickable views get only a listener and no activity field. The description
    // therefore mentions only the method.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_back_btn, "method 'handleClickEvent'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_course_detail_share_btn, "method 'handleClickEvent'");
    shareBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // This id has a different naming style from the others but is still required. Clicks on the
    // whole collect layout go to the same handler as every other source.
    view = Utils.findRequiredView(source, R.id.layoutCollect, "method 'handleClickEvent'");
    collectLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_course_detail_look_more_btn, "method 'handleClickEvent'");
    lookMoreBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The virtual intro and comment labels are separate views from courseIntroLabel and
    // courseCommentText. Each needs its own listener, so clicks on either copy reach
    // handleClickEvent.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_virtual_course_intro_label, "method 'handleClickEvent'");
    virtualIntroLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_course_detail_virtual_course_comment_label, "method 'handleClickEvent'");
    virtualCommentLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // This send view is the last one bound. After it, every field listed above is set, and every
    // stored click view has a listener.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_comment_send, "method 'handleClickEvent'");
    commentSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, so that these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsPlayActivity target = this.target;
    // A second call finds target already null and throws, so every binding is torn down at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work. If a later step throws, another unbind() call still
    // fails at the check instead of running the teardown again.
    this.target = null;

    // After this, every bound field on the activity is null. Activity code that touches one of
    // them after unbind() gets a NullPointerException.
    target.titleBarLayout = null;
    target.playViewContainer = null;
    target.relationText = null;
    target.courseNameText = null;
    target.courseIntroText = null;
    target.organizationText = null;
    target.updateTimeText = null;
    target.courseCollectBtn = null;
    target.mTvCollectHint = null;
    target.scoreRuleText = null;
    target.studyStarRecyclerView = null;
    target.introWebView = null;
    target.courseIntroLabel = null;
    target.courseCommentText = null;
    target.courseIntroLine = null;
    target.courseCommentLine = null;
    target.commentTab = null;
    target.courseStarLayout = null;
    target.commentInputLayout = null;
    target.commentRecycerView = null;
    target.commentLayout = null;
    target.rootLayout = null;
    target.topEmptyLayout = null;
    target.bottomEmptyLayout = null;
    target.scrollView = null;
    target.virtualLayout = null;
    target.introLayout = null;
    target.introLineLayout = null;
    target.introTabLayout = null;
    target.virtualIntroTabLayout = null;
    target.virtualCommentTabLayout = null;
    target.tabLayout = null;
    target.adverImg = null;
    target.adverLayout = null;
    target.floatCoverImg = null;
    target.superPlayerView = null;
    target.refreshLayout = null;
    target.mEtComment = null;

    // Each listener is an anonymous class that captures target. Removing it stops the view from
    // holding the activity. The stored reference is then dropped so this binding stops holding the
    // view.
    scoreRuleClickView.setOnClickListener(null);
    scoreRuleClickView = null;
    courseIntroLabelClickView.setOnClickListener(null);
    courseIntroLabelClickView = null;
    courseCommentLabelClickView.setOnClickListener(null);
    courseCommentLabelClickView = null;
    topEmptyLayoutClickView.setOnClickListener(null);
    topEmptyLayoutClickView = null;
    adverImgClickView.setOnClickListener(null);
    adverImgClickView = null;
    // The back, share, collect, look-more, virtual-label and send views are reached only through
    // these fields, because the activity never got a reference to them.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    shareBtnClickView.setOnClickListener(null);
    shareBtnClickView = null;
    collectLayoutClickView.setOnClickListener(null);
    collectLayoutClickView = null;
    lookMoreBtnClickView.setOnClickListener(null);
    lookMoreBtnClickView = null;
    virtualIntroLabelClickView.setOnClickListener(null);
    virtualIntroLabelClickView = null;
    virtualCommentLabelClickView.setOnClickListener(null);
    virtualCommentLabelClickView = null;
    // Once this runs, the binding holds no views and no activity.
    commentSendClickView.setOnClickListener(null);
    commentSendClickView = null;
  }
}
