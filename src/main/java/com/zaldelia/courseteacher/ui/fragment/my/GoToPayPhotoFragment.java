/*
 * Shows a single photo whose URL arrives through the fragment arguments. getInstance stores the
 * URL, and initView reads it back and hands it to LoadPhotoUtils, together with a default avatar
 * drawable and the ImageView bound by ButterKnife.
 */
package com.zaldelia.courseteacher.ui.fragment.my;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;

public class GoToPayPhotoFragment extends BaseMvpFragment {
    @BindView(R.id.ivPhoto)
    RoundedImageView mIvPhoto;



    /**
     * Use this factory rather than the constructor, because initView expects an arguments bundle
     * holding the action_photo_url key.
     */
    public static GoToPayPhotoFragment getInstance(String url) {
        GoToPayPhotoFragment fragment = new GoToPayPhotoFragment();
        Bundle transData = new Bundle();
        transData.putString("action_photo_url", url);
        fragment.setArguments(transData);
        return fragment;
    }


    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; the photo comes only from the arguments.
        return null;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.banner_img_layout;
    }

    @Override
    protected void initView(View parent) {
        Bundle arguments = getArguments();
        String image = arguments.getString("action_photo_url");
        LoadPhotoUtils.loadPhotoRoundedCorners(mContext, image, R.drawable.ease_default_avatar, mIvPhoto);
    }

    @Override
    public void initData() {

    }
}
