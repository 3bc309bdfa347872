/*
 * Shows a one-line hint in a dialog that the base class is told cannot be cancelled. showDialog
 * stores the hint and calls show, and initView writes it into the hint text view.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

public class SaveSuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.tvHint)
    TextView mTvHint;

    /**
     * Empty by default, so a dialog shown without showDialog displays no hint.
     */
    private String hint = "";

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_save_success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogCancelable(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        mTvHint.setText(hint);
    }

    public void showDialog(FragmentManager fragmentManager, String hint) {
        this.hint = hint;
        show(fragmentManager, TAG);
    }

}
