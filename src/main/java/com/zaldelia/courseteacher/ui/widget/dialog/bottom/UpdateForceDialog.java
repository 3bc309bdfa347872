/*
 * Shows a dialog with a message and a single update button whose label and click listener come
 * from showDialog. showDialog stores the message, the label and the listener in fields, then shows
 * the fragment under the base class TAG. initView copies the message and label onto the two bound
 * text views, so the values are in place before show is called.
 */
package com.zaldelia.courseteacher.ui.widget.dialog.bottom;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

/**
 * Description: 弹出框的一些说明 强制更新
 */
public class UpdateForceDialog extends SimpleDialogFragment {

    @BindView(R.id.tvContent)
    TextView mTvContent;

    @BindView(R.id.tvUpdateNow)
    TextView mTvUpdateNow;

    private View.OnClickListener onClickListener;
    /**
     * Both texts default to empty strings, so the views receive non-null text when nothing has
     * been stored.
     */
    private String content = "";     //内容
    private String sure = "";  //ok

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_update_force;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        mTvContent.setText(content);
        mTvUpdateNow.setText(sure);
        // With a null listener this class attaches no handler to the button.
        if (onClickListener != null) {
            mTvUpdateNow.setOnClickListener(onClickListener);
        }
    }

    public void showDialog(FragmentManager fragmentManager, String content, String sure, View.OnClickListener onClickListener) {
        this.content = content;
        this.sure = sure;
        this.onClickListener = onClickListener;
        show(fragmentManager, TAG);
    }


}
