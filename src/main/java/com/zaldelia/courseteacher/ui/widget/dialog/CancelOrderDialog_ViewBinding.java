/*
 * Connects a CancelOrderDialog to its inflated layout with ButterKnife. The constructor finds the
 * four text views by id inside the given root view and assigns them to the dialog's
 * package-private fields, and unbind clears those fields again. The held target marks a live
 * binding, so unbind can run once per constructor call.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class CancelOrderDialog_ViewBinding implements Unbinder {
    private CancelOrderDialog target;

    @UiThread
    public CancelOrderDialog_ViewBinding(CancelOrderDialog target, View source) {
        this.target = target;

        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialogTitle, "field 'mDialogTitle'", TextView.class);
        target.mDialogContent = Utils.findRequiredViewAsType(source, R.id.dialogContent, "field 'mDialogContent'", TextView.class);
        target.mDialogCancelOrder = Utils.findRequiredViewAsType(source, R.id.dialogCancelOrder, "field 'mDialogCancelOrder'", TextView.class);
        target.mDialogThinkAgain = Utils.findRequiredViewAsType(source, R.id.dialogThinkAgain, "field 'mDialogThinkAgain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogTitle = null;
        target.mDialogContent = null;
        target.mDialogCancelOrder = null;
        target.mDialogThinkAgain = null;
    }
}
