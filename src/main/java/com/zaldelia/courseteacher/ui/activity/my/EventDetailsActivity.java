/*
 * An event details screen with bound views for a photo, title, time, address, applicant limit,
 * deadline and a WebView. Here it only sets the toolbar title. initData is empty and no presenter
 * is created. On destroy it stops and destroys the WebView.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;

/**
 * Extends BaseMvpActivity without type arguments, since it uses no presenter or view contract.
 */
public class EventDetailsActivity extends BaseMvpActivity {

    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.tvEventTitle)
    TextView mTvEventTitle;
    @BindView(R.id.tvEventTime)
    TextView mTvEventTime;
    @BindView(R.id.tvEventAddress)
    TextView mTvEventAddress;
    @BindView(R.id.tvApplyPersonNumberLimit)
    TextView mTvApplyPersonNumberLimit;
    @BindView(R.id.tvApplyDeadlineTime)
    TextView mTvApplyDeadlineTime;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_details);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.event_details));
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter to call.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any page load still in progress, then destroys the WebView to release its
        // resources when the activity ends.
        webView.stopLoading();
        webView.destroy();
    }
}
