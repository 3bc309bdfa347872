/*
 * Connects BabyInforActivity's annotated fields to views in its layout through ButterKnife and
 * routes taps on the save button to onClickedView. The one-argument constructor binds against the
 * window's decor view, so it must run after the content view is set. unbind then detaches the
 * click listener and nulls every field, and it can be called only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.myview.MyListView;

public class BabyInforActivity_ViewBinding implements Unbinder {
  private BabyInforActivity target;

  /**
   * Holds the button whose listener unbind must detach; the field name is used as it stands.
   */
  private View view2131296295;

  @UiThread
  public BabyInforActivity_ViewBinding(BabyInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyInforActivity_ViewBinding(final BabyInforActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // change shows up as a crash at bind time.
    target.ivBabyIcon = Utils.findRequiredViewAsType(source, R.id.iv_baby_icon, "field 'ivBabyIcon'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.ll_sex_body = Utils.findRequiredViewAsType(source, R.id.ll_sex_body, "field 'll_sex_body'", LinearLayout.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.ivParentTitleLable = Utils.findRequiredViewAsType(source, R.id.iv_parent_title_lable, "field 'ivParentTitleLable'", ImageView.class);
    target.rlParentTitle = Utils.findRequiredViewAsType(source, R.id.rl_parent_title, "field 'rlParentTitle'", RelativeLayout.class);
    target.mlvParentListview = Utils.findRequiredViewAsType(source, R.id.mlv_parent_listview, "field 'mlvParentListview'", MyListView.class);
    // The button is both a field and a click target, so it is fetched once as a plain View and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.activity_add_baby_save_btn, "field 'activityAddBabySaveBtn' and method 'onClickedView'");
    target.activityAddBabySaveBtn = Utils.castView(view, R.id.activity_add_baby_save_btn, "field 'activityAddBabySaveBtn'", AppCompatTextView.class);
    view2131296295 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive too close together. This
    // is on top of the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyInforActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBabyIcon = null;
    target.tvBabyName = null;
    target.ll_sex_body = null;
    target.iv_sex = null;
    target.tv_age = null;
    target.ivParentTitleLable = null;
    target.rlParentTitle = null;
    target.mlvParentListview = null;
    target.activityAddBabySaveBtn = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // class.
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
  }
}
