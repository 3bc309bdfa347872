/*
 * Connects SchoolInformationActivity to its layout. The constructor looks up the logo image and
 * five text views under a root view, stores them in the activity's fields, and routes debounced
 * clicks on the logo to onClickedView. unbind reverses this by clearing the fields and the
 * listener, and it must run only once, after construction.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SchoolInformationActivity_ViewBinding implements Unbinder {
  private SchoolInformationActivity target;

  /**
   * Kept only so that unbind can later remove the click listener from this same logo view.
   */
  private View ivSchoolLogoView;

  @UiThread
  public SchoolInformationActivity_ViewBinding(SchoolInformationActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolInformationActivity_ViewBinding(final SchoolInformationActivity target, View source) {
    this.target = target;

    View view;
    // The logo is fetched as a plain View first because it is both a field and the click source. A
    // missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.ivSchoolLogo, "field 'mIvSchoolLogo' and method 'onClickedView'");
    target.mIvSchoolLogo = Utils.castView(view, R.id.ivSchoolLogo, "field 'mIvSchoolLogo'", ImageView.class);
    ivSchoolLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'mTvSchoolName'", TextView.class);
    target.mTvSchoolType = Utils.findRequiredViewAsType(source, R.id.tvSchoolType, "field 'mTvSchoolType'", TextView.class);
    target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocation, "field 'mTvCurrentLocation'", TextView.class);
    target.mTvSchoolLeader = Utils.findRequiredViewAsType(source, R.id.tvSchoolLeader, "field 'mTvSchoolLeader'", TextView.class);
    target.mTvContactWay = Utils.findRequiredViewAsType(source, R.id.tvContactWay, "field 'mTvContactWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolInformationActivity target = this.target;
    // A second call throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSchoolLogo = null;
    target.mTvSchoolName = null;
    target.mTvSchoolType = null;
    target.mTvCurrentLocation = null;
    target.mTvSchoolLeader = null;
    target.mTvContactWay = null;

    ivSchoolLogoView.setOnClickListener(null);
    ivSchoolLogoView = null;
  }
}
