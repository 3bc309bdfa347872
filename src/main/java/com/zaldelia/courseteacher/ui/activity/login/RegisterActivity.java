/*
 * Drives the registration screen: a one-second, self-reposting task enables the register button
 * only while phone, password and verification code are all non-empty. Clicks are routed through
 * onClickedView, either to the presenter or to other screens. Requesting a code calls the
 * presenter, and its sendMessageSuccess callback is what starts the TimerButton countdown. A
 * successful registerSuccess passes the phone and password on to CompleteInformationActivity.
 * onDestroy clears the timer and removes the polling task before the base class tears down.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.TimerButton;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.base.MyTextWatcher;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.contract.RegisterContract;
import com.zaldelia.courseteacher.ui.presenter.RegisterPresenter;

/**
 * 注册
 */
public class RegisterActivity extends BaseMvpActivity<RegisterContract.RegisterView, RegisterPresenter> implements RegisterContract.RegisterView {

    @BindView(R.id.etPhoneNumber)
    CustomEditText mEtPhoneNum;
    @BindView(R.id.ivDeletePhoneNumber)
    ImageView mIvDeletePhoneNum;
    @BindView(R.id.etPassword)
    CustomEditText mEtPassword;
    @BindView(R.id.tvSetPasswordTypeHint)
    TextView mTvSetPasswordTypeHint;
    @BindView(R.id.tvSetPasswordHint)
    TextView mTvSetPasswordHint;
    @BindView(R.id.etVerificationCode)
    CustomEditText mEtVerificationCode;
    @BindView(R.id.timerButton)
    TimerButton mTimerButton;
    @BindView(R.id.btnRegister)
    Button mBtnRegister;
    @BindView(R.id.tvPrivateAgreement)
    TextView mTvPrivateAgreement;
    @BindView(R.id.checkBox)
    AppCompatCheckBox mCheckBox;
    /**
     * Holds the polling task; onDestroy removes it through this same handler.
     */
    private Handler handler = new Handler();
    // 每秒检查输入，切换注册按钮的可用状态
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // All three fields need at least one character; a filled phone and password with an
            // empty code keeps the button on shadow_e8e8e8_c23 and disabled.
            if (mEtPhoneNum.getText().toString().length() > 0 && mEtPassword.getText().toString().length() > 0 && mEtVerificationCode.getText().toString().length() > 0) {
                mBtnRegister.setBackgroundResource(R.drawable.shadow_229578_c23);
                mBtnRegister.setEnabled(true);
            } else {
                mBtnRegister.setBackgroundResource(R.drawable.shadow_e8e8e8_c23);
                mBtnRegister.setEnabled(false);
            }
            // Reposting keeps the check running every second until onDestroy removes it.
            handler.postDelayed(this, 1000);
        }

    };

    @Override
    protected RegisterPresenter createPresenter() {
        // Android accepts requestWindowFeature only before the content view is set, so this must
        // run ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return new RegisterPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);
        mEtPhoneNum.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                // The clear icon shows only while the phone field has text.
                mIvDeletePhoneNum.setVisibility(cs.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mEtPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                // Both password hints are visible only while the password field is empty; they
                // hide as soon as one character is typed.
                mTvSetPasswordHint.setVisibility(cs.length() > 0 ? View.GONE : View.VISIBLE);
                mTvSetPasswordTypeHint.setVisibility(cs.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // The first enable check runs one second after the view is set up.
        handler.postDelayed(runnable, 1000);

        String str = getResources().getString(R.string.read_and_agree_private_agreement);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_229578));
        // Characters from index 6 to the end take color_229578; for a 20-character string that is
        // indices 6 through 19, while 0 to 5 keep the default colour. The string must be at least
        // 6 characters long, or setSpan throws.
        builder.setSpan(redSpan, 6, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPrivateAgreement.setText(builder);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The timer is cleared before the base teardown so its countdown stops together with the
        // screen.
        if (mTimerButton != null) {
            mTimerButton.clearTimer();
        }
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @OnClick({R.id.tvGoToLogin, R.id.btnRegister, R.id.timerButton, R.id.ivDeletePhoneNumber, R.id.tvPrivateAgreement})
    public void onClickedView(View view) {
        // A click that StringUtils.isFastClick flags as too quick a repeat is dropped before any
        // branch runs.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvGoToLogin://去登陆
                // Finishing returns to the screen below this one; no data is passed back.
                finish();
                break;
            case R.id.btnRegister://注册
                // Registration needs the agreement ticked; otherwise the
                // please_select_private_agreement toast is shown.
                if (!mCheckBox.isChecked()) {
                    ToastUtils.shortToast(R.string.please_select_private_agreement);
                    break;
                }
                // Field values go to the presenter as typed, with no trimming here; the result
                // comes back through registerSuccess.
                mPresenter.register(mEtPhoneNum.getText().toString(), mEtPassword.getText().toString(), mEtVerificationCode.getText().toString());
                break;
            case R.id.timerButton://验证码
                // Only the phone is sent; the countdown starts later, in sendMessageSuccess, so
                // the timer is not started for a request the presenter does not confirm.
                mPresenter.getVerificationCode(mEtPhoneNum.getText().toString());
                break;
            case R.id.ivDeletePhoneNumber://清空账号
                mEtPhoneNum.setText("");
                break;
            case R.id.tvPrivateAgreement://隐私协议
                Bundle bundle = new Bundle();
                // The same type value that LoginActivity passes for its agreement link.
                bundle.putInt("action_activity_type", 5);
                showActivity(CommonWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendMessageSuccess() {
        mTimerButton.startTimer();
    }

    @Override
    public void registerSuccess(String mobile, String password) {
        Bundle bundle = new Bundle();
        // The phone uses the same action_phone_number key that LoginActivity reads; the password
        // goes under action_password.
        bundle.putString("action_phone_number", mobile);
        bundle.putString("action_password", password);
        showActivity(CompleteInformationActivity.class, bundle);
    }
}
