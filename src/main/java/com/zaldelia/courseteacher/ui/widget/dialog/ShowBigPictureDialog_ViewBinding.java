/*
 * Binds the counter texts, the picture pager and the dot container of a ShowBigPictureDialog from
 * its root view by id, so initView can fill them, and clears all four on unbind. The target
 * reference doubles as the bound flag: unbind takes it, nulls it, then nulls the fields, so a
 * second call throws.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class ShowBigPictureDialog_ViewBinding implements Unbinder {
    private ShowBigPictureDialog target;

    @UiThread
    public ShowBigPictureDialog_ViewBinding(ShowBigPictureDialog target, View source) {
        this.target = target;

        target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tvCurrentNum, "field 'mTvCurrentNum'", TextView.class);
        target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tvAllNum, "field 'mTvAllNum'", TextView.class);
        // The pager field is named viewPager while its id is pictureViewPager; the error text uses
        // the field name.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pictureViewPager, "field 'viewPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.lineIndicator, "field 'mIndicator'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowBigPictureDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCurrentNum = null;
        target.mTvAllNum = null;
        target.viewPager = null;
        target.mIndicator = null;
    }
}
