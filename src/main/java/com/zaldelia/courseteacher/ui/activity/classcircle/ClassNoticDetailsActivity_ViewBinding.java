/*
 * Binds the views of ClassNoticDetailsActivity from a source view into the activity's fields, then
 * wires debounced taps on the play icon to the activity's no-argument onViewClicked. Each lookup
 * fails fast if its id is absent or has the wrong type. unbind reverses all of this: it nulls
 * every field, detaches the listener, and refuses to run a second time. The one-argument
 * constructor uses the window decor view as the search root, so the activity's layout must already
 * be set when it runs.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassNoticDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private ClassNoticDetailsActivity target;

  /**
   * Keeps its own reference to the play view, because unbind nulls the activity's ivPlay field
   * before detaching the listener.
   */
  private View ivPlayView;

  @UiThread
  public ClassNoticDetailsActivity_ViewBinding(ClassNoticDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNoticDetailsActivity_ViewBinding(final ClassNoticDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and throws if the view is missing or not
    // the given class; the quoted text names the field in that error.
    target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTongzhiTime = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_time, "field 'tvTongzhiTime'", TextView.class);
    target.clTongzhiOneBody = Utils.findRequiredViewAsType(source, R.id.cl_tongzhi_one_body, "field 'clTongzhiOneBody'", ConstraintLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'ivPicOne'", ImageView.class);
    target.ivPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'ivPicTwo'", ImageView.class);
    target.ivPicThree = Utils.findRequiredViewAsType(source, R.id.iv_pic_three, "field 'ivPicThree'", ImageView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.activityCourseDetailCoverImg = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_cover_img, "field 'activityCourseDetailCoverImg'", ImageView.class);
    View view;
    // Fetched as a plain View first, so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener ignores repeat taps that follow in quick succession, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.clPicBody = Utils.findRequiredViewAsType(source, R.id.cl_pic_body, "field 'clPicBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNoticDetailsActivity target = this.target;
    // A second unbind throws instead of silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding is already marked as
    // cleared even if a later step throws.
    this.target = null;

    target.tvDetailsTitle = null;
    target.ivUserIcon = null;
    target.tvClassName = null;
    target.tvTongzhiTime = null;
    target.clTongzhiOneBody = null;
    target.tvText = null;
    target.ivPicOne = null;
    target.ivPicTwo = null;
    target.ivPicThree = null;
    target.superPlayerView = null;
    target.activityCourseDetailCoverImg = null;
    target.ivPlay = null;
    target.clPicBody = null;

    // Detaching the listener drops the anonymous listener, which captures the activity, from the
    // view.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
