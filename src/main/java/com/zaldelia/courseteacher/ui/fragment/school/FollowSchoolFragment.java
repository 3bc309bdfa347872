/*
 * Inflates fragment_follow_school_layout, which holds a title text and an image, and opens
 * followSchoolPhoneActivity when the image is tapped. It has no presenter, and initView and
 * initData do nothing, so the click handler is its only behaviour.
 */
package com.zaldelia.courseteacher.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;
import com.zaldelia.courseteacher.ui.activity.school.followSchoolPhoneActivity;

public class FollowSchoolFragment extends BaseMvpFragment {
    @BindView(R.id.iv_follow_school_true)
    ImageView ivFollowSchoolTrue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected BasePresenter createPresenter() {
        // A null presenter means this screen has no presenter to drive it.
        return null;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_follow_school_layout;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_follow_school_true)
    public void onViewClicked() {
        // Each tap starts a new followSchoolPhoneActivity.
        showActivity(followSchoolPhoneActivity.class);
    }
}
