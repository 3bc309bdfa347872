/*
 * Binds the six view fields of SchoolTeaDetailActivity by id and clears them again on unbind. No
 * click listeners are set, so unbind only has fields to null.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SchoolTeaDetailActivity_ViewBinding implements Unbinder {
  private SchoolTeaDetailActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  @UiThread
  public SchoolTeaDetailActivity_ViewBinding(SchoolTeaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted field name if its id is missing from source or the view is
   * not of the field's type.
   */
  @UiThread
  public SchoolTeaDetailActivity_ViewBinding(SchoolTeaDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tvXingzuo'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTeachClasses = Utils.findRequiredViewAsType(source, R.id.tv_teach_classes, "field 'tvTeachClasses'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  /**
   * Works only once: this.target is nulled first, so a second call throws instead of repeating the
   * clears.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolTeaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSex = null;
    target.tvXingzuo = null;
    target.ivImage = null;
    target.tvTeachClasses = null;
    target.tvText = null;
  }
}
