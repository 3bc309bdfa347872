/*
 * Collects written feedback and up to three photos, and submits them through the presenter. The
 * photo grid's list always ends with an empty-string placeholder that serves as the add slot.
 * Tapping it opens UploadPictureUtils' picture dialog, and that class returns uploaded URLs
 * through onPictureUrl, which adds them to the adapter. Activity results and granted permissions
 * are forwarded to the same helper. Publishing sends the text and the adapter's picture data.
 * submitSuccess then shows a dialog whose timeout callback TimeOver closes the screen.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.ui.adapter.PhotoAdapter;
import com.zaldelia.courseteacher.ui.contract.FeedbackContract;
import com.zaldelia.courseteacher.ui.presenter.FeedbackPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SubmitSuccessDialog;
import com.zaldelia.courseteacher.utils.upload.UploadPictureUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:    意见反馈
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackContract.FeedbackView,
        FeedbackPresenter> implements SimpleDialogFragment.DialogTimeOverBack,
        FeedbackContract.FeedbackView,
        UploadPictureUtils.PictureUrlCallback,
        BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.etAdvice)
    CustomEditText mEtAdvice;
    @BindView(R.id.tvCount)
    TextView mTvCount;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    /**
     * Holds the photo entries plus one trailing "" placeholder, so its size is the photo count
     * plus one.
     */
    private List<String> mPhotoList = new ArrayList<>();
    private UploadPictureUtils uploadPictureUtils;
    private PhotoAdapter uploadPhotoAdapter;
    private SubmitSuccessDialog mSubmitSuccessDialog;

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.feedback));
        // Caps the advice text at 500 characters and shows the count in mTvCount.
        mEtAdvice.setTotalNumberOfWords(mTvCount, 500);
        // The activity is passed in as every argument the helper takes. Its callbacks come back to
        // onPictureUrl.
        uploadPictureUtils = new UploadPictureUtils(this, this, this);
        initPhotoRecycler();
    }

    private void initPhotoRecycler() {
        // Adds the placeholder before the adapter is built, so the grid shows the add slot at
        // start.
        mPhotoList.add("");
        uploadPhotoAdapter = new PhotoAdapter(this, mPhotoList,
                3, true);
        uploadPhotoAdapter.setOnItemChildClickListener(this);
        // Three columns, matching the three-photo limit.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecyclerView.setAdapter(uploadPhotoAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivPhoto:
                // the last item is the "add photo" placeholder
                if (mPhotoList.size() != 0) {
                    // Only the last position, the placeholder, opens the picker. Taps on existing
                    // photos do nothing here.
                    if (mPhotoList.size() - 1 == position) {
                        // A size of 4 means three photos plus the placeholder, so the limit is
                        // reached and a toast is shown instead.
                        if (mPhotoList.size() == 4) {
                            ToastUtils.shortToast("您的照片最多可上传3张");
                            return;
                        }
                        uploadPictureUtils.showPictureDialog();
                    }
                }
                break;
            case R.id.ivPhotoDelete:
                // Removing the photo at this position is left to the adapter.
                uploadPhotoAdapter.deletePhotoUrl(position);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results must reach the photo helper along with its handler, or picked
        // images are never processed.
        uploadPictureUtils.getPhotoUtils().onActivityResult(
                requestCode, resultCode, data, uploadPictureUtils.getHandler());
    }

    @OnClick(R.id.btnPublish)
    public void onClickedView(View view) {
        // Rapid repeat taps are ignored, so a double tap does not submit twice.
        if (StringUtils.isFastClick()) {
            return;
        }
        // Sends the typed text and the adapter's upload data, not mPhotoList itself.
        mPresenter.getAddFeedback(mEtAdvice.getText().toString(),
                uploadPhotoAdapter.getPictureUploadData());
    }

    @Override
    public void initData() {

    }

    @Override
    public void TimeOver() {
        // Called by the success dialog when its timer ends, which closes the screen.
        finish();
    }

    @Override
    public void submitSuccess() {
        mSubmitSuccessDialog = new SubmitSuccessDialog();
        mSubmitSuccessDialog.setDialogTimeOverBack(this);
        mSubmitSuccessDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing, so it does not outlive the activity.
        if (mSubmitSuccessDialog != null) {
            mSubmitSuccessDialog.dismiss();
            mSubmitSuccessDialog = null;
        }
    }

    @Override
    public void onGrantedPermission(@NonNull List<String> permissions) {

        // isSelectOrTakePhoto chooses the gallery (choicePhoto) when true and the camera
        // (takePhoto) otherwise.
        if (uploadPictureUtils.isSelectOrTakePhoto()) {
            // Remaining slots are 4 minus the list size. With one photo plus the placeholder, the
            // size is 2, so up to 2 more can be chosen.
            uploadPictureUtils.choicePhoto(4 - mPhotoList.size());
        } else {
            uploadPictureUtils.takePhoto();
        }
    }

    @Override
    public void onPictureUrl(List<String> pathUrlList) {
        // Uploaded URLs are appended through the adapter, which then redraws the grid.
        uploadPhotoAdapter.addPhotoUrl(pathUrlList);
    }


}
