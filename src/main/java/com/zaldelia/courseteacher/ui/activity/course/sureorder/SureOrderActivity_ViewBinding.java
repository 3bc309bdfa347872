/*
 * Connects SureOrderActivity's annotated fields and click handler to the views in its window. The
 * constructor looks up sixteen views and gives three of them, the address input, the shown-address
 * row and the buy button, a click listener that forwards to onClickedView. unbind nulls every
 * field, detaches those three listeners and may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.course.sureorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  /**
   * Address input view, kept so unbind can detach its listener.
   */
  private View view2131296618;

  /**
   * Shown-address row, kept so unbind can detach its listener.
   */
  private View view2131297049;

  /**
   * Buy button, kept so unbind can detach its listener.
   */
  private View view2131296433;

  @UiThread
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // This constructor binds against the activity's decor view, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so a layout lacking any bound view
    // fails at bind time.
    target.mIvCoursePhoto = Utils.findRequiredViewAsType(source, R.id.ivCoursePhoto, "field 'mIvCoursePhoto'", ImageView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseContent = Utils.findRequiredViewAsType(source, R.id.tvCourseContent, "field 'mTvCourseContent'", TextView.class);
    target.mTvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tvCourseMoney, "field 'mTvCourseMoney'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.etAddress, "field 'mEtAddress' and method 'onClickedView'");
    target.mEtAddress = Utils.castView(view, R.id.etAddress, "field 'mEtAddress'", CustomEditText.class);
    view2131296618 = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a re-enable
    // posted to the main thread has run, so a double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mLayoutInputShipAddress = Utils.findRequiredViewAsType(source, R.id.layoutInputShipAddress, "field 'mLayoutInputShipAddress'", RelativeLayout.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tvConsignee, "field 'mTvConsignee'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'mTvPhoneNum'", TextView.class);
    target.mTvShipAddress = Utils.findRequiredViewAsType(source, R.id.tvShipAddress, "field 'mTvShipAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutShowAddress, "field 'mLayoutShowAddress' and method 'onClickedView'");
    target.mLayoutShowAddress = Utils.castView(view, R.id.layoutShowAddress, "field 'mLayoutShowAddress'", RelativeLayout.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEtEmail'", CustomEditText.class);
    target.mLayoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'mLayoutEmail'", RelativeLayout.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvSymbolMoney = Utils.findRequiredViewAsType(source, R.id.tvSymbolMoney, "field 'mTvSymbolMoney'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy' and method 'onClickedView'");
    target.mBtnBuy = Utils.castView(view, R.id.btnBuy, "field 'mBtnBuy'", Button.class);
    view2131296433 = view;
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
    SureOrderActivity target = this.target;
    // Target is nulled first, so a second call throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoursePhoto = null;
    target.mTvCourseName = null;
    target.mTvCourseContent = null;
    target.mTvCourseMoney = null;
    target.mEtAddress = null;
    target.mLayoutInputShipAddress = null;
    target.mTvConsignee = null;
    target.mTvPhoneNum = null;
    target.mTvShipAddress = null;
    target.mLayoutShowAddress = null;
    target.mEtEmail = null;
    target.mLayoutEmail = null;
    target.mTvOriginalPrice = null;
    target.mTvSymbolMoney = null;
    target.mTvMoney = null;
    target.mBtnBuy = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // holding it.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
  }
}
