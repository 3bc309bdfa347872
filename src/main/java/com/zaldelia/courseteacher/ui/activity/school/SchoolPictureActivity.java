/*
 * Shows the school's pictures in a three-column grid with pull-to-refresh and paging, and lets a
 * user whose isAdmin value is not 2 add pictures. Every page load goes through getImages. It
 * rebuilds the list for page 1, appends later pages, and uses loadedPage to drop responses that
 * arrive out of order. Adding starts at the grid's first cell and passes a permission check before
 * the popup opens. The popup's two options go through PhotoUtils and mHandler, or through the
 * gallery and a UCrop crop in onActivityResult. Both paths end in uploadFileForMore and then
 * addSchoolImage, which reloads page 1; the onpage value set by the popup is sent along with the
 * picture's URL.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.bean.SchoolElegantBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.common.utils.photo.PhotoUtils;
import com.zaldelia.common.view.LoadingDialog;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.MyJsonUrl;
import com.zaldelia.courseteacher.ui.adapter.SchoolPictureAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yalantis.ucrop.UCrop;

import io.reactivex.annotations.NonNull;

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
 * Implements the permission callback so that onGranted, onDenied and onComeback receive the
 * outcome of mPermissionUtils.requestPermission.
 */
public class SchoolPictureActivity extends BaseActivity implements AndPermissionUtils.AddPermissionCallback {
    @BindView(R.id.rlv_school_picture_list)
    RecyclerView rlvSchoolPictureList;
    @BindView(R.id.srl_school_picture)
    SmartRefreshLayout srlSchoolPicture;
    /**
     * One request object serves the list, upload and add calls.
     */
    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;
    private LoadingDialog mLoadingDialog;
    private GridLayoutManager mLayoutManager;
    private SchoolPictureAdapter schoolAdapter;
    /**
     * Backing list shared with the adapter. For an admin, index 0 holds a placeholder whose url is
     * "onFirst", so adapter positions and list indexes match.
     */
    private List<SchoolElegantBean.DataBean.ListBean> imagesList = new ArrayList<>();
    /**
     * Page number for the next getImages call; each call captures it as requestPage.
     */
    private int page = 1;
    private int loadedPage = 1;//last page added to imagesList
    /**
     * 校园管理员权限
     * true  有权限
     * false 没有权限
     */
    private boolean admin = false;
    private PopupWindow addImageWindow;
    private AndPermissionUtils mPermissionUtils;
    private static final int GALLERY_REQUEST_CODE = 0;    //相册选取
    private static final int CAMERA_REQUEST_CODE = 1;    //相机拍摄
    private String mTempPhotoPath;
    private PhotoUtils mPhotoUtils;
    /**
     * Built once in initView, so every crop made during this activity's lifetime writes to the
     * same cache file.
     */
    private Uri mDestination;
    private int onpage = 1;//onpage:1校园风采图片 2 轮播图

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_picture);
    }

    @Override
    public void initView() {
        try {
            // Any exception here skips the rest of the setup and is only logged, which leaves the
            // later fields null.
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_picture));
            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            mPermissionUtils = new AndPermissionUtils(mContext, this);
            mPhotoUtils = new PhotoUtils(mContext);
            mDestination = Uri.fromFile(new File(this.getCacheDir(), "cropImage" + MyUtils.getTime() + ".jpg"));

            mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpg";
            // Only an isAdmin value of 2 withholds admin rights; any other value, such as 0 or 1,
            // grants them.
            if (2 == userInfo.getIsAdmin()) {
                admin = false;
            } else {
                admin = true;
            }
            mLayoutManager = new GridLayoutManager(this, 3);
            rlvSchoolPictureList.setLayoutManager(mLayoutManager);
            rlvSchoolPictureList.setHasFixedSize(true);
            // The adapter holds this same list instance, so changes to imagesList show up after
            // notifyDataSetChanged.
            schoolAdapter = new SchoolPictureAdapter(this, imagesList, admin);
            rlvSchoolPictureList.setAdapter(schoolAdapter);

            srlSchoolPicture.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // finishRefresh(1000) closes the header after a second, whether or not the
                    // request has returned.
                    srlSchoolPicture.finishRefresh(1000);
                    // A refresh always restarts at page 1, which clears and rebuilds the list on
                    // success.
                    page = 1;
                    getImages();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    srlSchoolPicture.finishLoadMore(1000);
                    // The page after the last loaded one is requested, so a page whose request
                    // failed is asked for again.
                    page = loadedPage + 1;
                    getImages();
                }
            });

            // The popup is built once here and reused each time onGranted shows it.
            initAddPicWindow(SchoolPictureActivity.this, rlvSchoolPictureList);

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            schoolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // For an admin, position 0 is the placeholder cell, so it asks for picture
                    // permissions instead of opening details. A grant then shows the popup.
                    if (admin) {
                        if (position == 0) {
                            //判断是否具备相关权限
                            mPermissionUtils.requestPermission(AndPermissionUtils.picturePermissions);
                        } else {
                            // Other positions index imagesList directly, because the placeholder
                            // is itself an entry of that list.
                            goPicDetail(position);
                        }
                    } else {
                        goPicDetail(position);
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Opens the detail screen with the clicked entry's url, description and id; position must be a
     * valid index into imagesList.
     */
    private void goPicDetail(int position) {
        String picUrl = imagesList.get(position).getUrl();
        String picText = imagesList.get(position).getDescription();
        Bundle mBundle = new Bundle();
        mBundle.putString("picUrl", picUrl);
        mBundle.putString("picText", picText);
        mBundle.putInt("id", imagesList.get(position).getId());
        showActivity(SchoolPicDetailActivity.class, mBundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (srlSchoolPicture != null) {
                // autoRefresh fires onRefresh, so each return to this screen, including from the
                // detail screen, reloads page 1.
                srlSchoolPicture.autoRefresh();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    private void getImages() {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", getMechanismId());
        // The page is captured as a final value so that the callback judges its response by the
        // page it asked for, even if page has changed since.
        final int requestPage = page;
        map.put("pageNum", requestPage);
        map.put("time", MyUtils.getTime());
        huRequest.getSchoolElegant(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String str) {
                try {
                    if (!TextUtils.isEmpty(str)) {
                        SchoolElegantBean bean = JSON.parseObject(str, SchoolElegantBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Drops a later-page response unless it directly follows the last
                                // loaded page. With loadedPage 2, two load-more calls both ask for
                                // page 3; the first response sets loadedPage to 3, and the second
                                // fails 3 != 4, so it is skipped. A page-3 response arriving after
                                // a refresh has set loadedPage to 1 is skipped the same way.
                                if (requestPage > 1 && requestPage != loadedPage + 1) {
                                    return;
                                }
                                // Page 1 replaces the list. The placeholder is added before the
                                // fetched items so that it stays at index 0.
                                if (imagesList != null && imagesList.size() > 0 && requestPage == 1) {
                                    imagesList.clear();
                                    schoolAdapter.notifyDataSetChanged();
                                }

                                if (requestPage == 1) {
                                    SchoolElegantBean.DataBean.ListBean addImage = new SchoolElegantBean.DataBean.ListBean();
                                    if (admin) {
                                        addImage.setUrl("onFirst");
                                        imagesList.add(addImage);
                                    }
                                }

                                // bean.getData() is used without a null check; an exception here
                                // is caught and logged below.
                                List<SchoolElegantBean.DataBean.ListBean> listData = bean.getData().getList();
                                if (listData != null) {
                                    imagesList.addAll(listData);
                                    schoolAdapter.notifyDataSetChanged();
                                }
                                // loadedPage advances only on a code-200 response. After an error
                                // toast it stays put, so the next load-more asks for the same page
                                // again.
                                loadedPage = requestPage;
                                // The refresh layout is hidden only when the list is empty; an
                                // admin's placeholder keeps the list from being empty.
                                if (imagesList != null && imagesList.size() > 0) {
                                    srlSchoolPicture.setVisibility(View.VISIBLE);
                                } else {
                                    srlSchoolPicture.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.longToast(bean.getMessage());
                            }
                        } else {
                            ToastUtils.longToast(SchoolPictureActivity.this.getResources().getString(R.string.get_data_fail));
                        }
                    } else {
                        ToastUtils.longToast(SchoolPictureActivity.this.getResources().getString(R.string.get_data_fail));
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * Reads the stored user info on every call and turns its mechanism id into a string for the
     * request maps.
     */
    private String getMechanismId() {
        return String.valueOf(mSharedPreferenceUtils.getUserInfo().getMechanismId());
    }

    private void initAddPicWindow(Context context, RecyclerView rlSchoolPicture) {
        View rootview = LayoutInflater.from(context).inflate(R.layout.pop_add_school_image, null);
        // The popup fills the screen; its background drawable is set here.
        addImageWindow = new PopupWindow(rootview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addImageWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));
        LinearLayout imageLunbo = (LinearLayout) rootview.findViewById(R.id.ll_lunbo_add);
        imageLunbo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImageWindow.dismiss();
                // onpage is set before the pick, so a later addSchoolImage call sends 2.
                onpage = 2;
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picked image comes back through onActivityResult, which crops it before
                // uploading it.
                startActivityForResult(intent, GALLERY_REQUEST_CODE);
            }
        });
        LinearLayout imagePutong = (LinearLayout) rootview.findViewById(R.id.ll_putong_add);
        imagePutong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImageWindow.dismiss();
                // Sets onpage to 1, then lets PhotoUtils deliver the chosen files to mHandler.
                onpage = 1;
                mPhotoUtils.choicePhoto(mHandler, 1);
            }
        });
        ImageView emptyRl = (ImageView) rootview.findViewById(R.id.iv_empty);
        emptyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImageWindow.dismiss();
            }
        });
        TextView cancleTv = (TextView) rootview.findViewById(R.id.tv_cancle);
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImageWindow.dismiss();
            }
        });
    }


    /**
     * Handler created along with the activity; it receives PhotoUtils results. A what value of 12
     * carries a list of files in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    File bitmap = (File) msg.obj;
                    List<File> uploadList = new ArrayList<>();
                    uploadList.add(bitmap);
                    break;
                case 12:
                    List<File> list = (List<File>) msg.obj;
                    // With onpage 1 the whole list is uploaded; otherwise only the first file's
                    // path is handed to MyUtils.stringToUri.
                    if (1 == onpage) {
                        uploadFileForMore(list);
                    } else {
                        MyUtils.stringToUri(SchoolPictureActivity.this, list.get(0).getPath());
                    }
                    break;
            }
        }
    };

    /**
     * Registers an uploaded picture's URL under the user's mechanism, with the current onpage
     * value.
     */
    private void addSchoolImage(String url) {
        Map<String, Object> map = new HashMap<>();
        JSONObject object = new JSONObject();
        object.put("mechanismId", getMechanismId());
        object.put("onpage", onpage);
        object.put("url", url);
        // The request carries the endpoint path plus the JSON text of the parameters as "param".
        map.put("path", MyJsonUrl.ADD_SCHOOL_IMAGE);
        map.put("param", object.toString());
        huRequest.changeSchoolInfo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String str) {
                try {
                    if (!TextUtils.isEmpty(str)) {
                        IsOkBean bean = JSON.parseObject(str, IsOkBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success page 1 is reloaded so that the new picture shows up.
                                page = 1;
                                getImages();
                            } else {
                                ToastUtils.longToast(bean.getMessage());
                            }
                        } else {
                            ToastUtils.longToast(SchoolPictureActivity.this.getResources().getString(R.string.get_data_fail));
                        }
                    } else {
                        ToastUtils.longToast(SchoolPictureActivity.this.getResources().getString(R.string.get_data_fail));
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
        
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        try {
            // The popup is centred over the grid.
            addImageWindow.showAtLocation(rlvSchoolPictureList, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        // Both denial paths show the same toast.
        Toast.makeText(mContext, getResources().getString(R.string.un_quanxian_tishi), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComeback() {
        Toast.makeText(mContext, getResources().getString(R.string.un_quanxian_tishi), Toast.LENGTH_SHORT).show();
    }

    private void uploadFileForMore(List<File> list) {
        MultipartBody.Part[] part = new MultipartBody.Part[list.size()];
        for (int i = 0; i < list.size(); i++) {
            part[i] = MultipartBody.Part.createFormData("file", list.get(i).getName(), RequestBody.create(MediaType.parse("image/*"), list.get(i)));
        }
        // Checked after the parts are built; on a closing screen the method returns without
        // sending anything.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }

        Map<String, RequestBody> warmRegionId = new HashMap<>();
        // The same fileEnumId text part goes with every upload from this screen.
        warmRegionId.put("fileEnumId", RequestBody.create(MediaType.parse("text/plain"), "4"));
        huRequest.uploadFileForMore(part, warmRegionId, new BaseMvpObserver<String>() {
                    @Override
                    public void onNext(String str) {
                        // Checked again because the response can arrive after the screen has
                        // closed.
                        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                            return;
                        }
                        BaseBean bean = JSON.parseObject(str, BaseBean.class);
                        if (bean.getCode() == 200) {
                            if (TextUtils.isEmpty(bean.getData())) {
                                ToastUtils.shortToast("图片上传错误");
                            } else {
                                // data holds comma-separated URLs, and the first is registered;
                                // "a.jpg,b.jpg" registers "a.jpg".
                                String[] datas = bean.getData().split(",");
                                String url = datas[0];
                                addSchoolImage(url);
                            }
                        } else {
                            ToastUtils.shortToast(bean.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Creates a new dialog on each call and shows it through the support fragment manager, unless
     * the context is closing.
     */
    public void showLoadingDialog() {
        if (mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.show(mContext.getSupportFragmentManager());
    }

    /**
     * Dismisses the dialog only while it is showing, then drops the reference.
     */
    public void closeLoadingDialog() {
        if (mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        releaseDialog();
    }

    private void releaseDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An ordinary picture comes back through PhotoUtils, which posts it to mHandler.
        mPhotoUtils.onActivityResult(requestCode, resultCode, data, mHandler);
        // Cancelled or failed results upload nothing; a failed crop shows a toast.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:
                    // The image picked from the gallery is cropped before it is uploaded.
                    startCropActivity(data.getData());
                    break;

                case CAMERA_REQUEST_CODE:
                    File resultFile = new File(mTempPhotoPath);
                    break;
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case UCrop.RESULT_ERROR:
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            Toast.makeText(SchoolPictureActivity.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Crops to a 27:17 ratio, and the 540 by 340 pixel limit keeps that ratio, since 540/27 =
     * 340/17 = 20. The output is a JPEG at quality 100, with the bottom controls hidden.
     */
    public void startCropActivity(Uri uri) {

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setHideBottomControls(true); //设置隐藏底部容器，默认显示
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);//设置压缩后的图片格式
        options.setCompressionQuality(100);

        // The crop result returns to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, mDestination).withAspectRatio(27f, 17f).withMaxResultSize(540, 340).withOptions(options).start(this);
    }

    /**
     * 处理剪切成功的返回值
     *
     * @param result
     */
    private void handleCropResult(Intent result) {
        // The temporary photo is deleted first, even when the crop output turns out to be missing.
        deleteTempPhotoFile();
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            Bitmap bitmap = null;
            try {
                // A decode failure is printed and leaves bitmap null; onPictureSelected uploads
                // the file either way.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            onPictureSelected(resultUri, bitmap);
        } else {
            Toast.makeText(SchoolPictureActivity.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 上传裁剪后的图片
     */
    private void onPictureSelected(Uri uri, Bitmap bit) {
        try {
            // uri.getPath() names a local file here, because mDestination is built with
            // Uri.fromFile.
            File bitmap = new File(uri.getPath());
            List<File> uploadList = new ArrayList<>();
            uploadList.add(bitmap);
            uploadFileForMore(uploadList);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


    /*
    * 裁剪成功后删除临时照片
    * */
    private void deleteTempPhotoFile() {
        try {
            // Only an existing regular file is deleted; errors are only logged.
            File tempFile = new File(mTempPhotoPath);
            if (tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }
}
