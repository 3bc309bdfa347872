/*
 * Binds the news-details activity's view fields from a root view hierarchy and wires click
 * handling, so the activity can use its fields once construction returns. Each lookup fails fast
 * if the id is absent or the view has the wrong type. Eight of the views also get a debouncing
 * listener that forwards to the activity's single onViewClicked(View), and those views are kept
 * here as well. Construct once after the layout is inflated, then call unbind exactly once to
 * clear every field and listener.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class SchoolNewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses null
   * as its "already cleared" marker.
   */
  private SchoolNewsDetailsActivity target;

  /**
   * Each of these View fields keeps one view that has a click listener, so unbind can still reach
   * it after the matching field on the target has been nulled.
   */
  private View view7f09013f;

  private View view7f090230;

  private View view7f0904df;

  private View view7f090318;

  private View view7f090370;

  private View view7f0903f2;

  private View view7f0903f3;

  private View view7f0904e4;

  @UiThread
  public SchoolNewsDetailsActivity_ViewBinding(SchoolNewsDetailsActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view; otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolNewsDetailsActivity_ViewBinding(final SchoolNewsDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
    target.tvDongtaiText = Utils.findRequiredViewAsType(source, R.id.tv_dongtai_text, "field 'tvDongtaiText'", TextView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.activity_course_detail_cover_img = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_cover_img, "field 'activity_course_detail_cover_img'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.rlvDongtaiPicBody = Utils.findRequiredViewAsType(source, R.id.rlv_dongtai_pic_body, "field 'rlvDongtaiPicBody'", RecyclerView.class);
    target.clPicBody = Utils.findRequiredViewAsType(source, R.id.cl_pic_body, "field 'clPicBody'", RelativeLayout.class);
    // Views with a click handler are looked up raw and then cast, so the same instance is stored
    // on the target, kept in the matching view field and given the listener. The description
    // mentions the method so that a failure names both uses.
    view = Utils.findRequiredView(source, R.id.tv_comment_title, "field 'tvCommentTitle' and method 'onViewClicked'");
    target.tvCommentTitle = Utils.castView(view, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    view7f090370 = view;
    // The debouncing listener drops a click that arrives while an earlier one from the same
    // debouncer is still pending. Every listener here calls the same onViewClicked, which must
    // tell the eight sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast can fail for this id.
    target.vCommentLine = Utils.findRequiredView(source, R.id.v_comment_line, "field 'vCommentLine'");
    view = Utils.findRequiredView(source, R.id.tv_zan_title, "field 'tvZanTitle' and method 'onViewClicked'");
    target.tvZanTitle = Utils.castView(view, R.id.tv_zan_title, "field 'tvZanTitle'", TextView.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vZanLine = Utils.findRequiredView(source, R.id.v_zan_line, "field 'vZanLine'");
    target.schoolNewsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.school_news_refresh_layout, "field 'schoolNewsRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shanre, "field 'llShanre' and method 'onViewClicked'");
    target.llShanre = Utils.castView(view, R.id.ll_shanre, "field 'llShanre'", LinearLayout.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment_num, "field 'llCommentNum' and method 'onViewClicked'");
    target.llCommentNum = Utils.castView(view, R.id.ll_comment_num, "field 'llCommentNum'", LinearLayout.class);
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDongtaiLike = Utils.findRequiredViewAsType(source, R.id.iv_dongtai_like, "field 'ivDongtaiLike'", ImageView.class);
    target.tvDongtaiLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_dongtai_like_num, "field 'tvDongtaiLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dongtai_like, "field 'llDongtaiLike' and method 'onViewClicked'");
    target.llDongtaiLike = Utils.castView(view, R.id.ll_dongtai_like, "field 'llDongtaiLike'", LinearLayout.class);
    view7f0903f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGongnnengItem = Utils.findRequiredViewAsType(source, R.id.ll_gongnneng_item, "field 'llGongnnengItem'", LinearLayout.class);
    target.schoolCommentBody = Utils.findRequiredViewAsType(source, R.id.school_comment_body, "field 'schoolCommentBody'", RecyclerView.class);
    target.schoolZnasBody = Utils.findRequiredViewAsType(source, R.id.school_znas_body, "field 'schoolZnasBody'", RecyclerView.class);
    target.activityCourseDetailCommentTopEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_top_empty_layout, "field 'activityCourseDetailCommentTopEmptyLayout'", AppCompatTextView.class);
    // The field name does not follow the layout id, so renaming either one means editing this
    // lookup.
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_input_edit, "field 'commentEdit'", CustomEditText.class);
    target.activityCourseDetailCommentBottomInputContainer = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_input_container, "field 'activityCourseDetailCommentBottomInputContainer'", RelativeLayout.class);
    target.ivFollowIcon = Utils.findRequiredViewAsType(source, R.id.iv_follow_icon, "field 'ivFollowIcon'", ImageView.class);
    target.tvFollowText = Utils.findRequiredViewAsType(source, R.id.tv_follow_text, "field 'tvFollowText'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_small_pic, "field 'ivCommentSmallPic' and method 'onViewClicked'");
    target.ivCommentSmallPic = Utils.castView(view, R.id.iv_comment_small_pic, "field 'ivCommentSmallPic'", ImageView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_true, "field 'tvSendTrue' and method 'onViewClicked'");
    target.tvSendTrue = Utils.castView(view, R.id.tv_send_true, "field 'tvSendTrue'", TextView.class);
    view7f0904df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCourseDetailCommentBottomSentBtn = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_sent_btn, "field 'activityCourseDetailCommentBottomSentBtn'", ImageView.class);
    target.rlSendAndSmall = Utils.findRequiredViewAsType(source, R.id.rl_send_and_small, "field 'rlSendAndSmall'", RelativeLayout.class);
    target.commentInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_input_root_layout, "field 'commentInputLayout'", LinearLayout.class);
    target.rl_news_details_father = Utils.findRequiredViewAsType(source, R.id.rl_news_details_father, "field 'rl_news_details_father'", RelativeLayout.class);
    // This empty-state view is clickable and shares onViewClicked with the interactive controls.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout' and method 'onViewClicked'");
    target.topEmptyLayout = Utils.castView(view, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout'", AppCompatTextView.class);
    view7f090318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_empty_layout, "field 'bottomEmptyLayout'", AppCompatTextView.class);
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
  }

  /**
   * Nulls this.target first, so a second call trips the guard. It then clears every bound field on
   * the activity and detaches the eight listeners through the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolNewsDetailsActivity target = this.target;
    // Repeated unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvCreatTime = null;
    target.tvDongtaiText = null;
    target.superPlayerView = null;
    target.activity_course_detail_cover_img = null;
    target.iv_play = null;
    target.rlvDongtaiPicBody = null;
    target.clPicBody = null;
    target.tvCommentTitle = null;
    target.vCommentLine = null;
    target.tvZanTitle = null;
    target.vZanLine = null;
    target.schoolNewsRefreshLayout = null;
    target.llShanre = null;
    target.tvCommentNum = null;
    target.llCommentNum = null;
    target.ivDongtaiLike = null;
    target.tvDongtaiLikeNum = null;
    target.llDongtaiLike = null;
    target.llGongnnengItem = null;
    target.schoolCommentBody = null;
    target.schoolZnasBody = null;
    target.activityCourseDetailCommentTopEmptyLayout = null;
    target.commentEdit = null;
    target.activityCourseDetailCommentBottomInputContainer = null;
    target.ivFollowIcon = null;
    target.tvFollowText = null;
    target.llFollow = null;
    target.ivCommentSmallPic = null;
    target.tvSendTrue = null;
    target.activityCourseDetailCommentBottomSentBtn = null;
    target.rlSendAndSmall = null;
    target.commentInputLayout = null;
    target.rl_news_details_father = null;
    target.topEmptyLayout = null;
    target.bottomEmptyLayout = null;
    target.ll_emoji = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives the activity no longer holds it. Each stored field is then nulled.
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f0903f2.setOnClickListener(null);
    view7f0903f2 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
    view7f090318.setOnClickListener(null);
    view7f090318 = null;
  }
}
