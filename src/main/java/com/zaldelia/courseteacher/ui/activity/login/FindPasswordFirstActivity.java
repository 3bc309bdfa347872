/*
 * First step of password recovery: the user enters a phone number and an SMS verification code,
 * and the presenter checks them before FindPasswordSecondActivity opens with that number. A
 * runnable on a main-thread handler checks both fields every second and enables the next button
 * only when both are non-empty. The customer service number comes from the presenter and feeds
 * both the label and a dial dialog, whose buttons call back into onClick. onDestroy stops the
 * polling, the countdown and the dialog.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.TimerButton;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.ui.contract.FindPasswordFirstContract;
import com.zaldelia.courseteacher.ui.presenter.FindPasswordFirstPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;

public class FindPasswordFirstActivity extends BaseMvpActivity<FindPasswordFirstContract.FindPasswordFirstView, FindPasswordFirstPresenter> implements
        FindPasswordFirstContract.FindPasswordFirstView {

    @BindView(R.id.etPhoneNumber)
    CustomEditText mEtPhoneNum;
    @BindView(R.id.etVerificationCode)
    CustomEditText mEtCode;
    @BindView(R.id.timerButton)
    TimerButton mTimerButton;
    @BindView(R.id.tvServicePhone)
    TextView mTvServicePhone;
    @BindView(R.id.layoutDoNotGetVerificationCodeHint)
    LinearLayout mLayoutCodeHint;
    @BindView(R.id.btnNextStep)
    Button mBtnNextStep;
    /**
     * Number last reported by getServicePhone. It is shown in the dial dialog and used to build
     * the tel: URI.
     */
    private String servicePhone = "";
    private UpdateDialog dialDialog;

    @Override
    protected FindPasswordFirstPresenter createPresenter() {
        return new FindPasswordFirstPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_find_password_first);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.find_password));

        // Starts the polling loop one second after setup. handler and runnable are field
        // initializers, so they exist before any lifecycle method runs.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void initData() {
        String phoneNum = getBundleValueString("action_phone_number");
        mEtPhoneNum.setText(phoneNum);

        // Asks the presenter for the service number; the reply arrives in getServicePhone.
        mPresenter.getServicePhone(5);
    }

    @OnClick({R.id.tvServicePhone, R.id.timerButton, R.id.btnNextStep})
    public void onClickedView(View view) {
        // The shared fast-click check ignores taps that come too close together.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvServicePhone://联系客服
                dialDialog = new UpdateDialog();
                // This activity is passed as the dialog's click listener, so the dialog's buttons
                // end up in onClick below.
                dialDialog.showDialog(getSupportFragmentManager(), servicePhone,
                        getResources().getString(R.string.cancel), getResources().getString(R.string.dial_number), this);
                break;
            case R.id.timerButton://获取验证码
                // Only requests the code. The countdown starts in sendMessageSuccess, once the
                // presenter reports that the message was sent.
                mPresenter.getVerificationCode(mEtPhoneNum.getText().toString());
                break;
            case R.id.btnNextStep://下一步
                mPresenter.forgetPasswordOne(
                        mEtPhoneNum.getText().toString(),
                        mEtCode.getText().toString());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvUpdateNow://立即拨打
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + servicePhone);
                intent.setData(data);
                startActivity(intent);
                dismissDialog();
                break;
            case R.id.tvTalkToYouLater://暂时不拨打
                dismissDialog();
                break;
        }
    }

    public void dismissDialog() {
        if (dialDialog != null) {
            dialDialog.dismiss();
            dialDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mTimerButton != null) {
            mTimerButton.clearTimer();
        }
        // Removes the pending poll; otherwise the runnable keeps rescheduling itself and touching
        // views after the activity is gone.
        handler.removeCallbacks(runnable);
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void sendMessageSuccess() {
        mTimerButton.startTimer();
    }

    @Override
    public void forgetPasswordOneSuccess() {
        Bundle bundle = new Bundle();
        // Forwards the number as it is currently typed, for use by the next step.
        bundle.putString("action_phone_number", mEtPhoneNum.getText().toString());
        showActivity(FindPasswordSecondActivity.class, bundle);
    }

    @Override
    public void getServicePhone(String phone) {
        servicePhone = phone;
        mTvServicePhone.setText(phone);
    }

    private Handler handler = new Handler();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Checks only that both fields are non-empty, not their format, then sets the button's
            // background and enabled state to match.
            if (mEtPhoneNum.getText().toString().length() > 0 && mEtCode.getText().toString().length() > 0) {
                mBtnNextStep.setBackgroundResource(R.drawable.shadow_229578_c23);
                mBtnNextStep.setEnabled(true);
            } else {
                mBtnNextStep.setBackgroundResource(R.drawable.shadow_bcdfd6_c23);
                mBtnNextStep.setEnabled(false);
            }
            // Reschedules itself, which makes this a one-second loop that runs until onDestroy
            // removes it.
            handler.postDelayed(this, 1000);
        }
    };
}
