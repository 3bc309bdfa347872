/*
 * Shows a fixed two-action dialog whose layout supplies all the text. The caller passes only a
 * click listener to showDialog, which stores it and calls show, and initView attaches it to both
 * action views.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

/**
 * 课程到期
 */

public class CourseExpireDialog extends SimpleDialogFragment {

    @BindView(R.id.tvContinueToSee)
    TextView mTvContinueToSee;
    @BindView(R.id.tvGoToSee)
    TextView mTvGoToSee;

    private View.OnClickListener onClickListener;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_course_expire;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // One listener serves both views, so the handler must check the clicked view's id; a null
        // listener attaches nothing.
        if (onClickListener != null) {
            mTvContinueToSee.setOnClickListener(onClickListener);
            mTvGoToSee.setOnClickListener(onClickListener);
        }
    }

    public void showDialog(FragmentManager fragmentManager, View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        show(fragmentManager, TAG);
    }
}
