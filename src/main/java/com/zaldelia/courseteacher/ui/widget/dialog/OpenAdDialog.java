/*
 * Shows an image dialog with a close button. showDialog stores the picture URL and a click
 * listener and calls show. initView loads the picture into the photo view with rounded corners on
 * all sides and wires the listener to both the picture and the close view. onCreate calls
 * setShowFillet(false) after the base onCreate.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;

public class OpenAdDialog extends SimpleDialogFragment {

    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.ivClose)
    ImageView mIvClose;

    private View.OnClickListener onClickListener;
    /**
     * Starts empty, so initView skips loading when showDialog is given an empty or null URL.
     */
    private String photoUrl = "";

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_open_ad;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowFillet(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(photoUrl)) {
            LoadPhotoUtils.loadPhotoOval(mContext, photoUrl, mIvPhoto, mIvClose, GlideRoundedCornersTransform.CornerType.ALL);
        }
        // Tapping the picture and tapping close reach the same listener, which tells them apart by
        // view id.
        if (onClickListener != null) {
            mIvPhoto.setOnClickListener(onClickListener);
            mIvClose.setOnClickListener(onClickListener);
        }
    }

    public void showDialog(FragmentManager fragmentManager, String photoUrl, View.OnClickListener onClickListener) {
        this.photoUrl = photoUrl;
        this.onClickListener = onClickListener;
        show(fragmentManager, TAG);
    }
}
