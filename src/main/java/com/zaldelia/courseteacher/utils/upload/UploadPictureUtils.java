/*
 * Lets an activity pick or shoot photos, upload them and get back their URLs. showPictureDialog
 * opens a bottom sheet whose buttons land in onClick, which records album versus camera in
 * selectOrTakePhoto, requests permissions and closes the sheet. A grant reaches onGranted and is
 * forwarded to PictureUrlCallback.onGrantedPermission, after which the caller can start
 * choicePhoto or takePhoto. Both hand mHandler to PhotoUtils, whose messages feed
 * uploadFileForMore. A successful response is split into a URL list for onPictureUrl, and
 * onDestroy must be called from the activity to drop pending handler messages.
 */
package com.zaldelia.courseteacher.utils.upload;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.common.utils.photo.PhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.ui.widget.dialog.bottom.BottomSelectPictureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPictureUtils implements View.OnClickListener, AndPermissionUtils.AddPermissionCallback {
    private PictureUrlCallback mCallback;//callback
    private AppCompatActivity mContext;//context
    private YangRequest mYangRequest;
    private AndPermissionUtils mPermissionUtils;

    //----------------------------获取图片地址--------------------------------------------------------
    private BottomSelectPictureDialog mPictureDialog;
    private PhotoUtils mPhotoUtils;
    private BaseView mBaseView;
    /**
     * Set to true by the album button and false by the camera button, and read through
     * isSelectOrTakePhoto. onGranted forwards only the permission list, so this flag is the only
     * record here of which button started the request.
     */
    private boolean selectOrTakePhoto = false;//选择或者拍照

    /**
     * 构造函数
     */
    public UploadPictureUtils(AppCompatActivity context, PictureUrlCallback callback, BaseView baseView) {
        mContext = context;
        mCallback = callback;
        mBaseView = baseView;

        mPhotoUtils = new PhotoUtils(mContext);
        mYangRequest = new YangRequest();
        // Passing this as the callback routes permission results to onGranted, onDenied and
        // onComeback.
        mPermissionUtils = new AndPermissionUtils(mContext, this);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        mCallback.onGrantedPermission(permissions);
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
    }

    @Override
    public void onComeback() {
    }

    /**
     * 上传文件的地址
     */
    public void uploadFileForMore(List<File> mFiles) {
        MultipartBody.Part[] fileParts = new MultipartBody.Part[mFiles.size()];
        for (int i = 0; i < mFiles.size(); i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), mFiles.get(i));
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", mFiles.get(i).getName(), fileBody);
            fileParts[i] = filePart;
        }

        // The parts are built first, and the request is only sent while the activity is alive and
        // a view exists for the observer.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing() || mBaseView == null) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // The extra form field fileEnumId always goes out as the text/plain value "0".
        params.put("fileEnumId", toRequestBody("0"));
        mYangRequest.uploadFileForMore(fileParts, params, new BaseMvpObserver<String>(mBaseView) {
            @Override
            public void onNext(@NonNull String o) {
                // The response can arrive after the activity has closed, so it is dropped then
                // rather than showing a toast or calling back into a dead screen.
                if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(o, BaseBean.class);
                // Code 200 with non-empty data counts as success, and data holds the URLs joined
                // by commas. Empty data on code 200 is still reported as an upload error.
                if (baseBean.getCode() == 200) {
                    if (TextUtils.isEmpty(baseBean.getData())) {
                        ToastUtils.shortToast("图片上传错误");
                        return;
                    }
                    mCallback.onPictureUrl(getListUrl(baseBean.getData()));
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.albumSelection) {//选择本地图片
            // The flag is set before the permission request, so it is already correct when the
            // grant callback runs.
            selectOrTakePhoto = true;
            setPermission();
            dismissPictureDialog();
        } else if (id == R.id.takeAPhoto) {//拍摄
            selectOrTakePhoto = false;
            setPermission();
            dismissPictureDialog();
        } else if (id == R.id.cancel) {//取消
            dismissPictureDialog();
        }
    }

    /**
     * 展示选择图片的dialog
     */
    public void showPictureDialog() {
        // A new sheet is built on every call and kept so that dismissPictureDialog can close it.
        mPictureDialog = new BottomSelectPictureDialog();
        mPictureDialog.showDialog(mContext.getSupportFragmentManager(), this);
    }

    /**
     * 开始选择图片
     */
    public void choicePhoto(int selectionPictureNumber) {
        // The selection count is passed straight to PhotoUtils, and the chosen files come back
        // through mHandler.
        getPhotoUtils().choicePhoto(getHandler(), selectionPictureNumber);
    }

    /**
     * 开始拍摄
     */
    public void takePhoto() {
        getPhotoUtils().takePhoto(getHandler());
    }

    /**
     * 设置权限
     */
    public void setPermission() {
        mPermissionUtils.requestPermission(AndPermissionUtils.picturePermissions);
    }

    /**
     * 设置需要的权限(如果你的权限与默认的不同的话,那么你可以调用此方法,进行设置)
     */
    public void setPermission(String[] permissions) {
        mPermissionUtils.requestPermission(permissions);
    }

    /**
     * 失活dialog
     */
    public void dismissPictureDialog() {
        if (mPictureDialog != null) {
            // Clearing the reference after dismissing makes repeated calls no-ops.
            mPictureDialog.dismiss();
            mPictureDialog = null;
        }
    }

    /**
     * Splits on commas, so "a,b" gives [a, b]. String.split drops trailing empty pieces, so "a,b,"
     * also gives [a, b], while "a,,b" keeps an empty middle entry.
     */
    private List<String> getListUrl(String url) {
        List<String> urls = new ArrayList<>();
        String[] split = url.split(",");
        for (String str : split) {
            urls.add(str);
        }
        return urls;
    }

    /**
     * activity的onDestroy
     */
    public void onDestroy() {
        // Removes queued photo messages so that no upload starts after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        dismissPictureDialog();
    }

    public boolean isSelectOrTakePhoto() {
        return selectOrTakePhoto;
    }

    //-----------get
    public PhotoUtils getPhotoUtils() {
        return mPhotoUtils;
    }

    public Handler getHandler() {
        return mHandler;
    }

    //回调
    public interface PictureUrlCallback {
        void onPictureUrl(List<String> urls);

        void onGrantedPermission(@NonNull List<String> permissions);
    }

    // 11: a single photo file, 12: a list of photo files
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    File file = (File) msg.obj;
                    List<File> files = new ArrayList<>();
                    files.add(file);
                    uploadFileForMore(files);
                    break;
                case 12:
                    // Unchecked cast, so whoever sends code 12 must put a List<File> in obj.
                    List<File> listFile = (List<File>) msg.obj;
                    uploadFileForMore(listFile);
                    break;
            }
        }
    };


}
