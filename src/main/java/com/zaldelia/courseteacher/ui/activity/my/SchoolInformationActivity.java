/*
 * Shows the school (mechanism) record for the signed-in user and lets the user replace its logo.
 * initData reads the stored user, takes the mechanism id and role type, and asks the presenter for
 * the school; the presenter answers through getSchoolInformation. Only role type 1 gets a
 * clickable logo. A tap opens the picture dialog; after permission, selection and upload,
 * onPictureUrl shows the new logo and asks the presenter to save it. The presenter then confirms
 * through updateSchoolPictureSuccess.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.SchoolInformationBean;
import com.zaldelia.courseteacher.ui.contract.SchoolInformationContract;
import com.zaldelia.courseteacher.ui.presenter.SchoolInformationPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;
import com.zaldelia.courseteacher.utils.upload.UploadPictureUtils;

import java.util.List;

public class SchoolInformationActivity extends BaseMvpActivity<SchoolInformationContract.SchoolInformationView, SchoolInformationPresenter> implements SchoolInformationContract.SchoolInformationView, UploadPictureUtils.PictureUrlCallback {

    @BindView(R.id.ivSchoolLogo)
    ImageView mIvSchoolLogo;
    @BindView(R.id.tvSchoolName)
    TextView mTvSchoolName;
    @BindView(R.id.tvSchoolType)
    TextView mTvSchoolType;
    @BindView(R.id.tvCurrentLocation)
    TextView mTvCurrentLocation;
    @BindView(R.id.tvSchoolLeader)
    TextView mTvSchoolLeader;
    @BindView(R.id.tvContactWay)
    TextView mTvContactWay;

    private UploadPictureUtils mUploadPictureUtils;
    private SuccessDialog mSuccessDialog;
    /**
     * Starts empty, so if there is no stored user the school request is still sent, with an empty
     * id.
     */
    private String mechanismId="";
    private LoginBean.UserBean userInfoBean;

    @Override
    protected SchoolInformationPresenter createPresenter() {
        return new SchoolInformationPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_information);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_information));
        mUploadPictureUtils = new UploadPictureUtils(this, this, this);
    }

    @Override
    public void initData() {
        userInfoBean= BaseSharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean!=null){
            mechanismId=userInfoBean.getMechanismId();
            // Role type 1 gets a clickable logo; any other role gets a disabled image, so
            // onClickedView never runs for it.
            if (userInfoBean.getRoleType()==1){
                mIvSchoolLogo.setEnabled(true);
            }else {
                mIvSchoolLogo.setEnabled(false);
            }

        }
        mPresenter.getSchoolInformation(mechanismId);
    }

    @OnClick({R.id.ivSchoolLogo})
    public void onClickedView(View view) {
        if (StringUtils.isFastClick()) {
            return;
        }
        mUploadPictureUtils.showPictureDialog();
    }

    @Override
    public void getSchoolInformation(SchoolInformationBean.DataBean dataBean) {
        String logoUrl = dataBean.getPhoto();
        LoadPhotoUtils.loadPhotoOval(SchoolInformationActivity.this, logoUrl, R.mipmap.icon_school_logo_default, mIvSchoolLogo, GlideRoundedCornersTransform.CornerType.ALL);
        // The logo is hidden only when the school has no photo and the user is not role type 1 (or
        // there is no stored user). A role-1 user with no logo still sees the image and can tap it
        // to upload.
        mIvSchoolLogo.setVisibility(TextUtils.isEmpty(logoUrl)&&(userInfoBean==null||userInfoBean.getRoleType()!=1)?View.GONE:View.VISIBLE);
        mTvSchoolName.setText(dataBean.getName());
        mTvSchoolType.setText(dataBean.getType());
        mTvCurrentLocation.setText(dataBean.getAreaName());
        mTvSchoolLeader.setText(dataBean.getUserName());
        mTvContactWay.setText(dataBean.getPhone());
    }

    @Override
    public void updateSchoolPictureSuccess() {
        mSuccessDialog = new SuccessDialog();
        mSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {

            }
        });
        // The timer callback does nothing, so unlike the profile screen this activity stays open
        // after the dialog closes.
        mSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.upload_picture_success), true);
    }

    @Override
    public void onGrantedPermission(@NonNull List<String> permissions) {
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
        // Only the first URL is used, and an empty list throws here.
        String pictureUrl = picList.get(0);
        // The new logo is shown before the presenter's update call is made, so the screen already
        // shows it even if the server update later fails.
        LoadPhotoUtils.loadPhotoOval(this, pictureUrl, R.mipmap.icon_school_logo_default, mIvSchoolLogo, GlideRoundedCornersTransform.CornerType.ALL);
        mPresenter.updateSchoolPicture(mechanismId, pictureUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the upload helper, which needs this forwarding to receive camera
        // and gallery results.
        mUploadPictureUtils.getPhotoUtils().onActivityResult(requestCode, resultCode, data, mUploadPictureUtils.getHandler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }
}
