/*
 * Shows a non-cancellable message dialog with an optional picture. showDialog stores the text and
 * a show-picture flag and calls show. initView sets the text and makes the picture visible or gone
 * depending on the flag. onCreate passes false to the base class's setDialogCancelable after the
 * base setup.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

public class SuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.tvContent)
    TextView mTvContent;

    private String content;
    private boolean isShowPhoto;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_successs;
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
        // GONE rather than INVISIBLE, so a hidden picture takes no space in the layout.
        mIvPhoto.setVisibility(isShowPhoto ? View.VISIBLE : View.GONE);
        mTvContent.setText(content);
    }

    public void showDialog(FragmentManager fragmentManager, String content, boolean isShowPhoto) {
        this.content = content;
        this.isShowPhoto = isShowPhoto;
        show(fragmentManager, TAG);
    }

}
