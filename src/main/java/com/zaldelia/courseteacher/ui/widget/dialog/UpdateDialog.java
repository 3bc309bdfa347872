/*
 * Shows an update prompt whose message and two button labels come from the caller. showDialog
 * stores the three strings and one listener and calls show. initView writes the strings into the
 * text views and gives both buttons the listener.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

public class UpdateDialog extends SimpleDialogFragment {

    @BindView(R.id.tvUpdateContent)
    TextView mTvUpdateContent;
    @BindView(R.id.tvTalkToYouLater)
    TextView mTvTalkToYouLater;
    @BindView(R.id.tvUpdateNow)
    TextView mTvUpdateNow;

    /**
     * Empty defaults keep the views blank when the dialog is shown without showDialog.
     */
    private String content = "";
    private String cancel = "";
    private String sure = "";
    private View.OnClickListener onClickListener;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_update;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        mTvUpdateContent.setText(content);
        mTvTalkToYouLater.setText(cancel);
        mTvUpdateNow.setText(sure);
        // The later and update-now buttons share the listener, so the handler tells them apart by
        // view id; cancel labels the first and sure labels the second.
        if (onClickListener != null) {
            mTvTalkToYouLater.setOnClickListener(onClickListener);
            mTvUpdateNow.setOnClickListener(onClickListener);
        }
    }

    public void showDialog(FragmentManager fragmentManager, String content, String cancel, String sure, View.OnClickListener onClickListener) {
        this.content = content;
        this.cancel = cancel;
        this.sure = sure;
        this.onClickListener = onClickListener;
        show(fragmentManager, TAG);
    }

}
