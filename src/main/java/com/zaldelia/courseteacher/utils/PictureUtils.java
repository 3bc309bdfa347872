package com.zaldelia.courseteacher.utils;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.LoadingDialog;
import com.zaldelia.courseteacher.bean.BaseBean;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.SmartMediaPicker;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks photos or one video for a post and uploads them. The screen builds its picker with
 * init(...), hands the picked paths to onActivityResult, and gets the uploaded URLs through
 * PictureUrlListener. The upload type stays the same for the whole post: 4 for photos, 5 for a
 * video; setUploadType / setIsFirstUpload reset it when the post has no media left.
 */
public class PictureUtils {

    private static final int TYPE_PICTURE = 4;
    private static final int TYPE_VIDEO = 5;
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".webm"};

    private static PictureUtils instance;

    private int uploadType = TYPE_PICTURE;
    /**
     * True until the first media of a post is uploaded; later picks must be of the same type.
     */
    private boolean isFirstUpload = true;
    private PictureUrlListener mUrlListener;
    private BaseMvpObserver.DialogListener mDialogListener;
    private AppCompatActivity mActivity;
    private LoadingDialog mLoadingDialog;
    private YangRequest mYangRequest;

    private PictureUtils() {
    }

    public static PictureUtils getInstance() {
        if (instance == null) {
            instance = new PictureUtils();
        }
        return instance;
    }

    /**
     * Builds the picker for the screen and keeps its listeners. Once photos were uploaded, no video
     * may be picked.
     *
     * @param maxImage how many photos may still be picked
     * @param maxVideo how many videos may be picked
     */
    public static SmartMediaPicker init(FragmentActivity pickerActivity, int maxImage, int maxVideo,
                                        PictureUrlListener urlListener,
                                        BaseMvpObserver.DialogListener dialogListener,
                                        AppCompatActivity activity) {
        PictureUtils utils = getInstance();
        utils.mUrlListener = urlListener;
        utils.mDialogListener = dialogListener;
        utils.mActivity = activity;
        return SmartMediaPicker.builder(pickerActivity)
                .withMaxImageSelectable(maxImage)
                .withMaxVideoSelectable(utils.isFirstUpload ? maxVideo : 0)
                .build();
    }

    /**
     * Uploads the picked files. Nothing happens for an empty pick; photos and a video are never
     * mixed in one post.
     */
    public void onActivityResult(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        final int type = isVideo(paths.get(0)) ? TYPE_VIDEO : TYPE_PICTURE;
        if (!isFirstUpload && type != uploadType) {
            ToastUtils.shortToast("图片和视频不能同时上传");
            return;
        }
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                files.add(new File(path));
            }
        }
        upload(files, type);
    }

    private void upload(List<File> files, final int type) {
        if (mActivity == null || mActivity.isFinishing() || files.isEmpty()) {
            return;
        }
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody body = RequestBody.create(MediaType.parse(type == TYPE_VIDEO ? "video/*" : "image/*"), file);
            parts[i] = MultipartBody.Part.createFormData("file", file.getName(), body);
        }
        Map<String, RequestBody> params = new HashMap<>();
        // 4 is the file kind of class-circle media, as in the screens' own cover upload.
        params.put("fileEnumId", RequestBody.create(MediaType.parse("text/plain"), "4"));
        showLoadingDialog();
        if (mYangRequest == null) {
            mYangRequest = new YangRequest();
        }
        mYangRequest.uploadFileForMore(parts, params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                uploadDone();
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(value, BaseBean.class);
                if (baseBean == null) {
                    ToastUtils.shortToast("上传失败");
                } else if (baseBean.getCode() != 200) {
                    ToastUtils.shortToast(baseBean.getMessage());
                } else if (TextUtils.isEmpty(baseBean.getData())) {
                    ToastUtils.shortToast("图片上传错误");
                } else {
                    uploadType = type;
                    isFirstUpload = false;
                    if (mUrlListener != null) {
                        mUrlListener.onPictureUrl(getListUrl(baseBean.getData()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                uploadDone();
            }
        });
    }

    /**
     * The screen is told that the upload ended; it closes the dialog through closeLoadingDialog.
     */
    private void uploadDone() {
        if (mDialogListener != null) {
            mDialogListener.closeDialog();
        } else {
            closeLoadingDialog();
        }
    }

    private void showLoadingDialog() {
        closeLoadingDialog();
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.show(mActivity.getSupportFragmentManager());
    }

    public void closeLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
            mLoadingDialog = null;
        }
    }

    /**
     * Ends the post: the listeners and the screen are dropped and the next post starts with
     * photos again.
     */
    public void onDestroy() {
        closeLoadingDialog();
        mUrlListener = null;
        mDialogListener = null;
        mActivity = null;
        if (mYangRequest != null) {
            mYangRequest.removeDisposable();
            mYangRequest = null;
        }
        uploadType = TYPE_PICTURE;
        isFirstUpload = true;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public void setIsFirstUpload(boolean isFirstUpload) {
        this.isFirstUpload = isFirstUpload;
    }

    /**
     * "a.jpg,b.jpg" gives two URLs.
     */
    private List<String> getListUrl(String data) {
        List<String> urls = new ArrayList<>();
        for (String url : data.split(",")) {
            urls.add(url);
        }
        return urls;
    }

    private static boolean isVideo(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        if (type != null) {
            return type.startsWith("video");
        }
        String lower = path.toLowerCase();
        for (String suffix : VIDEO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public interface PictureUrlListener {
        void onPictureUrl(List<String> urls);
    }
}
