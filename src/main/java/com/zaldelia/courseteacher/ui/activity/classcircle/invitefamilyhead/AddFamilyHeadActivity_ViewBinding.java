/*
 * Connects an AddFamilyHeadActivity to its layout. The constructor fills the two text inputs, the
 * baby-name label and the relation list. It sends debounced clicks from the baby row and the save
 * button to the same onClickedView, which switches on the view id. It also loads the relation
 * labels into relationArray. unbind nulls the fields, removes both listeners and may run only
 * once.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;

public class AddFamilyHeadActivity_ViewBinding implements Unbinder {
    private AddFamilyHeadActivity target;

    private View view2131296989;
    private View view2131296444;

    @UiThread
    public AddFamilyHeadActivity_ViewBinding(AddFamilyHeadActivity target) {
        // Uses the decor view as the search root, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFamilyHeadActivity_ViewBinding(final AddFamilyHeadActivity target, View source) {
        this.target = target;

        View view;
        target.mEtFamilyHeadName = Utils.findRequiredViewAsType(source, R.id.etFamilyHeadName, "field 'mEtFamilyHeadName'", CustomEditText.class);
        target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'mEtPhoneNum'", CustomEditText.class);
        target.mTvBabyName = Utils.findRequiredViewAsType(source, R.id.tvBabyName, "field 'mTvBabyName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layoutBabyName, "method 'onClickedView'");
        // The field keeps the view so that unbind can remove its listener.
        view2131296989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The save button shares onClickedView with the baby row; the handler tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickedView'");
        view2131296444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The context comes from the source view, so the labels resolve against that view's
        // resources.
        Context context = source.getContext();
        // relationArray is filled here, before the activity builds its relation grid from it.
        target.relationArray = context.getResources().getStringArray(R.array.select_family_head_and_baby_relationship);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFamilyHeadActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtFamilyHeadName = null;
        target.mEtPhoneNum = null;
        target.mTvBabyName = null;
        target.recyclerView = null;

        // Removing each listener drops the captured activity reference.
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
    }
}
