/*
 * Second step of password recovery: the user types a new password twice, and the presenter
 * receives the phone number from the first step along with both entries. A text watcher hides the
 * two hint labels as soon as the first field has text. A runnable checks both fields every second
 * to enable the confirm button. On success, a timed SuccessDialog calls back TimeOver, which opens
 * SecondLoginActivity with action_is_jump_main set.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.base.MyTextWatcher;
import com.zaldelia.courseteacher.ui.contract.FindPasswordSecondContract;
import com.zaldelia.courseteacher.ui.presenter.FindPasswordSecondPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;

public class FindPasswordSecondActivity extends BaseMvpActivity<FindPasswordSecondContract.FindPasswordSecondView, FindPasswordSecondPresenter>
        implements FindPasswordSecondContract.FindPasswordSecondView, SimpleDialogFragment.DialogTimeOverBack {

    @BindView(R.id.etPassword)
    CustomEditText mEtPassword;
    @BindView(R.id.tvSetPasswordHint)
    TextView mTvSetPasswordHint;
    @BindView(R.id.tvSetPasswordTypeHint)
    TextView mTvSetPasswordTypeHint;
    @BindView(R.id.etSurePassword)
    CustomEditText mEtSurePassword;
    @BindView(R.id.btnSure)
    Button mBtnSure;
    /**
     * Phone number passed from FindPasswordFirstActivity in the bundle; it is sent with the new
     * password.
     */
    private String phoneNum;

    @Override
    protected FindPasswordSecondPresenter createPresenter() {
        return new FindPasswordSecondPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_find_password_second);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.find_password));

        mEtPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint labels show only while the password field is empty; for example, typing
                // one character hides both and deleting it shows them again.
                mTvSetPasswordHint.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                mTvSetPasswordTypeHint.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Same one-second polling loop as the first step. handler and runnable are fields
        // initialized at construction, so both exist here.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void initData() {
        phoneNum = getBundleValueString("action_phone_number");
    }

    @OnClick(R.id.btnSure)
    public void onClickedView(View view) {
        if (StringUtils.isFastClick()) {
            return;
        }
        // Passes both entries unchanged; comparing them is left to the presenter.
        mPresenter.forgetPasswordTwo(phoneNum, mEtPassword.getText().toString(), mEtSurePassword.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-rescheduling poll so it no longer runs after the activity is destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void setPasswordSuccess() {
        SuccessDialog successDialog = new SuccessDialog();
        // This activity is the dialog's time-over callback, so TimeOver runs when the dialog's
        // timer ends.
        successDialog.setDialogTimeOverBack(this);
        successDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.set_password_success), true);
    }

    @Override
    public void TimeOver() {
        // Unlike the registration flow, this activity is not finished after starting the login
        // screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("action_is_jump_main", true);
        showActivity(SecondLoginActivity.class, bundle);
    }

    private Handler handler = new Handler();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Enables confirm only when both fields are non-empty; whether the entries match or
            // meet a length is not checked here.
            if (mEtPassword.getText().toString().length() > 0 && mEtSurePassword.getText().toString().length() > 0) {
                mBtnSure.setBackgroundResource(R.drawable.shadow_229578_c23);
                mBtnSure.setEnabled(true);
            } else {
                mBtnSure.setBackgroundResource(R.drawable.shadow_bcdfd6_c23);
                mBtnSure.setEnabled(false);
            }
            handler.postDelayed(this, 1000);
        }
    };
}
