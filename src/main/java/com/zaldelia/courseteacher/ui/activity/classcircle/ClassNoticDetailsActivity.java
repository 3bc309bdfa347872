/*
 * Shows one class notice. initView reads noticeId from the bundle, and initData requests the
 * notice's details. On a code-200 response the callback fills in the author photo, name, time,
 * title and text. It then either loads up to three comma-separated image URLs into the picture
 * views or, for a video notice, shows a thumbnail and starts a SuperPlayerView on the video URL.
 * The model field is set only when a video is started, and the lifecycle overrides check it so the
 * player is resumed, paused and reset only in that case.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.CatalogListBean;
import com.zaldelia.courseteacher.bean.GetClassNoticeDetailBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.mediapicker.cameralibrary.util.ScreenUtils;

/**
 * 班级通知详情
 */
public class ClassNoticDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_details_title)
    TextView tvDetailsTitle;
    @BindView(R.id.tv_tongzhi_time)
    TextView tvTongzhiTime;
    @BindView(R.id.cl_tongzhi_one_body)
    ConstraintLayout clTongzhiOneBody;
    @BindView(R.id.tv_text)
    TextView tvText;

    @BindView(R.id.iv_pic_one)
    ImageView ivPicOne;
    @BindView(R.id.iv_pic_two)
    ImageView ivPicTwo;
    @BindView(R.id.iv_pic_three)
    ImageView ivPicThree;

    @BindView(R.id.cl_pic_body)
    RelativeLayout clPicBody;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superPlayerView;
    @BindView(R.id.activity_course_detail_cover_img)
    ImageView activityCourseDetailCoverImg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    private YangRequest huRequest;
    private int noticeId;
    private CatalogListBean.DataBean.CourseBean moRenVideo;//默认视频
    private String videoUrl;
    /**
     * Null until initSuperPlayer runs; onResume, onPause and onDestroy treat a non-null model as
     * the sign that the player was started.
     */
    private SuperPlayerModel model;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_notic_details);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.notice_details));

            // A missing noticeId becomes 0 and is still sent in the request.
            noticeId = getBundleValueInt("noticeId", 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }

    @Override
    public void initData() {
        try {
            // The detail request is sent once, from here; resuming the activity only resumes the
            // player and does not fetch the notice again.
            getClassNoticeDetail();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }

    @Override
    public void onClick(View v) {

    }


    private void getClassNoticeDetail() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("noticeId", noticeId);
        huRequest.getClassNoticeDetail(maps, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {

                    // An empty body or a null parse result shows the generic failure toast and
                    // fills in nothing.
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetClassNoticeDetailBean baseBean = JSON.parseObject(response, GetClassNoticeDetailBean.class);
                    if (baseBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Any other code shows the server's message. A null data object throws inside
                    // the try and is only logged.
                    if (baseBean.getCode() == 200) {
                        GetClassNoticeDetailBean.DataBean data = baseBean.getData();

                        tvDetailsTitle.setText(data.getNoticeTitle()); //通知消息标题
                        LoadPhotoUtils.loadPhotoCircle(ClassNoticDetailsActivity.this, data.getCreateTeacherPhoto(), ivUserIcon);
                        tvClassName.setText(data.getCreateTeacherName());
                        tvTongzhiTime.setText(data.getCreateTime());
                        tvText.setText(data.getNoticeContent());

                        // Type 1 means images. dataUrl holds comma-separated URLs, one for each
                        // picture view. An empty dataUrl returns before any image is loaded, but
                        // the text fields above are already filled, so the notice still shows
                        // without pictures.
                        if (1 == data.getNoticeResourceType()) {//1为图片
                            String dataUrl = data.getDataUrl();
                            if (TextUtils.isEmpty(dataUrl)) {
                                return;
                            }
                            String[] split = dataUrl.split(",");
                            // Example: "a,b" splits into two entries, filling ivPicOne and
                            // ivPicTwo and leaving ivPicThree untouched. String.split drops
                            // trailing empty entries, so "a," counts as one. Counts other than one
                            // to three match no case, and no image is loaded.
                            switch (split.length) {
                                case 1:
                                    LoadPhotoUtils.loadPhoto(ClassNoticDetailsActivity.this, split[0], ivPicOne);

                                    break;
                                case 2:
                                    LoadPhotoUtils.loadPhoto(ClassNoticDetailsActivity.this, split[0], ivPicOne);
                                    LoadPhotoUtils.loadPhoto(ClassNoticDetailsActivity.this, split[1], ivPicTwo);
                                    break;
                                case 3:
                                    LoadPhotoUtils.loadPhoto(ClassNoticDetailsActivity.this, split[0], ivPicOne);
                                    LoadPhotoUtils.loadPhoto(ClassNoticDetailsActivity.this, split[1], ivPicTwo);
                                    LoadPhotoUtils.loadPhoto(ClassNoticDetailsActivity.this, split[2], ivPicThree);
                                    break;

                            }
                        } else if (2 == data.getNoticeResourceType()) {//视频为2
                            // Type 2 means video. The thumbnail goes into ivPicOne, and dataUrl is
                            // taken as the single video URL. The player is started before
                            // clPicBody is made visible and the cover image is hidden.
                            LoadPhotoUtils.loadPhoto(ClassNoticDetailsActivity.this,  data.getVideoSimpleShowUrl(), ivPicOne);
                            videoUrl=data.getDataUrl();
                            initSuperPlayer(data.getDataUrl());

                            clPicBody.setVisibility(View.VISIBLE);
                            activityCourseDetailCoverImg.setVisibility(View.GONE);
                        }


                    } else {
                        ToastUtils.longToast(baseBean.getMessage());
                    }


                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }


    @OnClick(2131296932)
    public void onViewClicked() {
    }


    /**
     * 显示视频
     *
     * @param videoUrl 视频地址
     */
    private void initSuperPlayer(String videoUrl) {
        // Builds a non-live, video-only playback model sized to the screen width and 220 dp,
        // installs the layout callback, and then starts playback with playWithMode.
        model = new SuperPlayerModel();
        model.videoURL = videoUrl;
        model.isVideo = true;
        // 播放进度条
        model.isAwayShowControllBar = false;
        model.isCanChange = false;
        // 第一次展示图片
        model.isAwayShowHolderImage = true;
        // 自始至终显示视频控制栏
        model.isShowControllerContainer = true;

        model.isNeedAdjust = false;
        // 播放 点播
        model.isLive = false;

        model.title = "";
        // Width is the screen width in pixels. Height is 220 dp converted to pixels by dip2px, the
        // same height that showViews restores.
        model.width = CommonUtil.getScreenWidthPixels(this);
        model.height = CommonUtil.dip2px(this, 220);

        //全屏时的播放器高度，取屏幕宽度
        int screenHeight = ScreenUtils.getScreenWidth(this);


        // hideViews makes the player MATCH_PARENT wide and as tall as the screen width, which is
        // read once when the player is set up; showViews sets the height back to 220 dp. Both
        // replace the layout params with RelativeLayout ones.
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.PlayerViewCallback() {
            @Override
            public void hideViews() {
                //设置屏幕高度
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        screenHeight);
                superPlayerView.setLayoutParams(layoutParams);
            }

            @Override
            public void showViews() {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        CommonUtil.dip2px(ClassNoticDetailsActivity.this, 220));
                superPlayerView.setLayoutParams(layoutParams);

            }

            @Override
            public void onQuit(int i) {

            }
        });
        // Playback starts before the fullscreen button is hidden. The lookup goes through
        // controller_small first, so only the button inside that controller is hidden.
        superPlayerView.playWithMode(model);

        //隐藏小窗口控制栏中的全屏按钮
        ((ImageView) superPlayerView.findViewById(R.id.controller_small).findViewById(R.id.iv_fullscreen)).setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The model check means a notice without a video, or one whose details have not arrived
        // yet, never touches the player.
        if (model != null && superPlayerView != null) {
            superPlayerView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player only if one was started, matching the check in onResume.
        if (model != null && superPlayerView != null) {
            superPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is reset only if one was started, and this happens before the base class's
        // onDestroy runs.
        if (model != null && superPlayerView != null) {
            superPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

}
