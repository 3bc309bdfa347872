/*
 * Connects RegisterRetrieveActivity's fields to its layout. The constructor finds each view by id,
 * casts it to the field's type, and routes clicks on five views to onViewClicked through debounced
 * listeners. unbind clears the fields and detaches those listeners. The binding must be built
 * after the activity's content view exists, because every lookup is required, and unbind works
 * only once per instance.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class RegisterRetrieveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind; null means the bindings were already
   * cleared.
   */
  private RegisterRetrieveActivity target;

  /**
   * The five clickable views, kept here so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View atvGetValidateCodeView;
  private View tvLoginTrueView;
  private View tvReturnLoginView;
  private View ivPassSeeView;
  private View ivPassSeeAgainView;

  @UiThread
  public RegisterRetrieveActivity_ViewBinding(RegisterRetrieveActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterRetrieveActivity_ViewBinding(final RegisterRetrieveActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with the quoted description, so each
    // field is non-null once the constructor returns.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cetNewLoginPass = Utils.findRequiredViewAsType(source, R.id.cet_new_login_pass, "field 'cetNewLoginPass'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.atv_get_validate_code, "field 'atvGetValidateCode' and method 'onViewClicked'");
    target.atvGetValidateCode = Utils.castView(view, R.id.atv_get_validate_code, "field 'atvGetValidateCode'", AppCompatTextView.class);
    atvGetValidateCodeView = view;
    // Debounced: a second click that arrives before the main thread has finished with the first is
    // dropped, which keeps a double tap from sending two code or submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.cetNewLoginPhone = Utils.findRequiredViewAsType(source, R.id.cet_new_login_phone, "field 'cetNewLoginPhone'", CustomEditText.class);
    target.cetNewLoginNewPass = Utils.findRequiredViewAsType(source, R.id.cet_new_login_new_pass, "field 'cetNewLoginNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_true, "field 'tvLoginTrue' and method 'onViewClicked'");
    target.tvLoginTrue = Utils.castView(view, R.id.tv_login_true, "field 'tvLoginTrue'", TextView.class);
    tvLoginTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_login, "field 'tvReturnLogin' and method 'onViewClicked'");
    target.tvReturnLogin = Utils.castView(view, R.id.tv_return_login, "field 'tvReturnLogin'", TextView.class);
    tvReturnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass_see, "field 'iv_pass_see' and method 'onViewClicked'");
    target.iv_pass_see = Utils.castView(view, R.id.iv_pass_see, "field 'iv_pass_see'", ImageView.class);
    ivPassSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cet_new_pass_again = Utils.findRequiredViewAsType(source, R.id.cet_new_pass_again, "field 'cet_new_pass_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pass_see_again, "field 'iv_pass_see_again' and method 'onViewClicked'");
    target.iv_pass_see_again = Utils.castView(view, R.id.iv_pass_see_again, "field 'iv_pass_see_again'", ImageView.class);
    ivPassSeeAgainView = view;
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
    RegisterRetrieveActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity holds no view references after unbind.
    target.ivAppIcon = null;
    target.tvTitle = null;
    target.cetNewLoginPass = null;
    target.atvGetValidateCode = null;
    target.vLineTwo = null;
    target.cetNewLoginPhone = null;
    target.cetNewLoginNewPass = null;
    target.tvLoginTrue = null;
    target.tvReturnLogin = null;
    target.iv_pass_see = null;
    target.cet_new_pass_again = null;
    target.iv_pass_see_again = null;

    // Removing each listener releases the anonymous classes that capture the activity.
    atvGetValidateCodeView.setOnClickListener(null);
    atvGetValidateCodeView = null;
    tvLoginTrueView.setOnClickListener(null);
    tvLoginTrueView = null;
    tvReturnLoginView.setOnClickListener(null);
    tvReturnLoginView = null;
    ivPassSeeView.setOnClickListener(null);
    ivPassSeeView = null;
    ivPassSeeAgainView.setOnClickListener(null);
    ivPassSeeAgainView = null;
  }
}
