/*
 * Composes and sends a class notice with a title, a body, up to three photos or one video, and
 * separate visibility choices for parents and teachers. On start it loads the selectable classes
 * once and fills two independent lists that are shown in a full-screen popup. Ticking classes
 * there rebuilds comma-joined id strings and the flags that the send button checks. Picker results
 * go from onActivityResult into PictureUtils, whose URLs return through onPictureUrl and
 * mUIHandler into the photo grid; for a video, a frame is also uploaded as the preview image.
 * Sending validates the inputs, maps the flags and media into a request map, and closes the screen
 * when the server returns code 200.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.LoadingDialog;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.GetNoticeCanSeeClassBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;
import com.zaldelia.courseteacher.bean.requst.PublishDynamicRequest;
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.VideoPlayActivity;
import com.zaldelia.courseteacher.ui.adapter.NoticeCanSeeAdapter;
import com.zaldelia.courseteacher.ui.adapter.PhotoAdapter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.SmartMediaPicker;
import me.bzcoder.mediapicker.config.MediaPickerConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewClassNoticeActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemChildClickListener,
        PictureUtils.PictureUrlListener, BaseMvpObserver.DialogListener {
    @BindView(R.id.cl_kejian_body)
    ConstraintLayout clKejianBody;
    @BindView(R.id.etDynamicContent_one)
    CustomEditText etDynamicContentOne;
    @BindView(R.id.etDynamicContent_two)
    CustomEditText etDynamicContentTwo;
    @BindView(R.id.iv_kejian_icon)
    ImageView ivKejianIcon;
    @BindView(R.id.iv_line_one)
    ImageView ivLineOne;
    @BindView(R.id.iv_line_two)
    ImageView ivLineTwo;
    @BindView(R.id.tv_add_new)
    TextView tvAddNew;
    @BindView(R.id.tv_kejian_class)
    TextView tvKejianClass;
    @BindView(R.id.tv_kejian_title)
    TextView tvKejianTitle;
    @BindView(R.id.tv_send_notic_text)
    TextView tvSendNoticText;
    @BindView(R.id.tv_send_notic_title)
    TextView tvSendNoticTitle;
    @BindView(R.id.tv_xing_one)
    TextView tvXingOne;
    @BindView(R.id.tv_xing_two)
    TextView tvXingTwo;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    /**
     * Grid adapter built over mPhotoList; its picture string becomes the notice's dataUrl when the
     * notice is sent.
     */
    private PhotoAdapter mUploadPhotoAdapter;
    /**
     * Rebuilt through PictureUtils.init whenever the allowed count changes, so its limit follows
     * how many items are still allowed.
     */
    private SmartMediaPicker smartMediaPicker;
    private MediaPickerConfig config;                 //配置类
    private PublishDynamicRequest publishDynamicRequest;
    /**
     * Result of the latest picker return, or null before the first one; element 0 is used as the
     * local file for playback checks and for frame extraction.
     */
    private List<String> resultData;                  //回调数据
    private LoginBean.UserBean userInfo;
    /**
     * Cap used when computing how many more items the picker may return.
     */
    private int Upload_Picture_Max_Num = 3;
    /**
     * Starts with one empty string added in initPhotoRecler; the click handler treats the last
     * entry as the add cell.
     */
    private List<String> mPhotoList = new ArrayList<>();
    private List<ClassDynamicLabelListBean.DataBean> mLabelList = new ArrayList<>();
    private List<ClassBean> mClassList = new ArrayList<>();
    /**
     * Parents and teachers get separate adapters over separate lists, so ticks in one never show
     * in the other.
     */
    private NoticeCanSeeAdapter parentSeeAdapter;
    private NoticeCanSeeAdapter teacherSeeAdapter;
    private List<GetNoticeCanSeeClassBean.DataBean> parentList = new ArrayList<>();
    private List<GetNoticeCanSeeClassBean.DataBean> teacherList = new ArrayList<>();
    private PopupWindow noticeSelectSeeWindow;
    /**
     * Recomputed after every item toggle; true when at least one class in that list is ticked.
     */
    private boolean hasSelectParent = false;
    private boolean hasSelectTeacher = false;
    /**
     * Comma-joined ids of the ticked classes, for example "3,9", sent as parentReadGroupIds; an
     * empty string when nothing is ticked.
     */
    private String groupIdParent = "";
    private String groupIdTeacher = "";
    /**
     * First URL returned by the video frame upload; it stays an empty string and is still sent
     * when no video was chosen.
     */
    private String videoPicUrl = "";
    /**
     * Used for loading visible classes and for submitting the notice; the frame upload goes
     * through mYangRequest instead.
     */
    private YangRequest huRequest;
    /**
     * Only dismissed here, after a frame upload, and only when it is visible.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_class_notice);
    }

    private SuccessDialog mSuccessDialog;
    @Override
    public void initView() {
        // Order matters: userInfo must be set before getNoticeCanSeeClass reads its mechanism id,
        // and both adapters must exist before initNoticeSelectSeeWindow attaches them.
        // getNoticeCanSeeClass only starts the request; its callback notifies the adapters created
        // just below. Any exception stops the remaining steps and is only logged.
        try {

            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.send_notic_biaoti));

            huRequest = new YangRequest();

            userInfo = mSharedPreferenceUtils.getUserInfo();
            // Starts with the full limit of three; the same call is repeated with a smaller count
            // after deletes and after photo results.
            smartMediaPicker = PictureUtils.init(this, Upload_Picture_Max_Num, 1, this, this, this);

            config = new MediaPickerConfig(); //配置类

            publishDynamicRequest = new PublishDynamicRequest();

            initPhotoRecler();

            getNoticeCanSeeClass();   //获取可见课程

            parentSeeAdapter = new NoticeCanSeeAdapter(NewClassNoticeActivity.this,parentList);
            teacherSeeAdapter = new NoticeCanSeeAdapter(NewClassNoticeActivity.this,teacherList);

            initNoticeSelectSeeWindow(NewClassNoticeActivity.this, this);

            loadingDialog = new LoadingDialog();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {

            // Both listeners rely on the adapters made in initView; if those are missing, the
            // resulting exception is caught and logged.
            parentSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Flips the tapped class, then rescans the whole list rather than patching the
                    // id string. Example: for ids 3, 7 and 9 with 3 and 9 ticked, groupIdParent
                    // becomes "3,9".
                    boolean isSelect = parentList.get(position).isSelect();
                    parentList.get(position).setSelect(!isSelect);
                    parentSeeAdapter.notifyDataSetChanged();

                    //判断是否有选中班级
                    hasSelectParent = false;
                    groupIdParent = "";
                    for (int i = 0; i < parentList.size(); i++) {
                        boolean isChoose = parentList.get(i).isSelect();
                        if (isChoose) {
                            hasSelectParent = isChoose;

                            if (TextUtils.isEmpty(groupIdParent)) {
                                groupIdParent += parentList.get(i).getId();
                            } else {
                                groupIdParent += "," + parentList.get(i).getId();
                            }
                        }
                    }

                    // Ticking items also drives selectPrent and the parents "all" icon; unticking
                    // the last class clears selectPrent, even if it was set earlier from the
                    // cl_all_parent row.
                    if (hasSelectParent) {
                        selectPrent = true;
                        iv_parent_all_icon.setImageResource(R.mipmap.dongtai_cansee_true);
                    } else {
                        selectPrent = false;
                        iv_parent_all_icon.setImageResource(R.mipmap.dongtai_cansee_false);
                    }
                }
            });

            teacherSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same steps as the parent listener, applied to teacherList, groupIdTeacher
                    // and selectTeacher.
                    boolean isSelect = teacherList.get(position).isSelect();
                    teacherList.get(position).setSelect(!isSelect);
                    teacherSeeAdapter.notifyDataSetChanged();

                    //判断是否有选中班级
                    hasSelectTeacher = false;
                    groupIdTeacher = "";
                    for (int i = 0; i < teacherList.size(); i++) {
                        boolean isChoose = teacherList.get(i).isSelect();
                        if (isChoose) {
                            hasSelectTeacher = isChoose;

                            if (TextUtils.isEmpty(groupIdTeacher)) {
                                groupIdTeacher += teacherList.get(i).getId();
                            } else {
                                groupIdTeacher += "," + teacherList.get(i).getId();
                            }
                        }
                    }

                    if (hasSelectTeacher) {
                        selectTeacher = true;
                        iv_teacher_all_icon.setImageResource(R.mipmap.dongtai_cansee_true);
                    } else {
                        selectTeacher = false;
                        iv_teacher_all_icon.setImageResource(R.mipmap.dongtai_cansee_false);
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles the three clickable parts of a grid cell: the image, the play overlay and the
        // delete mark.
        switch (view.getId()) {
            case R.id.ivPhoto:
                // Only the last cell opens the picker. With four entries in mPhotoList it shows
                // the three-photo limit instead, and with upload type 5, the type the handler
                // treats as video, it shows the one-video limit.
                if (mPhotoList.size() != 0) {
                    if (position == mPhotoList.size() - 1) {
                        if (mPhotoList.size() == 4) {
                            ToastUtils.shortToast("您的照片最多可上传3张");
                        } else {
                            int type = PictureUtils.getInstance().getUploadType();
                            if (type == 5) {
                                ToastUtils.shortToast("您的视频最多可上传1个");
                            } else {
                                smartMediaPicker.show();
                            }
                        }
                    }
                }
                break;
            case R.id.ivUploadPlay:
                // Requires a non-empty first path from the last picker result, then passes the URL
                // at the tapped position to VideoPlayActivity under the key action_video_url.
                if (!TextUtils.isEmpty(resultData.get(0))) {
                    Bundle extras = new Bundle();
                    extras.putString("action_video_url", mPhotoList.get(position));
                    Intent mIntent = new Intent(this, VideoPlayActivity.class);
                    mIntent.putExtras(extras);
                    startActivity(mIntent);
                }
                break;
            case R.id.ivPhotoDelete:
                mUploadPhotoAdapter.deletePhotoUrl(position);
                // Rebuilds the picker with 3 minus the adapter size plus 1; with two entries left
                // in the adapter the new limit is 3 - 2 + 1 = 2. The handler uses the same formula
                // in the form 3 - (size - 1).
                smartMediaPicker = PictureUtils.init(this, Upload_Picture_Max_Num - mUploadPhotoAdapter.getData().size() + 1, 1, this, this, this);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.cl_kejian_body, R.id.tv_add_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_kejian_body:
                try {
                    // The popup fills the window; tvKejianClass only supplies the window to attach
                    // to. The call is wrapped because the popup is null if initView failed.
                    noticeSelectSeeWindow.showAtLocation(tvKejianClass, Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }
                break;
            case R.id.tv_add_new:
                String content_one = etDynamicContentOne.getText().toString();
                String content_two = etDynamicContentTwo.getText().toString();

                // Both the title and the body are required before the visibility check runs.
                if (TextUtils.isEmpty(content_one) || TextUtils.isEmpty(content_two)) {
                    Toast.makeText(mContext, getResources().getString(R.string.title_text_empty), Toast.LENGTH_SHORT).show();
                } else {
                    // The flags can be set either by ticking a class or by tapping an "all" row or
                    // an "all" icon in the popup.
                    if (!selectPrent && !selectTeacher) {
                        Toast.makeText(mContext, getResources().getString(R.string.please_select_can_see), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Copies the adapter's picture string into the request just before sending;
                    // newClassNotice reads it back to choose the resource type.
                    publishDynamicRequest.setPicture(mUploadPhotoAdapter.getPictureUploadData());

                    // The first field is sent as the title and the second as the content.
                    newClassNotice(content_one, content_two);
                }
                break;
        }
    }

    private void initPhotoRecler() {
        // The empty string gives the grid its add cell before any media is chosen.
        mPhotoList.add("");
        mUploadPhotoAdapter = new PhotoAdapter(this, mPhotoList, 3, true);
        mUploadPhotoAdapter.setOnItemChildClickListener(this);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecyclerView.setAdapter(mUploadPhotoAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result, whatever its request code, goes through SmartMediaPicker and then to
        // PictureUtils; the list is kept for video playback and frame extraction.
        super.onActivityResult(requestCode, resultCode, data);
        resultData = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
        PictureUtils.getInstance().onActivityResult(resultData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets PictureUtils release its state when the screen closes.
        PictureUtils.getInstance().onDestroy();
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }

    /**
     * A Handler made with the no-argument constructor binds to the looper of the thread that
     * creates it, here the activity's main thread, so grid updates from onPictureUrl run there.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    List<String> urls = (List<String>) msg.obj;
                    // Type 5 takes the video path; every other type is handled as photos.
                    int type = PictureUtils.getInstance().getUploadType();
                    mUploadPhotoAdapter.addDynamicPhotoUrl(urls, type);
                    if (type == 5) {
                        //视频
                        String videoUrl = urls.get(0);
                        // The first returned URL becomes the notice video.
                        publishDynamicRequest.setVideo(videoUrl);
                        // Takes the nearest sync frame at 1 microsecond from the local file, not
                        // the returned URL, writes it to a file through MyUtils and uploads it as
                        // the preview image.
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(resultData.get(0));
                        File file = MyUtils.getFile(mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
                        // Release is wrapped so that a failure is only logged and the upload still
                        // runs.
                        try {
                            mmr.release();
                        } catch (Exception e) {
                            FeiLogUtil.i("fei", e.toString());
                        }
                        List<File> fileList = new ArrayList<>();
                        fileList.add(file);
                        uploadFileForMore(fileList);

                    } else {
                        //照片
                        smartMediaPicker = PictureUtils.init(NewClassNoticeActivity.this, Upload_Picture_Max_Num - (mUploadPhotoAdapter.getData().size() - 1), 1, NewClassNoticeActivity.this, NewClassNoticeActivity.this, NewClassNoticeActivity.this);
                    }
                    break;
            }
        }
    };

    @Override
    public void closeDialog() {
        PictureUtils.getInstance().closeLoadingDialog();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onPictureUrl(List<String> urls) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = urls;
        mUIHandler.sendMessage(msg);
    }

    /**
     * Builds one multipart part per file, all under the field name "file", plus a text field
     * fileEnumId set to "4". On code 200 with non-empty data, it keeps the first comma-separated
     * URL as videoPicUrl and dismisses the loading dialog 800 ms later if it is showing.
     */
    public void uploadFileForMore(List<File> file) {
        MultipartBody.Part[] filePart = new MultipartBody.Part[file.size()];
        for (int i = 0; i < file.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.get(i).getName(), requestBody);
            filePart[i] = part;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("fileEnumId", toRequestBody("4"));
        mYangRequest.uploadFileForMore(filePart, params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {

                // Drops the response once the screen is finishing or destroyed, so no toast or
                // field update happens after close.
                if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                    return;
                }

                BaseBean baseBean = JSON.parseObject(value, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    // A 200 response without data is reported as an upload error and leaves
                    // videoPicUrl unchanged.
                    if (baseBean.getData() == null || TextUtils.isEmpty(baseBean.getData())) {
                        ToastUtils.shortToast("图片上传错误");
                    } else {
                        List<String> listUrl = getListUrl(baseBean.getData());
                        videoPicUrl = listUrl.get(0);

                        if (loadingDialog != null && loadingDialog.isVisible()) {
                            mUIHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                }
                            }, 800);
                        }

                    }
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Splits on commas, so "a,b" gives [a, b] and "a" gives [a]; String.split also drops trailing
     * empty parts, so "a," gives [a].
     */
    private List<String> getListUrl(String data) {
        List<String> list = new ArrayList<>();

        String[] strings = data.split(",");
        for (String s : strings) {
            list.add(s);
        }

        return list;
    }

    /**
     * Wraps a plain value as a text/plain part for the upload's params map.
     */
    private RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    /**
     * Set when the popup is built, and also updated by the item listeners in initData to reflect
     * whether anything is selected.
     */
    private ImageView iv_parent_all_icon;
    private ImageView iv_teacher_all_icon;
    /**
     * Builds the visibility popup once, with two class lists, an "all" row and an "all" icon for
     * each audience, and two buttons that only dismiss it. The window is reused, so ticks and
     * flags carry over between openings.
     */
    public void initNoticeSelectSeeWindow(NewClassNoticeActivity activity, Context context) {
        View window_view = LayoutInflater.from(context).inflate(R.layout.pop_notice_select_see, null);

        noticeSelectSeeWindow = new PopupWindow(window_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noticeSelectSeeWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));

        //家长rlv
        RecyclerView rlv_parent_body = (RecyclerView) window_view.findViewById(R.id.rlv_parent_body);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlv_parent_body.setLayoutManager(layoutManager);
        rlv_parent_body.setHasFixedSize(true);
        rlv_parent_body.setNestedScrollingEnabled(false);
        rlv_parent_body.setAdapter(parentSeeAdapter);

        //老师rlv
        RecyclerView rlv_teacher_body = (RecyclerView) window_view.findViewById(R.id.rlv_teacher_body);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        rlv_teacher_body.setLayoutManager(layoutManager1);
        rlv_teacher_body.setHasFixedSize(true);
        rlv_teacher_body.setNestedScrollingEnabled(false);
        rlv_teacher_body.setAdapter(teacherSeeAdapter);

        //家长可见所有
        iv_parent_all_icon = (ImageView) window_view.findViewById(R.id.iv_parent_all_icon);
        ConstraintLayout cl_all_parent = (ConstraintLayout) window_view.findViewById(R.id.cl_all_parent);
        cl_all_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This row only flips selectPrent; it leaves allPrent alone, so it affects the
                // send check but not parentReadGroupType.
                selectPrent = !selectPrent;
                iv_parent_all_icon.setImageResource(selectPrent ? R.mipmap.dongtai_cansee_true : R.mipmap.dongtai_cansee_false);
            }
        });

        //老师可见所有
        iv_teacher_all_icon = (ImageView) window_view.findViewById(R.id.iv_teacher_all_icon);
        ConstraintLayout cl_all_teacher = (ConstraintLayout) window_view.findViewById(R.id.cl_all_teacher);
        cl_all_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectTeacher = !selectTeacher;
                iv_teacher_all_icon.setImageResource(selectTeacher ? R.mipmap.dongtai_cansee_true : R.mipmap.dongtai_cansee_false);
            }
        });

        TextView mToolbarRightText = (TextView) window_view.findViewById(R.id.mToolbarRightText);
        mToolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeSelectSeeWindow.dismiss();
            }
        });

        ImageView returnBtn = (ImageView) window_view.findViewById(R.id.returnBtn);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeSelectSeeWindow.dismiss();
            }
        });

        //全选家长
        ImageView iv_parent_icon = (ImageView) window_view.findViewById(R.id.iv_parent_icon);
        iv_parent_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // allPrent decides parentReadGroupType. Turning it on also forces selectPrent and
                // its icon on, but turning it off leaves selectPrent as it was.
                allPrent = !allPrent;
                iv_parent_icon.setImageResource(allPrent ? R.mipmap.dongtai_cansee_true : R.mipmap.dongtai_cansee_false);

                if (allPrent) {
                    selectPrent = true;
                    iv_parent_all_icon.setImageResource(R.mipmap.dongtai_cansee_true);
                }
            }
        });

        //全选老师
        ImageView iv_teacher_icon = (ImageView) window_view.findViewById(R.id.iv_teacher_icon);
        iv_teacher_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as the parent icon, applied to allTeacher and selectTeacher.
                allTeacher = !allTeacher;
                iv_teacher_icon.setImageResource(allTeacher ? R.mipmap.dongtai_cansee_true : R.mipmap.dongtai_cansee_false);

                if (allTeacher) {
                    selectTeacher = true;
                    iv_teacher_all_icon.setImageResource(R.mipmap.dongtai_cansee_true);
                }
            }
        });

    }
    /**
     * allPrent and allTeacher pick the group type in the request, while selectPrent and
     * selectTeacher gate the send button.
     */
    private boolean allPrent = false;
    private boolean allTeacher = false;
    private boolean selectPrent = false;
    private boolean selectTeacher = false;

    //获取可见课程
    private void getNoticeCanSeeClass() {

        Map<String, Object> map = new HashMap<>();
        // The request is scoped to the mechanism id of the stored user.
        map.put("mechanismId", userInfo.getMechanismId());
        huRequest.getNoticeCanSeeClass(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoticeCanSeeClassBean getCanSeeClassBean = JSON.parseObject(s, GetNoticeCanSeeClassBean.class);
                    if (getCanSeeClassBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    // Only code 200 fills the lists; other codes show the server message, and an
                    // empty body or failed parse shows the generic failure text.
                    if (getCanSeeClassBean.getCode() == 200) {
                        List<GetNoticeCanSeeClassBean.DataBean> classList = getCanSeeClassBean.getData();
                        if (classList != null) {
                            // The teacher list gets its own entries, so a class ticked for parents
                            // is not ticked for teachers too.
                            parentList.addAll(classList);
                            teacherList.addAll(JSON.parseObject(s, GetNoticeCanSeeClassBean.class).getData());

                            parentSeeAdapter.notifyDataSetChanged();
                            teacherSeeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.longToast(getCanSeeClassBean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }
            }
        });
    }

    /**
     * Chooses noticeResourceType from the picture string: 3 when it is empty, otherwise 2 when the
     * upload type is 5 and 1 for any other type. Both id strings are sent even when the matching
     * type is 1, and are empty when no class is ticked.
     */
    private void newClassNotice(String title, String content) {

        Map<String, Object> map = new HashMap<>();
        map.put("noticeContent", content);   //班级公告内容
        if (!TextUtils.isEmpty(publishDynamicRequest.getPicture())) {
            if (PictureUtils.getInstance().getUploadType() == 5) {
                map.put("noticeResourceType", 2);
            } else {
                map.put("noticeResourceType", 1);
            }
        } else {
            map.put("noticeResourceType", 3);
        }
        map.put("dataUrl", publishDynamicRequest.getPicture()); //公告资源地址
        map.put("noticeTitle", title);    //公告标题
        map.put("parentReadGroupIds", groupIdParent);   //家长可见班级id多选
        // Type 1 is sent when the parents "all" icon is on, and type 2 in every other case.
        if (allPrent) {
            map.put("parentReadGroupType", 1);
        } else {
            map.put("parentReadGroupType", 2);
        }
        map.put("teacherReadGroupIds", groupIdTeacher); //老师可见班级id多选
        if (allTeacher) {
            map.put("teacherReadGroupType", 1);
        } else {
            map.put("teacherReadGroupType", 2);
        }
        map.put("videoSimpleShowUrl", videoPicUrl);

        // On code 200 it shows a success toast and finishes the screen; any other code keeps the
        // screen open and shows the server message.
        huRequest.newClassNotice(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean isOkBean = JSON.parseObject(s, IsOkBean.class);
                    if (isOkBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (isOkBean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.notice_send_success), Toast.LENGTH_SHORT).show();
                        NewClassNoticeActivity.this.finish();
                    } else {
                        ToastUtils.longToast(isOkBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

}
