/*
 * Edits the signed-in teacher's profile (name, photo, sex, birthday, location) and links out to
 * class selection. The stored user record is read into userInfo, shown on screen, and copied into
 * userInformationRequestBean. Each edit then writes both objects: the request bean is what the
 * presenter sends on save, and userInfo is what gets written back to storage once the presenter
 * reports success. Photos come back through UploadPictureUtils callbacks, and dates and addresses
 * come back through the SelectDateUtils and SelectAddressUtils listeners. initView must run before
 * any click, because it creates the request bean, the upload helper and the date picker.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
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

public class PersonalInformationActivity extends BaseMvpActivity<PersonalInformationContract.PersonalInformationView, PersonalInformationPresenter>
        implements UploadPictureUtils.PictureUrlCallback, PersonalInformationContract.PersonalInformationView, SelectAddressUtils.SelectAddressListener, BaseMvpObserver.DialogListener, SelectDateUtils.SelectDateListener {

    @BindView(R.id.etName)
    CustomEditText mEtName;
    @BindView(R.id.etInstitution)
    AppCompatTextView mEtInstitution;
    @BindView(R.id.etEmail)
    CustomEditText mEtEmail;
    @BindView(R.id.tvCurrentLocation)
    TextView mTvCurrentLocation;
    @BindView(R.id.layoutCurrentLocation)
    LinearLayout mLayoutCurrentLocation;
    @BindView(R.id.ivPortrait)
    ImageView mIvPortrait;
    @BindView(R.id.layoutInformation)
    LinearLayout layoutInformation;
    @BindView(R.id.iv_my_info_man)
    ImageView ivMyInfoMan;
    @BindView(R.id.iv_my_info_woman)
    ImageView ivMyInfoWoman;
    @BindView(R.id.iv_my_info_man_select)
    ImageView ivMyInfoManSelect;
    @BindView(R.id.iv_my_info_woman_select)
    ImageView ivMyInfoWomanSelect;
    @BindView(R.id.btnSave)
    TextView btnSave;
    @BindView(R.id.ll_your_class)
    LinearLayout ll_your_class;
    @BindView(R.id.ctv_baji)
    AppCompatTextView ctv_baji;

    /**
     * Shows the photo choice dialog, asks for permissions and returns the uploaded URL through
     * onPictureUrl; onActivityResult and onDestroy forward to it.
     */
    private UploadPictureUtils mUploadPictureUtils;
    private SaveSuccessDialog mSaveSuccessDialog;
    private int  sex=1;
    /**
     * Working copy of the stored user. Edits are written here as they happen, and it is saved back
     * to storage only in updateUserInformationSuccess.
     */
    private LoginBean.UserBean userInfo;
    /**
     * Request body for the presenter's update call. It is seeded in changeUi, so a save with no
     * edits sends back the values that were loaded.
     */
    private UserInformationRequestBean userInformationRequestBean;

    @Override
    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_information);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.change_my_info));
        userInformationRequestBean = new UserInformationRequestBean();
        mUploadPictureUtils = new UploadPictureUtils(this, this, this);
        // The date picker reports its choice through getDate, since this activity is its
        // SelectDateListener.
        timePickerView = SelectDateUtils.initCustomTimePicker(this, true, this);
    }

    private TimePickerView timePickerView;

    @Override
    public void initData() {
        try {
            // If getUserInfo fails or returns null, changeUi is skipped and the exception is only
            // logged, so the screen stays empty.
            userInfo = mSharedPreferenceUtils.getUserInfo();
            GetMeInfo.getMeInfo(PersonalInformationActivity.this);
            changeUi();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // userInfo is replaced by the stored copy every time the screen comes to the front, so
            // the class label shows whatever is stored after returning from
            // LoginJoinClassActivity. Sex, photo or birthday edits already copied into userInfo
            // are carried over into the reread copy.
            LoginBean.UserBean stored = mSharedPreferenceUtils.getUserInfo();
            if (userInfo != null) {
                stored.setSex(userInfo.getSex());
                stored.setPhoto(userInfo.getPhoto());
                stored.setBirthday(userInfo.getBirthday());
            }
            userInfo = stored;

            String c_name = userInfo.getClassNames();
            if(TextUtils.isEmpty(c_name)){
                ctv_baji.setText(getResources().getString(R.string.select_class));
            }else {
                ctv_baji.setText(c_name);
            }
        }catch (Exception e){
            FeiLogUtil.i("fei",e.toString());
        }

    }

    /**
     * Copies userInfo into the views and the request bean. The class label falls back to the
     * "select class" text when the user has no class names. Sex 1 shows the male marker; any other
     * value, 0 included, shows the female marker.
     */
    private void changeUi() {
        try {
            String c_name = userInfo.getClassNames();
            if(TextUtils.isEmpty(c_name)){
                ctv_baji.setText(getResources().getString(R.string.select_class));
            }else {
                ctv_baji.setText(c_name);
            }
            LoadPhotoUtils.loadPhotoCircle(PersonalInformationActivity.this, userInfo.getPhoto(), mIvPortrait);
            // The field shows the name after URLEncoderDecoder.appendEncoded, but the request bean
            // gets the raw getTeacherName(). On save, the field text replaces it.
            String name = URLEncoderDecoder.appendEncoded(userInfo.getTeacherName());
            mEtName.setText(name);
            mEtInstitution.setText(userInfo.getBirthday());
            if(1==userInfo.getSex()){
                ivMyInfoManSelect.setVisibility(View.VISIBLE);
                ivMyInfoWomanSelect.setVisibility(View.GONE);

            }else {
                ivMyInfoManSelect.setVisibility(View.GONE);
                ivMyInfoWomanSelect.setVisibility(View.VISIBLE);
            }
            userInformationRequestBean.setName(userInfo.getTeacherName());

            userInformationRequestBean.setPhoto(userInfo.getPhoto());
            userInformationRequestBean.setBirth(userInfo.getBirthday());
            userInformationRequestBean.setSex(userInfo.getSex());
        }catch (Exception e){
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @OnClick({R.id.ivPortrait, R.id.btnSave, R.id.etInstitution,
            R.id.layoutCurrentLocation, R.id.iv_my_info_man, R.id.iv_my_info_woman, R.id.iv_my_info_man_select, R.id.iv_my_info_woman_select,R.id.ctv_baji})
    public void onClickedView(View view) {
        try {
            // Drops a click that comes too soon after the last one, on top of the debounce in the
            // view binding.
            if (StringUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.ivPortrait://点击头像
                    mUploadPictureUtils.showPictureDialog();
                    break;
                case R.id.btnSave://保存
                    // An empty name blocks the save with a toast. The typed name goes into both
                    // the request and userInfo, so a successful save stores the same text that was
                    // sent.
                    if(!TextUtils.isEmpty(mEtName.getText().toString())){
                        userInformationRequestBean.setName(mEtName.getText().toString());
                        userInfo.setTeacherName(mEtName.getText().toString());
                        mPresenter.updateUserInformation(userInformationRequestBean);
                    }else {
                        Toast.makeText(mContext,getResources().getString(R.string.please_input_name),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.etInstitution://点击出生年月
                    // Needs timePickerView from initView; the picked date comes back through
                    // getDate.
                    timePickerView.show(view);
                    break;
                case R.id.layoutCurrentLocation://当前所在地
                    // The result arrives in selectAddress, and closeDialog dismisses the helper's
                    // loading dialog.
                    SelectAddressUtils.initData(PersonalInformationActivity.this, 3, view, PersonalInformationActivity.this, PersonalInformationActivity.this);
                    break;
                case R.id.iv_my_info_man:
                case R.id.iv_my_info_man_select:
                    ivMyInfoManSelect.setVisibility(View.VISIBLE);
                    ivMyInfoWomanSelect.setVisibility(View.GONE);
                    // Both sex icons, plain and selected, share one case, so tapping either marker
                    // of a sex gives the same result. The code is written into the request and
                    // into userInfo so onResume keeps it.
                    userInformationRequestBean.setSex(1);
                    userInfo.setSex(1);
                    break;
                case R.id.iv_my_info_woman:
                case R.id.iv_my_info_woman_select:
                    ivMyInfoManSelect.setVisibility(View.GONE);
                    ivMyInfoWomanSelect.setVisibility(View.VISIBLE);
                    userInformationRequestBean.setSex(2);
                    userInfo.setSex(2);
                    break;
                case R.id.ctv_baji:
                    // On return, onResume rereads the stored user and refreshes this label with
                    // any new class names.
                    showActivity(LoginJoinClassActivity.class);
                    break;
            }
        }catch (Exception e){
            FeiLogUtil.i("fei",e.toString());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the photo helper along with its handler, so camera and gallery
        // results get through; other request codes are left for the helper to handle.
        mUploadPictureUtils.getPhotoUtils().onActivityResult(requestCode, resultCode, data, mUploadPictureUtils.getHandler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUploadPictureUtils.onDestroy();
        if (mSaveSuccessDialog != null) {
            mSaveSuccessDialog.dismiss();
            mSaveSuccessDialog = null;
        }
    }

    @Override
    public void getUserInformation(UserInformationBean.DataBean dataBean) {

    }

    /**
     * Called once the permissions asked for by the picture dialog are granted, and goes on with
     * whichever action the user picked.
     */
    @Override
    public void onGrantedPermission(@NonNull List<String> permissions) {
        //权限获取成功
        if (mUploadPictureUtils.isSelectOrTakePhoto()) {
            //选取图片
            mUploadPictureUtils.choicePhoto(1);
        } else {
            //拍摄图片
            mUploadPictureUtils.takePhoto();
        }
    }

    @Override
    public void onPictureUrl(List<String> picList) {
        // Only the first URL is used. An empty list throws here, and nothing in this method
        // catches it.
        String pictureUrl = picList.get(0);
        userInformationRequestBean.setPhoto(pictureUrl);
        userInfo.setPhoto(pictureUrl);
        LoadPhotoUtils.loadPhotoCircle(PersonalInformationActivity.this, pictureUrl, mIvPortrait);
    }

    @Override
    public void updateUserInformationSuccess() {
        // When the success dialog's timer runs out, the activity is finished, so the user goes
        // back automatically after saving.
        mSaveSuccessDialog = new SaveSuccessDialog();
        mSaveSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {
                finish();
            }
        });
        mSaveSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.save_success));
        // Only now is the edited userInfo saved; leaving before the presenter reports success
        // loses all changes.
        mSharedPreferenceUtils.setUserInfo(userInfo);
        // Tells other screens subscribed on EventBus to reload the user info under the
        // REFRESH_USER_INFO tag.
        EventBus.getDefault().post(new BaseEvent<>(5, "REFRESH_USER_INFO", "", null));
    }

    @Override
    public void selectAddress(String province, String city, String area, String address) {
        // Province, city and area go only into the request. userInfo is not updated, so the stored
        // copy saved on success does not gain the location.
        userInformationRequestBean.setProvince(province);
        userInformationRequestBean.setCity(city);
        userInformationRequestBean.setArea(area);
        mTvCurrentLocation.setText(address);
    }

    @Override
    public void closeDialog() {
        SelectAddressUtils.dismissLoadDialog();
    }

    /**
     * The selected date is formatted the same way as the current date. If the two strings match,
     * the choice is ignored: picking today leaves the field, the request and userInfo as they
     * were. The check is at day level, so the time of day does not matter.
     */
    @Override
    public void getDate(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String nowTime = sdf.format(new Date(System.currentTimeMillis()));
            String selectData = sdf.format(date);
            if (!nowTime.equals(selectData)) {
                mEtInstitution.setText(selectData);
                userInformationRequestBean.setBirth(selectData);
                userInfo.setBirthday(selectData);
            }
        }catch (Exception e){
            FeiLogUtil.e("fei",e.toString());
        }

    }


}
