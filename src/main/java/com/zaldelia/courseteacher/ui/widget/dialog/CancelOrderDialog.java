/*
 * Shows a two-button confirmation dialog whose title, body and both button labels come from the
 * caller. showDialog stores the four strings and one click listener in fields, then calls show.
 * initView copies them into the bound text views. Both buttons share the one listener, so the
 * caller tells them apart by the clicked view's id.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

public class CancelOrderDialog extends SimpleDialogFragment {

    @BindView(R.id.dialogTitle)
    TextView mDialogTitle;
    @BindView(R.id.dialogContent)
    TextView mDialogContent;
    @BindView(R.id.dialogCancelOrder)
    TextView mDialogCancelOrder;
    @BindView(R.id.dialogThinkAgain)
    TextView mDialogThinkAgain;
    /**
     * These texts are held from showDialog until initView copies them to the screen.
     */
    private String title;
    private String content;
    private String cancelOrder;
    private String thinkAgain;
    private View.OnClickListener mListener;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_cancel_order;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        mDialogTitle.setText(title);
        mDialogContent.setText(content);
        mDialogCancelOrder.setText(cancelOrder);
        mDialogThinkAgain.setText(thinkAgain);
        // With no listener, this class attaches nothing to either button.
        if (mListener != null) {
            mDialogCancelOrder.setOnClickListener(mListener);
            mDialogThinkAgain.setOnClickListener(mListener);
        }
    }

    /**
     * leftStr labels the cancel-order button and rightStr labels the think-again button; the
     * fields are set before show so initView can read them.
     */
    public void showDialog(FragmentManager fragmentManager, String title, String content, String leftStr, String rightStr, View.OnClickListener onClickListener) {
        this.content = content;
        this.title = title;
        this.content = content;
        this.cancelOrder = leftStr;
        this.thinkAgain = rightStr;
        mListener = onClickListener;
        show(fragmentManager, TAG);
    }
}
