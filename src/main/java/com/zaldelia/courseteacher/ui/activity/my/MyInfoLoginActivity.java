/*
 * Lets a teacher fill in profile details (class, photo, name, birthday, sex, region) and save them
 * through the presenter. onResume reads the stored user and changeUi copies it into the views and
 * into userInformationRequestBean, the object sent on save. Clicks, the photo upload callback, the
 * date picker and the address picker each update that request object, and most of them also update
 * the cached userInfo. After a successful save the cached user is written back and a countdown
 * dialog opens; when it ends, MainActivity opens and refresh events are posted. The cancel button
 * does the same without saving, and the back key is swallowed, so the page is left only through
 * these buttons.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.UserInformationBean;
import com.zaldelia.courseteacher.bean.requst.UserInformationRequestBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.LoginJoinClassActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.contract.PersonalInformationContract;
import com.zaldelia.courseteacher.ui.presenter.PersonalInformationPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SaveSuccessDialog;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.GetMeInfo;
import com.zaldelia.courseteacher.utils.SelectAddressUtils;
import com.zaldelia.courseteacher.utils.SelectDateUtils;
import com.zaldelia.courseteacher.utils.URLEncoderDecoder;
import com.zaldelia.courseteacher.utils.upload.UploadPictureUtils;
import com.tencent.liteav.demo.play.bean.BaseEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 完善资料页面 */
public class MyInfoLoginActivity
        extends BaseMvpActivity<PersonalInformationContract.PersonalInformationView, PersonalInformationPresenter>
        implements UploadPictureUtils.PictureUrlCallback,
        PersonalInformationContract.PersonalInformationView,
        SelectAddressUtils.SelectAddressListener,
        BaseMvpObserver.DialogListener,
        SelectDateUtils.SelectDateListener
{

    /**
     * Shows the user's class names, or a select-class prompt when there are none; tapping it opens
     * LoginJoinClassActivity.
     */
    @BindView(R.id.ctv_baji)
    AppCompatTextView ctv_baji;
    @BindView(R.id.iv_my_info_man)
    ImageView ivMyInfoMan;
    @BindView(R.id.iv_my_info_man_select)
    ImageView ivMyInfoManSelect;
    @BindView(R.id.iv_my_info_woman)
    ImageView ivMyInfoWoman;
    @BindView(R.id.iv_my_info_woman_select)
    ImageView ivMyInfoWomanSelect;
    /**
     * Visible only while the stored user has no class names.
     */
    @BindView(R.id.ll_your_class)
    LinearLayout ll_your_class;
    @BindView(R.id.tvCurrentLocation)
    TextView mTvCurrentLocation;
    /**
     * Shows the birthday; tapping it opens timePickerView, whose result arrives in getDate.
     */
    @BindView(R.id.etInstitution)
    AppCompatTextView mEtInstitution;
    @BindView(R.id.etName)
    CustomEditText mEtName;
    @BindView(R.id.etEmail)
    CustomEditText mEtEmail;
    @BindView(R.id.ivPortrait)
    ImageView mIvPortrait;
    @BindView(R.id.btnSave)
    TextView btnSave;
    @BindView(R.id.layoutInformation)
    LinearLayout layoutInformation;
    @BindView(R.id.my_info_cancle_save_btn)
    TextView my_info_cancle_save_btn;
    @BindView(R.id.layoutCurrentLocation)
    LinearLayout mLayoutCurrentLocation;
    /**
     * Built in initView with this activity as its listener; it is shown only from onClickedView.
     */
    private TimePickerView timePickerView;

    //头像上传
    private UploadPictureUtils mUploadPictureUtils;

    //修改资料请求参数
    private UserInformationRequestBean userInformationRequestBean;
    //同步的用户信息
    private LoginBean.UserBean userInfo;

    //保存成功dialog
    private SaveSuccessDialog mSaveSuccessDialog;

    //个人信息presenter
    @Override
    protected PersonalInformationPresenter createPresenter() {
        // The presenter reports back to this activity, mainly through
        // updateUserInformationSuccess.
        return new PersonalInformationPresenter(this);
    }

    /** 设置activity 样式 */
    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_info_login);
    }

    /**
     * The request object created here must exist before onResume and any click, since changeUi and
     * the handlers write into it without a null check.
     */
    @Override
    public void initView() {
        //标题初始化
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.change_my_info));
        //返回按钮
        mCustomToolbar.getReturnBtn().setVisibility(View.GONE);
        //保存的用户信息
        userInformationRequestBean = new UserInformationRequestBean();
        // 初始化拍照相关
        mUploadPictureUtils = new UploadPictureUtils(this, this, this);
        //时间选择
        timePickerView = SelectDateUtils.initCustomTimePicker(this, true,this);
    }

    //刷新数据
    @Override
    protected void onResume() {
        super.onResume();
        // userInfo is read from shared preferences right after GetMeInfo.getMeInfo is called, so
        // the screen shows whatever is stored at that moment; failures are only logged.
        try {
            //获取个人信息
            GetMeInfo.getMeInfo(this);
            //获取个人信息
            userInfo = mSharedPreferenceUtils.getUserInfo();
            //设置展示
            changeUi();
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    //设置展示
    private void changeUi() {
        // Runs on every resume and reseeds name, photo, birth and sex in the request from
        // userInfo, so unsaved edits to those fields are replaced; province, city and area are
        // left as they were.
        try {
            //班级名称展示
            String classNames = userInfo.getClassNames();
            // Both null and empty class names take this branch.
            if(TextUtils.isEmpty(classNames)){
                ll_your_class.setVisibility(View.VISIBLE);
                ctv_baji.setText(getResources().getString(R.string.select_class));
            }else {
                ll_your_class.setVisibility(View.GONE);
                ctv_baji.setText(classNames);
            }
            //头像
            LoadPhotoUtils.loadPhotoCircle(this, userInfo.getPhoto(), mIvPortrait);
            //名字
            String encodedName = URLEncoderDecoder.appendEncoded(userInfo.getTeacherName());
            // The field shows the value returned by appendEncoded; on save, the field's current
            // text is what gets sent.
            mEtName.setText(encodedName);
            //生日
            mEtInstitution.setText(userInfo.getBirthday());
            //性别
            int sex = userInfo.getSex();
            // Only 1 selects the man marker; any other value, including 0, shows the woman marker
            // as selected.
            if (1 == sex) {
                ivMyInfoManSelect.setVisibility(View.VISIBLE);
                ivMyInfoWomanSelect.setVisibility(View.GONE);
            } else {
                ivMyInfoManSelect.setVisibility(View.GONE);
                ivMyInfoWomanSelect.setVisibility(View.VISIBLE);
            }
            //修改的请求参数
            userInformationRequestBean.setName(userInfo.getTeacherName());
            // Seeding the request lets a save with no edits resend the current values.
            userInformationRequestBean.setPhoto(userInfo.getPhoto());
            userInformationRequestBean.setBirth(userInfo.getBirthday());
            userInformationRequestBean.setSex(userInfo.getSex());
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    public void initData() {

    }

    private int sex = 1;

    @OnClick({R.id.iv_my_info_man, R.id.iv_my_info_woman, R.id.etInstitution, R.id.ivPortrait,
            R.id.iv_my_info_man_select, R.id.iv_my_info_woman_select, R.id.layoutCurrentLocation,
            R.id.ctv_baji,R.id.btnSave,R.id.my_info_cancle_save_btn})
    public void onClickedView(View view) {
        // Any exception in a handler, such as a null userInfo, is caught and only logged.
        try {
            //防连续点击处理
            if (StringUtils.isFastClick()) {return;}
            // The plain icon and the selection marker of each sex share a case, so tapping either
            // one selects that sex.
            switch (view.getId()) {
                case R.id.etInstitution://生日
                    timePickerView.show(view);
                    break;
                case R.id.ivPortrait://头像
                    mUploadPictureUtils.showPictureDialog();
                    break;
                case R.id.iv_my_info_man:
                case R.id.iv_my_info_man_select://男
                    // Sex is written to both the request and userInfo, so a later resume that
                    // reloads from storage keeps the new value only if the save succeeded.
                    ivMyInfoManSelect.setVisibility(View.VISIBLE);
                    ivMyInfoWomanSelect.setVisibility(View.GONE);
                    userInformationRequestBean.setSex(1);
                    userInfo.setSex(1);
                    break;
                case R.id.iv_my_info_woman:
                case R.id.iv_my_info_woman_select://女
                    ivMyInfoManSelect.setVisibility(View.GONE);
                    ivMyInfoWomanSelect.setVisibility(View.VISIBLE);
                    userInformationRequestBean.setSex(2);
                    userInfo.setSex(2);
                    break;
                // The address picker reports through selectAddress and closeDialog on this
                // activity.
                case R.id.layoutCurrentLocation://所在地区
                    //所在地区选择
                    SelectAddressUtils.initData(this, 3, view,this,this);
                    break;
                case R.id.btnSave://保存
                    //验证生日是否填写
                    String birthday = userInformationRequestBean.getBirth();
                    // The birthday is checked on the request, not the text view, so it passes only
                    // when it came from the stored user or from getDate.
                    if (TextUtils.isEmpty(birthday)) {
                        Toast.makeText(mContext, getResources().getString(R.string.please_select_birth), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //验证姓名
                    String name = mEtName.getText().toString();
                    // TextUtils.isEmpty rejects only null or zero-length text, so a name of spaces
                    // passes.
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(mContext, getResources().getString(R.string.please_input_name), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //设置用户姓名
                    userInformationRequestBean.setName(mEtName.getText().toString());
                    // The name is copied into userInfo now, but it reaches storage only in
                    // updateUserInformationSuccess after the presenter's update succeeds.
                    userInfo.setTeacherName(mEtName.getText().toString());
                    //修改资料接口请求
                    mPresenter.updateUserInformation(userInformationRequestBean);
                    break;
                //班级选择
                case R.id.ctv_baji:
                    //跳转加入班级页面
                    showActivity(LoginJoinClassActivity.class);
                    break;
                // Leaves without saving; changes made to userInfo in memory are not written to
                // storage on this path.
                case R.id.my_info_cancle_save_btn:
                    //跳转MainActivity
                    showActivity(MainActivity.class);
                    // The same two refresh events as in the success path are posted after
                    // finishing.
                    finish();
                    //通知刷新班级圈并刷新个人信息
                    EventBus.getDefault().post(new BaseEvent<>(3, "REFRESH_MAIN_CLASS_CIRCLE", "", null));
                    EventBus.getDefault().post(new BaseEvent<>(5, "REFRESH_USER_INFO", "", null));
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }


    /**
     * 选择图片的回调，交给拍照工具处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of picking or taking a photo go to the upload helper, which later calls
        // onPictureUrl.
        mUploadPictureUtils.getPhotoUtils().onActivityResult(requestCode, resultCode, data, mUploadPictureUtils.getHandler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The save dialog is dismissed here so it does not outlive the activity.
        mUploadPictureUtils.onDestroy();
        if (null != mSaveSuccessDialog) {
            mSaveSuccessDialog.dismiss();
            mSaveSuccessDialog = null;
        }
    }

    /**
     * 选择相册、拍照权限设置
     */
    @Override
    public void onGrantedPermission(@NonNull List<String> perms) {
        // The helper's flag decides which action runs: choosing from the album when it is true,
        // taking a photo otherwise.
        if (mUploadPictureUtils.isSelectOrTakePhoto()) {
            mUploadPictureUtils.choicePhoto(1);
        } else {
            mUploadPictureUtils.takePhoto();
        }
    }

    /**
     * 图片上传后返回信息
     */
    @Override
    public void onPictureUrl(List<String> urls) {
        // Only the first URL is used; an empty list throws here, with no catch in this method.
        String url = urls.get(0);
        //头像网址存储
        userInformationRequestBean.setPhoto(url);
        // The photo in userInfo is persisted only if a later save succeeds.
        userInfo.setPhoto(url);
        //头像展示
        LoadPhotoUtils.loadPhotoCircle(this, url, mIvPortrait);
    }

    /**
     * 更新个人信息成功
     */
    @Override
    public void updateUserInformationSuccess() {
        //保存后dialog
        mSaveSuccessDialog = new SaveSuccessDialog();
        //倒计时结束时界面跳转和活动销毁
        mSaveSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            // When the countdown ends, REFRESH_USER_INFO is posted again, even though it was
            // already posted right after saving, so listeners receive it twice.
            @Override
            public void TimeOver() {
                //跳转main
                showActivity(MainActivity.class);
                finish();
                //通知刷新班级圈并刷新个人信息
                EventBus.getDefault().post(new BaseEvent<>(3, "REFRESH_MAIN_CLASS_CIRCLE", "", null));
                EventBus.getDefault().post(new BaseEvent<>(5, "REFRESH_USER_INFO", "", null));
            }
        });
        //dialog展示
        mSaveSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.save_success));
        //修改后的用户信息
        mSharedPreferenceUtils.setUserInfo(userInfo);
        //通知刷新個人信息
        EventBus.getDefault().post(new BaseEvent<>(5, "REFRESH_USER_INFO", "", null));
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getUserInformation(UserInformationBean.DataBean bean) {

    }

    //地址选择的回调
    @Override
    public void selectAddress(String province, String city, String region, String address) {
        // Only the request gets the region; userInfo keeps its old values, so the stored user is
        // not updated with it.
        userInformationRequestBean.setProvince(province);
        userInformationRequestBean.setCity(city);
        userInformationRequestBean.setArea(region);
        mTvCurrentLocation.setText(address);
    }

    //地址选择关闭弹框回调
    @Override
    public void closeDialog() {
        // Closes the picker's loading dialog once the address dialog is dismissed.
        SelectAddressUtils.dismissLoadDialog();
    }

    //日期选择回调
    @Override
    public void getDate(Date date) {
        try {
            // Both dates are formatted as yyyy-MM-dd and compared as strings, so picking today's
            // date leaves the birthday unchanged without any message.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String strStartDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            String format = simpleDateFormat.format(date);
            if(!strStartDate.equals(format)){
                //屏蔽当前日期选择
                //展示
                mEtInstitution.setText(format);
                //修改请求参数
                userInformationRequestBean.setBirth(format);
                //本地数据
                userInfo.setBirthday(format);
            }
        } catch (Exception e) {
            FeiLogUtil.e("fei",e.toString());
        }
    }

    //屏蔽返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed on both press and release, so it never reaches super and does
        // nothing on this page.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
