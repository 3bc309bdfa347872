/*
 * Looks up the photo and close image views by id in the dialog's root view and stores them on the
 * OpenAdDialog. unbind nulls them again so the dialog stops referencing the views.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class OpenAdDialog_ViewBinding implements Unbinder {
    private OpenAdDialog target;

    @UiThread
    public OpenAdDialog_ViewBinding(OpenAdDialog target, View source) {
        this.target = target;

        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenAdDialog target = this.target;
        // Clearing target first means a repeated unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPhoto = null;
        target.mIvClose = null;
    }
}
