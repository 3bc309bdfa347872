/*
 * Runs two flows on one screen, chosen by the layoutType bundle value: 0 resets a forgotten
 * password, and any other value registers a new account. In register mode, reaching eleven
 * characters in the phone field asks the server whether the number is taken and stores the answer
 * in phoneCunZai, which then blocks sending a verification code. A successful code request starts
 * a 60-second countdown that locks the phone field and the send button. Submitting checks the two
 * passwords, the phone and the password length, then posts phone, code and password, and a reply
 * with code 200 closes the screen.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.PhoneUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.utils.MyUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterRetrieveActivity extends BaseActivity {
    @BindView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Despite its id, this field holds the phone number: every request reads the phone from it.
     */
    @BindView(R.id.cet_new_login_pass)
    CustomEditText cetNewLoginPass;
    @BindView(R.id.atv_get_validate_code)
    AppCompatTextView atvGetValidateCode;//发送验证码
    @BindView(R.id.v_line_two)
    View vLineTwo;
    //验证码
    @BindView(R.id.cet_new_login_phone)
    CustomEditText cetNewLoginPhone;
    //设置密码
    @BindView(R.id.cet_new_login_new_pass)
    EditText cetNewLoginNewPass;
    @BindView(R.id.tv_login_true)
    TextView tvLoginTrue;
    @BindView(R.id.tv_return_login)
    TextView tvReturnLogin;

    /**
     * Read once in initView; it also picks the type sent with the code request and which endpoint
     * the submit button calls.
     */
    private int layoutType;//0 忘记密码  其他 注册

    private MyCountDownTimer myCountDownTimer;
    /**
     * Created in initView, so no request method may run before initView has run.
     */
    private YangRequest huRequest;

    @BindView(R.id.iv_pass_see)
    ImageView iv_pass_see;
    /**
     * Tracks whether each password field currently shows plain text; each tap on the matching eye
     * icon swaps icon and transformation, then flips the flag.
     */
    private boolean passSee = false;

    @BindView(R.id.cet_new_pass_again)
    EditText cet_new_pass_again;
    @BindView(R.id.iv_pass_see_again)
    ImageView iv_pass_see_again;
    private boolean passSeeAgain = false;
    /**
     * Set only by the phone-check reply in register mode; in forgot-password mode no watcher runs
     * the check, so the flag stays false and never blocks a code request.
     */
    private boolean phoneCunZai = false;//true 代表账号已经存在

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register_retrieve);
    }

    @Override
    public void initView() {
        // Falls back to 0, the forgot-password layout, when the launching bundle carries no
        // layoutType.
        layoutType = getBundleValueInt("layoutType", 0);
        huRequest = new YangRequest();

        // Forgot-password mode hides the app icon, title and back-to-login link and gives the
        // toolbar a title; register mode shows them and leaves the toolbar title empty.
        if (layoutType == 0) {
            ivAppIcon.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvReturnLogin.setVisibility(View.GONE);

            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.forget_passs_title), true);
            tvLoginTrue.setText(getResources().getString(R.string.forget_passs_change_true));
        } else {
            ivAppIcon.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvReturnLogin.setVisibility(View.VISIBLE);
            //添加左返回
            mCustomToolbar.setToolbarDefault("", true);
            tvLoginTrue.setText(getResources().getString(R.string.add_user_true));

            // Only register mode watches the phone field.
            cetNewLoginPass.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires whenever the length becomes exactly eleven, including after deleting
                    // back down from twelve, so the same number can be checked more than once;
                    // typing past eleven does not check again.
                    if (11 == s.length()) {
                        //校验该手机，是否已经注册（是否存在）
                        jiaoYanPhone(cetNewLoginPass.getText().toString());
                    }
                }
            });
        }

        cetNewLoginNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips characters in the CJK Unified Ideographs range, U+4E00 to U+9FFF, from
                // the new password. Deleting from s inside afterTextChanged calls this watcher
                // again on the shortened text, so scans repeat until no such character remains.
                // Only the first password field is filtered this way.
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        char codePoint = s.charAt(i);
                        if (codePoint >= 0x4E00 && codePoint <= 0x9FFF) {
                            s.delete(i, i + 1);
                        }
                    }
                }
            }
        });
        // The base toolbar's close button is hidden in both modes.
        mCustomToolbar.getCloseBtn().setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    /**
     * A single handler for the five bound clickable views, told apart by view id; the binding
     * class routes each one here.
     */
    @OnClick({R.id.atv_get_validate_code, R.id.tv_login_true, R.id.tv_return_login, R.id.iv_pass_see, R.id.iv_pass_see_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atv_get_validate_code:
                //获取验证码
                if (!TextUtils.isEmpty(cetNewLoginPass.getText().toString())) {
                    if (phoneCunZai) {
                        Toast.makeText(mContext, getResources().getString(R.string.phone_cunzai), Toast.LENGTH_SHORT).show();
                    } else {
                        getValidateCode();
                    }
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.follow_school_phone_input), Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.iv_pass_see:
                // Going from shown to hidden applies the masking transformation and the closed-eye
                // icon; going from hidden to shown applies HideReturnsTransformationMethod, which
                // displays the characters plainly.
                if (passSee) {
                    iv_pass_see.setImageResource(R.mipmap.pass_no_see);
                    cetNewLoginNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_pass_see.setImageResource(R.mipmap.pass_see);
                    cetNewLoginNewPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                passSee = !passSee;
                break;

            case R.id.iv_pass_see_again:
                if (passSeeAgain) {
                    iv_pass_see_again.setImageResource(R.mipmap.pass_no_see);
                    cet_new_pass_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_pass_see_again.setImageResource(R.mipmap.pass_see);
                    cet_new_pass_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                passSeeAgain = !passSeeAgain;

                break;

            case R.id.tv_login_true:
                String phone = cetNewLoginPass.getText().toString();
                String verify = cetNewLoginPhone.getText().toString();
                String password = cetNewLoginNewPass.getText().toString();
                String password_again = cet_new_pass_again.getText().toString();
                // Checks run in this order: matching passwords, 11 characters,
                // StringUtils.isMobileNO, then a password of 6 to 18 characters. The first failure
                // shows its toast and nothing is sent; for example, an 11-digit valid phone with a
                // 5-character password fails only the last check.
                if (password.equals(password_again)) {
                    if (phone.length() == 11) {
                        if (StringUtils.isMobileNO(phone)) {
                            if (password.length() >= 6 && password.length() <= 18) {
                                if (layoutType == 0) {
                                    forgetPass(phone, verify, password);
                                } else {
                                    //注册
                                    register(phone, verify, password);
                                }
                            } else {
                                Toast.makeText(mContext,
                                        getResources().getString(R.string.pass_length_tishi),
                                        Toast.LENGTH_SHORT).show();
                            }
                            // The keyboard is hidden once the phone passes both checks, whether or
                            // not the password length let a request go out.
                            hideInput();
                        } else {
                            ToastUtils.longToast(getResources().getString(R.string.phone_number_format_is_not_correct));
                        }
                    } else {
                        ToastUtils.longToast(getResources().getString(R.string.phone_number_format_is_not_correct));
                    }
                } else {
                    ToastUtils.longToast(getResources().getString(R.string.please_input_pwd_again_err));
                }

                break;
            case R.id.tv_return_login:
                finish();
                break;
        }
    }

    //忘记密码
    private void forgetPass(String phone, String verify, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verify", verify);
        params.put("password", password);
        huRequest.forgetPass(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply counts as a failure. Otherwise the body is parsed as IsOkBean:
                // code 200 means success, and any other code shows the server's message.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                IsOkBean bean = JSON.parseObject(s, IsOkBean.class);
                if (bean.getCode() == 200) {
                    // The screen closes first, then the success toast is shown.
                    finish();
                    Toast.makeText(RegisterRetrieveActivity.this,
                            getResources().getString(R.string.forget_pass_success),
                            Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.longToast(bean.getMessage());
                }
            }
        });
    }

    //注册
    private void register(String phone, String verify, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verify", verify);
        params.put("password", password);
        huRequest.register(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // Same reply handling as forgetPass, with the registration success message.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                IsOkBean bean = JSON.parseObject(s, IsOkBean.class);
                if (bean.getCode() == 200) {
                    finish();
                    Toast.makeText(RegisterRetrieveActivity.this,
                            getResources().getString(R.string.register_success),
                            Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.longToast(bean.getMessage());
                }
            }
        });
    }

    //获取验证码
    private void getValidateCode() {
        String phone = cetNewLoginPass.getText().toString();
        // Repeats the caller's emptiness test and adds PhoneUtils.isMobile, so no code request
        // goes out for a number that fails that format check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(R.string.please_input_phone_number);
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        //发送

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);//手机号
        if (layoutType == 0) {
            //忘记密码接口，type为4
            params.put("type", 4);
        } else {
            //注册接口， type为3
            params.put("type", 3);
        }
        huRequest.getVerificationCode(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.longToast(getResources().getString(R.string.send_code_fail));
                    return;
                }
                // A parse that yields null is treated like an empty reply. Only code 200 starts
                // the countdown, so a failed send leaves the button usable.
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean == null) {
                    ToastUtils.longToast(getResources().getString(R.string.send_code_fail));
                    return;
                }
                if (bean.getCode() == 200) {
                    countDownTimer();
                } else {
                    ToastUtils.longToast(bean.getMessage());
                }
            }
        });
    }

    //校验手机号
    private void jiaoYanPhone(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("timer", MyUtils.getTimer());
        huRequest.checkingPhone(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                IsOkBean bean = JSON.parseObject(s, IsOkBean.class);
                // Code 200 is read as the number being free. Any other code marks it as taken and
                // warns the user, which blocks code requests until a later check returns 200.
                if (bean.getCode() == 200) {
                    phoneCunZai = false;
                } else {
                    phoneCunZai = true;
                    Toast.makeText(mContext, getResources().getString(R.string.phone_cunzai), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 执行倒计时
     */
    private void countDownTimer() {
        // Runs for sixty seconds with a one-second tick. Each successful send creates a new timer,
        // and the send button stays disabled while one runs.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();//开始倒计时
    }

    //隐藏软键盘
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet; then there is no window
        // token and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views of a destroyed activity; the field is null if
        // no code was ever sent.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * An inner class so its callbacks can reach the activity's views directly.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the phone field and the send button again, so the number whose
            // code is pending cannot be changed. The remaining time is shown in whole seconds,
            // e.g. 45500 ms shows "45 秒".
            cetNewLoginPass.setEnabled(false);
            atvGetValidateCode.setEnabled(false);
            atvGetValidateCode.setClickable(false);
            atvGetValidateCode.setText((millisUntilFinished / 1000) + " 秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the phone field and restores the send button with its default label.
            cetNewLoginPass.setEnabled(true);
            atvGetValidateCode.setEnabled(true);
            atvGetValidateCode.setClickable(true);
            atvGetValidateCode.setText(getString(R.string.get_verification_code));
        }
    }

    /**
     * Empty override; every click on this screen goes through onViewClicked.
     */
    @Override
    public void onClick(View v) {

    }
}
