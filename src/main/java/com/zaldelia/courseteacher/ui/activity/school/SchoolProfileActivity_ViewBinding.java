/*
 * Connects SchoolProfileActivity's view fields to views found by id in its layout, and sends
 * clicks on ten of those views to the activity's single onViewClicked method. The constructor
 * finds each id under the given root view, casts the view to the field's declared type and stores
 * it in the activity. For each clickable view it also keeps the untyped View in a private field of
 * this binder. unbind undoes all of this: it clears every activity field and detaches each
 * listener through those kept views, and it may be called only once per binder.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.zaldelia.gallery.views.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchoolProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind nulls it, so null here means the
   * bindings were already cleared.
   */
  private SchoolProfileActivity target;

  /**
   * Untyped references to each clickable view, kept only so unbind can remove its listener after
   * the activity's typed field has been nulled.
   */
  private View tvSchoolTeacherMoreView;

  private View civUserHeadView;

  private View tvSchoolFengcaiMoreView;

  private View tvSchoolJianjieMoreView;

  private View tvSchoolDressMoreView;

  private View tvSchoolPhoneMoreView;

  private View ivAddFengcaiView;

  private View ivAddJianjieView;

  private View ivAddTeacherView;

  private View ctvXialaView;

  /**
   * Searches the window's decor view, so every id below must exist somewhere in the activity's
   * current window. The activity must have set its content view before this runs, or the required
   * lookups fail.
   */
  @UiThread
  public SchoolProfileActivity_ViewBinding(SchoolProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds every bound id under source. Each quoted description names the field (and method) in the
   * error raised when a view is missing or of the wrong type, so a layout change that drops or
   * retypes one of these ids fails here rather than later with a null.
   */
  @UiThread
  public SchoolProfileActivity_ViewBinding(final SchoolProfileActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.historyCourseBanner = Utils.findRequiredViewAsType(source, R.id.historyCourseBannerViewPager, "field 'historyCourseBanner'", BannerViewPager.class);
    target.tvSchoolJianjieText = Utils.findRequiredViewAsType(source, R.id.tv_school_jianjie_text, "field 'tvSchoolJianjieText'", TextView.class);
    target.llSchoolJianjie = Utils.findRequiredViewAsType(source, R.id.ll_school_jianjie, "field 'llSchoolJianjie'", LinearLayout.class);
    // Clickable views take two steps: findRequiredView returns a plain View, then castView checks
    // its type. This lets the same object be kept untyped for unbind and typed in the activity.
    view = Utils.findRequiredView(source, R.id.tv_school_teacher_more, "field 'tvSchoolTeacherMore' and method 'onViewClicked'");
    target.tvSchoolTeacherMore = Utils.castView(view, R.id.tv_school_teacher_more, "field 'tvSchoolTeacherMore'", TextView.class);
    tvSchoolTeacherMoreView = view;
    // Every listener forwards to the same onViewClicked and passes the clicked view, so the
    // activity must tell the ten sources apart by id. The debouncing base class drops a second
    // click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSchoolTeacherList = Utils.findRequiredViewAsType(source, R.id.rl_school_teacher_list, "field 'rlSchoolTeacherList'", RecyclerView.class);
    target.llSchoolTeacher = Utils.findRequiredViewAsType(source, R.id.ll_school_teacher, "field 'llSchoolTeacher'", LinearLayout.class);
    target.tvSchoolDressText = Utils.findRequiredViewAsType(source, R.id.tv_school_dress_text, "field 'tvSchoolDressText'", TextView.class);
    target.llSchoolDress = Utils.findRequiredViewAsType(source, R.id.ll_school_dress, "field 'llSchoolDress'", LinearLayout.class);
    target.tv_school_phone_text = Utils.findRequiredViewAsType(source, R.id.tv_school_phone_text, "field 'tv_school_phone_text'", TextView.class);
    target.iv_line_one = Utils.findRequiredViewAsType(source, R.id.iv_line_one, "field 'iv_line_one'", ImageView.class);
    target.iv_line_two = Utils.findRequiredViewAsType(source, R.id.iv_line_two, "field 'iv_line_two'", ImageView.class);
    target.ivSchoolIcon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", ImageView.class);
    target.tvEmptyLine = Utils.findRequiredViewAsType(source, R.id.tv_empty_line, "field 'tvEmptyLine'", TextView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    // The avatar also goes to onViewClicked, so a tap on it reaches the same handler as the more
    // links.
    view = Utils.findRequiredView(source, R.id.civ_user_head, "field 'civUserHead' and method 'onViewClicked'");
    target.civUserHead = Utils.castView(view, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    civUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.clHeadItem = Utils.findRequiredViewAsType(source, R.id.cl_head_item, "field 'clHeadItem'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_school_fengcai_more, "field 'tvSchoolFengcaiMore' and method 'onViewClicked'");
    target.tvSchoolFengcaiMore = Utils.castView(view, R.id.tv_school_fengcai_more, "field 'tvSchoolFengcaiMore'", TextView.class);
    tvSchoolFengcaiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_jianjie_more, "field 'tvSchoolJianjieMore' and method 'onViewClicked'");
    target.tvSchoolJianjieMore = Utils.castView(view, R.id.tv_school_jianjie_more, "field 'tvSchoolJianjieMore'", TextView.class);
    tvSchoolJianjieMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_dress_more, "field 'tvSchoolDressMore' and method 'onViewClicked'");
    target.tvSchoolDressMore = Utils.castView(view, R.id.tv_school_dress_more, "field 'tvSchoolDressMore'", TextView.class);
    tvSchoolDressMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_phone_more, "field 'tvSchoolPhoneMore' and method 'onViewClicked'");
    target.tvSchoolPhoneMore = Utils.castView(view, R.id.tv_school_phone_more, "field 'tvSchoolPhoneMore'", TextView.class);
    tvSchoolPhoneMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_fengcai_empty = Utils.findRequiredViewAsType(source, R.id.iv_fengcai_empty, "field 'iv_fengcai_empty'", ImageView.class);
    // The add images for fengcai, jianjie and teacher get listeners, but the tv_add_* captions
    // bound next to them do not, so a tap on a caption alone reaches no handler here.
    view = Utils.findRequiredView(source, R.id.iv_add_fengcai, "field 'iv_add_fengcai' and method 'onViewClicked'");
    target.iv_add_fengcai = Utils.castView(view, R.id.iv_add_fengcai, "field 'iv_add_fengcai'", ImageView.class);
    ivAddFengcaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_fengcai = Utils.findRequiredViewAsType(source, R.id.tv_add_fengcai, "field 'tv_add_fengcai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_jianjie, "field 'iv_add_jianjie' and method 'onViewClicked'");
    target.iv_add_jianjie = Utils.castView(view, R.id.iv_add_jianjie, "field 'iv_add_jianjie'", ImageView.class);
    ivAddJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_jianjie = Utils.findRequiredViewAsType(source, R.id.tv_add_jianjie, "field 'tv_add_jianjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_teacher, "field 'iv_add_teacher' and method 'onViewClicked'");
    target.iv_add_teacher = Utils.castView(view, R.id.iv_add_teacher, "field 'iv_add_teacher'", ImageView.class);
    ivAddTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_teacher = Utils.findRequiredViewAsType(source, R.id.tv_add_teacher, "field 'tv_add_teacher'", TextView.class);
    // ctv_xiala is cast to AppCompatTextView, so the layout view must be that type or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.ctv_xiala, "field 'ctv_xiala' and method 'onViewClicked'");
    target.ctv_xiala = Utils.castView(view, R.id.ctv_xiala, "field 'ctv_xiala'", AppCompatTextView.class);
    ctvXialaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the field clears below still have the
    // activity to write to.
    SchoolProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any activity code that reads these fields gets null.
    target.historyCourseBanner = null;
    target.tvSchoolJianjieText = null;
    target.llSchoolJianjie = null;
    target.tvSchoolTeacherMore = null;
    target.rlSchoolTeacherList = null;
    target.llSchoolTeacher = null;
    target.tvSchoolDressText = null;
    target.llSchoolDress = null;
    target.tv_school_phone_text = null;
    target.iv_line_one = null;
    target.iv_line_two = null;
    target.ivSchoolIcon = null;
    target.tvEmptyLine = null;
    target.ivHeadBg = null;
    target.civUserHead = null;
    target.tvUserName = null;
    target.clHeadItem = null;
    target.tvSchoolFengcaiMore = null;
    target.tvSchoolJianjieMore = null;
    target.tvSchoolDressMore = null;
    target.tvSchoolPhoneMore = null;
    target.iv_fengcai_empty = null;
    target.iv_add_fengcai = null;
    target.tv_add_fengcai = null;
    target.iv_add_jianjie = null;
    target.tv_add_jianjie = null;
    target.iv_add_teacher = null;
    target.tv_add_teacher = null;
    target.ctv_xiala = null;

    // Listeners are removed through the kept untyped views because the typed fields were nulled
    // above. Each listener captures target, so a listener left attached keeps the activity
    // reachable from its view.
    tvSchoolTeacherMoreView.setOnClickListener(null);
    tvSchoolTeacherMoreView = null;
    civUserHeadView.setOnClickListener(null);
    civUserHeadView = null;
    tvSchoolFengcaiMoreView.setOnClickListener(null);
    tvSchoolFengcaiMoreView = null;
    tvSchoolJianjieMoreView.setOnClickListener(null);
    tvSchoolJianjieMoreView = null;
    tvSchoolDressMoreView.setOnClickListener(null);
    tvSchoolDressMoreView = null;
    tvSchoolPhoneMoreView.setOnClickListener(null);
    tvSchoolPhoneMoreView = null;
    ivAddFengcaiView.setOnClickListener(null);
    ivAddFengcaiView = null;
    ivAddJianjieView.setOnClickListener(null);
    ivAddJianjieView = null;
    ivAddTeacherView.setOnClickListener(null);
    ivAddTeacherView = null;
    ctvXialaView.setOnClickListener(null);
    ctvXialaView = null;
  }
}
