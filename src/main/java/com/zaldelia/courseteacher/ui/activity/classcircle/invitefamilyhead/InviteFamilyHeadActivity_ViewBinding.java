/*
 * Connects an InviteFamilyHeadActivity to its layout. It fills the school-name label, the
 * class-name label and the QR image. It sends debounced clicks from the class name, the manual-add
 * button and the share button to one onClickedView, which switches on the view id. unbind nulls
 * the fields, removes all three listeners and may run only once.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class InviteFamilyHeadActivity_ViewBinding implements Unbinder {
    private InviteFamilyHeadActivity target;

    private View view2131297573;
    private View view2131296437;
    private View view2131296447;

    @UiThread
    public InviteFamilyHeadActivity_ViewBinding(InviteFamilyHeadActivity target) {
        // Searches from the decor view, so the content view must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFamilyHeadActivity_ViewBinding(final InviteFamilyHeadActivity target, View source) {
        this.target = target;

        View view;
        target.mTvKindergartenName = Utils.findRequiredViewAsType(source, R.id.tvKindergartenName, "field 'mTvKindergartenName'", TextView.class);
        // The class-name view is both a field and a click target, so it is found once and used for
        // both.
        view = Utils.findRequiredView(source, R.id.tvClassName, "field 'mTvClassName' and method 'onClickedView'");
        // castView checks that the found view is a TextView before it is stored in the field.
        target.mTvClassName = Utils.castView(view, R.id.tvClassName, "field 'mTvClassName'", TextView.class);
        // The field keeps the view so that unbind can remove its listener.
        view2131297573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'mIvQRCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnManuallyAdd, "method 'onClickedView'");
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShareInvite, "method 'onClickedView'");
        view2131296447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFamilyHeadActivity target = this.target;
        // A second call throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvKindergartenName = null;
        target.mTvClassName = null;
        target.mIvQRCode = null;

        // Removing each listener releases the activity reference that the anonymous listener
        // captured.
        view2131297573.setOnClickListener(null);
        view2131297573 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131296447.setOnClickListener(null);
        view2131296447 = null;
    }
}
