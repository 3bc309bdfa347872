/*
 * Drives the login screen: a one-second, self-reposting task enables the login button only while
 * both phone and password are non-empty. Clicks go through onClickedView, either to the presenter
 * or to other screens, and the presenter reports back through loginSuccess. A successful login
 * shows a SuccessDialog whose time-over callback, TimeOver, finishes the screen; it opens
 * MainActivity first only when the launching bundle set action_is_jump_main. On the first launch
 * recorded by BaseSharedPreferenceUtils an agreement overlay is shown, and the first-launch flag
 * is cleared at once. onDestroy stops the polling task, which would otherwise keep reposting
 * itself, and dismisses the dialog.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.base.MyTextWatcher;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.contract.LoginContract;
import com.zaldelia.courseteacher.ui.presenter.LoginPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;

/**
 * 登陆
 */
public class LoginActivity extends BaseMvpActivity<LoginContract.LoginView, LoginPresenter> implements LoginContract.LoginView, SimpleDialogFragment.DialogTimeOverBack {

    @BindView(R.id.etPhoneNumber)
    CustomEditText mEtPhoneNum;
    @BindView(R.id.ivDeletePhoneNumber)
    ImageView mIvDeletePhoneNum;
    @BindView(R.id.etPassword)
    CustomEditText mEtPassword;
    @BindView(R.id.btnLogin)
    Button mBtnLogin;
    @BindView(R.id.checkBox)
    AppCompatCheckBox mCheckBox;
    @BindView(R.id.cl_xieyi_bg)
    ConstraintLayout cl_xieyi_bg;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Bound to the thread that creates the activity; the same instance must be used in onDestroy
     * to remove the polling task.
     */
    private Handler handler = new Handler();
    // 每秒检查输入，切换登陆按钮的可用状态
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Both fields need at least one character; for example a filled phone with an empty
            // password switches the button to shadow_e8e8e8_c23 and disables it.
            if (mEtPhoneNum.getText().toString().length() > 0 && mEtPassword.getText().toString().length() > 0) {
                mBtnLogin.setBackgroundResource(R.drawable.shadow_229578_c23);
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setBackgroundResource(R.drawable.shadow_e8e8e8_c23);
                mBtnLogin.setEnabled(false);
            }
            // Reposts itself, so the check repeats every second until removeCallbacks in onDestroy
            // stops it.
            handler.postDelayed(this, 1000);
        }

    };

    /**
     * Read from the launching bundle; decides whether leaving via tvLook or after a finished login
     * opens MainActivity before finishing.
     */
    private boolean isJumpToMain;

    private long lastTime;

    private SuccessDialog mSuccessDialog;

    private BaseSharedPreferenceUtils mSharePreferenceUtils;//配置类

    @Override
    protected LoginPresenter createPresenter() {
        // Android accepts requestWindowFeature only before the content view is added, so this
        // no-title and full-screen setup must run ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return new LoginPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        String phone = getBundleValueString("action_phone_number");
        // The second argument is the fallback, so a launch without this entry finishes the screen
        // without opening MainActivity.
        isJumpToMain = getBundleValueBoolean("action_is_jump_main", false);
        mEtPhoneNum.setText(phone);
        mEtPhoneNum.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                // The clear icon is visible only while the phone field has text.
                mIvDeletePhoneNum.setVisibility(cs.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The first enable check runs one second after setup; until then the button keeps its
        // state from the layout.
        handler.postDelayed(runnable, 1000);

        mSharePreferenceUtils = new BaseSharedPreferenceUtils();
        // The flag is cleared right after it is read, so the overlay appears on one launch only,
        // even if the user never taps the agree button.
        if (mSharePreferenceUtils.isFirstLoginApp()) {
            cl_xieyi_bg.setVisibility(View.VISIBLE);
            initXieyiWindow();
        } else {
            cl_xieyi_bg.setVisibility(View.GONE);
        }
        mSharePreferenceUtils.setFirstLoginApp(false);
    }

    @OnClick({R.id.tvForgetPassword, R.id.btnLogin, R.id.tvRegister, R.id.ivDeletePhoneNumber, R.id.tvLook, R.id.ll_xieyi})
    public void onClickedView(View view) {
        // Drops a click that StringUtils.isFastClick reports as too quick a repeat, before any
        // branch runs.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvForgetPassword://忘记密码
                Bundle bundle = new Bundle();
                // Carries the typed phone number forward so the password-recovery screen receives
                // it.
                bundle.putString("action_phone_number", mEtPhoneNum.getText().toString());
                showActivity(FindPasswordFirstActivity.class, bundle);
                break;
            case R.id.btnLogin://登陆
                mPresenter.postLogin(mEtPhoneNum.getText().toString(), mEtPassword.getText().toString());
                // Hides the soft keyboard once the request has been handed to the presenter.
                hideInput();
                break;
            case R.id.ivDeletePhoneNumber://清空账号
                mEtPhoneNum.setText("");
                break;
            case R.id.tvRegister://注册
                showActivity(RegisterActivity.class);
                break;
            case R.id.tvLook://随便看看
                // Leaving to browse always finishes this screen; MainActivity is opened first only
                // when isJumpToMain is set.
                if (isJumpToMain) {
                    showActivity(MainActivity.class);
                }
                finish();
                break;

            case R.id.ll_xieyi:
                Bundle bundle12 = new Bundle();
                // Same type value as the overlay's agreement text, so both open
                // CommonWebViewActivity with identical arguments.
                bundle12.putInt("action_activity_type", 5);
                showActivity(CommonWebViewActivity.class, bundle12);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }

    @Override
    public void loginSuccess() {
        // A new dialog is made for each success; this activity is registered as its
        // DialogTimeOverBack so TimeOver decides what follows.
        mSuccessDialog = new SuccessDialog();
        mSuccessDialog.setDialogTimeOverBack(this);
        mSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.login_success), true);
    }

    @Override
    public void TimeOver() {
        if (isJumpToMain) {
            showActivity(MainActivity.class);
        }
        finish();
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while no window decor exists; in that case there is no window
        // token and nothing to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void initXieyiWindow() {
        // Tapping the backdrop or the sure button only hides the overlay; agreement is not
        // recorded anywhere beyond the first-launch flag already cleared in initData.
        cl_xieyi_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cl_xieyi_bg.setVisibility(View.GONE);
            }
        });
        // The notice is parsed as HTML so the agreement titles can be coloured with a font tag;
        // tapping anywhere in the text opens the agreement page.
        tv_context.setText(Html.fromHtml("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为您向您提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读<font color='#229578'>《服务协议》和《隐私协议》</font>了解详细信息。如果您同意，请点击“同意”按键开始接受我们的服务。"));
        tv_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("action_activity_type", 5);
                showActivity(CommonWebViewActivity.class, bundle1);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_xieyi_bg.setVisibility(View.GONE);
            }
        });
    }
}
