/*
 * Binds the two action views of a CourseExpireDialog by id from its root view on construction and
 * clears them on unbind, holding the dialog only while the binding is live.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class CourseExpireDialog_ViewBinding implements Unbinder {
    private CourseExpireDialog target;

    @UiThread
    public CourseExpireDialog_ViewBinding(CourseExpireDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the field if the layout lacks the id or
        // the view has another type.
        target.mTvContinueToSee = Utils.findRequiredViewAsType(source, R.id.tvContinueToSee, "field 'mTvContinueToSee'", TextView.class);
        target.mTvGoToSee = Utils.findRequiredViewAsType(source, R.id.tvGoToSee, "field 'mTvGoToSee'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseExpireDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContinueToSee = null;
        target.mTvGoToSee = null;
    }
}
