/*
 * Login screen that signs a user in by phone number with either a password or a verification code,
 * switching between the two by reconfiguring the same pair of input fields through layoutType and
 * changeLyout. In code mode, a watcher sends each 11-character phone number to jiaoYanPhone, whose
 * server answer sets phoneCunZai; that flag gates getValidateCode, and a successful send starts a
 * 60-second countdown that locks the phone field and the code button. Both login requests end in
 * handleLoginResult, which stores the token and user data, calls HuanXinUtils.login, binds a push
 * alias and shows a SuccessDialog. The dialog's TimeOver callback then opens MainActivity or
 * MyInfoLoginActivity. On the first launch an agreement overlay is shown, and leaving through the
 * back key takes two presses within two seconds.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.jpush.TagAliasOperatorHelper;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.application.BaseApplication;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyInfoLoginActivity;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.HuanXinUtils;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.tencent.liteav.demo.play.bean.BaseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */
public class SecondLoginActivity extends BaseActivity implements
        SimpleDialogFragment.DialogTimeOverBack {
    @BindView(R.id.cet_new_login_phone)
    CustomEditText cetNewLoginPhone;
    @BindView(R.id.cet_new_login_pass)
    CustomEditText cetNewLoginPass;
    @BindView(R.id.tv_pass_title)
    TextView tvPassTitle;
    @BindView(R.id.atv_get_validate_code)
    AppCompatTextView atvGetValidateCode;
    @BindView(R.id.tv_login_forget_pass)
    TextView tvLoginForgetPass;
    @BindView(R.id.tv_login_jump_pass)
    TextView tvLoginJumpPass;
    @BindView(R.id.tv_login_true)
    TextView tvLoginTrue;
    @BindView(R.id.v_line_two)
    View vLineTwo;
    @BindView(R.id.ll_third_wx)
    LinearLayout llThirdWx;
    @BindView(R.id.ll_login_yinsi_xieyi)
    LinearLayout llLoginYinsiXieyi;
    @BindView(R.id.tv_add_new_user)
    TextView tvAddNewUser;
    @BindView(R.id.cl_xieyi_bg)
    ConstraintLayout cl_xieyi_bg;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * 0 means password mode and 1 means verification-code mode; tv_login_jump_pass flips it and
     * changeLyout applies it to the views.
     */
    private int layoutType = 0;//默认显示第一个布局

    private YangRequest huRequest;

    private SuccessDialog mSuccessDialog;

    private boolean isBindPhone;

    private boolean isJumpToMain;
    private String fromClass;

    private Handler handler = new Handler();

    /**
     * Kept in a field so onDestroy can cancel it; each successful code request replaces it with a
     * new instance.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * Time of the last back press. It starts at 0, so the first press always shows the hint
     * instead of exiting.
     */
    private long mExitTime;

    /**
     * Set by handleLoginResult when the server reports recentTime "0"; TimeOver reads it to choose
     * the next screen.
     */
    private boolean isFirstLogin = false;

    /**
     * changeLyout runs on every mode switch, so this flag keeps the phone watcher from being
     * attached more than once.
     */
    private boolean phoneWatcherAdded = false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_second_login);
    }

    @Override
    public void initView() {
        mCustomToolbar.getReturnBtn().setVisibility(View.GONE);
        huRequest = new YangRequest();
        fromClass = getBundleValueString("fromClass");
        isBindPhone = getBundleValueBoolean("isBindPhone", false);
        isJumpToMain = getBundleValueBoolean("action_is_jump_main", false);
        // layoutType is still 0 here, so the screen always opens in password mode.
        changeLyout();
    }

    /**
     * Both branches clear the two fields so text typed in one mode does not carry over into the
     * other. Password mode masks the input, while code mode uses HideReturnsTransformationMethod,
     * so the code is shown in plain text.
     */
    private void changeLyout() {
        if (0 == layoutType) {
            cetNewLoginPhone.setText("");
            cetNewLoginPass.setText("");
            tvPassTitle.setText(getResources().getString(R.string.second_login_pass));
            cetNewLoginPass.setHint(getResources().getString(R.string.second_login_putin_pass));
            cetNewLoginPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            atvGetValidateCode.setVisibility(View.GONE);
            tvLoginJumpPass.setText(getResources().getString(R.string.second_login_jump_phone));
            tvLoginForgetPass.setVisibility(View.VISIBLE);
        } else {
            cetNewLoginPhone.setText("");
            cetNewLoginPass.setText("");
            tvPassTitle.setText(getResources().getString(R.string.verification_code));
            cetNewLoginPass.setHint(getResources().getString(R.string.please_input_verification_code));
            cetNewLoginPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            atvGetValidateCode.setVisibility(View.VISIBLE);
            tvLoginJumpPass.setText(getResources().getString(R.string.second_login_jump_pass));
            tvLoginForgetPass.setVisibility(View.GONE);
            // The watcher stays attached after switching back to password mode, which is why it
            // checks layoutType itself.
            if (!phoneWatcherAdded) {
            phoneWatcherAdded = true;
            cetNewLoginPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit clears the earlier check, so the code button refuses until the new
                    // number has been confirmed by jiaoYanPhone.
                    phoneCunZai = false;
                    if (1 == layoutType) {
                        // Only a length of exactly 11 triggers the server check. Typing the 11th
                        // digit sends it, while 10 or 12 characters do not.
                        if (11 == s.length()) {
                            jiaoYanPhone(cetNewLoginPhone.getText().toString());
                        }
                    }
                }
            });
            }
        }
        // This watcher is attached on every call to changeLyout, including each mode switch.
        cetNewLoginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        char temp = s.charAt(i);
                        // 0x4E00 to 0x9FFF is the CJK Unified Ideographs block. Deleting from the
                        // Editable inside afterTextChanged is a change that Android reports to the
                        // watchers again.
                        if (temp >= 0x4E00 && temp <= 0x9FFF) {//unicode编码的汉字范围,删除输入的汉字
                            s.delete(i, i + 1);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The flag is cleared right after this check regardless of the branch taken, so the
        // overlay appears only on the first run.
        if (mSharedPreferenceUtils.isFirstLoginApp()) {
            cl_xieyi_bg.setVisibility(View.VISIBLE);
            initXieyiWindow();

        } else {
            cl_xieyi_bg.setVisibility(View.GONE);
        }
        mSharedPreferenceUtils.setFirstLoginApp(false);
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.atv_get_validate_code, R.id.tv_login_jump_pass, R.id.tv_login_forget_pass, R.id.tv_login_true
            , R.id.tv_add_new_user, R.id.ll_login_yinsi_xieyi, R.id.ll_third_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_forget_pass:
                // Forgotten-password and new-user taps open the same RegisterRetrieveActivity,
                // told apart only by layoutType 0 here versus 1 below.
                Bundle b = new Bundle();
                b.putInt("layoutType", 0);
                showActivity(RegisterRetrieveActivity.class, b);
                break;
            case R.id.tv_login_jump_pass:
                // Toggles between the two modes; changeLyout then clears both fields.
                if (0 == layoutType) {
                    layoutType = 1;
                } else {
                    layoutType = 0;
                }
                changeLyout();
                break;
            case R.id.tv_login_true:
                String phone = cetNewLoginPhone.getText().toString();
                String text = cetNewLoginPass.getText().toString();
                // Checks run in order: exactly 11 characters, then StringUtils.isMobileNO, then,
                // in password mode only, a length of 6 to 18. For example, a 5-character password
                // shows pass_length_tishi. Code mode sends whatever was typed without a length
                // check.
                if (phone.length() == 11) {
                    if (StringUtils.isMobileNO(phone)) {
                        if (0 == layoutType) {
                            if (text.length() >= 6 && text.length() <= 18) {
                                sendLoginRequest(phone, text);
                            } else {
                                Toast.makeText(mContext, getResources().getString(R.string.pass_length_tishi), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            sendYanZhengLoginRequest(phone, text);
                        }
                        // Runs whenever the number passes both checks, including when the password
                        // length was rejected.
                        hideInput();
                    } else {
                        ToastUtils.longToast(getResources().getString(R.string.phone_number_format_is_not_correct));
                    }
                } else {
                    ToastUtils.longToast(getResources().getString(R.string.follow_school_phone_input));
                }
                break;
            case R.id.atv_get_validate_code:
                //获取验证码
                if (!TextUtils.isEmpty(cetNewLoginPhone.getText().toString())) {
                    // Depends on the jiaoYanPhone result for the text currently in the
                    // field.
                    if (phoneCunZai) {
                        getValidateCode();
                    } else {
                        // This also covers a check that is still in flight or that failed, since
                        // phoneCunZai stays false until a 200 reply arrives.
                        Toast.makeText(mContext, getResources().getString(R.string.phone_un_cunzai), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.follow_school_phone_input), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_add_new_user:
                Bundle bundele = new Bundle();
                bundele.putInt("layoutType", 1);
                showActivity(RegisterRetrieveActivity.class, bundele);
                break;
            case R.id.ll_login_yinsi_xieyi:
                Bundle bundle = new Bundle();
                // Uses the same bundle as tapping the agreement text in initXieyiWindow, so both
                // open the same web page.
                bundle.putInt("action_activity_type", 5);
                showActivity(CommonWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getValidateCode() {
        String phone = cetNewLoginPhone.getText().toString();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("phone", phone);
        requestMap.put("type", 1);
        huRequest.getVerificationCode(requestMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                // An empty reply, a null parse result and a non-200 code each end in a toast. Only
                // code 200 starts the countdown.
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.longToast(getResources().getString(R.string.send_code_fail));
                    return;
                }
                BaseBean baseBean = JSON.parseObject(value, BaseBean.class);
                if (null == baseBean) {
                    ToastUtils.longToast(getResources().getString(R.string.send_code_fail));
                    return;
                }
                if (baseBean.getCode() == 200) {
                    countDownTimer();
                } else {
                    ToastUtils.longToast(baseBean.getMessage());
                }
            }
        });
    }

    private void countDownTimer() {
        // 60000 ms in total with 1000 ms ticks locks the button for about 60 seconds.
        myCountDownTimer = new MyCountDownTimer(60000L, 1000L);
        myCountDownTimer.start();
    }

    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long milliseconds) {
            // Disabling the phone field keeps the number from being changed while the sent code is
            // pending.
            cetNewLoginPhone.setEnabled(false);
            atvGetValidateCode.setEnabled(false);
            atvGetValidateCode.setClickable(false);
            // Integer division drops the fraction, so 42,800 ms left shows "42 秒".
            atvGetValidateCode.setText(milliseconds / 1000 + " 秒");
        }

        @Override
        public void onFinish() {
            // Restores the field, the button and its label, undoing everything onTick changed.
            cetNewLoginPhone.setEnabled(true);
            atvGetValidateCode.setEnabled(true);
            atvGetValidateCode.setClickable(true);
            atvGetValidateCode.setText(getString(R.string.get_verification_code));
        }
    }


    /**
     * 显示服务协议和隐私政策提示
     */
    public void initXieyiWindow() {
        // Tapping the backdrop or the sure button only hides the overlay; tapping the text itself
        // opens the agreement page.
        cl_xieyi_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_xieyi_bg.setVisibility(View.GONE);
            }
        });
        // The font tag colours the bracketed agreement names inside the notice.
        tv_context.setText(Html.fromHtml("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为您向您提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读<font color='#229578'>《服务协议》和《隐私协议》</font>了解详细信息。如果您同意，请点击“同意”按键开始接受我们的服务。"));
        tv_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("action_activity_type", 5);
                showActivity(CommonWebViewActivity.class, bundle);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_xieyi_bg.setVisibility(View.GONE);
            }
        });
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor has not been created yet, hence the
        // guard before reading its token.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 密码登陆
     */
    private void sendLoginRequest(String phone, String text) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("phone", phone);
        requestMap.put("password", text);
        // The password and code logins share handleLoginResult, so success and failure handling is
        // identical for both.
        huRequest.login(requestMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                handleLoginResult(value, false);
            }
        });
    }

    /**
     * 验证码登陆
     */
    private void sendYanZhengLoginRequest(String phone, String text) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("phone", phone);
        requestMap.put("verify", text);
        huRequest.codeLogin(requestMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                handleLoginResult(value, false);
            }
        });
    }

    /**
     * Parses the reply with fastjson into LoginBean. On code 200 it saves the session, starts the
     * follow-up logins and shows the success dialog, whose callback continues the flow. Any other
     * code shows the server message.
     */
    private void handleLoginResult(String value, boolean isWeChat) {
        try {
            if (TextUtils.isEmpty(value)) {
                ToastUtils.shortToast(R.string.login_fail);
                return;
            }
            LoginBean baseBean = JSON.parseObject(value, LoginBean.class);
            // If parsing yields null, getCode throws a NullPointerException, which the catch below
            // turns into the login_fail toast.
            if (baseBean.getCode() == 200) {
                final LoginBean.UserBean userBean = baseBean.getData();
                // Missing data is not treated as an error: the code still logs in, binds the alias
                // and shows the success dialog.
                if (null != userBean) {
                    mSharedPreferenceUtils.setToken(userBean.getToken());
                    mSharedPreferenceUtils.setCustomId(userBean.getUserId());
                    mSharedPreferenceUtils.setLoginStatus(true);
                    mSharedPreferenceUtils.setUserInfo(userBean);
                    // The string "0" marks a first login. This sends TimeOver to
                    // MyInfoLoginActivity instead of MainActivity.
                    if ("0".equals(userBean.getRecentTime())) {
                        isFirstLogin = true;
                    }
                }
                HuanXinUtils.login();

                // The alias is the custom id read back through BaseSharedPreferenceUtils followed
                // by "_2"; for example, id 123 gives "123_2".
                TagAliasOperatorHelper.getInstance().bindingAlias(mContext.getApplicationContext(),
                        BaseSharedPreferenceUtils.getInstance().getCustomId() + "_2");

                mSuccessDialog = new SuccessDialog();
                // Registering this activity as the callback means TimeOver runs once the dialog's
                // 600 time-out passes.
                mSuccessDialog.setDialogTimeOverBack(this);
                mSuccessDialog.setTimeOut(600L);
                mSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.login_success), true);
            } else {
                ToastUtils.shortToast(baseBean.getMessage());
            }
        } catch (Exception e) {
            // Any exception thrown while parsing or storing the result is logged and reported
            // as a login failure.
            FeiLogUtil.e("fei", e.toString());
            ToastUtils.shortToast(R.string.login_fail);
        }
    }

    @Override
    public void TimeOver() {
        if (!isFirstLogin) {
            showActivity(MainActivity.class);
            // These two posts are made only on the path to MainActivity; the first-login path
            // posts nothing.
            EventBus.getDefault().post(new BaseEvent<>(3, "REFRESH_MAIN_CLASS_CIRCLE", "", null));
            EventBus.getDefault().post(new BaseEvent<>(5, "REFRESH_USER_INFO", "", null));
            finish();
        } else {
            // Unlike the other branch, this one does not call finish, so the login screen stays in
            // the back stack.
            showActivity(MyInfoLoginActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (null != myCountDownTimer)
            myCountDownTimer.cancel();
        // Dismissing and clearing the dialog releases it together with the activity.
        if (null != mSuccessDialog) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }

    /**
     * Starts false, is reset whenever the phone text changes and is set by jiaoYanPhone, so a
     * code can't be requested until the current 11-digit number has been checked.
     */
    private boolean phoneCunZai = false;


    /**
     * 校验登录手机号码是否存在
     */
    private void jiaoYanPhone(final String phoneNumber) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("phone", phoneNumber);
        // MyUtils.getTimer is sent along with the number in the timer field.
        requestMap.put("timer", MyUtils.getTimer());
        huRequest.checkingLoginPhone(requestMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                // Replies for a number that is no longer in the field are dropped, so a slow
                // answer cannot set phoneCunZai for different text. An empty reply still shows its
                // toast before this check.
                if (!phoneNumber.equals(cetNewLoginPhone.getText().toString())) {
                    return;
                }
                IsOkBean baseBean = JSON.parseObject(value, IsOkBean.class);
                // Code 200 means the number exists. Any other code leaves the flag false and tells
                // the user the number is unknown.
                if (200 == baseBean.getCode()) {
                    phoneCunZai = true;
                } else {
                    phoneCunZai = false;
                    Toast.makeText(mContext, getResources().getString(R.string.phone_un_cunzai), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat from a held key, so holding back counts as a
        // single press.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A press more than 2000 ms after the last one only shows the hint and records the time;
        // for example, presses at 10,000 and 11,500 ms exit on the second one.
        if ((System.currentTimeMillis() - mExitTime) > 2000L) {
            Toast.makeText(this, "再按一次退出将应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            ((BaseApplication) getApplication()).exit();
            finish();
        }
    }
}
