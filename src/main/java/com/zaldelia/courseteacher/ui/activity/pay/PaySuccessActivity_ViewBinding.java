/*
 * Connects PaySuccessActivity's annotated fields and click handler to views under a root view. The
 * constructor looks up each view by id, checks its type, stores it in the activity's field, and
 * attaches a listener to both clickable views that forwards to onClicked. unbind undoes all of
 * this: it nulls the fields, removes the listeners, and throws if called a second time.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * The target is non-null from construction until unbind, and it doubles as the flag for
     * whether bindings were already cleared.
     */
    private PaySuccessActivity target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View mToolbarRightTextView;
    private View mTvOrderNumberCopyView;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Using the window's decor view as the root lets the lookups reach every view in the
        // window, including the toolbar's right text.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type. The quoted field
        // name serves only to describe the failure.
        target.mIvCoursePhoto = Utils.findRequiredViewAsType(source, R.id.ivCoursePhoto, "field 'mIvCoursePhoto'", ImageView.class);
        target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'mTvCourseName'", TextView.class);
        target.mTvCourseContent = Utils.findRequiredViewAsType(source, R.id.tvCourseContent, "field 'mTvCourseContent'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'mTvOrderNum'", TextView.class);
        target.mTvPayMethodTitle = Utils.findRequiredViewAsType(source, R.id.tvPayMethodTitle, "field 'mTvPayMethodTitle'", TextView.class);
        target.mTvPayMethod = Utils.findRequiredViewAsType(source, R.id.tvPayMethod, "field 'mTvPayMethod'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'mTvPayTime'", TextView.class);
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'mTvPayMoney'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mToolbarRightText, "method 'onClicked'");
        mToolbarRightTextView = view;
        // The debouncing listener drops a rapid repeat click, so one tap does not run onClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOrderNumberCopy, "method 'onClicked'");
        mTvOrderNumberCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCoursePhoto = null;
        target.mTvCourseName = null;
        target.mTvCourseContent = null;
        target.mTvOrderNum = null;
        target.mTvPayMethodTitle = null;
        target.mTvPayMethod = null;
        target.mTvPayTime = null;
        target.mTvPayMoney = null;

        // Removing the listeners stops the views from keeping a reference back to the activity.
        mToolbarRightTextView.setOnClickListener(null);
        mToolbarRightTextView = null;
        mTvOrderNumberCopyView.setOnClickListener(null);
        mTvOrderNumberCopyView = null;
    }
}
