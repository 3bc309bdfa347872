/*
 * Runs a form screen that creates a new offer from a name, an intro text, a cover image and an
 * optional content image. The cover image follows a fixed chain. A click requests permissions,
 * then onGranted opens the gallery, then onActivityResult sends the picked image to UCrop, then
 * handleCropResult uploads the cropped file, and the first returned URL lands in fengMianPic. The
 * content image goes through UploadPictureUtils and comes back through onPictureUrl into textPic.
 * Saving checks the fields, posts them with huRequest, and closes the screen on code 200. The
 * click and result handlers use helpers that initView creates.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LatestOffersListBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.common.utils.photo.PhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.upload.UploadPictureUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Receives permission callbacks (onGranted, onDenied, onComeback) for the cover picker, and
 * picture URL callbacks from UploadPictureUtils for the content image.
 */
public class AddLatestOffersActivity extends BaseMvpActivity implements AndPermissionUtils.AddPermissionCallback , UploadPictureUtils.PictureUrlCallback {

    @BindView(R.id.tv_add_new)
    TextView tvAddNew;
    @BindView(R.id.et_huodong_name)
    EditText etHuodongName;
    @BindView(R.id.et_huodong_text)
    EditText etHuodongText;
    @BindView(R.id.iv_fengmian_pic)
    ImageView ivFengmianPic;
    @BindView(R.id.iv_text_pic)
    ImageView ivTextPic;

    /**
     * Passed to choicePhoto, so its results also reach this activity's own switch in
     * onActivityResult.
     */
    private static final int CAMERA_REQUEST_CODE = 1;

    /**
     * Used for the gallery pick started in onGranted, whose result goes to the cropper.
     */
    private static final int GALLERY_REQUEST_CODE = 0;
    /**
     * Server URL of the cropped cover; empty until an upload succeeds, and saving is refused while
     * it is empty.
     */
    private String fengMianPic = "";
    /**
     * URL of the content image; may still be empty when the offer is saved, since only the cover
     * is required.
     */
    private String textPic = "";
    private UploadPictureUtils mUploadPictureUtils;
    private AndPermissionUtils mPermissionUtils;

