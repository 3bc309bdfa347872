/*
 * Binds the views of ClassNoticSendDetailsActivity into its fields and attaches debounced click
 * listeners to four of them: the delete text, the read-people row, the cover image and the play
 * icon. Each listener forwards the tapped view to onViewClicked(View), which chooses its action by
 * the view's id. Each of these four views is also kept in a field here, so unbind can still reach
 * it after the activity's fields are nulled. unbind clears everything and throws if called twice.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassNoticSendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs; null afterwards marks the binding as cleared.
   */
  private ClassNoticSendDetailsActivity target;

  /**
   * This field and the three below hold the same instances as the matching activity fields, so
   * listeners can be removed after those fields are nulled.
   */
  private View tvDeleteNoticeView;

  private View llReadPeopleBodyView;

  private View activityCourseDetailCoverImgView;

  private View ivPlayView;

  @UiThread
  public ClassNoticSendDetailsActivity_ViewBinding(ClassNoticSendDetailsActivity target) {
    // Searches the whole window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNoticSendDetailsActivity_ViewBinding(final ClassNoticSendDetailsActivity target,
      View source) {
    // The target is stored before any lookup, so unbind can later reach it; a lookup that throws
    // here leaves the binding half built.
    this.target = target;

    View view;
    // Fetched as a plain View so one instance can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_notice, "field 'tvDeleteNotice' and method 'onViewClicked'");
    target.tvDeleteNotice = Utils.castView(view, R.id.tv_delete_notice, "field 'tvDeleteNotice'", TextView.class);
    tvDeleteNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the activity can tell the four sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // Throws if the id is missing from source or the view is not the given class; the quoted text
    // names the field in that error.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTongzhiTime = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_time, "field 'tvTongzhiTime'", TextView.class);
    target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
    target.tvDianzanName = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_name, "field 'tvDianzanName'", TextView.class);
    target.llDianzanBody = Utils.findRequiredViewAsType(source, R.id.ll_dianzan_body, "field 'llDianzanBody'", LinearLayout.class);
    target.clTongzhiOneBody = Utils.findRequiredViewAsType(source, R.id.cl_tongzhi_one_body, "field 'clTongzhiOneBody'", ConstraintLayout.class);
    target.tvReadPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_read_people_num, "field 'tvReadPeopleNum'", TextView.class);
    // Same pattern as the delete text: the view is found, cast, remembered and given a listener
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_read_people_body, "field 'llReadPeopleBody' and method 'onViewClicked'");
    target.llReadPeopleBody = Utils.castView(view, R.id.ll_read_people_body, "field 'llReadPeopleBody'", LinearLayout.class);
    llReadPeopleBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'ivPicOne'", ImageView.class);
    target.ivPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'ivPicTwo'", ImageView.class);
    target.ivPicThree = Utils.findRequiredViewAsType(source, R.id.iv_pic_three, "field 'ivPicThree'", ImageView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    // The cover image gets a listener here, even though the activity's switch has an empty case
    // for its id.
    view = Utils.findRequiredView(source, R.id.activity_course_detail_cover_img, "field 'activityCourseDetailCoverImg' and method 'onViewClicked'");
    target.activityCourseDetailCoverImg = Utils.castView(view, R.id.activity_course_detail_cover_img, "field 'activityCourseDetailCoverImg'", ImageView.class);
    activityCourseDetailCoverImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play icon is bound to onViewClicked too; the activity's switch has no case for its id,
    // so the tap is ignored.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clPicBody = Utils.findRequiredViewAsType(source, R.id.cl_pic_body, "field 'clPicBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNoticSendDetailsActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteNotice = null;
    target.ivUserIcon = null;
    target.tvClassName = null;
    target.tvTongzhiTime = null;
    target.tvDetailsTitle = null;
    target.tvDianzanName = null;
    target.llDianzanBody = null;
    target.clTongzhiOneBody = null;
    target.tvReadPeopleNum = null;
    target.llReadPeopleBody = null;
    target.tvText = null;
    target.ivPicOne = null;
    target.ivPicTwo = null;
    target.ivPicThree = null;
    target.superPlayerView = null;
    target.activityCourseDetailCoverImg = null;
    target.ivPlay = null;
    target.clPicBody = null;

    // Each listener is removed and its view reference dropped, so no view keeps the anonymous
    // listener that captures the activity.
    tvDeleteNoticeView.setOnClickListener(null);
    tvDeleteNoticeView = null;
    llReadPeopleBodyView.setOnClickListener(null);
    llReadPeopleBodyView = null;
    activityCourseDetailCoverImgView.setOnClickListener(null);
    activityCourseDetailCoverImgView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
