/*
 * Assigns OfflineTrainingDetailsActivity's bound fields to views found by id under a source view,
 * and routes clicks on btnBuy and ivMore to onClickedView through butterknife's
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * source. unbind undoes this: it nulls every bound field and detaches both listeners, and it may
 * run only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.course.offlinetraining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CountDownView;
import com.zaldelia.courseteacher.R;

public class OfflineTrainingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as cleared.
     */
    private OfflineTrainingDetailsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View viewBtnBuy;
    private View viewIvMore;

    @UiThread
    public OfflineTrainingDetailsActivity_ViewBinding(OfflineTrainingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineTrainingDetailsActivity_ViewBinding(final OfflineTrainingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the quoted field, when an id is missing or has
        // another view type, so the layout must contain every one of these ids with a matching
        // type.
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
        target.mLayoutCountDownView = Utils.findRequiredViewAsType(source, R.id.layoutCountDownView, "field 'mLayoutCountDownView'", LinearLayout.class);
        target.mTvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'mTvEventTitle'", TextView.class);
        target.mTvEventTime = Utils.findRequiredViewAsType(source, R.id.tvEventTime, "field 'mTvEventTime'", TextView.class);
        target.mTvEventAddress = Utils.findRequiredViewAsType(source, R.id.tvEventAddress, "field 'mTvEventAddress'", TextView.class);
        target.mTvApplyPersonNumLimit = Utils.findRequiredViewAsType(source, R.id.tvApplyPersonNumberLimit, "field 'mTvApplyPersonNumLimit'", TextView.class);
        target.mTvApplyDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tvApplyDeadlineTime, "field 'mTvApplyDeadlineTime'", TextView.class);
        target.mTvAlreadyApplyPersonNum = Utils.findRequiredViewAsType(source, R.id.tvAlreadyApplyPersonNumber, "field 'mTvAlreadyApplyPersonNum'", TextView.class);
        target.portraitRecyclerView = Utils.findRequiredViewAsType(source, R.id.ivApplyPersonPortraitRecyclerView, "field 'portraitRecyclerView'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
        target.mLayoutAlreadyRegisterNum = Utils.findRequiredViewAsType(source, R.id.layoutAlreadyRegisterNumber, "field 'mLayoutAlreadyRegisterNum'", LinearLayout.class);
        target.mLayoutBottomBuy = Utils.findRequiredViewAsType(source, R.id.layoutBottomBuy, "field 'mLayoutBottomBuy'", LinearLayout.class);
        // btnBuy is looked up once and serves as both the mBtnBuy field and the click source,
        // while ivMore below gets a listener but no field.
        view = Utils.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy' and method 'onClickedView'");
        target.mBtnBuy = Utils.castView(view, R.id.btnBuy, "field 'mBtnBuy'", Button.class);
        viewBtnBuy = view;
        // The debouncing listener suppresses repeat clicks fired in quick succession before
        // calling onClickedView, which makes its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMore, "method 'onClickedView'");
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineTrainingDetailsActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPhoto = null;
        target.countDownView = null;
        target.mLayoutCountDownView = null;
        target.mTvEventTitle = null;
        target.mTvEventTime = null;
        target.mTvEventAddress = null;
        target.mTvApplyPersonNumLimit = null;
        target.mTvApplyDeadlineTime = null;
        target.mTvAlreadyApplyPersonNum = null;
        target.portraitRecyclerView = null;
        target.webView = null;
        target.mTvOriginalPrice = null;
        target.mTvMoney = null;
        target.mLayoutAlreadyRegisterNum = null;
        target.mLayoutBottomBuy = null;
        target.mBtnBuy = null;

        // Listeners are removed through the saved views, not through the target's fields, which
        // were nulled just above.
        viewBtnBuy.setOnClickListener(null);
        viewBtnBuy = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
    }
}
