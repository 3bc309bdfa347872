/*
 * Shows the picture whose URL newInstance stores in the fragment arguments, loaded by Glide in
 * initView. Tapping the picture calls the optional BigPictureListener, through which the host
 * closes its dialog. The URL lives in the arguments and so comes back when the fragment is
 * recreated. The listener is a plain field and stays null until setBigPictureListener is called
 * again.
 */
package com.zaldelia.courseteacher.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zaldelia.common.base.MyBaseFragment;
import com.zaldelia.courseteacher.R;

/**
 * One page of the big picture dialog: shows one image, a tap closes the dialog.
 */
public class ShowBigPictureFragment extends MyBaseFragment {

    @BindView(R.id.iv_big_picture)
    ImageView ivBigPicture;

    private BigPictureListener bigPictureListener;

    public static ShowBigPictureFragment newInstance(String url) {
        ShowBigPictureFragment fragment = new ShowBigPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_show_big_picture_page;
    }

    @Override
    protected void initView(View view) {
        // Without arguments Glide is given a null model; the load follows this fragment's
        // lifecycle.
        Glide.with(this).load(getArguments() == null ? null : getArguments().getString("url")).into(ivBigPicture);
        ivBigPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigPictureListener != null) {
                    bigPictureListener.closeDialog();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public void setBigPictureListener(BigPictureListener bigPictureListener) {
        this.bigPictureListener = bigPictureListener;
    }

    public interface BigPictureListener {
        void closeDialog();
    }
}
