/*
 * Binds PaymentClassActivity's annotated fields to views in its layout and wires its click
 * handler. The constructor finds each field's view by id under a source view, which by default is
 * the window's decor view, and casts it to the field's type. For the four clickable ids (the
 * address block, the WeChat and Alipay rows and the buy button) it also keeps the view and sets a
 * debouncing click listener that calls onViewClicked. unbind reverses this: it nulls every bound
 * field, removes the four listeners, and throws if called a second time.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

/**
 * 开通付费课 butterknife
 */
public class PaymentClassActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there is what rejects a second unbind.
     */
    private PaymentClassActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View view7f090132;
    private View view7f09044b;
    private View view7f09044c;
    private View view7f0905f7;

    @UiThread
    public PaymentClassActivity_ViewBinding(PaymentClassActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentClassActivity_ViewBinding(final PaymentClassActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming the field when no view with that id, or of
        // that type, exists under the source.
        target.tvDressName = Utils.findRequiredViewAsType(source, R.id.tv_dress_name, "field 'tvDressName'", TextView.class);
        target.tvClassDress = Utils.findRequiredViewAsType(source, R.id.tv_class_dress, "field 'tvClassDress'", TextView.class);
        // The view is fetched once and then cast, because the same instance serves both the field
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.ctl_dress_layout, "field 'ctlDressLayout' and method 'onViewClicked'");
        target.ctlDressLayout = Utils.castView(view, R.id.ctl_dress_layout, "field 'ctlDressLayout'", ConstraintLayout.class);
        view7f090132 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the view
        // to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.activityPayCenterPayWayLabel = Utils.findRequiredViewAsType(source, R.id.activity_pay_center_pay_way_label, "field 'activityPayCenterPayWayLabel'", AppCompatTextView.class);
        target.wechatPayCheckBox = Utils.findRequiredViewAsType(source, R.id.activity_pay_center_wechat_pay_checkbox_btn, "field 'wechatPayCheckBox'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_pay_center_wechat_pay_btn, "field 'rlPayCenterWechatPayBtn' and method 'onViewClicked'");
        target.rlPayCenterWechatPayBtn = Utils.castView(view, R.id.rl_pay_center_wechat_pay_btn, "field 'rlPayCenterWechatPayBtn'", RelativeLayout.class);
        // The WeChat row is kept in view7f09044c and the Alipay row below in view7f09044b.
        view7f09044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.aliPayCheckBox = Utils.findRequiredViewAsType(source, R.id.activity_pay_center_ali_pay_checkbox_btn, "field 'aliPayCheckBox'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_pay_center_ali_pay_btn, "field 'rlPayCenterAliPayBtn' and method 'onViewClicked'");
        target.rlPayCenterAliPayBtn = Utils.castView(view, R.id.rl_pay_center_ali_pay_btn, "field 'rlPayCenterAliPayBtn'", RelativeLayout.class);
        view7f09044b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvSchoolVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_school_video_price, "field 'tvSchoolVideoPrice'", TextView.class);
        target.tvVideoGanxingquText = Utils.findRequiredViewAsType(source, R.id.tv_video_ganxingqu_text, "field 'tvVideoGanxingquText'", TextView.class);
        target.llVideoGanxingqu = Utils.findRequiredViewAsType(source, R.id.ll_video_ganxingqu, "field 'llVideoGanxingqu'", LinearLayout.class);
        // The buy button gets the same forwarding listener, so the buy flow starts from
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view7f0905f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.activitySchoolVideoBuyBottomLayout = Utils.findRequiredViewAsType(source, R.id.activity_school_video_buy_bottom_layout, "field 'activitySchoolVideoBuyBottomLayout'", LinearLayout.class);
        target.rlv_long_time = Utils.findRequiredViewAsType(source, R.id.rlv_long_time, "field 'rlv_long_time'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentClassActivity target = this.target;
        // Only one unbind is allowed per binding instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        // Nulls every bound field, so the activity no longer holds references to the views.
        target.tvDressName = null;
        target.tvClassDress = null;
        target.ctlDressLayout = null;
        target.ivClassIcon = null;
        target.tvClassName = null;
        target.activityPayCenterPayWayLabel = null;
        target.wechatPayCheckBox = null;
        target.rlPayCenterWechatPayBtn = null;
        target.aliPayCheckBox = null;
        target.rlPayCenterAliPayBtn = null;
        target.tvSchoolVideoPrice = null;
        target.tvVideoGanxingquText = null;
        target.llVideoGanxingqu = null;
        target.tvBuy = null;
        target.activitySchoolVideoBuyBottomLayout = null;
        target.rlv_long_time = null;

        // Removes each stored listener before dropping the reference, so no click can reach
        // onViewClicked after unbind.
        view7f090132.setOnClickListener(null);
        view7f090132 = null;
        view7f09044c.setOnClickListener(null);
        view7f09044c = null;
        view7f09044b.setOnClickListener(null);
        view7f09044b = null;
        view7f0905f7.setOnClickListener(null);
        view7f0905f7 = null;
    }
}
