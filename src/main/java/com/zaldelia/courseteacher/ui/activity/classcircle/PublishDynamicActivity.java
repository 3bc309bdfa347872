/*
 * Builds the Android screen where a teacher writes a text post, attaches up to nine photos or one
 * video, picks which classes may see it, and sends it to the server. initView wires the toolbar,
 * the visibility popup, the media picker, the photo and class grids, a keyboard-height listener
 * and the emoji widget. initData then sets the default label and loads the class list for the
 * popup. Picked media goes from onActivityResult through PictureUtils back to onPictureUrl, and
 * then to mUIHandler, which fills the photo grid. For a video, mUIHandler also grabs a frame and
 * uploads it as the cover, stored in videoPicUrl. Publishing reads the text, the grid's upload
 * data and the popup state (groupId, hasSelect), and SendDongTai turns them into one request map.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.LoadingDialog;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.GetMyClassListBean;
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;
import com.zaldelia.courseteacher.bean.requst.PublishDynamicRequest;
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.VideoPlayActivity;
import com.zaldelia.courseteacher.ui.adapter.DongtaiCanSeeAdapter;
import com.zaldelia.courseteacher.ui.adapter.JoinClassAdapter;
import com.zaldelia.courseteacher.ui.adapter.LabelAdapter;
import com.zaldelia.courseteacher.ui.adapter.PhotoAdapter;
import com.zaldelia.courseteacher.ui.contract.PublishDynamicContract;
import com.zaldelia.courseteacher.ui.presenter.PublishDynamicPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.PictureUtils;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiWidget;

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

/**
 * Describe 发布课堂动态界面
 */
public class PublishDynamicActivity extends BaseMvpActivity<PublishDynamicContract.PublishDynamicView, PublishDynamicPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, PublishDynamicContract.PublishDynamicView, PictureUtils.PictureUrlListener, BaseMvpObserver.DialogListener {
    /**
     * ButterKnife binds these views from the layout set in setContentView. mTvCount is handed to
     * the edit text in initView so it can show the 500-character counter.
     */
    @BindView(R.id.etDynamicContent)
    CustomEditText mEtDynamicContent;
    @BindView(R.id.tvCount)
    TextView mTvCount;
    @BindView(R.id.selectClassCheckBox)
    AppCompatCheckBox mCheckBox;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    @BindView(R.id.labelRecyclerView)
    RecyclerView labelRecyclerView;
    @BindView(R.id.classRecyclerView)
    RecyclerView classRecyclerView;

    /**
     * The photo adapter is backed by mPhotoList and keeps the upload string that is read when
     * publishing.
     */
    private PhotoAdapter mUploadPhotoAdapter;
    private LabelAdapter mLabelAdapter;
    private JoinClassAdapter joinClassAdapter;
    private SuccessDialog mSuccessDialog;
    private PopupWindow dongTaiSelectSeeWindow;

    /**
     * initPhotoRecler seeds mPhotoList with an empty string that acts as the trailing "add" cell.
     * onItemChildClick treats the last position as that cell, so a size of 10 means nine real
     * items plus the slot.
     */
    private List<String> mPhotoList = new ArrayList<>();
    private List<ClassDynamicLabelListBean.DataBean> mLabelList = new ArrayList<>();
    private List<ClassBean> mClassList = new ArrayList<>();

    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;
    private EmojiWidget emojiWidget;
    /**
     * This message code is handed to EmojiWidget and routed in mUIHandler to refreshWidgetUI. It
     * must not equal 0x00, which carries upload results.
     */
    private static final int ON_EMOJI_CHANGE = 0xc1;
    /**
     * This is true while the emoji panel is toggled open. closeKeybordCallback then keeps the
     * input bar and panel visible even though the keyboard has gone.
     */
    private boolean emojiShow = false;
    /**
     * This holds the last spacer height computed from the keyboard. showKeybordCallback reuses it
     * as the emoji panel height, so the panel fills the space the keyboard took.
     */
    private int endHeight;
    private boolean emojiClick = false;

