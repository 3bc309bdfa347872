/*
 * Binds the view fields and click handling of SchoolVideoActivity to an inflated view tree using
 * Butter Knife helpers, and later undoes that binding. The constructor finds each view by resource
 * id, checks it against the declared widget type and stores it in the matching activity field. For
 * clickable views it also sets a debouncing listener that passes the tapped view to the activity's
 * single handleClickEvent method, and it keeps its own reference to that view. unbind reverses
 * both steps: it clears every activity field set here and removes every listener added here, and
 * it works only once per binding. The layout must already be inflated when the constructor runs,
 * because every lookup is required and a missing id stops the binding with an exception.
 */
package com.zaldelia.courseteacher.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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

/**
 * Holds the bound activity plus one View reference per click target. unbind uses these references
 * to remove exactly the listeners added here, including those on views the activity has no field
 * for.
 */
public class SchoolVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that it has
   * already run.
   */
  private SchoolVideoActivity target;

  /**
   * Each of these fields keeps a view whose click listener the constructor set. Within this class
   * only unbind reads them: it calls setOnClickListener(null) on each and then drops the
   * reference.
   */
  private View courseCollectBtnClickView;
  private View scoreRuleHitClickView;
  private View courseIntroLabelClickView;
  private View courseCommentLabelClickView;
  private View topEmptyLayoutClickView;
  private View introExpandBtnClickView;
  private View adverImgClickView;
  private View daoxuTextClickView;
  private View daoxuIconClickView;
  private View ganxingquClickView;
  private View buyClickView;
  private View playClickView;
  private View followClickView;
  private View followIconClickView;
  private View followTextClickView;
  private View commentSmallPicClickView;
  private View sendTrueClickView;
  private View openJianjieClickView;
  private View introLayoutTwoClickView;
  private View jianjieCloseClickView;
  private View xialaIconTwoClickView;
  private View introExpandBtnTwoClickView;
  private View openCatalogClickView;
  private View introLayoutThreeClickView;
  private View muluCloseClickView;
  private View beginPlayClickView;
  private View backBtnTwoClickView;
  private View jianjieFollowClickView;
  private View listTishiTitleClickView;
  private View muluCloseFourClickView;
  private View muluCloseBottomeClickView;
  private View shunxuOneClickView;
  private View shunxuTwoClickView;
  /**
   * The fields from here to the end of this block point to views that are clickable but not stored
   * on the activity. These references are the only way unbind can reach those views to remove
   * their listeners.
   */
  private View backBtnClickView;
  private View shareBtnClickView;
  private View lookMoreBtnClickView;
  private View catalogLayoutClickView;
  private View virtualIntroLabelClickView;
  private View virtualCommentLabelClickView;
  private View commentBottomSentBtnClickView;
  private View catalogLayoutTwoClickView;

  /**
   * Binds directly from an activity, so the caller does not have to pass a root view.
   */
  @UiThread
  public SchoolVideoActivity_ViewBinding(SchoolVideoActivity target) {
    // Uses the window's decor view as the search root, so each id below is looked up across the
    // whole window content. If the activity has not set its content view yet, the ids are missing
    // and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup against source. The target parameter is final because each anonymous
   * listener below captures it directly instead of reading this.target. Clearing this.target in
   * unbind therefore does not stop a listener from reaching the activity; only removing the
   * listener does.
   */
  @UiThread
  public SchoolVideoActivity_ViewBinding(final SchoolVideoActivity target, View source) {
    // Stored so unbind can find the activity again and can tell whether it has already run.
    this.target = target;

    // A scratch variable reused for every clickable view. It holds the raw lookup result just long
    // enough to cast it, keep it for unbind and attach a listener.
    View view;
    // findRequiredViewAsType searches source for the id and casts the match to the given class. If
    // no view has that id, or the view has another type, Butter Knife throws
    // IllegalStateException, and the quoted text names the field in the message. A failure at any
    // lookup ends the constructor, so all later fields stay unset.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_title_bar_layout, "field 'titleBarLayout'", RelativeLayout.class);
    target.playViewContainer = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_play_view_container, "field 'playViewContainer'", RelativeLayout.class);
    // The WebView is looked up like any other widget. It is not configured or loaded here.
    target.detailWebView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_webview, "field 'detailWebView'", WebView.class);
    target.relationText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_relation_text, "field 'relationText'", AppCompatTextView.class);
    target.courseNameText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_name_text, "field 'courseNameText'", AppCompatTextView.class);
    target.courseIntroText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_intro_text, "field 'courseIntroText'", AppCompatTextView.class);
    target.organizationText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_organization_text, "field 'organizationText'", AppCompatTextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_update_time_text, "field 'updateTimeText'", AppCompatTextView.class);
    // Clickable views follow a two-step pattern. findRequiredView fetches the untyped view so the
    // same reference can be cast into the activity field and also kept for unbind. The description
    // names both the field and handleClickEvent, so the error for a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_course_collect_btn, "field 'courseCollectBtn' and method 'handleClickEvent'");
    // castView checks that the found view is an ImageView. If the layout puts a different widget
    // under this id, binding fails here instead of at first use.
    target.courseCollectBtn = Utils.castView(view, R.id.activity_course_detail_course_collect_btn, "field 'courseCollectBtn'", ImageView.class);
    // Kept so unbind can remove the listener without going through the activity field, which
    // unbind has already set to null by that point.
    courseCollectBtnClickView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread has
    // finished with the current one. Its enabled flag is shared by all such listeners, so a tap on
    // one bound view can block an almost simultaneous tap on another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this constructor passes itself to this same method. Any behavior
        // that differs by view must be chosen inside handleClickEvent from the view it receives,
        // for example from p0.getId(); a tap here arrives with id
        // R.id.activity_course_detail_course_collect_btn.
        target.handleClickEvent(p0);
      }
    });
    // Bound as a plain ImageView with no listener, unlike iv_xiala_icon_two further down, which
    // also passes its clicks on.
    target.iv_xiala_icon = Utils.findRequiredViewAsType(source, R.id.iv_xiala_icon, "field 'iv_xiala_icon'", ImageView.class);
    // The activity field is scoreRuleText, but the id is activity_course_detail_score_rule_hit.
    // The field receives whatever view the layout declares under that id, cast to
    // AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_score_rule_hit, "field 'scoreRuleText' and method 'handleClickEvent'");
    target.scoreRuleText = Utils.castView(view, R.id.activity_course_detail_score_rule_hit, "field 'scoreRuleText'", AppCompatTextView.class);
    scoreRuleHitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The recycler view and cover image are only found and stored. No adapter, image or listener
    // is set on them here.
    target.studyStarRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_study_star_recycler_view, "field 'studyStarRecyclerView'", RecyclerView.class);
    target.floatCoverImg = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_cover_img, "field 'floatCoverImg'", ImageView.class);
    // courseIntroLabel, the comment label below and the two virtual labels near the end all call
    // handleClickEvent. The method receives a different view, and a different id, for each of the
    // four.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_course_intro_label, "field 'courseIntroLabel' and method 'handleClickEvent'");
    target.courseIntroLabel = Utils.castView(view, R.id.activity_course_detail_course_intro_label, "field 'courseIntroLabel'", AppCompatTextView.class);
    courseIntroLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The id names a comment label while the activity field is courseCommentText. It is still the
    // label view under this id that becomes clickable and lands in that field.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_course_comment_label, "field 'courseCommentText' and method 'handleClickEvent'");
    target.courseCommentText = Utils.castView(view, R.id.activity_course_detail_course_comment_label, "field 'courseCommentText'", AppCompatTextView.class);
    courseCommentLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // Found with findRequiredView and no cast, so the activity field only has to be a View and any
    // widget type under this id is accepted.
    target.courseIntroLine = Utils.findRequiredView(source, R.id.activity_course_detail_course_intro_line, "field 'courseIntroLine'");
    target.courseCommentLine = Utils.findRequiredView(source, R.id.activity_course_detail_course_comment_line, "field 'courseCommentLine'");
    target.commentTab = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_comment_layout, "field 'commentTab'", RelativeLayout.class);
    target.courseStarLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_star_layout, "field 'courseStarLayout'", LinearLayout.class);
    target.commentInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_input_root_layout, "field 'commentInputLayout'", LinearLayout.class);
    target.commentRecycerView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_recycer_view, "field 'commentRecycerView'", RecyclerView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_root_layout, "field 'rootLayout'", RelativeLayout.class);
    // topEmptyLayout is made clickable, while bottomEmptyLayout, bound next, gets no listener.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout' and method 'handleClickEvent'");
    target.topEmptyLayout = Utils.castView(view, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout'", AppCompatTextView.class);
    topEmptyLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.bottomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_empty_layout, "field 'bottomEmptyLayout'", AppCompatTextView.class);
    target.tv_learn_people_num = Utils.findRequiredViewAsType(source, R.id.tv_learn_people_num, "field 'tv_learn_people_num'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.virtualLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_virtual_layout, "field 'virtualLayout'", LinearLayout.class);
    target.introLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_intro_layout, "field 'introLayout'", LinearLayout.class);
    // Like the two line views above, introLineLayout is taken untyped, so its layout class can
    // change without breaking this binding.
    target.introLineLayout = Utils.findRequiredView(source, R.id.activity_course_detail_intro_bottom_line_layout, "field 'introLineLayout'");
    view = Utils.findRequiredView(source, R.id.activity_course_detail_course_intro_expand_btn, "field 'introExpanBtn' and method 'handleClickEvent'");
    target.introExpanBtn = Utils.castView(view, R.id.activity_course_detail_course_intro_expand_btn, "field 'introExpanBtn'", AppCompatTextView.class);
    introExpandBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.introTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_intro_layout, "field 'introTabLayout'", RelativeLayout.class);
    target.virtualIntroTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_virtual_course_intro_layout, "field 'virtualIntroTabLayout'", RelativeLayout.class);
    target.virtualCommentTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_virtual_course_comment_layout, "field 'virtualCommentTabLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_tab_layout, "field 'tabLayout'", LinearLayout.class);
    // The player widget is only found and stored. Nothing in this class starts, pauses or releases
    // it, and unbind only drops the reference.
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    // The imported refresh container is only stored. Its refresh and load callbacks, if any, are
    // not registered here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The type check requires the project's CustomEditText. A layout that declares a plain
    // EditText under this id makes the binding throw at this line.
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_input_edit, "field 'commentEdit'", CustomEditText.class);
    target.organizationLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_organization_layout, "field 'organizationLayout'", LinearLayout.class);
    // The advert image is both an activity field and a click target. Its taps reach
    // handleClickEvent with id R.id.activity_course_detail_adver_img.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_adver_img, "field 'adverImg' and method 'handleClickEvent'");
    target.adverImg = Utils.castView(view, R.id.activity_course_detail_adver_img, "field 'adverImg'", ImageView.class);
    adverImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.collectText = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_collect_text, "field 'collectText'", AppCompatTextView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_video_collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.ll_list_tishi = Utils.findRequiredViewAsType(source, R.id.ll_list_tishi, "field 'll_list_tishi'", LinearLayout.class);
    target.tv_list_tishi_title = Utils.findRequiredViewAsType(source, R.id.tv_list_tishi_title, "field 'tv_list_tishi_title'", TextView.class);
    // The text and the icon under tv_daoxu_text and iv_daoxu_icon each get their own listener. A
    // tap on either arrives at handleClickEvent with a different id, so if both should do the same
    // thing, the method has to accept both ids.
    view = Utils.findRequiredView(source, R.id.tv_daoxu_text, "field 'tv_daoxu_text' and method 'handleClickEvent'");
    target.tv_daoxu_text = Utils.castView(view, R.id.tv_daoxu_text, "field 'tv_daoxu_text'", TextView.class);
    daoxuTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // Second half of that pair. Because setOnClickListener also makes the icon clickable, it
    // receives its own taps instead of passing them to an enclosing view.
    view = Utils.findRequiredView(source, R.id.iv_daoxu_icon, "field 'iv_daoxu_icon' and method 'handleClickEvent'");
    target.iv_daoxu_icon = Utils.castView(view, R.id.iv_daoxu_icon, "field 'iv_daoxu_icon'", ImageView.class);
    daoxuIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.rl_school_catalog_list_body = Utils.findRequiredViewAsType(source, R.id.rl_school_catalog_list_body, "field 'rl_school_catalog_list_body'", RelativeLayout.class);
    // iv_gry_line is bound untyped, so the field is declared as View and any widget class is
    // accepted.
    target.iv_gry_line = Utils.findRequiredView(source, R.id.iv_gry_line, "field 'iv_gry_line'");
    target.activity_school_video_buy_bottom_layout = Utils.findRequiredViewAsType(source, R.id.activity_school_video_buy_bottom_layout, "field 'activity_school_video_buy_bottom_layout'", LinearLayout.class);
    target.tv_school_video_price = Utils.findRequiredViewAsType(source, R.id.tv_school_video_price, "field 'tv_school_video_price'", TextView.class);
    // A container is made clickable, and its text view bound next gets no listener. A tap on a
    // non-clickable child is passed up to the nearest clickable ancestor, so whether that text's
    // taps reach this listener depends on the layout, not on this code.
    view = Utils.findRequiredView(source, R.id.ll_video_ganxingqu, "field 'll_video_ganxingqu' and method 'handleClickEvent'");
    target.ll_video_ganxingqu = Utils.castView(view, R.id.ll_video_ganxingqu, "field 'll_video_ganxingqu'", LinearLayout.class);
    ganxingquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.tv_video_ganxingqu_text = Utils.findRequiredViewAsType(source, R.id.tv_video_ganxingqu_text, "field 'tv_video_ganxingqu_text'", TextView.class);
    // Taps on tv_buy reach handleClickEvent with id R.id.tv_buy. The price text bound above has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'handleClickEvent'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // iv_play is clickable, while iv_play_icon, bound later, is only stored.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'handleClickEvent'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // Bound as a plain ImageView with no listener. Its visibility or image is left to the activity
    // code that reads the field.
    target.iv_class_no_power = Utils.findRequiredViewAsType(source, R.id.iv_class_no_power, "field 'iv_class_no_power'", ImageView.class);
    // The follow container, icon and text each get a listener. setOnClickListener also makes each
    // view clickable, so a tap lands on the innermost of them under the finger. For instance, a
    // tap on the icon reports R.id.iv_follow_icon even if the icon sits inside ll_follow.
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'll_follow' and method 'handleClickEvent'");
    target.ll_follow = Utils.castView(view, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // Second of the three follow targets. It shares the debounce flag with the other two, so a
    // quick double tap across them is delivered once.
    view = Utils.findRequiredView(source, R.id.iv_follow_icon, "field 'iv_follow_icon' and method 'handleClickEvent'");
    target.iv_follow_icon = Utils.castView(view, R.id.iv_follow_icon, "field 'iv_follow_icon'", ImageView.class);
    followIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // Third follow target. Its own id, R.id.tv_follow_text, is what handleClickEvent sees when
    // this text is tapped.
    view = Utils.findRequiredView(source, R.id.tv_follow_text, "field 'tv_follow_text' and method 'handleClickEvent'");
    target.tv_follow_text = Utils.castView(view, R.id.tv_follow_text, "field 'tv_follow_text'", TextView.class);
    followTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // rl_send_and_small is only stored. The two clickable views that follow are bound separately
    // with their own listeners.
    target.rl_send_and_small = Utils.findRequiredViewAsType(source, R.id.rl_send_and_small, "field 'rl_send_and_small'", RelativeLayout.class);
    // The small picture in the comment area is clickable and is passed to handleClickEvent with
    // its own id.
    view = Utils.findRequiredView(source, R.id.iv_comment_small_pic, "field 'iv_comment_small_pic' and method 'handleClickEvent'");
    target.iv_comment_small_pic = Utils.castView(view, R.id.iv_comment_small_pic, "field 'iv_comment_small_pic'", ImageView.class);
    commentSmallPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // tv_send_true is one of two send-style click targets. The other,
    // activity_course_detail_comment_bottom_sent_btn, is bound near the end without an activity
    // field.
    view = Utils.findRequiredView(source, R.id.tv_send_true, "field 'tv_send_true' and method 'handleClickEvent'");
    target.tv_send_true = Utils.castView(view, R.id.tv_send_true, "field 'tv_send_true'", TextView.class);
    sendTrueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // ll_emoji is found and stored with no listener. Any emoji panel behavior is outside this
    // binding.
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    // ll_open_jianjie is clickable. The layouts with the _two and _three suffixes are bound
    // separately below, each with its own listener and id.
    view = Utils.findRequiredView(source, R.id.ll_open_jianjie, "field 'll_open_jianjie' and method 'handleClickEvent'");
    target.ll_open_jianjie = Utils.castView(view, R.id.ll_open_jianjie, "field 'll_open_jianjie'", LinearLayout.class);
    openJianjieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // A whole LinearLayout is made clickable here. Taps on any non-clickable views inside it are
    // reported with this layout's id.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_intro_layout_two, "field 'activity_course_detail_intro_layout_two' and method 'handleClickEvent'");
    target.activity_course_detail_intro_layout_two = Utils.castView(view, R.id.activity_course_detail_intro_layout_two, "field 'activity_course_detail_intro_layout_two'", LinearLayout.class);
    introLayoutTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The second name text is only stored. It has no listener, unlike the layout bound just above.
    target.activity_course_detail_course_name_text_two = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_name_text_two, "field 'activity_course_detail_course_name_text_two'", AppCompatTextView.class);
    // iv_jianjie_close has its own listener. A tap on it is not reported as a tap on the _two
    // layout, even if it lies inside that layout, because a clickable child consumes its own taps.
    view = Utils.findRequiredView(source, R.id.iv_jianjie_close, "field 'iv_jianjie_close' and method 'handleClickEvent'");
    target.iv_jianjie_close = Utils.castView(view, R.id.iv_jianjie_close, "field 'iv_jianjie_close'", ImageView.class);
    jianjieCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The second intro text is only stored.
    target.activity_course_detail_course_intro_text_two = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_course_intro_text_two, "field 'activity_course_detail_course_intro_text_two'", AppCompatTextView.class);
    // Unlike iv_xiala_icon earlier, this _two icon is wired to handleClickEvent.
    view = Utils.findRequiredView(source, R.id.iv_xiala_icon_two, "field 'iv_xiala_icon_two' and method 'handleClickEvent'");
    target.iv_xiala_icon_two = Utils.castView(view, R.id.iv_xiala_icon_two, "field 'iv_xiala_icon_two'", ImageView.class);
    xialaIconTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // This is the second expand button, alongside introExpanBtn. The two have separate ids, so
    // handleClickEvent can tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_course_intro_expand_btn_two, "field 'activity_course_detail_course_intro_expand_btn_two' and method 'handleClickEvent'");
    target.activity_course_detail_course_intro_expand_btn_two = Utils.castView(view, R.id.activity_course_detail_course_intro_expand_btn_two, "field 'activity_course_detail_course_intro_expand_btn_two'", AppCompatTextView.class);
    introExpandBtnTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // ll_open_catalog is clickable. The catalog list and its count text bound further down are
    // only stored.
    view = Utils.findRequiredView(source, R.id.ll_open_catalog, "field 'll_open_catalog' and method 'handleClickEvent'");
    target.ll_open_catalog = Utils.castView(view, R.id.ll_open_catalog, "field 'll_open_catalog'", LinearLayout.class);
    openCatalogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The _three layout is clickable as a whole, like the _two layout above.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_intro_layout_three, "field 'activity_course_detail_intro_layout_three' and method 'handleClickEvent'");
    target.activity_course_detail_intro_layout_three = Utils.castView(view, R.id.activity_course_detail_intro_layout_three, "field 'activity_course_detail_intro_layout_three'", LinearLayout.class);
    introLayoutThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // tv_list_tishi_title_three is only stored. It sits next to other tv_list_tishi_title variants
    // that are also plain fields.
    target.tv_list_tishi_title_three = Utils.findRequiredViewAsType(source, R.id.tv_list_tishi_title_three, "field 'tv_list_tishi_title_three'", TextView.class);
    // iv_mulu_close is the first of three close-style targets. The others are iv_mulu_close_four
    // and cl_mulu_close_bottome, and each arrives at handleClickEvent with its own id.
    view = Utils.findRequiredView(source, R.id.iv_mulu_close, "field 'iv_mulu_close' and method 'handleClickEvent'");
    target.iv_mulu_close = Utils.castView(view, R.id.iv_mulu_close, "field 'iv_mulu_close'", ImageView.class);
    muluCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The catalog RecyclerView is only stored. No layout manager or adapter is set here, so it
    // shows nothing until the activity configures it.
    target.rlv_school_catalog_list = Utils.findRequiredViewAsType(source, R.id.rlv_school_catalog_list, "field 'rlv_school_catalog_list'", RecyclerView.class);
    target.tv_catalog_num = Utils.findRequiredViewAsType(source, R.id.tv_catalog_num, "field 'tv_catalog_num'", TextView.class);
    target.iv_play_icon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'iv_play_icon'", ImageView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_shiting = Utils.findRequiredViewAsType(source, R.id.tv_shiting, "field 'tv_shiting'", TextView.class);
    // rl_begin_play is made clickable. The icon, class name and trial text bound just above get no
    // listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_begin_play, "field 'rl_begin_play' and method 'handleClickEvent'");
    target.rl_begin_play = Utils.castView(view, R.id.rl_begin_play, "field 'rl_begin_play'", RelativeLayout.class);
    beginPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // This second back button is cast to ImageView and stored. The first back button,
    // activity_course_detail_back_btn, is bound near the end without a field or cast.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_back_btn_two, "field 'activity_course_detail_back_btn_two' and method 'handleClickEvent'");
    target.activity_course_detail_back_btn_two = Utils.castView(view, R.id.activity_course_detail_back_btn_two, "field 'activity_course_detail_back_btn_two'", ImageView.class);
    backBtnTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The comment count text is only stored.
    target.actv_comment_num = Utils.findRequiredViewAsType(source, R.id.actv_comment_num, "field 'actv_comment_num'", AppCompatTextView.class);
    // iv_jianjie_follow is separate from the three follow targets above and reports its own id.
    view = Utils.findRequiredView(source, R.id.iv_jianjie_follow, "field 'iv_jianjie_follow' and method 'handleClickEvent'");
    target.iv_jianjie_follow = Utils.castView(view, R.id.iv_jianjie_follow, "field 'iv_jianjie_follow'", ImageView.class);
    jianjieFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // ll_list_tishi_title is clickable, while ll_list_tishi, bound earlier, is only stored.
    view = Utils.findRequiredView(source, R.id.ll_list_tishi_title, "field 'll_list_tishi_title' and method 'handleClickEvent'");
    target.ll_list_tishi_title = Utils.castView(view, R.id.ll_list_tishi_title, "field 'll_list_tishi_title'", LinearLayout.class);
    listTishiTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.tv_list_tishi_title_four = Utils.findRequiredViewAsType(source, R.id.tv_list_tishi_title_four, "field 'tv_list_tishi_title_four'", TextView.class);
    // Second close target, bound with a listener and kept for unbind like the others.
    view = Utils.findRequiredView(source, R.id.iv_mulu_close_four, "field 'iv_mulu_close_four' and method 'handleClickEvent'");
    target.iv_mulu_close_four = Utils.castView(view, R.id.iv_mulu_close_four, "field 'iv_mulu_close_four'", ImageView.class);
    muluCloseFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // castView requires an instance of the support-library ConstraintLayout imported above.
    // Another ConstraintLayout class under this id fails the binding.
    view = Utils.findRequiredView(source, R.id.cl_mulu_close_bottome, "field 'cl_mulu_close_bottome' and method 'handleClickEvent'");
    target.cl_mulu_close_bottome = Utils.castView(view, R.id.cl_mulu_close_bottome, "field 'cl_mulu_close_bottome'", ConstraintLayout.class);
    muluCloseBottomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // ll_mulu_shunxu_one and ll_mulu_shunxu_two form a clickable pair. The text and icon inside
    // each pair member are stored without listeners, so the activity can change them after a tap.
    view = Utils.findRequiredView(source, R.id.ll_mulu_shunxu_one, "field 'll_mulu_shunxu_one' and method 'handleClickEvent'");
    target.ll_mulu_shunxu_one = Utils.castView(view, R.id.ll_mulu_shunxu_one, "field 'll_mulu_shunxu_one'", LinearLayout.class);
    shunxuOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.tv_mulu_shunxu_one = Utils.findRequiredViewAsType(source, R.id.tv_mulu_shunxu_one, "field 'tv_mulu_shunxu_one'", TextView.class);
    target.iv_mulu_shunxu_one = Utils.findRequiredViewAsType(source, R.id.iv_mulu_shunxu_one, "field 'iv_mulu_shunxu_one'", ImageView.class);
    // Second member of the pair. handleClickEvent tells the two apart by R.id.ll_mulu_shunxu_one
    // versus R.id.ll_mulu_shunxu_two.
    view = Utils.findRequiredView(source, R.id.ll_mulu_shunxu_two, "field 'll_mulu_shunxu_two' and method 'handleClickEvent'");
    target.ll_mulu_shunxu_two = Utils.castView(view, R.id.ll_mulu_shunxu_two, "field 'll_mulu_shunxu_two'", LinearLayout.class);
    shunxuTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.tv_mulu_shunxu_two = Utils.findRequiredViewAsType(source, R.id.tv_mulu_shunxu_two, "field 'tv_mulu_shunxu_two'", TextView.class);
    target.iv_mulu_shunxu_two = Utils.findRequiredViewAsType(source, R.id.iv_mulu_shunxu_two, "field 'iv_mulu_shunxu_two'", ImageView.class);
    // From here on, each click target is looked up untyped, never cast and never stored on the
    // activity. The description names only the method, and the binding's own field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_back_btn, "method 'handleClickEvent'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The share button exists for this binding only as a click source. The activity cannot reach
    // it through a field.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_share_btn, "method 'handleClickEvent'");
    shareBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The look-more button is wired the same way. Its listener is removed in unbind through
    // lookMoreBtnClickView.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_look_more_btn, "method 'handleClickEvent'");
    lookMoreBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The first of two catalog layouts wired to handleClickEvent. The second one at the end of
    // this constructor has a different id.
    view = Utils.findRequiredView(source, R.id.activity_school_video_catalog_layout, "method 'handleClickEvent'");
    catalogLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The virtual intro label is clickable. virtualIntroTabLayout, stored earlier, has a different
    // id and gets no listener here.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_virtual_course_intro_label, "method 'handleClickEvent'");
    virtualIntroLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The virtual comment label pairs with the one above. Both pass their own view to
    // handleClickEvent.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_virtual_course_comment_label, "method 'handleClickEvent'");
    virtualCommentLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The bottom send button has no activity field, so handleClickEvent can only recognise it by
    // its id.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_comment_bottom_sent_btn, "method 'handleClickEvent'");
    commentBottomSentBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The last listener this constructor sets. unbind also removes this listener last.
    view = Utils.findRequiredView(source, R.id.activity_school_video_catalog_layout_two, "method 'handleClickEvent'");
    catalogLayoutTwoClickView = view;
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
    // A local copy lets the method keep clearing the activity's fields after this.target has been
    // set to null.
    SchoolVideoActivity target = this.target;
    // A second call fails with IllegalStateException instead of doing nothing, so callers must
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so the binding no longer refers to the activity, and any later call stops
    // at the check above.
    this.target = null;

    // Only fields this binding set are cleared. The click-only views from the end of the
    // constructor have no activity field and appear only in the listener section below.
    target.titleBarLayout = null;
    target.playViewContainer = null;
    target.detailWebView = null;
    target.relationText = null;
    target.courseNameText = null;
    target.courseIntroText = null;
    target.organizationText = null;
    target.updateTimeText = null;
    target.courseCollectBtn = null;
    target.iv_xiala_icon = null;
    target.scoreRuleText = null;
    target.studyStarRecyclerView = null;
    target.floatCoverImg = null;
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
    target.tv_learn_people_num = null;
    target.scrollView = null;
    target.virtualLayout = null;
    target.introLayout = null;
    target.introLineLayout = null;
    target.introExpanBtn = null;
    target.introTabLayout = null;
    target.virtualIntroTabLayout = null;
    target.virtualCommentTabLayout = null;
    target.tabLayout = null;
    // Setting this field to null only drops the reference. The player is not stopped or released
    // by this method.
    target.superPlayerView = null;
    target.refreshLayout = null;
    target.commentEdit = null;
    target.organizationLayout = null;
    target.adverImg = null;
    target.collectText = null;
    target.collectLayout = null;
    target.ll_list_tishi = null;
    target.tv_list_tishi_title = null;
    target.tv_daoxu_text = null;
    target.iv_daoxu_icon = null;
    target.rl_school_catalog_list_body = null;
    target.iv_gry_line = null;
    target.activity_school_video_buy_bottom_layout = null;
    target.tv_school_video_price = null;
    target.ll_video_ganxingqu = null;
    target.tv_video_ganxingqu_text = null;
    target.tv_buy = null;
    target.iv_play = null;
    target.iv_class_no_power = null;
    target.ll_follow = null;
    target.iv_follow_icon = null;
    target.tv_follow_text = null;
    target.rl_send_and_small = null;
    target.iv_comment_small_pic = null;
    target.tv_send_true = null;
    target.ll_emoji = null;
    target.ll_open_jianjie = null;
    target.activity_course_detail_intro_layout_two = null;
    target.activity_course_detail_course_name_text_two = null;
    target.iv_jianjie_close = null;
    target.activity_course_detail_course_intro_text_two = null;
    target.iv_xiala_icon_two = null;
    target.activity_course_detail_course_intro_expand_btn_two = null;
    target.ll_open_catalog = null;
    target.activity_course_detail_intro_layout_three = null;
    target.tv_list_tishi_title_three = null;
    target.iv_mulu_close = null;
    target.rlv_school_catalog_list = null;
    target.tv_catalog_num = null;
    target.iv_play_icon = null;
    target.tv_class_name = null;
    target.tv_shiting = null;
    target.rl_begin_play = null;
    target.activity_course_detail_back_btn_two = null;
    target.actv_comment_num = null;
    target.iv_jianjie_follow = null;
    target.ll_list_tishi_title = null;
    target.tv_list_tishi_title_four = null;
    target.iv_mulu_close_four = null;
    target.cl_mulu_close_bottome = null;
    target.ll_mulu_shunxu_one = null;
    target.tv_mulu_shunxu_one = null;
    target.iv_mulu_shunxu_one = null;
    target.ll_mulu_shunxu_two = null;
    target.tv_mulu_shunxu_two = null;
    target.iv_mulu_shunxu_two = null;

    // Removing the listener matters because each anonymous listener captured the constructor's
    // final target parameter. Without setOnClickListener(null), a view that outlives the activity
    // would keep the activity reachable and could still call handleClickEvent after unbinding.
    courseCollectBtnClickView.setOnClickListener(null);
    courseCollectBtnClickView = null;
    scoreRuleHitClickView.setOnClickListener(null);
    scoreRuleHitClickView = null;
    courseIntroLabelClickView.setOnClickListener(null);
    courseIntroLabelClickView = null;
    courseCommentLabelClickView.setOnClickListener(null);
    courseCommentLabelClickView = null;
    topEmptyLayoutClickView.setOnClickListener(null);
    topEmptyLayoutClickView = null;
    introExpandBtnClickView.setOnClickListener(null);
    introExpandBtnClickView = null;
    adverImgClickView.setOnClickListener(null);
    adverImgClickView = null;
    daoxuTextClickView.setOnClickListener(null);
    daoxuTextClickView = null;
    daoxuIconClickView.setOnClickListener(null);
    daoxuIconClickView = null;
    ganxingquClickView.setOnClickListener(null);
    ganxingquClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    followIconClickView.setOnClickListener(null);
    followIconClickView = null;
    followTextClickView.setOnClickListener(null);
    followTextClickView = null;
    commentSmallPicClickView.setOnClickListener(null);
    commentSmallPicClickView = null;
    sendTrueClickView.setOnClickListener(null);
    sendTrueClickView = null;
    openJianjieClickView.setOnClickListener(null);
    openJianjieClickView = null;
    introLayoutTwoClickView.setOnClickListener(null);
    introLayoutTwoClickView = null;
    jianjieCloseClickView.setOnClickListener(null);
    jianjieCloseClickView = null;
    xialaIconTwoClickView.setOnClickListener(null);
    xialaIconTwoClickView = null;
    introExpandBtnTwoClickView.setOnClickListener(null);
    introExpandBtnTwoClickView = null;
    openCatalogClickView.setOnClickListener(null);
    openCatalogClickView = null;
    introLayoutThreeClickView.setOnClickListener(null);
    introLayoutThreeClickView = null;
    muluCloseClickView.setOnClickListener(null);
    muluCloseClickView = null;
    beginPlayClickView.setOnClickListener(null);
    beginPlayClickView = null;
    backBtnTwoClickView.setOnClickListener(null);
    backBtnTwoClickView = null;
    jianjieFollowClickView.setOnClickListener(null);
    jianjieFollowClickView = null;
    listTishiTitleClickView.setOnClickListener(null);
    listTishiTitleClickView = null;
    muluCloseFourClickView.setOnClickListener(null);
    muluCloseFourClickView = null;
    muluCloseBottomeClickView.setOnClickListener(null);
    muluCloseBottomeClickView = null;
    shunxuOneClickView.setOnClickListener(null);
    shunxuOneClickView = null;
    shunxuTwoClickView.setOnClickListener(null);
    shunxuTwoClickView = null;
    // The click-only views start here. The binding's own fields are the only way to reach them,
    // since the activity never stored them.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    shareBtnClickView.setOnClickListener(null);
    shareBtnClickView = null;
    lookMoreBtnClickView.setOnClickListener(null);
    lookMoreBtnClickView = null;
    catalogLayoutClickView.setOnClickListener(null);
    catalogLayoutClickView = null;
    virtualIntroLabelClickView.setOnClickListener(null);
    virtualIntroLabelClickView = null;
    virtualCommentLabelClickView.setOnClickListener(null);
    virtualCommentLabelClickView = null;
    commentBottomSentBtnClickView.setOnClickListener(null);
    commentBottomSentBtnClickView = null;
    // After this step the binding holds neither the activity nor any view. Binding again requires
    // creating a new instance.
    catalogLayoutTwoClickView.setOnClickListener(null);
    catalogLayoutTwoClickView = null;
  }
}
