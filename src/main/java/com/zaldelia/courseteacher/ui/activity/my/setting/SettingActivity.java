/*
 * Shows the settings screen and routes each tapped row to phone rebinding, the push switch, web
 * pages, a version check, logout or WeChat binding. Screen state is drawn from the preferences in
 * mSharedPreferenceUtils: initView and onResume set the checkbox, phone number, logout row and
 * WeChat nickname, and onResume also writes the push flag back from the system notification
 * setting. Logout goes through a confirm dialog whose button ids are handled in onClick, which
 * clears the stored session, notifies the server and opens the login screen. WeChat binding
 * fetches platform info through the UMeng share API and sends it with bindWx. Unbinding uses
 * relieveWx, and both replies go through handleLoginResult to update the stored user and the
 * label.
 */
package com.zaldelia.courseteacher.ui.activity.my.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.jpush.TagAliasOperatorHelper;
import com.hyphenate.chat.EMClient;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.APKVersionCodeUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.NotificationUtil;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.zaldelia.courseteacher.utils.update.NewVersionUpdateUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * desc:设置页面
 */
public class SettingActivity extends BaseMvpActivity implements NewVersionUpdateUtils.NewVersionUpdateUtilsCallback {
    /**
     * Push switch. Code sets its checked state on every resume and after every tap, from the
     * system notification state or the stored push flag.
     */
    @BindView(R.id.messagePushCheckBox)
    AppCompatCheckBox mCheckBox;
    @BindView(R.id.tvPhoneNumber)
    TextView mTvPhoneNum;
    @BindView(R.id.tvVersionNumber)
    TextView mTvVerionNum;
    /**
     * Shown, together with mTvExistView, only while the stored login flag is set; onResume checks
     * this each time.
     */
    @BindView(R.id.tvExist)
    TextView mTvExist;
    @BindView(R.id.tvExistView)
    View mTvExistView;
    /**
     * Shows the bound WeChat nickname, or the bind prompt string after a successful unbind.
     */
    @BindView(R.id.tv_bind_weixin)
    TextView bindWechatText;

