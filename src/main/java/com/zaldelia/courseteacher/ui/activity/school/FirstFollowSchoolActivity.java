/*
 * Shows the first-follow-school prompt; tapping the confirm image opens followSchoolPhoneActivity,
 * and the other lifecycle hooks do nothing.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;

/**
 * 首次关注学校页面
 */
public class FirstFollowSchoolActivity extends BaseActivity {

    /**
     * The only clickable view here; its binding routes taps to onViewClicked.
     */
    @BindView(R.id.iv_follow_school_true)
    ImageView ivFollowSchoolTrue;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_first_follow_school);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_follow_school_true)
    public void onViewClicked() {
        showActivity(followSchoolPhoneActivity.class);
    }
}
