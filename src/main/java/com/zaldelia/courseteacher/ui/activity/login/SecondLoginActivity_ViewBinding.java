/*
 * Binds SecondLoginActivity's view fields to views looked up by id in a source view, using
 * ButterKnife's Utils helpers, and routes clicks on seven of those views to the activity's single
 * onViewClicked(View) method. Because every listener calls the same method, that method has to
 * tell the clicks apart by the view it is passed. The one-argument constructor takes the window's
 * decor view as the source, so the activity's layout must already be set when the binding is
 * built. unbind undoes everything the constructor did: it clears the bound fields, detaches the
 * listeners, and refuses to run a second time.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class SecondLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private SecondLoginActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, because unbind clears the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View atvGetValidateCodeClickView;

  private View tvLoginJumpPassClickView;

  private View tvLoginForgetPassClickView;

  private View tvLoginTrueClickView;

  private View tvAddNewUserClickView;

  private View llLoginYinsiXieyiClickView;

  private View llThirdWxClickView;

  @UiThread
  public SecondLoginActivity_ViewBinding(SecondLoginActivity target) {
    // The decor view is the root of the whole window, so any id from the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondLoginActivity_ViewBinding(final SecondLoginActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given class; the description string names the field
    // in the exception raised when the id is missing or the type does not match.
    target.cetNewLoginPhone = Utils.findRequiredViewAsType(source, R.id.cet_new_login_phone, "field 'cetNewLoginPhone'", CustomEditText.class);
    target.tvPassTitle = Utils.findRequiredViewAsType(source, R.id.tv_pass_title, "field 'tvPassTitle'", TextView.class);
    target.cetNewLoginPass = Utils.findRequiredViewAsType(source, R.id.cet_new_login_pass, "field 'cetNewLoginPass'", CustomEditText.class);
    // Clickable views are found once as a plain View, then cast for the activity's field, kept for
    // unbind, and given a listener, so all three references point to the same instance.
    view = Utils.findRequiredView(source, R.id.atv_get_validate_code, "field 'atvGetValidateCode' and method 'onViewClicked'");
    target.atvGetValidateCode = Utils.castView(view, R.id.atv_get_validate_code, "field 'atvGetValidateCode'", AppCompatTextView.class);
    atvGetValidateCodeClickView = view;
    // The listener captures the final target and passes along the clicked view, which
    // onViewClicked can compare by id or identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    view = Utils.findRequiredView(source, R.id.tv_login_jump_pass, "field 'tvLoginJumpPass' and method 'onViewClicked'");
    target.tvLoginJumpPass = Utils.castView(view, R.id.tv_login_jump_pass, "field 'tvLoginJumpPass'", TextView.class);
    tvLoginJumpPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pass, "field 'tvLoginForgetPass' and method 'onViewClicked'");
    target.tvLoginForgetPass = Utils.castView(view, R.id.tv_login_forget_pass, "field 'tvLoginForgetPass'", TextView.class);
    tvLoginForgetPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_true, "field 'tvLoginTrue' and method 'onViewClicked'");
    target.tvLoginTrue = Utils.castView(view, R.id.tv_login_true, "field 'tvLoginTrue'", TextView.class);
    tvLoginTrueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_user, "field 'tvAddNewUser' and method 'onViewClicked'");
    target.tvAddNewUser = Utils.castView(view, R.id.tv_add_new_user, "field 'tvAddNewUser'", TextView.class);
    tvAddNewUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_yinsi_xieyi, "field 'llLoginYinsiXieyi' and method 'onViewClicked'");
    target.llLoginYinsiXieyi = Utils.castView(view, R.id.ll_login_yinsi_xieyi, "field 'llLoginYinsiXieyi'", LinearLayout.class);
    llLoginYinsiXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_third_wx, "field 'llThirdWx' and method 'onViewClicked'");
    target.llThirdWx = Utils.castView(view, R.id.ll_third_wx, "field 'llThirdWx'", LinearLayout.class);
    llThirdWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three fields are bound without listeners, so clicks on them never reach
    // onViewClicked from here.
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.cl_xieyi_bg = Utils.findRequiredViewAsType(source, R.id.cl_xieyi_bg, "field 'cl_xieyi_bg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled after this.target is set to null.
    SecondLoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetNewLoginPhone = null;
    target.tvPassTitle = null;
    target.cetNewLoginPass = null;
    target.atvGetValidateCode = null;
    target.vLineTwo = null;
    target.tvLoginJumpPass = null;
    target.tvLoginForgetPass = null;
    target.tvLoginTrue = null;
    target.tvAddNewUser = null;
    target.llLoginYinsiXieyi = null;
    target.llThirdWx = null;
    target.tv_context = null;
    target.sure = null;
    target.cl_xieyi_bg = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // a reference to it after unbind.
    atvGetValidateCodeClickView.setOnClickListener(null);
    atvGetValidateCodeClickView = null;
    tvLoginJumpPassClickView.setOnClickListener(null);
    tvLoginJumpPassClickView = null;
    tvLoginForgetPassClickView.setOnClickListener(null);
    tvLoginForgetPassClickView = null;
    tvLoginTrueClickView.setOnClickListener(null);
    tvLoginTrueClickView = null;
    tvAddNewUserClickView.setOnClickListener(null);
    tvAddNewUserClickView = null;
    llLoginYinsiXieyiClickView.setOnClickListener(null);
    llLoginYinsiXieyiClickView = null;
    llThirdWxClickView.setOnClickListener(null);
    llThirdWxClickView = null;
  }
}