    /**
     * This list backs canSeeAdapter in the popup. Each item's select flag is the source for
     * groupId and hasSelect.
     */
    private List<GetMyClassListBean.DataBean.ListBean> myClassList = new ArrayList<>();

    private YangRequest huRequest;

    private DongtaiCanSeeAdapter canSeeAdapter;
    /**
     * The page number is sent as "start". When it is 1, getMyClassList clears the old list before
     * adding results.
     */
    private int classPage = 1;

    private LoginBean.UserBean userInfo;

    /**
     * The popup rebuilds these two fields on every toggle. groupId is a comma-joined list of the
     * selected class ids, for example "3,7". hasSelect picks visibleType 2 (chosen classes) over 1
     * in SendDongTai.
     */
    private boolean hasSelect = false;
    private String groupId = "";

    private LoadingDialog loadingDialog;
    /**
     * This is the first URL returned by the cover-frame upload in uploadFileForMore. It stays
     * empty for text or photo posts and is sent as videoSimplePic.
     */
    private String videoPicUrl = "";
    /**
     * initView creates this request object, and initData, the label click and the publish button
     * fill it in before SendDongTai reads it.
     */
    private PublishDynamicRequest publishDynamicRequest;
    @BindView(R.id.rl_send_and_small)
    LinearLayout rl_send_and_small;
    @BindView(R.id.rl_send_dongtai_parent)
    RelativeLayout rl_send_dongtai_parent;
    @BindView(R.id.iv_empty_bottome)
    ImageView iv_empty_bottome;
    @BindView(R.id.tv_kejian_class)
    TextView tvKejianClass;
    /**
     * These two icons are found inside the popup layout by initDongTaiSelectSeeWindow. They act as
     * a two-way indicator: one shows "all", the other shows "some".
     */
    private ImageView iv_canse_some_icon;
    private ImageView iv_canse_all_icon;

