/*
 * Shows a full-screen advertisement image with a countdown, then moves to MainActivity when logged
 * in or to SecondLoginActivity otherwise. initData reads the ad passed under "action_advertising",
 * loads its photo and starts a 6-second timer. Each tick stores the remaining time in currentTime,
 * and the finish calls jumpNextPage. Tapping the image, when the ad allows it, stops the timer and
 * opens the ad link in CommonWebViewActivity; on return, onActivityResult restarts the timer from
 * currentTime. Tapping the countdown skips straight to the next page.
 */
package com.zaldelia.courseteacher.ui.activity.startpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.AdvertisingListBean;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.utils.CountDownTimerUtils;

/**
 * 广告页
 */
public class AdvertisingActivity extends BaseMvpActivity implements CountDownTimerUtils.CountDownFinishListener {

    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.tvCountDown)
    TextView mTvCountDown;

    private CountDownTimerUtils countDownTimerUtils;
    private long currentTime;
    /**
     * Copied from the ad in initData. Zero disables opening the link from the image, and the field
     * stays zero when no ad was passed.
     */
    private int isClick;
    private AdvertisingListBean.DataBean.ListBean advertisingBean;


    /**
     * Used only to hide the title and status bars; it returns null, so this screen has no
     * presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advertising);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        advertisingBean = (AdvertisingListBean.DataBean.ListBean) getBundleValueSerializable("action_advertising");
        // Without an ad, no image loads and no timer starts, so the screen stays until the
        // countdown text is tapped.
        if (advertisingBean != null) {
            isClick = advertisingBean.getIsClick();
            LoadPhotoUtils.loadPhoto(this, advertisingBean.getPhoto(), mIvPhoto);
            // Runs 6000 ms in total with 1000 ms ticks, and each tick reports millisUntilFinished
            // to getCountDownContent.
            countDownTimerUtils = new CountDownTimerUtils(mTvCountDown, 6000, 1000, this);
            countDownTimerUtils.start();
        }
    }

    @OnClick({R.id.ivPhoto, R.id.tvCountDown})
    public void onClickedView(View view) {
        // Taps that StringUtils.isFastClick flags are ignored, so a quick double tap cannot open
        // two pages.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivPhoto:
                if (isClick != 0) {
                    // The timer is cancelled so that it cannot finish and navigate away while the
                    // link page is open.
                    countDownTimerUtils.cancel();
                    Bundle bundle = new Bundle();
                    bundle.putInt("action_activity_type", 2);
                    bundle.putString("action_link_title", advertisingBean.getName());
                    bundle.putString("action_link", advertisingBean.getUrl());
                    // Request code 100 is the value that onActivityResult checks to resume the
                    // countdown.
                    showActivity(CommonWebViewActivity.class, bundle, 100);
                }
                break;
            case R.id.tvCountDown:
                // The null check is needed because no timer exists when no ad was passed.
                if (countDownTimerUtils != null) {
                    countDownTimerUtils.cancel();
                }
                if (mSharedPreferenceUtils.isLogin()) {
                    showActivity(MainActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("action_is_jump_main", true);
                    showActivity(SecondLoginActivity.class, bundle);
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code resumes the timer. For example, if
        // the last tick stored 3000 ms, the new timer runs for 3000 ms more.
        if (requestCode == 100) {
            // 从广告链接返回后继续剩余的倒计时
            countDownTimerUtils = new CountDownTimerUtils(mTvCountDown, currentTime, 1000, this);
            countDownTimerUtils.start();
        }
    }

    @Override
    public void getCountDownContent(long millisUntilFinished) {
        // Keeps the latest remaining time so that onActivityResult can resume from it.
        currentTime = millisUntilFinished;
    }

    @Override
    public void jumpNextPage() {
        // Uses the same routing as the countdown tap, and finish removes the ad screen from the
        // back stack.
        if (mSharedPreferenceUtils.isLogin()) {
            showActivity(MainActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("action_is_jump_main", true);
            showActivity(SecondLoginActivity.class, bundle);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending tick or finish from firing after the activity is destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

}
