/*
 * Shows one class notice the current teacher sent, and offers deletion and a read-count breakdown.
 * initView creates the request helper and reads noticeId from the bundle. initData then fetches
 * the details with that id; the callback fills in the title, author, time, text, visible groups
 * and read/unread counts, then shows up to three images or a video player. Taps arrive through
 * onViewClicked: the delete text opens a popup anchored to the media area, and the read row opens
 * ClassNoticeReadNumActivity with noticeId and the stored noReadNum. deleteTrue is public, so
 * outside code can run deleteNotice, which closes the screen when the server answers with code
 * 200.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zaldelia.courseteacher.bean.GetMySendNoticeDetailBean;
import com.zaldelia.courseteacher.bean.GetNoticeUnReadNumBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.mediapicker.cameralibrary.util.ScreenUtils;

/**
 * 班级课程通知详情
 *
 */

public class ClassNoticSendDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_delete_notice)
    TextView tvDeleteNotice;
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_tongzhi_time)
    TextView tvTongzhiTime;
    @BindView(R.id.tv_details_title)
    TextView tvDetailsTitle;
    @BindView(R.id.tv_dianzan_name)
    TextView tvDianzanName;
    @BindView(R.id.ll_dianzan_body)
    LinearLayout llDianzanBody;
    @BindView(R.id.cl_tongzhi_one_body)
    ConstraintLayout clTongzhiOneBody;
    @BindView(R.id.tv_read_people_num)
    TextView tvReadPeopleNum;
    @BindView(R.id.ll_read_people_body)
    LinearLayout llReadPeopleBody;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_pic_one)
    ImageView ivPicOne;
    @BindView(R.id.iv_pic_two)
    ImageView ivPicTwo;
    @BindView(R.id.iv_pic_three)
    ImageView ivPicThree;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superPlayerView;
    @BindView(R.id.activity_course_detail_cover_img)
    ImageView activityCourseDetailCoverImg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.cl_pic_body)
    RelativeLayout clPicBody;


    /**
     * Read from the bundle key "noticeId", and 0 when the key is absent; sent with both the detail
     * fetch and the delete request.
     */
    private int noticeId;
    /**
     * Created in initView; getMySendNoticeDetail and deleteNotice dereference it, so they must run
     * after initView.
     */
    private YangRequest huRequest;
    /**
     * Player configuration built fresh on each initSuperPlayer call and handed to playWithMode.
     */
    private SuperPlayerModel model;
    /**
     * Holds the data URL from the last video-type response; it is the same string passed to
     * initSuperPlayer.
     */
    private String videoUrl;
    private CatalogListBean.DataBean.CourseBean moRenVideo;
    /**
     * Unread count from the latest detail response; it stays 0 until that response arrives, and is
     * forwarded to the read-count screen.
     */
    private int noReadNum = 0;


    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_notic_send_details);
    }

    @Override
    public void initView() {
        // Any exception here is only logged, so the screen still opens; in that case noticeId can
        // remain 0.
        try {
            huRequest = new YangRequest();
            //返回键初始化
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.notice_details));
            // Falls back to 0 when the caller supplied no id.
            noticeId = getBundleValueInt("noticeId", 0);

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // Depends on initView having run first, because the request helper and noticeId are
            // set there.
            getMySendNoticeDetail();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.tv_delete_notice, R.id.ll_read_people_body, R.id.activity_course_detail_cover_img, R.id.iv_play})
    public void onViewClicked(View view) {
        try {
            // Dispatches on the tapped view's id. The cover image case does nothing, and any id
            // without a case, such as the play icon, also does nothing.
            switch (view.getId()) {
                case R.id.tv_delete_notice:
                    // The popup is anchored to the media container clPicBody.
                    PopWindowUtil.initClassNoticSendDetailsWindow(this, clPicBody);
                    break;
                case R.id.ll_read_people_body:
                    // If this row is tapped before the detail response arrives, noReadNum is still
                    // 0 in the bundle.
                    Bundle bundle = new Bundle();
                    bundle.putInt("noticeId", noticeId);
                    bundle.putInt("noReadNum", noReadNum);
                    showActivity(ClassNoticeReadNumActivity.class, bundle);
                    break;
                case R.id.activity_course_detail_cover_img:
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    public void deleteTrue() {
        // Always deletes the notice this screen was opened for, not one chosen by the caller.
        deleteNotice(noticeId);
    }

    /**
     * 获取我发出的课程通知详情
     */
    private void getMySendNoticeDetail() {

        // The request body carries only the notice id.
        Map<String, Object> map = new HashMap<>();
        map.put("noticeId", noticeId);
        huRequest.getMySendNoticeDetail(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    // An empty body and a parse result of null both show the same generic failure
                    // toast and stop.
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetMySendNoticeDetailBean bean = JSON.parseObject(responseBody, GetMySendNoticeDetailBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Only code 200 updates the views; any other code shows the server's message
                    // instead.
                    if (bean.getCode() == 200) {
                        // dataBean is used without a null check; if it is null, the exception
                        // lands in the catch below and is only logged.
                        GetMySendNoticeDetailBean.DataBean dataBean = bean.getData();

                        tvDetailsTitle.setText(dataBean.getNoticeTitle());
                        LoadPhotoUtils.loadPhotoCircle(ClassNoticSendDetailsActivity.this, dataBean.getCreateTeacherPhoto(), ivUserIcon);
                        tvClassName.setText(dataBean.getCreateTeacherName());
                        tvTongzhiTime.setText(dataBean.getCreateTime());
                        tvText.setText(dataBean.getNoticeContent());
                        String parentGroups = dataBean.getVisibleGroupStrParent();
                        String teacherGroups = dataBean.getVisibleGroupStrTeacher();
                        // Joins the two group strings with the "、" separator. For example, parent
                        // "Class A" and teacher "Teachers" give "Class A、Teachers". If only one is
                        // non-empty, it appears alone, and two empty strings give "".
                        tvDianzanName.setText(TextUtils.isEmpty(parentGroups) ? (TextUtils.isEmpty(teacherGroups) ? "" : teacherGroups)
                                : (TextUtils.isEmpty(teacherGroups) ? parentGroups : parentGroups + "、" + teacherGroups));

                        // Shows the read_unread label followed by read/unread; for example, 12
                        // read and 3 unread appends "12/3".
                        tvReadPeopleNum.setText(getResources().getString(R.string.read_unread) + dataBean.getAlreadyReadNum() + "/" + dataBean.getNoReadNum());
                        noReadNum = dataBean.getNoReadNum();
                        // Resource type 1 means images and 2 means video; any other type leaves
                        // the media views untouched.
                        if (1 == dataBean.getNoticeResourceType()) {
                            //图片
                            String dataUrl = dataBean.getDataUrl();
                            if (!TextUtils.isEmpty(dataUrl)) {
                                // The URLs are comma-separated. For example, "a,b" splits into
                                // length 2 and fills the first two slots. String.split drops
                                // trailing empty parts, so "a," fills only the first slot, and
                                // four or more parts match no case, so no image loads.
                                String[] split = dataUrl.split(",");
                                switch (split.length) {
                                    case 1:
                                        LoadPhotoUtils.loadPhoto(ClassNoticSendDetailsActivity.this, split[0], ivPicOne);
                                        break;
                                    case 2:
                                        LoadPhotoUtils.loadPhoto(ClassNoticSendDetailsActivity.this, split[0], ivPicOne);
                                        LoadPhotoUtils.loadPhoto(ClassNoticSendDetailsActivity.this, split[1], ivPicTwo);
                                        break;
                                    case 3:
                                        LoadPhotoUtils.loadPhoto(ClassNoticSendDetailsActivity.this, split[0], ivPicOne);
                                        LoadPhotoUtils.loadPhoto(ClassNoticSendDetailsActivity.this, split[1], ivPicTwo);
                                        LoadPhotoUtils.loadPhoto(ClassNoticSendDetailsActivity.this, split[2], ivPicThree);
                                        break;
                                }
                            }
                        } else if (2 == dataBean.getNoticeResourceType()) {
                            //视频
                            LoadPhotoUtils.loadPhoto(ClassNoticSendDetailsActivity.this, dataBean.getVideoSimpleShowUrl(), ivPicOne);
                            videoUrl = dataBean.getDataUrl();
                            // The player receives the same URL that was just stored in videoUrl.
                            initSuperPlayer(dataBean.getDataUrl());
                            // Shows the media container and hides the cover image once the player
                            // is set up.
                            clPicBody.setVisibility(View.VISIBLE);
                            activityCourseDetailCoverImg.setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }

                } catch (Exception e) {
                    // An exception at any step is logged, and the remaining view updates for this
                    // response are skipped.
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 初始化播放器
     *
     * @param videoURL
     */
    private void initSuperPlayer(String videoURL) {
        // A new model replaces any earlier one, so each call configures playback from scratch.
        model = new SuperPlayerModel();
        // Every flag and size below is set on the model before playWithMode reads it.
        model.videoURL = videoURL;
        model.isVideo = true;
        model.isAwayShowControllBar = false;
        model.isCanChange = false;
        model.isAwayShowHolderImage = true;
        model.isShowControllerContainer = true;
        model.isNeedAdjust = false;
        model.isLive = false;
        model.title = "";
        // The width spans the full screen in pixels, and the height is 220 dp converted to pixels;
        // at a density of 2 that is 440 px.
        model.width = CommonUtil.getScreenWidthPixels(this);
        model.height = CommonUtil.dip2px(this, 220);
        // Captured once here and reused each time hideViews fires.
        int screenHeight = ScreenUtils.getScreenWidth(this);

        //播放器设置
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.PlayerViewCallback() {
            @Override
            public void hideViews() {
                //横屏
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);
                superPlayerView.setLayoutParams(params);
            }

            @Override
            public void showViews() {
                //竖屏
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        CommonUtil.dip2px(ClassNoticSendDetailsActivity.this, 220));
                superPlayerView.setLayoutParams(params);
            }

            @Override
            public void onQuit(int type) {
            }
        });

        //开始播放视频
        superPlayerView.playWithMode(model);
        //隐藏全屏按钮
        View controller_small = superPlayerView.findViewById(R.id.controller_small);
        ImageView iv_fullscreen = controller_small.findViewById(R.id.iv_fullscreen);
        iv_fullscreen.setVisibility(View.GONE);
    }


    /**
     * 删除课程通知
     *
     * @param noticeId
     */
    private void deleteNotice(int noticeId) {

        // As with the fetch, the body carries only the notice id.
        Map<String, Object> map = new HashMap<>();
        map.put("noticeId", noticeId);
        huRequest.deleteClassNotice(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Only the code and the message are read from the parsed bean.
                    GetNoticeUnReadNumBean bean = JSON.parseObject(responseBody, GetNoticeUnReadNumBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {

                        // On success, shows a short toast and closes this screen.
                        Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        // A non-200 code keeps the screen open and shows the server's message.
                        ToastUtils.longToast(bean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Resets the player before super.onDestroy, and only when the field is non-null.
        if (superPlayerView != null) {
            superPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    /**
     * Taps are handled by onViewClicked instead, so this override does nothing.
     */
    @Override
    public void onClick(View view) {
    }
}
