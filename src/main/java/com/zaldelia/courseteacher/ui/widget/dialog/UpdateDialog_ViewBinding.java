/*
 * Binds the message view and both button views of an UpdateDialog by id from its root view at
 * construction. unbind drops them again together with the target reference.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    private UpdateDialog target;

    @UiThread
    public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
        this.target = target;

        target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tvUpdateContent, "field 'mTvUpdateContent'", TextView.class);
        target.mTvTalkToYouLater = Utils.findRequiredViewAsType(source, R.id.tvTalkToYouLater, "field 'mTvTalkToYouLater'", TextView.class);
        target.mTvUpdateNow = Utils.findRequiredViewAsType(source, R.id.tvUpdateNow, "field 'mTvUpdateNow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialog target = this.target;
        // The target is nulled before the fields, so a repeated unbind hits this check and throws
        // instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUpdateContent = null;
        target.mTvTalkToYouLater = null;
        target.mTvUpdateNow = null;
    }
}
