/*
 * Binds the dialog's single hint text view by id when constructed and nulls it on unbind. A second
 * unbind throws because the stored target is cleared on the first.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SaveSuccessDialog_ViewBinding implements Unbinder {
    private SaveSuccessDialog target;

    @UiThread
    public SaveSuccessDialog_ViewBinding(SaveSuccessDialog target, View source) {
        this.target = target;

        // The string names the field in the error raised if the id is missing or the view is of
        // another type.
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'mTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHint = null;
    }
}
