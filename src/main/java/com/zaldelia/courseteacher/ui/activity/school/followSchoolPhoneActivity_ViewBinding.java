/*
 * Connects followSchoolPhoneActivity's three view fields to the inflated layout and sends clicks
 * on tv_sao and tv_school_follow to its onViewClicked. The constructor finds each view by id and
 * keeps the two clickable ones. unbind later uses them to detach their listeners and to clear
 * every reference, and it may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class followSchoolPhoneActivity_ViewBinding implements Unbinder {
  private followSchoolPhoneActivity target;

  private View view2131297920;

  private View view2131297926;

  @UiThread
  public followSchoolPhoneActivity_ViewBinding(followSchoolPhoneActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public followSchoolPhoneActivity_ViewBinding(final followSchoolPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sao, "field 'tvSao' and method 'onViewClicked'");
    target.tvSao = Utils.castView(view, R.id.tv_sao, "field 'tvSao'", TextView.class);
    view2131297920 = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_follow, "field 'tvSchoolFollow' and method 'onViewClicked'");
    target.tvSchoolFollow = Utils.castView(view, R.id.tv_school_follow, "field 'tvSchoolFollow'", TextView.class);
    view2131297926 = view;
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
    followSchoolPhoneActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.tvSao = null;
    target.tvSchoolFollow = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the released activity.
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
  }
}
