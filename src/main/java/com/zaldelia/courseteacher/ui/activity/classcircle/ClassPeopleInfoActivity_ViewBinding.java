/*
 * Connects the member detail screen's five view fields and its remark and phone rows to the
 * activity, and undoes it in unbind. The one-argument constructor looks under the activity's decor
 * view, and every lookup throws if the id is missing or holds another view type. Both rows call
 * the same onViewClicked, which picks the action by view id.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class ClassPeopleInfoActivity_ViewBinding implements Unbinder {
  private ClassPeopleInfoActivity target;

  /**
   * Held only so unbind can remove this row's listener.
   */
  private View llClassPeopleRemarkClickView;

  private View llClassPeoplePhoneClickView;

  @UiThread
  public ClassPeopleInfoActivity_ViewBinding(ClassPeopleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPeopleInfoActivity_ViewBinding(final ClassPeopleInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivClassPeopleHead = Utils.findRequiredViewAsType(source, R.id.iv_class_people_head, "field 'ivClassPeopleHead'", ImageView.class);
    target.tvClassPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_class_people_name, "field 'tvClassPeopleName'", TextView.class);
    target.ivClassPeopleSex = Utils.findRequiredViewAsType(source, R.id.iv_class_people_sex, "field 'ivClassPeopleSex'", ImageView.class);
    target.tvClassPeopleRemark = Utils.findRequiredViewAsType(source, R.id.tv_class_people_remark, "field 'tvClassPeopleRemark'", TextView.class);
    target.tvClassPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_class_people_phone, "field 'tvClassPeoplePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class_people_remark, "method 'onViewClicked'");
    llClassPeopleRemarkClickView = view;
    // The debouncing listener ignores a second tap that comes before the main thread has moved
    // past the first, so a double tap opens ChangeRemarksActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_people_phone, "method 'onViewClicked'");
    llClassPeoplePhoneClickView = view;
    // The same holds for the phone row: a quick double tap gives one permission request.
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
    ClassPeopleInfoActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassPeopleHead = null;
    target.tvClassPeopleName = null;
    target.ivClassPeopleSex = null;
    target.tvClassPeopleRemark = null;
    target.tvClassPeoplePhone = null;

    // Detaching the listeners drops their references to the activity, which the anonymous
    // listeners hold through target.
    llClassPeopleRemarkClickView.setOnClickListener(null);
    llClassPeopleRemarkClickView = null;
    llClassPeoplePhoneClickView.setOnClickListener(null);
    llClassPeoplePhoneClickView = null;
  }
}
