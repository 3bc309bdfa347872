/*
 * Second step of changing the bound phone number. It reuses the activity_bind_phone_number layout,
 * relabels the original-number title, hint and button for a new number, and hides the
 * verification-code help row. A once-per-second poll enables the confirm button only while both
 * fields hold text. The timer button asks the presenter for a code, and the confirm button submits
 * the number and code. The presenter answers through sendMessageSuccess and
 * bindNewPhoneNumberSuccess. The success dialog then calls TimeOver, which opens SettingActivity
 * with the new number.
 */
package com.zaldelia.courseteacher.ui.activity.my.setting;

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
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.ui.contract.BindNewPhoneNumberContract;
import com.zaldelia.courseteacher.ui.presenter.BindNewPhoneNumberPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;

public class BindNewPhoneNumberActivity extends BaseMvpActivity<BindNewPhoneNumberContract.BindNewPhoneNumebrView, BindNewPhoneNumberPresenter> implements
        BindNewPhoneNumberContract.BindNewPhoneNumebrView, SimpleDialogFragment.DialogTimeOverBack {

    /**
     * Bound to the layout's original-number views because the layout is shared with the first
     * step; initView turns them into the new-number title and input.
     */
    @BindView(R.id.tvOriginalPhoneNumberTitle)
    TextView mTvNewPhoneNumTitle;
    @BindView(R.id.etOriginalPhoneNumber)
    CustomEditText mEtNewPhoneNum;
    @BindView(R.id.etVerificationCode)
    CustomEditText mEtVerificationCode;
    @BindView(R.id.timerButton)
    TimerButton mTimerButton;
    @BindView(R.id.layoutDoNotGetVerificationCodeHint)
    LinearLayout mLayoutDoNotGetVerificationCodeHint;
    @BindView(R.id.btnNextStep)
    Button mBtnSure;

    private SuccessDialog mSuccessDialog;

    @Override
    protected BindNewPhoneNumberPresenter createPresenter() {
        return new BindNewPhoneNumberPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone_number);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.bind_phone_number));
        mTvNewPhoneNumTitle.setText(getResources().getString(R.string.new_phone_number));
        mEtNewPhoneNum.setHint(getResources().getString(R.string.please_input_new_phone_number));
        // Hidden because this layout row is not used for the new-number step.
        mLayoutDoNotGetVerificationCodeHint.setVisibility(View.GONE);
        mBtnSure.setText(getResources().getString(R.string.sure));
    }

    @Override
    public void initData() {
        // Starts the enable-state poll one second after setup. The runnable reposts itself, so
        // this single post keeps it running until onDestroy removes it.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Created with no looper argument while the activity is built, so it uses that thread's looper
     * and the posted runnable may touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: if a number is typed but the code is still empty, the else branch runs and
            // gives a pale, disabled button. Typing one code digit enables the button on the next
            // tick, within a second.
            if (mEtNewPhoneNum.getText().toString().length() > 0 && mEtVerificationCode.getText().toString().length() > 0) {
                mBtnSure.setBackgroundResource(R.drawable.shadow_229578_c23);
                mBtnSure.setEnabled(true);
            } else {
                mBtnSure.setBackgroundResource(R.drawable.shadow_bcdfd6_c23);
                mBtnSure.setEnabled(false);
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the self-reposting runnable would keep firing every second after
        // the activity is destroyed.
        handler.removeCallbacks(runnable);
        // The null check is needed because the binding's unbind sets this field to null.
        if (mTimerButton != null) {
            mTimerButton.clearTimer();
        }
        // 清除掉dialog
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }

    @OnClick({R.id.btnNextStep, R.id.timerButton})
    public void onClickedView(View view) {
        // Clicks that StringUtils.isFastClick() flags are dropped before any presenter call.
        if (StringUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.timerButton:
                mPresenter.getVerificationCode(mEtNewPhoneNum.getText().toString());
                break;
            case R.id.btnNextStep:
                mPresenter.updatePhoneOne(mEtNewPhoneNum.getText().toString(), mEtVerificationCode.getText().toString());
                break;
        }
    }

    @Override
    public void sendMessageSuccess() {
        // The countdown starts only after the presenter reports the code was sent, not on the
        // click itself.
        mTimerButton.startTimer();
    }

    @Override
    public void bindNewPhoneNumberSuccess() {
        // Stored so onDestroy can dismiss it. This activity is its DialogTimeOverBack, so the
        // dialog leads to TimeOver.
        mSuccessDialog = new SuccessDialog();
        mSuccessDialog.setDialogTimeOverBack(this);
        mSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.bind_phone_number_success), true);
    }

    @Override
    public void TimeOver() {
        Bundle bundle = new Bundle();
        // SettingActivity receives the new number under the key action_phone_number.
        bundle.putString("action_phone_number", mEtNewPhoneNum.getText().toString());
        showActivity(SettingActivity.class, bundle);

    }
}
