/*
 * Binds views from an inflated layout onto fields of a SchoolGroupFragment and sends clicks on 21
 * of those views to the fragment's handleClickEvent. The constructor looks up each id under the
 * given root view and assigns it to the matching fragment field. For clickable views it also keeps
 * its own reference and installs a debouncing listener. unbind() undoes both parts: it clears the
 * fragment's fields, then detaches every listener. The binder and the fragment's fields share one
 * lifetime, so construct once per inflated view and call unbind exactly once before discarding the
 * binder.
 */
package com.zaldelia.courseteacher.ui.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so owners can tear the bindings down through that interface
 * without knowing the fragment type.
 */
public class SchoolGroupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); unbind() sets it back to null, and that
   * null is how a second unbind() call is detected.
   */
  private SchoolGroupFragment target;

  /**
   * These View fields exist only so unbind() can reach each clicked view again to remove its
   * listener. Fourteen of them duplicate a fragment field. The last seven (schoolMore through
   * classLayout) are the only reference to their view anywhere in this binder.
   */
  private View playBtnClickView;

  private View topMaskingLayoutClickView;

  private View floatCloseBtnClickView;

  private View myclassLayoutClickView;

  private View tongXunLayoutClickView;

  private View daKaLayoutClickView;

  private View tongZhiLayoutClickView;

  private View dongtaiLayoutClickView;

  private View moreLayoutClickView;

  private View classTongzhiLayoutClickView;

  private View huodongLayoutClickView;

  private View yaoqingLayoutClickView;

  private View dongtaiMoreClickView;

  private View shitingLayoutClickView;

  private View schoolMoreClickView;

  private View organizationNameContainerClickView;

  private View organizationNameLayoutClickView;

  private View inviteFamilyBtnClickView;

  private View picLayoutClickView;

  private View teacherLayoutClickView;

  private View classLayoutClickView;

  /**
   * Must run on the main thread, with source being the root of the fragment's inflated layout.
   * Every lookup is required, so the first id missing from source's tree aborts construction with
   * an exception, and no binder is returned.
   */
  @UiThread
  public SchoolGroupFragment_ViewBinding(final SchoolGroupFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is held here just long enough to be cast,
    // stored and given its listener.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result to the given class.
    // It throws IllegalStateException, quoting the field description, if the id is absent or the
    // view has another type.
    target.babyHeadRecycerView = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_baby_head_recycer_view, "field 'babyHeadRecycerView'", RecyclerView.class);
    target.schoolNameText = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_school_name_text, "field 'schoolNameText'", AppCompatTextView.class);
    target.organizationNameText = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_organization_name_text, "field 'organizationNameText'", AppCompatTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classDynamicStateRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_class_dynamic_state_recycler_view, "field 'classDynamicStateRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_title_text, "field 'titleText'", AppCompatTextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_top_layout, "field 'topLayout'", RelativeLayout.class);
    target.schoolLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_school_layout, "field 'schoolLayout'", LinearLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_menu_layout, "field 'menuLayout'", LinearLayout.class);
    // Ids with other prefixes, such as this one and the activity_course_detail ones below, are
    // still searched under source. The only requirement is that source or one of its descendants
    // carries the id.
    target.historyCourseLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_history_course_layout, "field 'historyCourseLayout'", LinearLayout.class);
    target.dynamicStateLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_dynamic_state_layout, "field 'dynamicStateLayout'", LinearLayout.class);
    // Clickable views take two steps instead of one. findRequiredView gets the untyped View,
    // castView types it for the fragment field, and the same View object then receives the
    // listener. The description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.float_course_paly_btn, "field 'playBtn' and method 'handleClickEvent'");
    target.playBtn = Utils.castView(view, R.id.float_course_paly_btn, "field 'playBtn'", ImageView.class);
    // Stored before the listener is attached, so that every view given a listener can also be
    // reached later by unbind().
    playBtnClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. The
    // anonymous class captures the constructor's final target parameter, not this.target. Clearing
    // the field in unbind() therefore would not stop clicks, which is why unbind() removes each
    // listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All 21 listeners call this same method, so the clicked view passed here is the only
        // thing that tells the handler which control was pressed.
        target.handleClickEvent(clickedView);
      }
    });
    // Plain bindings like this one get a field but no listener, and unbind() only nulls them.
    target.courseCoverImg = Utils.findRequiredViewAsType(source, R.id.play_course_cover_img, "field 'courseCoverImg'", ImageView.class);
    target.courseNameText = Utils.findRequiredViewAsType(source, R.id.float_course_name_text, "field 'courseNameText'", AppCompatTextView.class);
    target.courseTimeText = Utils.findRequiredViewAsType(source, R.id.float_course_time_text, "field 'courseTimeText'", AppCompatTextView.class);
    // Same field-plus-listener pattern as the play button. The id string keeps its mixed-case
    // spelling, so it must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.fragment_class_group_top_masking_Layout, "field 'topMaskingLayout' and method 'handleClickEvent'");
    target.topMaskingLayout = Utils.castView(view, R.id.fragment_class_group_top_masking_Layout, "field 'topMaskingLayout'", LinearLayout.class);
    topMaskingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_course_play_close_btn, "field 'floatCloseBtn' and method 'handleClickEvent'");
    target.floatCloseBtn = Utils.castView(view, R.id.float_course_play_close_btn, "field 'floatCloseBtn'", ImageView.class);
    floatCloseBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // This group of views is bound for display only; none of them gets a click listener here.
    target.messagePointFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_class_message_point_framen_layout, "field 'messagePointFrameLayout'", FrameLayout.class);
    target.messagePointText = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_class_message_point_text, "field 'messagePointText'", AppCompatTextView.class);
    target.pointNumLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_class_message_point_num_layout, "field 'pointNumLayout'", RelativeLayout.class);
    // Although its id starts with activity_course_detail, this view is looked up under source like
    // every other, so the fragment's layout tree must contain it.
    target.bottomCommentInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_input_root_layout, "field 'bottomCommentInputLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.bottomEmptyView = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_empty_layout, "field 'bottomEmptyView'", AppCompatTextView.class);
    target.listBottomEmptyView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom_empty_layout, "field 'listBottomEmptyView'", AppCompatTextView.class);
    target.listBottomFloatPlayEmptyView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom_float_play_empty_layout, "field 'listBottomFloatPlayEmptyView'", AppCompatTextView.class);
    // Fields in snake_case are bound the same way as the camelCase ones above; the quoted
    // description just repeats the field name for the error message.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.school_head_image = Utils.findRequiredViewAsType(source, R.id.school_head_image, "field 'school_head_image'", CircleImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_school_jianjie_text = Utils.findRequiredViewAsType(source, R.id.tv_school_jianjie_text, "field 'tv_school_jianjie_text'", TextView.class);
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
    // Start of a run of clickable LinearLayouts, each handled identically. The layout is typed for
    // the fragment field, its View is kept in its own ClickView field, and a debouncing listener
    // is set that forwards to handleClickEvent.
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_myclass, "field 'll_fragment_school_group_myclass' and method 'handleClickEvent'");
    target.ll_fragment_school_group_myclass = Utils.castView(view, R.id.ll_fragment_school_group_myclass, "field 'll_fragment_school_group_myclass'", LinearLayout.class);
    myclassLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    target.iv_school_group_myclass = Utils.findRequiredViewAsType(source, R.id.iv_school_group_myclass, "field 'iv_school_group_myclass'", ImageView.class);
    target.atv_school_group_myclass = Utils.findRequiredViewAsType(source, R.id.atv_school_group_myclass, "field 'atv_school_group_myclass'", AppCompatTextView.class);
    // Display-only binding placed between two clickable layouts; it gets no listener.
    target.fragment_class_group_second_line = Utils.findRequiredViewAsType(source, R.id.fragment_class_group_second_line, "field 'fragment_class_group_second_line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_tong_xun, "field 'll_fragment_school_group_tong_xun' and method 'handleClickEvent'");
    target.ll_fragment_school_group_tong_xun = Utils.castView(view, R.id.ll_fragment_school_group_tong_xun, "field 'll_fragment_school_group_tong_xun'", LinearLayout.class);
    tongXunLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_da_ka, "field 'll_fragment_school_group_da_ka' and method 'handleClickEvent'");
    target.ll_fragment_school_group_da_ka = Utils.castView(view, R.id.ll_fragment_school_group_da_ka, "field 'll_fragment_school_group_da_ka'", LinearLayout.class);
    daKaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_tong_zhi, "field 'll_fragment_school_group_tong_zhi' and method 'handleClickEvent'");
    target.ll_fragment_school_group_tong_zhi = Utils.castView(view, R.id.ll_fragment_school_group_tong_zhi, "field 'll_fragment_school_group_tong_zhi'", LinearLayout.class);
    tongZhiLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_dongtai, "field 'll_fragment_school_group_dongtai' and method 'handleClickEvent'");
    target.ll_fragment_school_group_dongtai = Utils.castView(view, R.id.ll_fragment_school_group_dongtai, "field 'll_fragment_school_group_dongtai'", LinearLayout.class);
    dongtaiLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_more, "field 'll_fragment_school_group_more' and method 'handleClickEvent'");
    target.ll_fragment_school_group_more = Utils.castView(view, R.id.ll_fragment_school_group_more, "field 'll_fragment_school_group_more'", LinearLayout.class);
    moreLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // Despite the ll_fragment_school_class prefix, this binding follows the same clickable pattern
    // and has its own ClickView field, classTongzhiLayoutClickView.
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_class_tongzhi, "field 'll_fragment_school_class_tongzhi' and method 'handleClickEvent'");
    target.ll_fragment_school_class_tongzhi = Utils.castView(view, R.id.ll_fragment_school_class_tongzhi, "field 'll_fragment_school_class_tongzhi'", LinearLayout.class);
    classTongzhiLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_huodong, "field 'll_fragment_school_group_huodong' and method 'handleClickEvent'");
    target.ll_fragment_school_group_huodong = Utils.castView(view, R.id.ll_fragment_school_group_huodong, "field 'll_fragment_school_group_huodong'", LinearLayout.class);
    huodongLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_yaoqing, "field 'll_fragment_school_group_yaoqing' and method 'handleClickEvent'");
    target.ll_fragment_school_group_yaoqing = Utils.castView(view, R.id.ll_fragment_school_group_yaoqing, "field 'll_fragment_school_group_yaoqing'", LinearLayout.class);
    yaoqingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // Display-only run: these dividers, containers and list views are assigned to the fragment
    // with no listeners.
    target.line_one = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'line_one'", ImageView.class);
    target.fragment_class_dynamic_state_layout_two = Utils.findRequiredViewAsType(source, R.id.fragment_class_dynamic_state_layout_two, "field 'fragment_class_dynamic_state_layout_two'", LinearLayout.class);
    // BannerViewPager comes from the gallery module. It is bound by type like the platform views,
    // so the layout must declare exactly that class at this id.
    target.newestBannerViewPager = Utils.findRequiredViewAsType(source, R.id.newestBannerViewPager, "field 'newestBannerViewPager'", BannerViewPager.class);
    target.ll_school_dongtai = Utils.findRequiredViewAsType(source, R.id.ll_school_dongtai, "field 'll_school_dongtai'", LinearLayout.class);
    // Bound as a plain RecyclerView; anything it shows is set up by the fragment, not here.
    target.elv_school_group_dongtai = Utils.findRequiredViewAsType(source, R.id.elv_school_group_dongtai, "field 'elv_school_group_dongtai'", RecyclerView.class);
    // Declared as a TextView field, yet it is clicked through the same handler as the layouts;
    // castView checks the type.
    view = Utils.findRequiredView(source, R.id.tv_dongtai_more, "field 'tv_dongtai_more' and method 'handleClickEvent'");
    target.tv_dongtai_more = Utils.castView(view, R.id.tv_dongtai_more, "field 'tv_dongtai_more'", TextView.class);
    dongtaiMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    target.iv_line_two = Utils.findRequiredViewAsType(source, R.id.iv_line_two, "field 'iv_line_two'", ImageView.class);
    target.ll_school_jianjie = Utils.findRequiredViewAsType(source, R.id.ll_school_jianjie, "field 'll_school_jianjie'", LinearLayout.class);
    // Second BannerViewPager binding. The field name and id differ (historyCourseBanner versus
    // historyCourseBannerViewPager), and only the id passed here must match the layout.
    target.historyCourseBanner = Utils.findRequiredViewAsType(source, R.id.historyCourseBannerViewPager, "field 'historyCourseBanner'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_shiting, "field 'll_fragment_school_group_shiting' and method 'handleClickEvent'");
    target.ll_fragment_school_group_shiting = Utils.castView(view, R.id.ll_fragment_school_group_shiting, "field 'll_fragment_school_group_shiting'", LinearLayout.class);
    shitingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // Display-only images, with the last one typed as CircleImageView from the third-party
    // library.
    target.iv_top_bg_one = Utils.findRequiredViewAsType(source, R.id.iv_top_bg_one, "field 'iv_top_bg_one'", ImageView.class);
    target.iv_top_bg_two = Utils.findRequiredViewAsType(source, R.id.iv_top_bg_two, "field 'iv_top_bg_two'", ImageView.class);
    target.iv_school_icon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'iv_school_icon'", CircleImageView.class);
    // From here to the end, views are bound for clicks only. The description mentions just the
    // method, there is no castView, and the fragment gets no field. schoolMoreClickView is
    // therefore the binder's only reference to this view.
    view = Utils.findRequiredView(source, R.id.tv_school_more, "method 'handleClickEvent'");
    schoolMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // The organization-name container and layout below each get their own listener. Which one
    // fires depends on which view receives the touch, and both reach the same handler.
    view = Utils.findRequiredView(source, R.id.fragment_class_group_organization_name_container, "method 'handleClickEvent'");
    organizationNameContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_class_group_organization_name_layout, "method 'handleClickEvent'");
    organizationNameLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // Click-only binding; nothing on the fragment refers to this button, so the binder's field is
    // its sole holder.
    view = Utils.findRequiredView(source, R.id.fragment_class_group_invite_family_btn, "method 'handleClickEvent'");
    inviteFamilyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_pic, "method 'handleClickEvent'");
    picLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_teacher, "method 'handleClickEvent'");
    teacherLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // Last click-only binding. Construction ends here with all 21 ClickView fields non-null, which
    // unbind() relies on.
    view = Utils.findRequiredView(source, R.id.ll_fragment_school_group_class, "method 'handleClickEvent'");
    classLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolGroupFragment target = this.target;
    // Fails fast on a repeat call. For example, the first call leaves this.target null, so a
    // second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even a nested or concurrent second call on this
    // thread sees null and throws instead of running twice.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment stop holding the inflated tree after
    // unbind(). Afterwards, any fragment code that reads these fields gets null.
    target.babyHeadRecycerView = null;
    target.schoolNameText = null;
    target.organizationNameText = null;
    target.refreshLayout = null;
    target.classDynamicStateRecyclerView = null;
    target.nestedScrollView = null;
    target.topBarLayout = null;
    target.titleText = null;
    target.topLayout = null;
    target.schoolLayout = null;
    target.menuLayout = null;
    target.historyCourseLayout = null;
    target.dynamicStateLayout = null;
    target.playBtn = null;
    target.courseCoverImg = null;
    target.courseNameText = null;
    target.courseTimeText = null;
    target.topMaskingLayout = null;
    target.floatCloseBtn = null;
    target.messagePointFrameLayout = null;
    target.messagePointText = null;
    target.pointNumLayout = null;
    target.bottomCommentInputLayout = null;
    target.rootLayout = null;
    target.bottomEmptyView = null;
    target.listBottomEmptyView = null;
    target.listBottomFloatPlayEmptyView = null;
    target.tv_day = null;
    target.school_head_image = null;
    target.tv_school_name = null;
    target.tv_school_jianjie_text = null;
    target.tv_people_num = null;
    target.ll_fragment_school_group_myclass = null;
    target.iv_school_group_myclass = null;
    target.atv_school_group_myclass = null;
    target.fragment_class_group_second_line = null;
    target.ll_fragment_school_group_tong_xun = null;
    target.ll_fragment_school_group_da_ka = null;
    target.ll_fragment_school_group_tong_zhi = null;
    target.ll_fragment_school_group_dongtai = null;
    target.ll_fragment_school_group_more = null;
    target.ll_fragment_school_class_tongzhi = null;
    target.ll_fragment_school_group_huodong = null;
    target.ll_fragment_school_group_yaoqing = null;
    target.line_one = null;
    target.fragment_class_dynamic_state_layout_two = null;
    target.newestBannerViewPager = null;
    target.ll_school_dongtai = null;
    target.elv_school_group_dongtai = null;
    target.tv_dongtai_more = null;
    target.iv_line_two = null;
    target.ll_school_jianjie = null;
    target.historyCourseBanner = null;
    target.ll_fragment_school_group_shiting = null;
    target.iv_top_bg_one = null;
    target.iv_top_bg_two = null;
    target.iv_school_icon = null;

    // Each listener holds the fragment through its captured parameter. Setting the listener to
    // null breaks the view-to-fragment link and stops handleClickEvent from running on views that
    // outlive the binding. These dereferences need no null check, because a constructor that
    // returned set all 21 fields.
    playBtnClickView.setOnClickListener(null);
    // Dropping the binder's own reference after detaching, so the binder no longer keeps the view
    // alive either.
    playBtnClickView = null;
    topMaskingLayoutClickView.setOnClickListener(null);
    topMaskingLayoutClickView = null;
    floatCloseBtnClickView.setOnClickListener(null);
    floatCloseBtnClickView = null;
    myclassLayoutClickView.setOnClickListener(null);
    myclassLayoutClickView = null;
    tongXunLayoutClickView.setOnClickListener(null);
    tongXunLayoutClickView = null;
    daKaLayoutClickView.setOnClickListener(null);
    daKaLayoutClickView = null;
    tongZhiLayoutClickView.setOnClickListener(null);
    tongZhiLayoutClickView = null;
    dongtaiLayoutClickView.setOnClickListener(null);
    dongtaiLayoutClickView = null;
    moreLayoutClickView.setOnClickListener(null);
    moreLayoutClickView = null;
    classTongzhiLayoutClickView.setOnClickListener(null);
    classTongzhiLayoutClickView = null;
    huodongLayoutClickView.setOnClickListener(null);
    huodongLayoutClickView = null;
    yaoqingLayoutClickView.setOnClickListener(null);
    yaoqingLayoutClickView = null;
    dongtaiMoreClickView.setOnClickListener(null);
    dongtaiMoreClickView = null;
    shitingLayoutClickView.setOnClickListener(null);
    shitingLayoutClickView = null;
    // Click-only views are released the same way. Since the fragment never had fields for them,
    // this is the only cleanup they need.
    schoolMoreClickView.setOnClickListener(null);
    schoolMoreClickView = null;
    organizationNameContainerClickView.setOnClickListener(null);
    organizationNameContainerClickView = null;
    organizationNameLayoutClickView.setOnClickListener(null);
    organizationNameLayoutClickView = null;
    inviteFamilyBtnClickView.setOnClickListener(null);
    inviteFamilyBtnClickView = null;
    picLayoutClickView.setOnClickListener(null);
    picLayoutClickView = null;
    teacherLayoutClickView.setOnClickListener(null);
    teacherLayoutClickView = null;
    // Last of the 21 detach-and-clear pairs. After this, the binder holds no views and no
    // fragment, and can only throw if used again.
    classLayoutClickView.setOnClickListener(null);
    classLayoutClickView = null;
  }
}
