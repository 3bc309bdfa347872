/*
 * Lets the user compose a notice with a title, a content field capped at 500 characters and up to
 * nine photos, choose target classes and send it through PublishNotificationPresenter. initView
 * sets up the toolbar, the photo grid and the class grid; initData asks the presenter for classes
 * by the stored user's mechanism id. The presenter answers through getClassList, which fills the
 * class grid, and publishNotificationSuccess, which shows a timed dialog and then finishes the
 * screen. Photos flow through UploadPictureUtils: permission grants open the camera or gallery,
 * onActivityResult forwards results, and onPictureUrl adds the URLs to the photo adapter.
 * mPhotoList starts with one placeholder entry, and the photo count checks subtract it.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.requst.PublishNotificationRequestBean;
import com.zaldelia.courseteacher.ui.adapter.JoinClassAdapter;
import com.zaldelia.courseteacher.ui.adapter.PhotoAdapter;
import com.zaldelia.courseteacher.ui.contract.PublishNotificationContract;
import com.zaldelia.courseteacher.ui.presenter.PublishNotificationPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SaveSuccessDialog;
import com.zaldelia.courseteacher.utils.upload.UploadPictureUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishNotificationActivity extends BaseMvpActivity<PublishNotificationContract.PublishNotificationView, PublishNotificationPresenter> implements UploadPictureUtils.PictureUrlCallback,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, PublishNotificationContract.PublishNotificationView {

    @BindView(R.id.etNotificationTitle)
    CustomEditText mEtNotificationTitle;
    @BindView(R.id.etNotificationContent)
    CustomEditText mEtNotificationContent;
    @BindView(R.id.tvCount)
    TextView mTvCount;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    @BindView(R.id.selectClassCheckBox)
    AppCompatCheckBox mCheckBox;
    @BindView(R.id.classRecyclerView)
    RecyclerView classRecyclerView;

    private SaveSuccessDialog mPublishSuccessDialog;

    private List<String> mPhotoList;
    private List<ClassBean> mClassList;
    private PhotoAdapter uploadPhotoAdapter;
    private JoinClassAdapter joinClassAdapter;
    private UploadPictureUtils uploadPictureUtils;
    private PublishNotificationRequestBean publishNotificationRequestBean;
    private boolean isPublishNotification = true;


    /**
     * Both lists are created here so they exist before initView hands them to the adapters.
     */
    public PublishNotificationActivity() {
        mPhotoList = new ArrayList<>();
        mClassList = new ArrayList<>();
    }

    @Override
    protected PublishNotificationPresenter createPresenter() {
        return new PublishNotificationPresenter(this);
    }



    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_notification);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.publish_notification));

        //设置字数限制
        mEtNotificationContent.setTotalNumberOfWords(mTvCount, 500);

        // The activity implements PictureUrlCallback, so the picture URLs come back through
        // onPictureUrl.
        uploadPictureUtils = new UploadPictureUtils(this, this, this);

        //初始化照片列表
        initPhotoRecycler();
        //班级
        initClassRecycler();
    }

    /**
     * 初始化照片列表
     */
    private void initPhotoRecycler() {
        // The empty string is a placeholder, not a photo; the tap handler treats the last position
        // as the add tile.
        mPhotoList.add("");
        // The adapter caps photos at 9 and shares mPhotoList with this activity, so the size
        // checks below read the same list.
        uploadPhotoAdapter = new PhotoAdapter(this, mPhotoList, 9, true);
        uploadPhotoAdapter.setOnItemChildClickListener(this);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecyclerView.setAdapter(uploadPhotoAdapter);
    }

    /**
     * 初始化班级
     */
    private void initClassRecycler() {
        joinClassAdapter = new JoinClassAdapter(this, mClassList);
        joinClassAdapter.setOnItemClickListener(this);
        classRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        classRecyclerView.setAdapter(joinClassAdapter);
    }

    @Override
    public void initData() {
        // One request bean is reused; each publish overwrites its title, content, picture URLs and
        // class ids.
        publishNotificationRequestBean = new PublishNotificationRequestBean();

        LoginBean.UserBean userBean = mSharedPreferenceUtils.getUserInfo();
        // With no stored user info, no class list is requested and the class grid stays empty.
        if (userBean != null) {
            String id = userBean.getMechanismId();
            //获取班级
            mPresenter.getClassList(id);
        }
    }

    @Override
    public void onGrantedPermission(@NonNull List<String> grantedPermission) {
        // The flag picks gallery or camera; the gallery gets the remaining slots, e.g. 3 photos
        // make 4 list entries, so choicePhoto receives 9 - 3 = 6.
        if (uploadPictureUtils.isSelectOrTakePhoto()) {
            uploadPictureUtils.choicePhoto(9 - (mPhotoList.size() - 1));
        } else {
            uploadPictureUtils.takePhoto();
        }
    }

    /**
     * 获取图片地址
     */
    @Override
    public void onPictureUrl(List<String> imgUrl) {
        uploadPhotoAdapter.addPhotoUrl(imgUrl);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivPhoto:
                if(mPhotoList.size() == 0){
                    return;
                }
                // Only the last position, the placeholder, opens the picture dialog; taps on real
                // photos do nothing.
                if (mPhotoList.size() - 1 == position) {
                    // 10 entries means 9 photos plus the placeholder, so the limit is reached.
                    if (mPhotoList.size() == 10) {
                        ToastUtils.shortToast("您的照片最多可上传9张");
                    } else {
                        uploadPictureUtils.showPictureDialog();
                    }
                }
                break;
            case R.id.ivPhotoDelete:
                uploadPhotoAdapter.deletePhotoUrl(position);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results go to the photo helper together with its handler, which then
        // uploads and reports through onPictureUrl.
        uploadPictureUtils.getPhotoUtils().onActivityResult(requestCode, resultCode, data, uploadPictureUtils.getHandler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the upload helper, then dismisses a success dialog still showing so it does not
        // outlive the activity.
        uploadPictureUtils.onDestroy();

        //销毁对象
        if (mPublishSuccessDialog != null) {
            mPublishSuccessDialog.dismiss();
            mPublishSuccessDialog = null;
        }
    }

    @OnClick({R.id.selectClassCheckBox, R.id.btnPublish})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.selectClassCheckBox: //全选
                joinClassAdapter.setAllSelectOrUnSelect(mCheckBox.isChecked());
                break;
            case R.id.btnPublish: //发布通知
                // Returns without publishing when isFastClick is true, on top of the binding's own
                // click debouncing.
                if(StringUtils.isFastClick()){
                    return;
                }
                publishNotificationRequestBean.setTitle(mEtNotificationTitle.getText().toString());
                publishNotificationRequestBean.setContent(mEtNotificationContent.getText().toString());
                publishNotificationRequestBean.setUrl(uploadPhotoAdapter.getPictureUploadData());

                // Joins the ids of checked classes with commas: checked ids 3 and 7 give "3,7,",
                // and the trailing comma is cut to "3,7"; with none checked the class id is "".
                StringBuffer id = new StringBuffer();
                for (int i = 0; i < joinClassAdapter.getData().size(); i++) {
                    ClassBean classsBean = joinClassAdapter.getData().get(i);
                    if (classsBean.isCheck()) {
                        id.append(classsBean.getId());
                        id.append(",");
                    }
                }
                publishNotificationRequestBean.setClassId(TextUtils.isEmpty(id.toString()) ? "" : id.toString().substring(0, id.toString().length() - 1));
                mPresenter.publishNotice(publishNotificationRequestBean);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        joinClassAdapter.setSelectPosition(false, position);
    }

    @Override
    public void getClassList(List<ClassBean> classList) {
        // Presenter callback; publishing later reads each ClassBean's check flag from this data.
        joinClassAdapter.setNewData(classList);
    }

    @Override
    public void publishNotificationSuccess() {
        // A new dialog is made for each success; when its timer ends, the activity sets result
        // code 98 and finishes.
        mPublishSuccessDialog = new SaveSuccessDialog();
        mPublishSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {
                setResult(98);
                finish();
            }
        });
        mPublishSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.publish_success));
    }
}