    /**
     * Set in initView. signOutUser, otherLogin and cancleBind all send their requests through it.
     */
    private YangRequest huRequest;
    /**
     * Kept so dismissExistDialog can close the dialog and null it, which makes a second dismiss a
     * no-op.
     */
    private UpdateDialog mExistDialog;
    /**
     * Read in initView and again in every onResume from the system notification setting, so a
     * change made on the system page counts on return; changeReceivePushState reuses it.
     */
    private boolean notifyEnabled;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.setting));
        huRequest = new YangRequest();

        // The stored flag is applied first, but the system notification check below overrides it,
        // so the box ends up matching the system setting.
        if (mSharedPreferenceUtils.isOpenPush()){
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }

        //系统通知权限开启时才勾选推送开关
        notifyEnabled = NotificationUtil.isNotifyEnabled(this);
        if (!notifyEnabled) {
            mCheckBox.setChecked(false);
        } else {
            mCheckBox.setChecked(true);
        }
    }

    @Override
    public void initData() {
        try {
            // Prefixes the app's version name. Any exception while reading it is only logged, and
            // the label keeps its layout text.
            mTvVerionNum.setText(new StringBuffer().append("当前版本").append(APKVersionCodeUtils.getVerName(mContext)).toString());
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so changes made elsewhere show up here. A null stored
        // user leaves the phone and WeChat labels as they were.
        LoginBean.UserBean bean = mSharedPreferenceUtils.getUserInfo();
        if (bean !=null){
            mTvPhoneNum.setText(bean.getTel());
        }
        mTvExist.setVisibility(mSharedPreferenceUtils.isLogin()?View.VISIBLE:View.GONE);
        mTvExistView.setVisibility(mSharedPreferenceUtils.isLogin()?View.VISIBLE:View.GONE);

        //推送开关跟随系统通知状态
        notifyEnabled = NotificationUtil.isNotifyEnabled(this);
        if (!notifyEnabled) {
            mCheckBox.setChecked(false);
            mSharedPreferenceUtils.setOpenPush(false);
        } else {
            mCheckBox.setChecked(true);
            mSharedPreferenceUtils.setOpenPush(true);
        }

        // A non-empty unionid marks WeChat as bound, and the label then shows the stored nickname.
        if (bean != null && !TextUtils.isEmpty(bean.getUnionid())){
            bindWechatText.setText(bean.getNickName());
        }
    }

    /**
     * 更改绑定手机成功回调的值
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Read when this activity receives a new intent carrying action_phone_number. A missing
        // extra gives null, which the TextView shows as empty.
        String phoneNum = intent.getStringExtra("action_phone_number");
        mTvPhoneNum.setText(phoneNum);
    }

    @OnClick({R.id.layoutBindPhoneNumber, R.id.tvExist, R.id.layoutMessagePush, R.id.messagePushCheckBox, R.id.layoutSystemUpdate, R.id.layoutUserAgreement, R.id.layoutAboutUs, R.id.rl_bind_weixin})
    public void onClickedView(View view) {
        // Any exception thrown inside a branch is caught below and only logged.
        try {
            switch (view.getId()) {
                case R.id.layoutBindPhoneNumber:    //更换手机号
                    showActivity(BindPhoneNumberActivity.class);
                    break;
                // The row and the box share one branch, so either tap toggles push once.
                case R.id.layoutMessagePush:
                case R.id.messagePushCheckBox:      //消息推送开关
                    changeReceivePushState();
                    break;
                case R.id.layoutUserAgreement:      //用户协议
                    // Each web page row passes its own action_activity_type value to
                    // CommonWebViewActivity, and About Us adds an action_agreement_type.
                    Bundle mBundle2 = new Bundle();
                    mBundle2.putInt("action_activity_type", 5);
                    showActivity(CommonWebViewActivity.class, mBundle2);
                    break;
                case R.id.layoutAboutUs:            //关于我们
                    Bundle mBundle3 = new Bundle();
                    mBundle3.putInt("action_activity_type", 1);
                    mBundle3.putInt("action_agreement_type", 2);
                    showActivity(CommonWebViewActivity.class, mBundle3);
                    break;
                case R.id.layoutSystemUpdate:       //版本更新
                    // A new helper is made on each tap, with this activity passed as its
                    // NewVersionUpdateUtilsCallback.
                    new NewVersionUpdateUtils(this,this).getVersion();
                    break;
                case R.id.tvExist:               //退出系统
                    // Only opens the confirm dialog; the logout itself runs from onClick.
                    loginOut();
                    break;
                case R.id.rl_bind_weixin:               //微信绑定
                    LoginBean.UserBean userInfoBean = mSharedPreferenceUtils.getUserInfo();
                    // Without a stored user the tap does nothing.
                    if (userInfoBean == null)return;
                    // An empty unionid means not bound, so the tap starts binding. Otherwise it
                    // opens the unbind pop-up, passing mTvPhoneNum.
                    if (TextUtils.isEmpty(userInfoBean.getUnionid())){
                        goBindWechat();
                    } else {
                        //解除绑定
                        PopWindowUtil.wxUnbundWindow(this, this, mTvPhoneNum);
                    }
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go straight through huRequest.
        return null;
    }

    /**
     * Toggles from the stored flag, not the box. On: stop push and clear the flag. Off with
     * notifications allowed: resume push and set the flag. Off with notifications blocked: open
     * the system notification settings and resume push, but leave the flag false, so the box stays
     * unchecked until onResume reads the system state again.
     */
    private void changeReceivePushState() {
        if (mSharedPreferenceUtils.isOpenPush()) {
            TagAliasOperatorHelper.getInstance().stopPush(mContext);
            mSharedPreferenceUtils.setOpenPush(false);
        } else {
            if (notifyEnabled) {
                TagAliasOperatorHelper.getInstance().resumePush(mContext);
                mSharedPreferenceUtils.setOpenPush(true);
            } else {
                NotificationUtil.jumpSettingMessage(this);
                TagAliasOperatorHelper.getInstance().resumePush(mContext);
            }
        }
        // The box shows the stored flag whether the row or the box was tapped.
        mCheckBox.setChecked(mSharedPreferenceUtils.isOpenPush());
    }


    /**
     * Nothing on this screen changes when the update is cancelled.
     */
    @Override
    public void updateCancel() {
    }

    /**
     * 退出系统
     */
    public void loginOut() {
        // A new dialog is made each time, with this activity passed in; onClick handles the dialog
        // ids tvTalkToYouLater and tvUpdateNow.
        mExistDialog = new UpdateDialog();
        mExistDialog.showDialog(mContext.getSupportFragmentManager(), mContext.getResources().getString(R.string.whether_to_log_out),
                mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.sure), this);
    }

    public void dismissExistDialog() {
        if (mExistDialog != null) {
            mExistDialog.dismiss();
            mExistDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that StringUtils.isFastClick flags are dropped, after the base handler has already
        // run.
        if (StringUtils.isFastClick())
            return;
        switch (v.getId()) {
            // Cancel only closes the dialog.
            case R.id.tvTalkToYouLater:
                dismissExistDialog();
                break;
            // Confirm tears down the session in order. The JPush alias is unbound while the custom
            // id is still stored, because it is cleared a few steps later. Then the chat client
            // logs out, the stored user data, token, id and login flag are cleared, the server is
            // told, and the login screen opens.
            case R.id.tvUpdateNow:
                dismissExistDialog();
                // Alias unbinding is skipped when no custom id is stored or when it equals "0".
                if (!TextUtils.isEmpty(mSharedPreferenceUtils.getCustomId())) {
                    if (!mSharedPreferenceUtils.getCustomId().equals("0")) {
                        /*调用极光接口*/
                        TagAliasOperatorHelper.getInstance().unbindAlias(mContext, mSharedPreferenceUtils.getCustomId());
                    }
                }
                /*环信的logout*/
                EMClient.getInstance().logout(true);
                // 清空本地存的用户信息
                mSharedPreferenceUtils.setUserBasicInfo(null);
                // 清空token
                mSharedPreferenceUtils.setToken("");
                // 清空custom_id
                mSharedPreferenceUtils.setCustomId("");
                mSharedPreferenceUtils.setLoginStatus(false);
                mSharedPreferenceUtils.setUserInfo(null);
                // Sent after the local token is already cleared; the reply is ignored.
                signOutUser();
                showActivity(SecondLoginActivity.class);
                break;
        }
    }

    /**
     * 退出通知后台
     */
    private void signOutUser() {
        // Sends an empty parameter map, and onNext does nothing with the result.
        HashMap<String, Object> parmasMap = new HashMap<>();
        huRequest.signOutUser(parmasMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
            }
        });
    }

    private void goBindWechat() {
        //先判断是否安装微信
        boolean wxAppInstalled = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
        if (!wxAppInstalled) {
            ToastUtils.longToast(getResources().getString(R.string.no_install_weixin));
            return;
        }
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        // The result arrives in the listener built by otherLoginListenner.
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, otherLoginListenner(3));
    }

    /**
     * 第三方登录监听
     *
     * @param type
     * @return
     */
    private UMAuthListener otherLoginListenner(final int type) {
        return new UMAuthListener() {

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // 微信登录
                String wechat_open_id = map.get("openid");
                String wechat_display_name = map.get("name");
                String wechat_uid = map.get("uid");
                otherLogin(wechat_open_id, wechat_display_name, wechat_uid);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(mContext, t.getMessage().toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
        };
    }

    /**
     * 其他第三方登录（微信）
     *
     * @param openID
     */
    private void otherLogin(final String openID, final String name, final String unionId) {
        // On success, name is stored as both nickName and account, openID as wx, and unionId as
        // unionid, which marks the account as bound.
        Map<String, Object> parmasMap = new HashMap<>();
        // These three keys are the whole bindWx request.
        parmasMap.put("unionid",unionId);
        parmasMap.put("openId", openID);
        parmasMap.put("nickName", name);
        huRequest.bindWx(parmasMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
               // Type 1 tells handleLoginResult this reply is for a bind.
               handleLoginResult(response,name,openID,unionId,1);
            }
        });
    }

    /**
     * 解除绑定
     */
    private void cancleBind() {
        // Sends the stored unionid to relieveWx; reached through unBindWx.
        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        Map<String, Object> parmasMap = new HashMap<>();
        parmasMap.put("unionid",userInfo.getUnionid());
        huRequest.relieveWx(parmasMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                // Type 0 with empty strings, so a successful unbind stores an empty unionid and
                // the screen then reads as unbound.
                handleLoginResult(response,"","","",0);
            }
        });
    }

    /**
     * Type 0 means unbind and any other value means bind; the type only selects which failure
     * toast or success branch runs. Failure covers an empty response, a null parse result, or a
     * code other than 200, and only code 200 changes the stored user and label. For example, a
     * bind reply with code 200 and name "nick" stores "nick" as both nickName and account and
     * shows it.
     */
    private void handleLoginResult(String response,String name,String openID,String unionId,int type){
        if (TextUtils.isEmpty(response)){
            if (type == 0){
                ToastUtils.longToast(getResources().getString(R.string.cancel_bind_fail));
            } else {
                ToastUtils.longToast(getResources().getString(R.string.bind_fail));
            }
            return;
        }
        // fastjson maps the reply onto LoginBean; only its code is read here.
        LoginBean loginBean = JSON.parseObject(response,LoginBean.class);
        if (loginBean!= null ){
            //绑定成功后存文件
            if (loginBean.getCode() == 200){
                if (type == 0 ){
                    LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
                    if (userInfo != null){
                        bindWechatText.setText(getResources().getString(R.string.bind_wechat_text));
                        // Unbinding clears wx, nickName, account and unionid.
                        userInfo.setWx("");
                        userInfo.setUnionid(unionId);
                        userInfo.setNickName("");
                        userInfo.setAccount("");
                        mSharedPreferenceUtils.setUserInfo(userInfo);
                    }
                } else {
                    // Assumes a stored user exists, which the click handler already required
                    // before starting the bind.
                    LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
                    userInfo.setNickName(name);
                    userInfo.setAccount(name);
                    userInfo.setWx(openID);
                    userInfo.setUnionid(unionId);
                    mSharedPreferenceUtils.setUserInfo(userInfo);
                    bindWechatText.setText(name);
                }
            } else {
                if (type == 0){
                    ToastUtils.longToast(getResources().getString(R.string.cancel_bind_fail));
                } else {
                    ToastUtils.longToast(getResources().getString(R.string.bind_fail));
                }
            }
            return;
        }
        if (type == 0){
            ToastUtils.longToast(getResources().getString(R.string.cancel_bind_fail));
        } else {
            ToastUtils.longToast(getResources().getString(R.string.bind_fail));
        }
    }

    /**
     * Public entry to cancleBind for callers outside this class.
     */
    public void unBindWx() {
        cancleBind();
    }

}
