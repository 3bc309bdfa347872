/*
 * Shows a fixed success dialog whose content lives entirely in its layout; it binds no views,
 * holds no state and needs only a fragment manager to be shown.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

public class SubmitSuccessDialog extends SimpleDialogFragment {

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_submit_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

}
