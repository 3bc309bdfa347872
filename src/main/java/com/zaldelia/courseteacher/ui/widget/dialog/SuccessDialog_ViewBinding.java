/*
 * Finds the picture and message views by id in the dialog's root view and stores them on the
 * SuccessDialog. unbind nulls them and the held target, and throws if called again.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class SuccessDialog_ViewBinding implements Unbinder {
    private SuccessDialog target;

    @UiThread
    public SuccessDialog_ViewBinding(SuccessDialog target, View source) {
        this.target = target;

        // Each lookup throws with the field name if the layout lacks the id or the view is not of
        // the named class.
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPhoto = null;
        target.mTvContent = null;
    }
}