    @Override
    protected PublishDynamicPresenter createPresenter() {
        return new PublishDynamicPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_dynamic);
    }

    @Override
    public void initView() {
        try {
            // The toolbar gets a title and a green "publish" text on the right. Its click listener
            // tells the back button and that text apart by view id.
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.publish_dynamic));
            mCustomToolbar.setmToolbarRightText(getResources().getString(R.string.publish), getResources().getColor(R.color.color_15be76));
            mCustomToolbar.setViewOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.returnBtn: {
                            finish();
                        }
                        break;
                        case R.id.mToolbarRightText: {
                            // Taps that StringUtils.isFastClick flags are ignored, which keeps a
                            // quick double tap from sending the post twice.
                            if (!StringUtils.isFastClick()) {
                                String strDynamicContent = mEtDynamicContent.getText().toString();
                                // Empty text blocks publishing even when photos are attached.
                                // Otherwise content, the visible class ids and the adapter's
                                // upload string are copied into the request before sending.
                                if (!TextUtils.isEmpty(strDynamicContent)) {
                                    publishDynamicRequest.setContent(strDynamicContent);
                                    publishDynamicRequest.setClassId(groupId);
                                    publishDynamicRequest.setPicture(mUploadPhotoAdapter.getPictureUploadData());
                                    SendDongTai(publishDynamicRequest);
                                } else {
                                    Toast.makeText(mContext, getResources().getString(R.string.dongtai_emty), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        break;
                    }
                }
            });
            // canSeeAdapter has to exist before initDongTaiSelectSeeWindow, because that method
            // attaches it to the popup's list. huRequest is created first because getMyClassList
            // uses it.
            huRequest = new YangRequest();
            canSeeAdapter = new DongtaiCanSeeAdapter(this, myClassList);
            initDongTaiSelectSeeWindow(this, this);
            canSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each tap flips one class and then rebuilds groupId and hasSelect from the
                    // whole list. For example, selecting ids 3 and then 7 gives "3,7" with
                    // hasSelect true, and clearing both gives "" and false.
                    boolean isSelect = myClassList.get(position).isSelect();
                    myClassList.get(position).setSelect(!isSelect);
                    canSeeAdapter.notifyDataSetChanged();
                    hasSelect = false;
                    groupId = "";
                    for (int i = 0; i < myClassList.size(); i++) {
                        boolean select = myClassList.get(i).isSelect();
                        if (select == true) {
                            hasSelect = select;
                            if (TextUtils.isEmpty(groupId)) {
                                groupId += myClassList.get(i).getId();
                            } else {
                                groupId += "," + myClassList.get(i).getId();
                            }
                        }
                    }
                    // The icons mirror hasSelect: "some" is lit while any class is chosen, and
                    // "all" is lit otherwise.
                    if (hasSelect == true) {
                        iv_canse_all_icon.setImageResource(R.mipmap.dongtai_cansee_false);
                        iv_canse_some_icon.setImageResource(R.mipmap.dongtai_cansee_true);
                    } else {
                        iv_canse_all_icon.setImageResource(R.mipmap.dongtai_cansee_true);
                        iv_canse_some_icon.setImageResource(R.mipmap.dongtai_cansee_false);
                    }
                }
            });

            // The first picker allows nine items. It is rebuilt with the remaining count after
            // each photo upload or delete.
            smartMediaPicker = PictureUtils.init(this, 9, 1, this, this, this);
            config = new MediaPickerConfig();
            publishDynamicRequest = new PublishDynamicRequest();

            // The edit text is limited to 500 characters, and the live count is shown in mTvCount.
            mEtDynamicContent.setTotalNumberOfWords(mTvCount, 500);
            initPhotoRecler();
            initClassRecycler();

            // The layout listener runs on every layout pass of the root and is used to measure the
            // soft keyboard. See onGlobalLayoutMethodTwo.
            rl_send_dongtai_parent.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);


            // The widget posts ON_EMOJI_CHANGE messages to mUIHandler and edits mEtDynamicContent
            // directly.
            emojiWidget = new EmojiWidget(this, this, ON_EMOJI_CHANGE, mUIHandler, mEtDynamicContent);


            loadingDialog = new LoadingDialog();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }


    private void initLabelRecycler() {
        // The label grid has four columns. The activity is its click listener, and onItemClick
        // stores the tapped label's id in the request.
        mLabelAdapter = new LabelAdapter(this, mLabelList);
        mLabelAdapter.setOnItemClickListener(this);
        labelRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        labelRecyclerView.setAdapter(mLabelAdapter);
    }

    private void initPhotoRecler() {
        // This empty entry must be added before the adapter is built, so the grid starts with just
        // the "add" cell.
        mPhotoList.add("");

        // The adapter is created with a limit of nine items.
        mUploadPhotoAdapter = new PhotoAdapter(this, mPhotoList, 9, true);
        mUploadPhotoAdapter.setOnItemChildClickListener(this);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecyclerView.setAdapter(mUploadPhotoAdapter);
    }

    private void initClassRecycler() {
        // The class grid has four columns, and the activity handles clicks on it in onItemClick.
        joinClassAdapter = new JoinClassAdapter(this, mClassList);
        joinClassAdapter.setOnItemClickListener(this);
        classRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        classRecyclerView.setAdapter(joinClassAdapter);
    }

    @Override
    public void initData() {
        try {
            // "-1" is the label used when the user picks none. A later label tap overwrites it.
            publishDynamicRequest.setLabel("-1"); //默认标签
            // userInfo has to be loaded before getMyClassList, which reads mechanismId from it.
            userInfo = mSharedPreferenceUtils.getUserInfo();
            getMyClassList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    /*
    * recycler item click
    * */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One listener serves both grids, so the adapter type decides whether a tap picks a label
        // or toggles a class.
        if (adapter instanceof LabelAdapter) {
            String labelId = mLabelAdapter.getData().get(position).getId();
            publishDynamicRequest.setLabel(labelId);
            mLabelAdapter.setSelectPosition(position);
        } else if (adapter instanceof JoinClassAdapter) {
            joinClassAdapter.setSelectPosition(false, position);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivPhotoDelete:
                // After a delete, the picker is rebuilt with 9 minus size plus 1, the same count
                // used after an upload. For example, two photos plus the slot (size 3) allows 7
                // more.
                mUploadPhotoAdapter.deletePhotoUrl(position);
                smartMediaPicker = PictureUtils.init(this, 9 - mUploadPhotoAdapter.getData().size() + 1, 1, PublishDynamicActivity.this, PublishDynamicActivity.this, PublishDynamicActivity.this);
                break;

            case R.id.ivPhoto:
                // Only the trailing "add" cell opens the picker. Size 10 means nine photos are
                // already in place.
                if (mPhotoList.size() != 0 && position == mPhotoList.size() - 1) {
                    if (mPhotoList.size() == 10) {
                        ToastUtils.shortToast("您的照片最多可上传9张");
                    } else {
                        // Upload type 5 is what SendDongTai treats as video. Once a video is
                        // present, the picker is not shown again.
                        if (PictureUtils.getInstance().getUploadType() == 5) {
                            ToastUtils.shortToast("您的视频最多可上传1个");
                        } else {
                            smartMediaPicker.show();
                        }
                    }
                }

                break;
            case R.id.ivUploadPlay:
                // resultData is the last picker result. The tapped cell's URL is passed to
                // VideoPlayActivity under "action_video_url".
                if (!TextUtils.isEmpty(resultData.get(0))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action_video_url", mPhotoList.get(position));
                    Intent intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    private SmartMediaPicker smartMediaPicker;

    private MediaPickerConfig config;

    private List<String> resultData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked paths are kept in resultData so the video branch of mUIHandler can read the
        // local file later. PictureUtils gets them and reports back through onPictureUrl and
        // closeDialog.
        resultData = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
        PictureUtils.getInstance().onActivityResult(resultData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PictureUtils is a shared instance, so it is cleaned up here. The success dialog is
        // dismissed and cleared so it does not outlive the screen.
        PictureUtils.getInstance().onDestroy();
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }

    @OnClick({R.id.etDynamicContent, R.id.iv_comment_small_pic, R.id.iv_kejian_icon, R.id.tv_kejian_class, R.id.selectClassCheckBox})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.etDynamicContent:
                // Tapping the text box shows the bar that holds the emoji button.
                rl_send_and_small.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_kejian_class:
            case R.id.iv_kejian_icon:
                try {
                    // The visibility popup is shown full screen, centered on the window, and the
                    // class list behind it is already loaded.
                    dongTaiSelectSeeWindow.showAtLocation(tvKejianClass, Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

                break;
            case R.id.iv_comment_small_pic:
                // Each tap swaps between the emoji panel and the soft keyboard. The bottom spacer
                // is hidden while the panel shows, so the two do not stack.
                if (emojiShow == false) {
                    emojiShow = true;
                    ll_emoji.setVisibility(View.VISIBLE);
                    CommonUtil.hideSoftKeyboard(this);
                    iv_empty_bottome.setVisibility(View.GONE);
                } else {
                    emojiShow = false;
                    ll_emoji.setVisibility(View.INVISIBLE);
                    CommonUtil.showSoftKeyboard(this, mEtDynamicContent);
                    iv_empty_bottome.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.selectClassCheckBox:
                // The check box selects or clears every class in the class grid at once.
                joinClassAdapter.setAllSelectOrUnSelect(mCheckBox.isChecked());
                break;
        }
    }

    /*
     * 标签
     * */
    @Override
    public void getLabelList(List<ClassDynamicLabelListBean.DataBean> data) {
        // The presenter calls this with the label list, and it replaces the grid data.
        mLabelAdapter.setNewData(data);
    }

    /**
     * 加入的班级
     */
    @Override
    public void getClassList(List<ClassBean> data) {
        // The presenter calls this with the joined classes, and it replaces the class grid data.
        joinClassAdapter.setNewData(data);
    }

    /**
     * 发布成功
     */
    @Override
    public void publishSuccess() {
        // When the dialog's timer ends, it sets result 98 and closes the screen, the same outcome
        // as the direct success path in SendDongTai.
        mSuccessDialog = new SuccessDialog();
        mSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {
                setResult(98);
                finish();
            }
        });
        mSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.publish_success), true);
    }

    /*
    * upload img or video callback
    * */
    @Override
    public void onPictureUrl(List<String> picUrls) {
        // The uploaded URLs are handed to mUIHandler as message 0x00. The handler was created on
        // the activity's thread, so the adapter is updated there.
        Message msg = new Message();
        msg.what = 0x00;
        msg.obj = picUrls;
        mUIHandler.sendMessage(msg);
    }

    /*
    * upload img or video callback close dialog
    * */
    @Override
    public void closeDialog() {
        // The loading dialog that PictureUtils showed during the upload is closed here.
        PictureUtils.getInstance().closeLoadingDialog();
    }

    protected ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            onGlobalLayoutMethodTwo();
        }
    };

    /**
     * Starting at -1 makes the first layout pass get processed, since a real height difference is
     * not expected to equal -1.
     */
    private int lastHeightDifference = -1;

    private void onGlobalLayoutMethodTwo() {
        // The keyboard height is the screen height minus the bottom of the visible frame. For
        // example, 2000 minus 1200 gives 800 px, and with the keyboard closed it is near 0.
        int screenHeight = ScreenUtils.getScreenHeight(PublishDynamicActivity.this);
        //计算出可见屏幕的高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int heightDifference = screenHeight - rect.bottom;
        // Only a change of the keyboard height is handled: redoing it relays the layout, which
        // calls this again.
        if (heightDifference == lastHeightDifference) {
            return;
        }
        lastHeightDifference = heightDifference;
        bottomEmptyLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomEmptyLayout.getLayoutParams();

        /*
         * 刘海屏兼容处理
         * */
        if (MyUtils.hasNotchInScreen(PublishDynamicActivity.this)) {
            //  for the bang screen
            int h = ScreenUtils.dip2px(PublishDynamicActivity.this, 22);
            h = ScreenUtils.dip2px(PublishDynamicActivity.this, 22);

            params.height = h + heightDifference;
        } else {
            params.height = heightDifference;
        }

        // The height is saved so showKeybordCallback can give the emoji panel the same height.
        endHeight = params.height;
        bottomEmptyLayout.setLayoutParams(params);

        // A difference under 10 px counts as the keyboard being closed. That hides the spacer and,
        // unless the emoji panel is open, the input bar.
        if (heightDifference < 10) {
            bottomEmptyLayout.setVisibility(View.GONE);
            closeKeybordCallback();
        } else {
            bottomEmptyLayout.setVisibility(View.VISIBLE);
            showKeybordCallback();
        }

    }

    @BindView(R.id.activity_course_detail_comment_bottom_empty_layout)
    AppCompatTextView bottomEmptyLayout;

    /**
     * The emoji panel is sized to the keyboard's height, so switching to emoji keeps the bar in
     * place.
     */
    public void showKeybordCallback() {
        rl_send_and_small.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) ll_emoji.getLayoutParams();
        l.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        l.height = endHeight;
        ll_emoji.setLayoutParams(l);
    }

    public void closeKeybordCallback() {
        // While emojiShow is true, the bar and panel stay visible even though the keyboard is
        // closed.
        if (emojiShow == false) {
            rl_send_and_small.setVisibility(View.GONE);
            ll_emoji.setVisibility(View.GONE);
        }
    }

    /**
     * The request fills the popup's class list for the user's mechanism, one page at a time, with
     * the page in "start" and a time value.
     */
    private void getMyClassList() {
        Map<String, Object> params = new HashMap<>();

        params.put("mechanismId", userInfo.getMechanismId());
        params.put("start", classPage);

        params.put("time", MyUtils.getTime());

        huRequest.getMyClassList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    // An empty body or a null parse shows the generic failure toast. A non-200
                    // code shows the server's message.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    GetMyClassListBean getMyClassListBean = JSON.parseObject(s, GetMyClassListBean.class);
                    if (getMyClassListBean != null) {
                        if (getMyClassListBean.getCode() == 200) {
                            // Only page 1 replaces the list, so a reload after choosing "all" does
                            // not duplicate classes.
                            if (myClassList != null) {
                                if (myClassList.size() > 0) {
                                    if (classPage == 1) {
                                        myClassList.clear();
                                    }
                                }
                            }
                            List<GetMyClassListBean.DataBean.ListBean> list = getMyClassListBean.getData().getList();
                            if (list != null) {
                                myClassList.addAll(list);
                                canSeeAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.longToast(getMyClassListBean.getMessage());
                        }
                    } else {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    /**
     * The popup is full screen, with a list of classes backed by canSeeAdapter and an "all"/"some"
     * icon pair.
     */
    public void initDongTaiSelectSeeWindow(PublishDynamicActivity problemActivity, Context mContext) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View problemPopWindowView = mLayoutInflater.inflate(R.layout.activity_dong_tai_select_see, null);

        dongTaiSelectSeeWindow = new PopupWindow(problemPopWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dongTaiSelectSeeWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.pop_bg));

        RecyclerView rlv_cansee_body = problemPopWindowView.findViewById(R.id.rlv_cansee_body);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlv_cansee_body.setLayoutManager(linearLayoutManager);
        // The list is set to a fixed size with nested scrolling off, so it scrolls by itself
        // inside the popup.
        rlv_cansee_body.setHasFixedSize(true);
        rlv_cansee_body.setNestedScrollingEnabled(false);
        rlv_cansee_body.setAdapter(canSeeAdapter);

        iv_canse_some_icon = problemPopWindowView.findViewById(R.id.iv_canse_some_icon);
        iv_canse_all_icon = problemPopWindowView.findViewById(R.id.iv_canse_all_icon);
        iv_canse_all_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_canse_all_icon.setImageResource(R.mipmap.dongtai_cansee_true);
                iv_canse_some_icon.setImageResource(R.mipmap.dongtai_cansee_false);
                // Choosing "all" drops the chosen classes and reloads page 1. Because classPage is
                // 1, getMyClassList clears the list before adding the fresh result.
                hasSelect = false;
                groupId = "";
                classPage = 1;
                getMyClassList();
            }
        });

        // Both the back button and the confirm text just dismiss the popup. Selections have
        // already been applied on each tap.
        ImageView iv_destory_seeopt = problemPopWindowView.findViewById(R.id.returnBtn);
        iv_destory_seeopt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dongTaiSelectSeeWindow.dismiss();
            }
        });

        TextView btn_send_circleworld = problemPopWindowView.findViewById(R.id.mToolbarRightText);
        btn_send_circleworld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dongTaiSelectSeeWindow.dismiss();
            }
        });
    }

    /**
     * Each file is sent as a multipart part named "file", along with a plain-text fileEnumId
     * field. The first URL returned becomes videoPicUrl.
     */
    public void uploadFileForMore(List<File> filesList) {
        MultipartBody.Part[] partsFile = new MultipartBody.Part[filesList.size()];
        for (int i = 0; i < filesList.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), filesList.get(i));
            partsFile[i] = MultipartBody.Part.createFormData("file", filesList.get(i).getName(), requestBody);
        }
        Map<String, RequestBody> fileMap = new HashMap<>();
        fileMap.put("fileEnumId", toRequestBody("4"));

        mYangRequest.uploadFileForMore(partsFile, fileMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // The response is dropped if the screen is finishing or destroyed, so nothing
                // touches dead views.
                if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    //图片上传错误
                    if (baseBean.getData() == null || TextUtils.isEmpty(baseBean.getData())) {
                        ToastUtils.shortToast("图片上传错误");
                        return;
                    }
                    List<String> picUrls = getListUrl(baseBean.getData());
                    videoPicUrl = picUrls.get(0);
                    // If the loading dialog is visible, it is closed after 800 ms.
                    if (loadingDialog != null) {
                        if (loadingDialog.isVisible()) {
                            mUIHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                }
                            }, 800);
                        }
                    }
                } else { //错误码显示
                    ToastUtils.shortToast(baseBean.getMessage());
                }

            }
        });
    }

    /**
     * The server's comma-separated string is split into URLs, so "a,b" gives ["a", "b"].
     */
    private List<String> getListUrl(String baseBean) {
        List<String> picUrls = new ArrayList<String>();
        String[] pics = baseBean.split(",");
        for (String pic : pics) {
            picUrls.add(pic);
        }
        return picUrls;
    }

    /**
     * This wraps a plain string as a text/plain part for multipart form fields.
     */
    private RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * dataType is 2 for video and 1 for images when the picture string is not empty, and 3 for
     * text only. The type comes from PictureUtils' last upload type.
     */
    private void SendDongTai(PublishDynamicRequest param) {
        Map<String, Object> params = new HashMap<>();
        params.put("mechanismId", userInfo.getMechanismId());
        if (!TextUtils.isEmpty(param.getPicture())) {
            if (PictureUtils.getInstance().getUploadType() == 5) { //视频
                params.put("dataType", 2);
            } else { //图片
                params.put("dataType", 1);
            }
        } else { //文字
            params.put("dataType", 3);
        }
        // The picture string is sent as-is in resourceJsonStr. videoSimplePic stays empty unless a
        // cover frame was uploaded.
        params.put("resourceJsonStr", param.getPicture());
        params.put("videoSimplePic", videoPicUrl);
        /*
        * 可见类别多选 id 1,2,3
        * */
        params.put("visibleGroups", param.getClassId());

        // visibleType 2 limits the post to the classes in visibleGroups. Type 1 is used when none
        // are chosen, and groupId is then empty.
        if (hasSelect) {
            params.put("visibleType", 2);
        } else {
            params.put("visibleType", 1);
        }

        params.put("wordDescription", param.getContent());
        huRequest.SendDongTai(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    // The reply is parsed with GetMyClassListBean only to read its code and
                    // message.
                    GetMyClassListBean getMyClassListBean = JSON.parseObject(s, GetMyClassListBean.class);
                    if (getMyClassListBean != null) {
                        if (getMyClassListBean.getCode() == 200) {
                            Toast.makeText(PublishDynamicActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            // On success, result 98 is returned to the caller and the screen
                            // closes.
                            setResult(98);
                            finish();
                        } else {
                            ToastUtils.longToast(getMyClassListBean.getMessage());
                        }
                    } else {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    /**
     * This handler runs on the thread that created the activity. It handles upload results (0x00)
     * and emoji changes (ON_EMOJI_CHANGE).
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x00:
                    //照片或视频上传完成
                    List<String> picUrls = (List<String>) msg.obj;
                    int type = PictureUtils.getInstance().getUploadType();
                    // The uploaded URLs are added to the grid, and the type tells the adapter
                    // whether they are photos or a video.
                    mUploadPhotoAdapter.addDynamicPhotoUrl(picUrls, type);
                    if (type == 5) { //视频
                        //上传视频的第一张图
                        String video = picUrls.get(0);

                        publishDynamicRequest.setVideo(video);

                        // A frame near 1 microsecond, at the closest sync frame, is read from the
                        // local video in resultData. It is written to a file and uploaded to
                        // become videoPicUrl.
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(resultData.get(0));// videoPath 本地视频的路径

                        Bitmap bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        try {
                            // A failure while releasing the retriever is only logged, so the cover
                            // upload still goes ahead.
                            media.release();
                        } catch (Exception e) {
                            FeiLogUtil.i("fei", e.toString());
                        }

                        File file = MyUtils.getFile(bitmap);

                        List<File> files = new ArrayList<>();
                        files.add(file);

                        uploadFileForMore(files);
                    } else {
                        // For photos, the picker is rebuilt with the room left. For example, three
                        // photos plus the slot (size 4) allows 6 more.
                        smartMediaPicker = PictureUtils.init(PublishDynamicActivity.this, 9 - (mUploadPhotoAdapter.getData().size()-1), 1, PublishDynamicActivity.this, PublishDynamicActivity.this, PublishDynamicActivity.this);
                    }
                    break;
                case ON_EMOJI_CHANGE:
                /*
                * 输入emoji个数回调
                * */
                    emojiWidget.refreshWidgetUI(msg);
                    break;
            }
        }
    };

}
