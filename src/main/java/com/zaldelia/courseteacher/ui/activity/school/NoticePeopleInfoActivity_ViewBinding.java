/*
 * Connects NoticePeopleInfoActivity to its layout. The constructor looks up twelve views by
 * resource id and stores them in the activity's fields. It attaches click listeners to five of
 * them, and all five route to the activity's single onViewClicked(View). Those five views are also
 * kept in this object's own fields so unbind can detach their listeners. unbind clears both the
 * activity's fields and the listeners, and it may run only once, because a second call throws.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class NoticePeopleInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private NoticePeopleInfoActivity target;

  /**
   * Holds the phone-number view only so unbind can remove its click listener. The other four View
   * fields below do the same for their own views.
   */
  private View view2131297911;

  private View view2131296835;

  private View view2131297779;

  private View view2131296826;

  private View view2131297827;

  @UiThread
  public NoticePeopleInfoActivity_ViewBinding(NoticePeopleInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window. The content view must therefore already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePeopleInfoActivity_ViewBinding(final NoticePeopleInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type. A layout change therefore fails here instead of
    // showing up later as a null.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    // A view that both fills a field and takes a click is fetched once and then cast. That way the
    // same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum' and method 'onViewClicked'");
    target.tvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view2131297911 = view;
    // Each listener passes the clicked view through, so onViewClicked must tell the five sources
    // apart using that view. DebouncingOnClickListener drops a click that follows too closely on
    // one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLineOne = Utils.findRequiredViewAsType(source, R.id.iv_line_one, "field 'ivLineOne'", ImageView.class);
    target.tvBeizhuTitle = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_title, "field 'tvBeizhuTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_beizhu_num, "field 'tvBeizhuNum' and method 'onViewClicked'");
    target.tvBeizhuNum = Utils.castView(view, R.id.tv_beizhu_num, "field 'tvBeizhuNum'", TextView.class);
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_beizhu_go, "field 'ivBeizhuGo' and method 'onViewClicked'");
    target.ivBeizhuGo = Utils.castView(view, R.id.iv_beizhu_go, "field 'ivBeizhuGo'", ImageView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297827 = view;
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
    NoticePeopleInfoActivity target = this.target;
    // A second call fails loudly here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if a step below throws.
    this.target = null;

    // Drops the activity's references to its views, so the activity no longer holds the old
    // layout.
    target.ivHead = null;
    target.tvParentName = null;
    target.ivSex = null;
    target.tvBeizhu = null;
    target.tvPhoneTitle = null;
    target.tvPhoneNum = null;
    target.ivCallPhone = null;
    target.ivLineOne = null;
    target.tvBeizhuTitle = null;
    target.tvBeizhuNum = null;
    target.ivBeizhuGo = null;
    target.tvExit = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives this binding no longer reaches it.
    view2131297911.setOnClickListener(null);
    view2131297911 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
  }
}
