/*
 * First step of changing the bound phone number: the user verifies the current number with an SMS
 * code before moving on to BindNewPhoneNumberActivity. Setup starts a once-per-second poll that
 * enables the next-step button only while both fields hold text. It also asks the presenter for a
 * service phone number. Clicks send a code request, submit the number and code, or open a dial
 * dialog for the service number, whose buttons report back through onClick. Presenter callbacks
 * start the code timer, show the service number, and advance once the check succeeds.
 */
package com.zaldelia.courseteacher.ui.activity.my.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.TimerButton;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.ui.contract.BindPhoneNumberContract;
import com.zaldelia.courseteacher.ui.presenter.BindPhoneNumberPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;

public class BindPhoneNumberActivity extends BaseMvpActivity<BindPhoneNumberContract.BindPhoneNumberView, BindPhoneNumberPresenter> implements BindPhoneNumberContract.BindPhoneNumberView {

    @BindView(R.id.etOriginalPhoneNumber)
    CustomEditText mEtOriginalPhoneNum;
    @BindView(R.id.etVerificationCode)
    CustomEditText mEtVerificationCode;
    @BindView(R.id.timerButton)
    TimerButton mTimerButton;
    @BindView(R.id.tvServicePhone)
    TextView mTvServicePhone;
    @BindView(R.id.btnNextStep)
    Button mBtnNextStep;

    /**
     * Filled by getServicePhone. The dial dialog and the tel: URI use whatever value it holds at
     * click time.
     */
    private String servicePhone = "";
    private UpdateDialog dialDialog;

    @Override
    protected BindPhoneNumberPresenter createPresenter() {
        return new BindPhoneNumberPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone_number);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.bind_phone_number));
    }

    @Override
    public void initData() {
        handler.postDelayed(runnable, 1000);
        // The reply arrives in getServicePhone, which fills servicePhone and its text view.
        mPresenter.getServicePhone(5);
    }

    /**
     * Built with no looper argument while the activity is created, so the posted runnable runs on
     * that thread and may update views.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mEtOriginalPhoneNum.getText().toString().length() > 0 && mEtVerificationCode.getText().toString().length() > 0) {
                mBtnNextStep.setBackgroundResource(R.drawable.shadow_229578_c23);
                mBtnNextStep.setEnabled(true);
            } else {
                mBtnNextStep.setBackgroundResource(R.drawable.shadow_bcdfd6_c23);
                mBtnNextStep.setEnabled(false);
            }
            // Reposting inside run keeps the check going every second until onDestroy removes this
            // runnable.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        // Closes any open dial dialog so it does not outlive the activity.
        dismissDialog();
        // The null check is needed because the binding's unbind nulls this field.
        if (mTimerButton != null) {
            mTimerButton.clearTimer();
        }
    }

    @OnClick({R.id.btnNextStep, R.id.timerButton, R.id.tvServicePhone})
    public void onClickedView(View view) {
        if (StringUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.timerButton:
                mPresenter.getVerificationCode(mEtOriginalPhoneNum.getText().toString());
                break;
            case R.id.btnNextStep:
                mPresenter.updatePhoneOne(mEtOriginalPhoneNum.getText().toString(), mEtVerificationCode.getText().toString());
                break;
            case R.id.tvServicePhone:
                // Passing this as the listener sends the dialog's button clicks to onClick below.
                dialDialog = new UpdateDialog();
                dialDialog.showDialog(getSupportFragmentManager(), servicePhone, getResources().getString(R.string.cancel), getResources().getString(R.string.dial_number), this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the dialog ids are matched here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvTalkToYouLater:
                dismissDialog();
                break;
            case R.id.tvUpdateNow:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + servicePhone);
                intent.setData(data);
                startActivity(intent);
                dismissDialog();
                break;
        }
    }

    /**
     * Nulling the field makes repeat calls do nothing, so onDestroy and both dialog buttons can
     * all call it.
     */
    public void dismissDialog() {
        if (dialDialog != null) {
            dialDialog.dismiss();
            dialDialog = null;
        }
    }

    @Override
    public void sendMessageSuccess() {
        mTimerButton.startTimer();
    }

    @Override
    public void getServicePhone(String phone) {
        this.servicePhone = phone;
        mTvServicePhone.setText(phone);
    }

    @Override
    public void checkSuccess() {
        // A successful check of the current number moves on to binding a new one.
        showActivity(BindNewPhoneNumberActivity.class);
    }
}