    private PhotoUtils mPhotoUtils;
    /**
     * External-storage file that handleCropResult deletes before reading each crop result.
     */
    private String mTempPhotoPath;
    /**
     * Cache-dir file URI for UCrop output, built once per activity with a timestamp, so repeated
     * crops overwrite the same file.
     */
    private Uri mDestination;
    private YangRequest huRequest;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_latest_offers);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    public void initView() {
        // If any step throws, the fields after it stay null and the error is only logged.
        try {
            mPermissionUtils = new AndPermissionUtils(mContext, this);
            mUploadPictureUtils = new UploadPictureUtils(this, this, this);

            mDestination = Uri.fromFile(new File(getCacheDir(), "cropImage" + MyUtils.getTime() + ".jpg"));
            mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpg";
            mPhotoUtils = new PhotoUtils(mContext);

            huRequest = new YangRequest();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_fengmian_pic, R.id.iv_text_pic, R.id.tv_add_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fengmian_pic://封面
                // The cover click only asks for permissions; the gallery opens later in onGranted,
                // once they are granted.
                mPermissionUtils.requestPermission(AndPermissionUtils.picturePermissions);
                break;
            case R.id.iv_text_pic://全文
                mUploadPictureUtils.showPictureDialog();
                break;

            case R.id.tv_add_new://保存
                // Checks run in order: name, then intro, then cover; the first missing one shows
                // its toast and stops the save.
                String huodongName = etHuodongName.getText().toString();
                String huodongText = etHuodongText.getText().toString();
                if (TextUtils.isEmpty(huodongName)) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_putin_offers_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(huodongText)) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_putin_jianjie), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(fengMianPic)) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_upload_pic), Toast.LENGTH_SHORT).show();
                    return;
                }
                newLatestOffer(huodongName, huodongText);

                break;
        }
    }

    //有权限
    @Override
    public void onGrantedPermission(@NonNull List<String> grantedPermissions) {
        // A true flag from the helper means pick from the gallery; otherwise the camera is used.
        if (mUploadPictureUtils.isSelectOrTakePhoto()) {//选择图片
            mUploadPictureUtils.choicePhoto(CAMERA_REQUEST_CODE);
        } else {//拍照
            mUploadPictureUtils.takePhoto();
        }
    }

    @Override
    public void onPictureUrl(List<String> fileNames) {
        // Only the first URL is kept, so an empty list would throw IndexOutOfBoundsException here.
        String url = fileNames.get(0);
        LoadPhotoUtils.loadPhoto(this, url, ivTextPic);
        textPic = url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result goes to the helper's photo handler first, whatever its code, and then also
        // through the switch below.
        mUploadPictureUtils.getPhotoUtils().onActivityResult(requestCode, resultCode, intent, mUploadPictureUtils.getHandler());

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    new File(mTempPhotoPath);
                    break;
                case GALLERY_REQUEST_CODE:
                    // The picked image's URI is cropped into mDestination rather than uploaded
                    // directly.
                    startCropActivity(intent.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    handleCropResult(intent);
                    break;
                case UCrop.RESULT_ERROR:
                    break;
                default:
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }
    public void startCropActivity(Uri sourceUri) {
        UCrop.Options option = new UCrop.Options();
        option.setToolbarColor(getResources().getColor(R.color.black));
        option.setStatusBarColor(getResources().getColor(R.color.black));
        option.setHideBottomControls(true);
        option.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        option.setCompressionQuality(100);

        // The 27:17 ratio matches the 540x340 cap exactly (540/27 = 20, and 20*17 = 340), so a
        // full-size result fills both limits.
        UCrop.of(sourceUri, mDestination).withAspectRatio(27,17).withMaxResultSize(540,340).withOptions(option).start(this);
    }
    private void handleCropResult(Intent result) {
        // The temp photo is removed before the output is checked, so it goes away even when
        // cropping produced no URI.
        deleteTempPhotoFile();
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            Bitmap bitmap = null;
            try {
                // If decoding fails, bitmap stays null; this does not stop the upload, because
                // onPictureSelected reads only the URI.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            onPictureSelected(resultUri, bitmap);
        } else {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }
    private void onPictureSelected(Uri uri, Bitmap bitmap) {
        try {
            // getPath gives a usable filesystem path because the crop output is a file URI built
            // from mDestination.
            File file = new File(uri.getPath());
            List<File> files = new ArrayList<File>();
            files.add(file);
            uploadFileForMore(files);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }
    private void deleteTempPhotoFile() {
        try {
            File tempFile = new File(mTempPhotoPath);
            if (tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }
    private void uploadFileForMore(List<File> fileList) {
        MultipartBody.Part[] fileParts = new MultipartBody.Part[fileList.size()];
        for(int i = 0; i < fileList.size(); i++) {
            fileParts[i] = MultipartBody.Part.createFormData("file",fileList.get(i).getName(), RequestBody.create(MediaType.parse("image/*"), fileList.get(i)));
        }

        // Skips the request when the activity is gone or closing; the parts built above are simply
        // dropped.
        if(mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // Extra form field sent as plain text next to the file parts.
        params.put("fileEnumId", RequestBody.create(MediaType.parse("text/plain"), "4"));
        huRequest.uploadFileForMore(fileParts, params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                // Checked again because the response can arrive after the screen has been closed.
                if(mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
                    BaseBean bean = JSON.parseObject(result, BaseBean.class);
                    if(bean.getCode() == 200) {
                        String data = bean.getData();
                        if(TextUtils.isEmpty(data)) {
                            ToastUtils.shortToast("图片上传错误");
                            return;
                        }
                        // The data holds comma-separated URLs, and only the first is used as the
                        // cover: "a.jpg,b.jpg" gives "a.jpg".
                        String pic1 = bean.getData().split(",")[0];
                        fengMianPic = pic1;
                        LoadPhotoUtils.loadPhoto(AddLatestOffersActivity.this, pic1, ivFengmianPic);

                    } else {
                        // Any code other than 200 shows the server's message and leaves the
                        // current cover unchanged.
                        ToastUtils.shortToast(bean.getMessage());
                    }
                }
            }
        });
    }

    //  权限
    @Override
    public void onGranted(@NonNull List<String> grantedPermissions) {
        try {
            // Starts the gallery picker under GALLERY_REQUEST_CODE, which onActivityResult routes
            // to startCropActivity.
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(photoPickerIntent, GALLERY_REQUEST_CODE);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onDenied(@NonNull List<String> deniedPermissions) {
        // Denial and onComeback show the same permission hint, and no picker opens in either case.
        Toast.makeText(mContext, getResources().getString(R.string.un_quanxian_tishi), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComeback() {
        Toast.makeText(mContext, getResources().getString(R.string.un_quanxian_tishi), Toast.LENGTH_SHORT).show();
    }

    private void newLatestOffer(String name, String huodongText) {
        // Request body for the new offer; contentUrl is sent even when textPic is still empty.
        Map<String, Object> params = new HashMap<>();
        params.put("chosen", 2);
        params.put("coverUrl", fengMianPic);
        params.put("introduce", huodongText);
        params.put("name", name);
        params.put("contentUrl", textPic);
        huRequest.newLatestOffer(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                try {
                    // An empty body or a null parse result both count as a failed fetch; parse
                    // exceptions are caught below and only logged.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LatestOffersListBean bean = JSON.parseObject(result, LatestOffersListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Only code 200 closes the screen; any other code keeps the form open and
                    // shows the server's message.
                    if (bean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.new_success), Toast.LENGTH_SHORT).show();
                        AddLatestOffersActivity.this.finish();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }
}
