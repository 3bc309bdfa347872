/*
 * Sets MainCustomBottomView's twelve bound fields by looking up each id in a source view with a
 * type check, and sets them back to null in unbind. The target is kept until unbind, which can run
 * only once.
 */
package com.zaldelia.courseteacher.ui.widget.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class MainCustomBottomView_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null to mark them as cleared.
     */
    private MainCustomBottomView target;

    @UiThread
    public MainCustomBottomView_ViewBinding(MainCustomBottomView target) {
        // The target also serves as the source, so its own hierarchy must contain every id.
        this(target, target);
    }

    @UiThread
    public MainCustomBottomView_ViewBinding(MainCustomBottomView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type. The string
        // names the field in that error.
        target.mImageClassGroup = Utils.findRequiredViewAsType(source, R.id.imageClassGroup, "field 'mImageClassGroup'", AppCompatImageView.class);
        target.mTvClassGroup = Utils.findRequiredViewAsType(source, R.id.tvClassGroup, "field 'mTvClassGroup'", AppCompatTextView.class);
        target.mLayoutClassGroup = Utils.findRequiredViewAsType(source, R.id.layoutClassGroup, "field 'mLayoutClassGroup'", LinearLayout.class);

        target.mImageCourse = Utils.findRequiredViewAsType(source, R.id.imageCourse, "field 'mImageCourse'", AppCompatImageView.class);
        target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'mTvCourse'", AppCompatTextView.class);
        target.mLayoutCourse = Utils.findRequiredViewAsType(source, R.id.layoutCourse, "field 'mLayoutCourse'", LinearLayout.class);

        target.mImageStore = Utils.findRequiredViewAsType(source, R.id.imageStore, "field 'mImageStore'", AppCompatImageView.class);
        target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'mTvStore'", AppCompatTextView.class);
        target.mLayoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'mLayoutStore'", LinearLayout.class);

        target.mImageMy = Utils.findRequiredViewAsType(source, R.id.imageMy, "field 'mImageMy'", AppCompatImageView.class);
        target.mTvMy = Utils.findRequiredViewAsType(source, R.id.tvMy, "field 'mTvMy'", AppCompatTextView.class);
        target.mLayoutMy = Utils.findRequiredViewAsType(source, R.id.layoutMy, "field 'mLayoutMy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainCustomBottomView target = this.target;
        // A second unbind call fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the target's references to the views. Using any bound field afterwards
        // therefore sees null. Subclasses that override unbind must call this, as @CallSuper
        // requires.
        target.mImageClassGroup = null;
        target.mTvClassGroup = null;
        target.mLayoutClassGroup = null;

        target.mImageCourse = null;
        target.mTvCourse = null;
        target.mLayoutCourse = null;

        target.mImageStore = null;
        target.mTvStore = null;
        target.mLayoutStore = null;

        target.mImageMy = null;
        target.mTvMy = null;
        target.mLayoutMy = null;
    }
}
