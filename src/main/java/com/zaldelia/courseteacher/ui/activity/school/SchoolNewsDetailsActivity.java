/*
 * Shows one post, identified by the "postId" bundle value: the author, emoji-converted text, and
 * either an image grid or a video player. Below it are two tabs, one for comments and one for the
 * zan list. The user can like or unlike the post and add or delete comments. Every refresh,
 * started automatically in onResume, fetches the detail, comment page 1 and zan page 1 through
 * YangRequest. Each response string is parsed with fastjson, and a non-200 code produces a toast.
 * Counts are kept in dongTaiDetail and adjusted locally after each action. A global-layout
 * listener measures the keyboard height, and the emojiShow and emojiClick flags decide whether a
 * closing keyboard collapses the comment input.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.CatalogListBean;
import com.zaldelia.courseteacher.bean.DongTaiCommentBean;
import com.zaldelia.courseteacher.bean.DongTaiDetailBean;
import com.zaldelia.courseteacher.bean.DongTaiListBean;
import com.zaldelia.courseteacher.bean.DongTaiZanListBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.adapter.DongTaiImageAdapter;
import com.zaldelia.courseteacher.ui.adapter.SchoolNewsCommentAdapter;
import com.zaldelia.courseteacher.ui.adapter.SchoolNewsZanAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.liteav.demo.play.SuperPlayerConst;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.cameralibrary.util.ScreenUtils;

/**
 * Screen state lives in fields that the click handler, the request callbacks and the layout
 * listener all share. The adapters were built over the same commentList, zanList and images lists
 * that the callbacks fill, so calling notifyDataSetChanged is enough to redraw them.
 */
public class SchoolNewsDetailsActivity extends BaseActivity {
    /**
     * Read once in initView from mSharedPreferenceUtils. Its mechanism id goes into the comment,
     * zan, like and add-comment requests, and its id is handed to the comment adapter.
     */
    private LoginBean.UserBean userInfo;
    /**
     * The single request object created in initView and used for every network call here. Each
     * call takes a parameter map and a BaseMvpObserver<String> whose onNext receives the raw
     * response text.
     */
    private YangRequest huRequest;
    @BindView(R.id.activity_course_detail_cover_img)
    ImageView activity_course_detail_cover_img;
    @BindView(R.id.ll_gongnneng_item)
    LinearLayout llGongnnengItem;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_follow_text)
    TextView tvFollowText;
    @BindView(R.id.ll_comment_num)
    LinearLayout llCommentNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_dongtai_like)
    LinearLayout llDongtaiLike;
    @BindView(R.id.tv_dongtai_like_num)
    TextView tvDongtaiLikeNum;
    @BindView(R.id.ll_shanre)
    LinearLayout llShanre;
    @BindView(R.id.rl_send_and_small)
    RelativeLayout rlSendAndSmall;
    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;
    @BindView(R.id.iv_comment_small_pic)
    ImageView ivCommentSmallPic;
    @BindView(R.id.tv_send_true)
    TextView tvSendTrue;
    @BindView(R.id.activity_course_detail_comment_bottom_empty_layout)
    AppCompatTextView bottomEmptyLayout;
    @BindView(R.id.activity_course_detail_bottom_comment_input_root_layout)
    LinearLayout commentInputLayout;
    @BindView(R.id.activity_course_detail_comment_top_empty_layout)
    AppCompatTextView activityCourseDetailCommentTopEmptyLayout;
    @BindView(R.id.activity_course_detail_comment_bottom_input_container)
    RelativeLayout activityCourseDetailCommentBottomInputContainer;
    @BindView(R.id.activity_course_detail_top_empty_layout)
    AppCompatTextView topEmptyLayout;
    @BindView(R.id.activity_course_detail_comment_bottom_input_edit)
    CustomEditText commentEdit;
    @BindView(R.id.activity_course_detail_comment_bottom_sent_btn)
    ImageView activityCourseDetailCommentBottomSentBtn;
    /**
     * The height last given to bottomEmptyLayout: the keyboard height, plus 22dp on notched
     * screens. showKeybordCallback copies it into ll_emoji so the emoji panel fills the same area
     * as the keyboard did.
     */
    private int endHeight;
    /**
     * Starts at -1 so the first layout pass is handled unless it also measures -1. After that it
     * holds the last keyboard height so repeated passes with the same value are skipped.
     */
    private int lastKeyboardHeight = -1;
    private float firstHeight;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_dongtai_text)
    TextView tvDongtaiText;
    @BindView(R.id.tv_creat_time)
    TextView tvCreatTime;
    @BindView(R.id.iv_follow_icon)
    ImageView ivFollowIcon;
    @BindView(R.id.rl_news_details_father)
    RelativeLayout rl_news_details_father;
    /**
     * Created at the end of initView with mUIHandler and ON_EMOJI_CHANGE, so it can post messages
     * that come back to refreshWidgetUI.
     */
    private EmojiWidget emojiWidget;
    /**
     * The message code that mUIHandler matches on its what field; messages with any other value
     * are ignored.
     */
    private static final int ON_EMOJI_CHANGE = 193;

    /**
     * Runs on every layout pass of rl_news_details_father. The height comparison inside
     * onGlobalLayoutMethodTwo filters out passes where the keyboard did not change.
     */
    protected ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            onGlobalLayoutMethodTwo();

        }


    };
    /**
     * Wraps the images list itself, so filling or clearing images and then notifying is what
     * updates the picture grid.
     */
    private DongTaiImageAdapter simpleImageAdapter;
    @BindView(R.id.rlv_dongtai_pic_body)
    RecyclerView rlvDongtaiPicBody;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.v_comment_line)
    View vCommentLine;
    @BindView(R.id.tv_zan_title)
    TextView tvZanTitle;
    @BindView(R.id.v_zan_line)
    View vZanLine;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superPlayerView;
    @BindView(R.id.cl_pic_body)
    RelativeLayout clPicBody;
    /**
     * The model of the video currently loaded. getDongTaiDetail compares its videoURL with the new
     * data URL so a refresh does not restart a video that is already playing.
     */
    private SuperPlayerModel model;
    private CatalogListBean.DataBean.CourseBean moRenVideo;
    private SchoolNewsCommentAdapter newsCommentAdapter;
    private SchoolNewsZanAdapter newsZanAdapter;
    private int type = 0;//类型，0：评论，1：赞
    private int postId;//动态id
    private int commentPage = 1;//评论分页
    private int zanPage = 1;//赞分页
    /**
     * Shared by simpleImageAdapter and the big-image popup. getDongTaiDetail appends to it, and
     * onRefresh clears it first.
     */
    private List<String> images = new ArrayList<>();//图片列表
    private List<DongTaiCommentBean.DataBean.RecordsBean> commentList = new ArrayList<>();//评论列表
    private List<DongTaiZanListBean.DataBean.RecordsBean> zanList = new ArrayList<>();//赞列表
    /**
     * Stays null until the first detail response with code 200. The like click does nothing while
     * it is null. The add and delete callbacks read and update its comment count.
     */
    private DongTaiDetailBean.DataBean dongTaiDetail;//动态信息
    @BindView(R.id.school_comment_body)
    RecyclerView schoolCommentBody;
    @BindView(R.id.school_znas_body)
    RecyclerView schoolZnasBody;
    @BindView(R.id.school_news_refresh_layout)
    SmartRefreshLayout schoolNewsRefreshLayout;

    @BindView(R.id.iv_dongtai_like)
    ImageView ivDongtaiLike;

    /**
     * True while the emoji panel is open. In that state closeKeybordCallback leaves the input
     * expanded even though the keyboard has gone.
     */
    private boolean emojiShow = false;
    /**
     * Set to true for one second after the keyboard is asked to open. During that time changeSmall
     * does nothing, so a layout pass that still measures no keyboard cannot collapse the input
     * being opened.
     */
    private boolean emojiClick = false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_news_details);
    }

    @Override
    public void initView() {
        // Any exception in this block is only logged, and the steps after the failing one are
        // skipped. The layout-listener registration and EmojiWidget creation below sit outside the
        // try and still run.
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.daongtai_detials));
            huRequest = new YangRequest();

            // 0 is passed as the default argument. That value is sent unchanged as "postId" in the
            // detail, comment, zan and add-comment requests.
            postId = getBundleValueInt("postId", 0);

            // Sets a static field of the player library, so the value is shared by every player in
            // the process, not only this screen's.
            SuperPlayerConst.CAN_CHANGE_LARGE = 1;
            userInfo = mSharedPreferenceUtils.getUserInfo();
            //图片
            simpleImageAdapter = new DongTaiImageAdapter(mContext, images);
            // Three columns, so for example five images lay out as a row of three and a row of
            // two.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            rlvDongtaiPicBody.setLayoutManager(manager);
            rlvDongtaiPicBody.setNestedScrollingEnabled(false);
            rlvDongtaiPicBody.setAdapter(simpleImageAdapter);
            // A tap opens the big-image popup over the whole images list, starting at the tapped
            // position.
            simpleImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PopWindowUtil.initbigImageWindow(SchoolNewsDetailsActivity.this, images, tvSendTrue, position);
                }
            });

            //评论列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            schoolCommentBody.setLayoutManager(layoutManager);
            schoolCommentBody.setHasFixedSize(true);
            schoolCommentBody.setNestedScrollingEnabled(false);
            // The user's id is converted to Long for the adapter. If getId() yields something
            // Long.valueOf cannot convert, the catch below logs it and the rest of the setup is
            // skipped.
            newsCommentAdapter = new SchoolNewsCommentAdapter(SchoolNewsDetailsActivity.this, commentList, Long.valueOf(userInfo.getId()));
            schoolCommentBody.setAdapter(newsCommentAdapter);
            // A child-view tap on a row uses that row's record id for the delete request. The list
            // itself only changes after the server confirms.
            newsCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    DongTaiCommentBean.DataBean.RecordsBean recordsBean = commentList.get(position);
                    deleteComment(recordsBean.getId(), position);
                }
            });


            //赞列表
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            schoolZnasBody.setLayoutManager(layoutManager2);
            schoolZnasBody.setHasFixedSize(true);
            schoolZnasBody.setNestedScrollingEnabled(false);
            newsZanAdapter = new SchoolNewsZanAdapter(SchoolNewsDetailsActivity.this, zanList);
            schoolZnasBody.setAdapter(newsZanAdapter);

            // One pull reloads all three parts of the screen: the detail, comment page 1 and zan
            // page 1.
            schoolNewsRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // getDongTaiDetail appends the split URLs to images, so without this clear
                    // every refresh would repeat the pictures.
                    images.clear();
                    commentPage = 1;
                    getDongTaiCommentList();
                    zanPage = 1;
                    getDongTaiZanList();
                    getDongTaiDetail();
                    // The indicator closes after 1000 ms whether or not the three requests have
                    // answered.
                    schoolNewsRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Only ends the load-more indicator; this handler requests no further page.
                    refreshLayout.finishLoadMore();
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

        // Registered outside the try block so keyboard tracking works even if the list setup
        // failed.
        rl_news_details_father.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        firstHeight = commentInputLayout.getHeight();

        // mUIHandler is a field initializer, so it already exists when it is handed over here.
        emojiWidget = new EmojiWidget(this, this, ON_EMOJI_CHANGE, mUIHandler, commentEdit);

    }


    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh starts the onRefresh above, so every return to this screen reloads the post,
        // comments and zan list. The null check covers the case where the view was not bound.
        if (schoolNewsRefreshLayout != null)
            schoolNewsRefreshLayout.autoRefresh();//触发自动刷新
    }

    /**
     * A single handler for the tabs, the like button, the emoji toggle, the send button, the
     * comment opener and the dimmed top area. The view id selects the branch.
     */
    @OnClick({R.id.tv_comment_title, R.id.tv_zan_title, R.id.ll_shanre, R.id.ll_comment_num, R.id.ll_dongtai_like, R.id.tv_send_true, R.id.activity_course_detail_top_empty_layout, R.id.iv_comment_small_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dongtai_like://动态赞
                if (dongTaiDetail == null) {
                    break;
                }
                // The like state is flipped locally before the request. The count, icon, tab title
                // and dongTaiDetail all change at once. The server result only produces a toast
                // when the code is not 200. The like list is reloaded from page 1 once the
                // server has taken the like.
                if (dongTaiDetail.isIsLikePost()) {
                    // Example: a count of 5 on a liked post shows 4 and the unliked icon, stores
                    // isLikePost false, then calls dongTaiZanFalse. An unliked post with 5 shows 6
                    // and calls dongTaiZanTrue.
                    int yuanNum = dongTaiDetail.getPostLikeCount() - 1;
                    dongTaiDetail.setPostLikeCount(yuanNum);
                    tvDongtaiLikeNum.setText(yuanNum + "");
                    tvZanTitle.setText("赞 " + yuanNum);
                    ivDongtaiLike.setImageResource(R.mipmap.dongtai_zan_false);
                    dongTaiDetail.setIsLikePost(false);
                    dongTaiZanFalse(dongTaiDetail.getId());
                } else {
                    int yuanNum = dongTaiDetail.getPostLikeCount() + 1;
                    dongTaiDetail.setPostLikeCount(yuanNum);
                    tvDongtaiLikeNum.setText(yuanNum + "");
                    tvZanTitle.setText("赞 " + yuanNum);
                    ivDongtaiLike.setImageResource(R.mipmap.dongtai_zan_true);
                    dongTaiDetail.setIsLikePost(true);
                    dongTaiZanTrue(dongTaiDetail.getId());
                }
                break;
            case R.id.iv_comment_small_pic:
                // Switches from the keyboard to the emoji panel. emojiShow is set before the
                // keyboard hides so that closeKeybordCallback keeps the input expanded. changeBig
                // then makes sure the expanded layout is shown.
                if (!emojiShow) {
                    emojiShow = true;
                    ll_emoji.setVisibility(View.VISIBLE);
                    CommonUtil.hideSoftKeyboard(this);
                    changeBig();
                } else {
                    emojiShow = false;
                    // INVISIBLE, unlike GONE, keeps the panel's space in the layout while the
                    // keyboard comes back up.
                    ll_emoji.setVisibility(View.INVISIBLE);
                    emojiClick = true;
                    CommonUtil.showSoftKeyboard(this, commentEdit);
                    // A one-second window during which changeSmall is ignored while the keyboard
                    // replaces the emoji panel.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emojiClick = false;
                        }
                    }, 1000);
                }
                break;
            // Shows the zan list and hides the comment list. The comment tab below does the
            // reverse. Only visibility and colours change; nothing is reloaded.
            case R.id.tv_zan_title:
                type = 1;
                tvCommentTitle.setTextColor(getResources().getColor(R.color.color_959BAF));
                tvZanTitle.setTextColor(getResources().getColor(R.color.black));
                vCommentLine.setVisibility(View.GONE);
                vZanLine.setVisibility(View.VISIBLE);
                schoolCommentBody.setVisibility(View.GONE);
                schoolZnasBody.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_comment_title:
                type = 0;
                tvCommentTitle.setTextColor(getResources().getColor(R.color.black));
                tvZanTitle.setTextColor(getResources().getColor(R.color.color_959BAF));
                vCommentLine.setVisibility(View.VISIBLE);
                vZanLine.setVisibility(View.GONE);
                schoolCommentBody.setVisibility(View.VISIBLE);
                schoolZnasBody.setVisibility(View.GONE);
                break;
            case R.id.ll_comment_num://评论
                // Opens the comment input. The EditText is made focusable and given focus before
                // the keyboard is requested for it.
                commentInputLayout.setVisibility(View.VISIBLE);

                commentEdit.setFocusable(true);
                commentEdit.setFocusableInTouchMode(true);
                commentEdit.requestFocus();


                // Blocks changeSmall for 1000 ms, so layout passes during the keyboard animation
                // cannot close the input again.
                emojiClick = true;

                CommonUtil.showSoftKeyboard(SchoolNewsDetailsActivity.this, commentEdit);
                changeBig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        emojiClick = false;
                    }
                }, 1000);
                break;
            case R.id.tv_send_true://发送
                // TextUtils.isEmpty rejects only null or "", so a comment of only spaces is still
                // sent.
                String content = commentEdit.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    addDongTaiComment(content);
                } else {

                    Toast.makeText(mContext, getResources().getString(R.string.please_input_comment_content), Toast.LENGTH_SHORT).show();
                }
                break;
            // Tapping the area above the input closes everything. emojiShow is cleared first so
            // that changeSmall, reached directly here, is not held back by the emoji state.
            case R.id.activity_course_detail_top_empty_layout:
                emojiShow = false;
                ll_emoji.setVisibility(View.GONE);

                CommonUtil.hideSoftKeyboard(this);
                changeSmall();
                break;
            default:
                break;
        }
    }

    /**
     * 获取动态详情
     */
    private void getDongTaiDetail() {
        // Each response goes through the same chain of checks: an empty string, then a null parse
        // result, then the code. Only code 200 updates the screen; any exception inside is logged.
        Map<String, Object> params = new HashMap();
        params.put("postId", postId);
        huRequest.getDongTaiDetail(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiDetailBean dongTaiDetailBean = JSON.parseObject(response, DongTaiDetailBean.class);
                        if (dongTaiDetailBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (dongTaiDetailBean.getCode() == 200) {
                                DongTaiDetailBean.DataBean data = dongTaiDetailBean.getData();
                                // Stored so that the like click and the comment add and delete
                                // callbacks can adjust its counts without another request.
                                dongTaiDetail = data;
                                //头像
                                LoadPhotoUtils.loadPhotoCircle(SchoolNewsDetailsActivity.this, data.getUserPhoto(), ivUserHead);
                                tvUserName.setText(data.getUserName());
                                tvCreatTime.setText(data.getCreateTime());
                                // The description passes through EmojiConversionUtils, so emoji
                                // codes in the text appear as images in tvDongtaiText.
                                SpannableString spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, data.getWordDescription());
                                tvDongtaiText.setText(spannableString);

                                tvCommentNum.setText(data.getPostCommentsCount() + "");
                                tvCommentTitle.setText("评论 " + data.getPostCommentsCount());
                                tvDongtaiLikeNum.setText(data.getPostLikeCount() + "");
                                tvZanTitle.setText("赞 " + data.getPostLikeCount());

                                if (data.isIsLikePost()) {
                                    ivDongtaiLike.setImageResource(R.mipmap.dongtai_zan_true);
                                } else {
                                    ivDongtaiLike.setImageResource(R.mipmap.dongtai_zan_false);
                                }
                                // dataType 1 fills the picture grid, 2 shows the video player, and
                                // any other value hides both.
                                if (1 == data.getDataType()) {
                                    //图片
                                    String[] split = data.getDataUrl().split(",");
                                    // For example, a dataUrl of "a,b" adds two entries. An empty
                                    // dataUrl adds one empty string, because String.split returns
                                    // the whole input when no comma is found.
                                    images.addAll(Arrays.asList(split));
                                    simpleImageAdapter.notifyDataSetChanged();
                                    rlvDongtaiPicBody.setVisibility(View.VISIBLE);
                                    superPlayerView.setVisibility(View.GONE);
                                } else if (2 == data.getDataType()) {
                                    //视频
                                    if (model == null || !TextUtils.equals(model.videoURL, data.getDataUrl()))
                                        initSuperPlayer(data.getDataUrl());
                                    rlvDongtaiPicBody.setVisibility(View.GONE);
                                    superPlayerView.setVisibility(View.VISIBLE);
                                } else {
                                    rlvDongtaiPicBody.setVisibility(View.GONE);
                                    superPlayerView.setVisibility(View.GONE);
                                }

                            } else {
                                //异常处理
                                ToastUtils.longToast(dongTaiDetailBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }


    /**
     * Builds a new SuperPlayerModel sized to the screen width by 220dp, installs size callbacks,
     * starts playback, and then hides the full-screen button of the small controller.
     */
    private void initSuperPlayer(String videoUrl) {

        model = new SuperPlayerModel();

        model.videoURL = videoUrl;
        model.isVideo = true;

        model.isAwayShowControllBar = false;
        model.isCanChange = false;
        model.isAwayShowHolderImage = true;


        model.isShowControllerContainer = true;
        model.isNeedAdjust = false;
        model.isLive = false;
        model.title = "";
        // The width is the full screen width in pixels. The height is 220dp converted to pixels,
        // the same value that showViews restores.
        model.width = CommonUtil.getScreenWidthPixels(this);
        model.height = CommonUtil.dip2px(this, 220);
        // Captured once here. hideViews later uses it as the player height, giving a square the
        // width of the screen.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.PlayerViewCallback() {
            @Override
            public void hideViews() {
                // Resizes the player to MATCH_PARENT by screenWidth; for example, on a
                // 1080-pixel-wide screen it becomes 1080 by 1080.
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenWidth);
                superPlayerView.setLayoutParams(linearParams);
            }

            @Override
            public void showViews() {
                // Restores the 220dp height set in the model.
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(SchoolNewsDetailsActivity.this, 220));
                superPlayerView.setLayoutParams(linearParams);
            }

            @Override
            public void onQuit(int type) {
            }
        });

        //执行播放
        superPlayerView.playWithMode(model);

        // The controller is looked up only after playWithMode, and its iv_fullscreen button is
        // hidden so the small player offers no full-screen switch.
        View viewById = superPlayerView.findViewById(R.id.controller_small);
        ImageView fullSBtn = (ImageView) viewById.findViewById(R.id.iv_fullscreen);
        fullSBtn.setVisibility(View.GONE);
    }


    /**
     * 获取动态评论列表
     */
    private void getDongTaiCommentList() {
        // Sends the user's mechanism id, the post id and commentPage as "start".
        Map<String, Object> params = new HashMap();
        params.put("mechanismId", userInfo.getMechanismId());
        params.put("postId", postId);
        params.put("start", commentPage);
        huRequest.getDongTaiCommentList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiCommentBean dongTaiCommentBean = JSON.parseObject(response, DongTaiCommentBean.class);
                        if (dongTaiCommentBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (dongTaiCommentBean.getCode() == 200) {

                                // Page 1 replaces the list and any other page appends to it. When
                                // records is null nothing is added, and page 1 shows the list
                                // cleared.
                                if (commentList != null && commentList.size() > 0 && commentPage == 1) {
                                    commentList.clear();
                                    newsCommentAdapter.notifyDataSetChanged();
                                }
                                // If getData() is null, the call throws inside the try, so the
                                // response is only logged and the list keeps its current content.
                                List<DongTaiCommentBean.DataBean.RecordsBean> records = dongTaiCommentBean.getData().getRecords();
                                if (records != null) {
                                    commentList.addAll(records);
                                    newsCommentAdapter.notifyDataSetChanged();
                                }
                            } else {
                                //异常处理
                                ToastUtils.longToast(dongTaiCommentBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取动态赞列表
     */
    private void getDongTaiZanList() {
        // Same shape as the comment request, using zanPage as "start" and filling zanList for
        // newsZanAdapter.
        Map<String, Object> params = new HashMap();
        params.put("mechanismId", userInfo.getMechanismId());
        params.put("postId", postId);
        params.put("start", zanPage);
        huRequest.getDongTaiZanList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiZanListBean dongTaiZanListBean = JSON.parseObject(response, DongTaiZanListBean.class);
                        if (dongTaiZanListBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (dongTaiZanListBean.getCode() == 200) {

                                // Same rule as for comments: page 1 replaces the list, any other
                                // page appends, and null records add nothing.
                                if (zanList != null && zanList.size() > 0 && zanPage == 1) {
                                    zanList.clear();
                                    newsZanAdapter.notifyDataSetChanged();
                                }
                                List<DongTaiZanListBean.DataBean.RecordsBean> records = dongTaiZanListBean.getData().getRecords();
                                if (records != null) {
                                    zanList.addAll(records);
                                    newsZanAdapter.notifyDataSetChanged();
                                }
                            } else {
                                //异常处理
                                ToastUtils.longToast(dongTaiZanListBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 删除动态评论
     */
    private void deleteComment(int postCommentId, int index) {
        // Sends only the comment id. The list and the count change only after a code 200 reply,
        // and any other code only shows its message.
        Map<String, Object> params = new HashMap();
        params.put("postCommentId", postCommentId);
        huRequest.deleteComment(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        IsOkBean isOkBean = JSON.parseObject(response, IsOkBean.class);
                        if (isOkBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (isOkBean.getCode() == 200) {
                                // Once the server confirms, the row with the deleted comment's id
                                // is removed. The comment count is decremented locally
                                // instead of reloading the detail.
                                for (int i = 0; i < commentList.size(); i++) {
                                    if (commentList.get(i).getId() == postCommentId) {
                                        commentList.remove(i);
                                        break;
                                    }
                                }
                                newsCommentAdapter.notifyDataSetChanged();
                                // Example: a count of 8 becomes 7 in dongTaiDetail, in the number
                                // next to the icon, and in the tab title.
                                int yuanNum = dongTaiDetail.getPostCommentsCount() - 1;
                                dongTaiDetail.setPostCommentsCount(yuanNum);
                                tvCommentNum.setText(yuanNum + "");
                                tvCommentTitle.setText("评论 " + yuanNum);
                            } else {
                                //异常处理
                                ToastUtils.longToast(isOkBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the player when the view is bound, whether or not a video was ever loaded.
        if (superPlayerView != null) {
            superPlayerView.resetPlayer();
        }
    }

    /**
     * 动态赞 true
     */
    private void dongTaiZanTrue(int id) {
        // Asks the server to like the post: likeOrCancelLike is 1, together with the mechanism id
        // and post id. The UI has already been flipped by the click handler before this runs.
        Map<String, Object> params = new HashMap();
        params.put("mechanismId", userInfo.getMechanismId());
        params.put("likeOrCancelLike", 1);
        params.put("postId", id);
        huRequest.dongTaiZanTrue(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean dongTaiListBean = JSON.parseObject(response, DongTaiListBean.class);
                        if (dongTaiListBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            // Reloads the zan list from page 1 so the user's own entry appears in
                            // it.
                            if (dongTaiListBean.getCode() == 200) {
                                zanPage = 1;
                                getDongTaiZanList();
                            } else {
                                //异常处理
                                ToastUtils.longToast(dongTaiListBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 动态赞 false
     */
    private void dongTaiZanFalse(int id) {
        // The counterpart of dongTaiZanTrue: likeOrCancelLike is 0, the call goes through
        // dongTaiZanFalse, and it reloads page 1 of the zan list on success.
        Map<String, Object> params = new HashMap();
        params.put("mechanismId", userInfo.getMechanismId());
        params.put("likeOrCancelLike", 0);
        params.put("postId", id);
        huRequest.dongTaiZanFalse(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean dongTaiListBean = JSON.parseObject(response, DongTaiListBean.class);
                        if (dongTaiListBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (dongTaiListBean.getCode() == 200) {
                                zanPage = 1;
                                getDongTaiZanList();
                            } else {
                                //异常处理
                                ToastUtils.longToast(dongTaiListBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    private void onGlobalLayoutMethodTwo() {
        // The keyboard height is the screen height minus the bottom of the visible window area.
        int screenHeight = com.zaldelia.common.utils.ScreenUtils.getScreenHeight(this);//屏幕高度
        Rect rect = new Rect();
        //取得窗口屏幕可视区域
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //屏幕高度减去窗口屏幕可视区域，得到软键盘高度
        int keyboardHeight = screenHeight - rect.bottom;
        // Only a new keyboard height is handled: the changes below lay the screen out again, and
        // that calls this method again.
        if (keyboardHeight == lastKeyboardHeight) {
            return;
        }
        lastKeyboardHeight = keyboardHeight;
        bottomEmptyLayout.setVisibility(View.VISIBLE);
        // Example: a screen height of 2340 with a visible bottom of 1440 gives 900. That becomes
        // the spacer height, plus 22dp on a notched screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomEmptyLayout.getLayoutParams();
        if (MyUtils.hasNotchInScreen(this)) {
            com.zaldelia.common.utils.ScreenUtils.dip2px(this, 22);
            layoutParams.height = com.zaldelia.common.utils.ScreenUtils.dip2px(this, 22) + keyboardHeight;
        } else {
            layoutParams.height = keyboardHeight;
        }
        // Saved here so that showKeybordCallback, called a few lines below, can size the emoji
        // panel to match.
        endHeight = layoutParams.height;
        bottomEmptyLayout.setLayoutParams(layoutParams);

        // A height under 10 pixels counts as a closed keyboard: the spacer is removed and the
        // input may collapse. For example, 0 takes this branch and 900 takes the other.
        if (keyboardHeight < 10) {
            bottomEmptyLayout.setVisibility(View.GONE);
            closeKeybordCallback();
        } else {
            bottomEmptyLayout.setVisibility(View.VISIBLE);
            showKeybordCallback();
        }
    }


    /**
     * Expands the input and sizes ll_emoji to MATCH_PARENT (-1) by endHeight, so a later switch to
     * emoji keeps the same height.
     */
    public void showKeybordCallback() {
        changeBig();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ll_emoji.getLayoutParams();
        linearParams.width = -1;
        linearParams.height = endHeight;
        ll_emoji.setLayoutParams(linearParams);

    }


    /**
     * Collapses the input only when the emoji panel is not open. When it is open, the keyboard has
     * closed because the panel replaced it.
     */
    public void closeKeybordCallback() {
        if (!emojiShow) {
            changeSmall();
        }

    }

    /**
     * The expanded state shows the dimmed top area and the send row, hides llFollow, and grows the
     * edit box to at least three lines.
     */
    private void changeBig() {
        topEmptyLayout.setVisibility(View.VISIBLE);
        llFollow.setVisibility(View.GONE);
        rlSendAndSmall.setVisibility(View.VISIBLE);
        commentEdit.setMinLines(3);
    }

    /**
     * Undone entirely while emojiClick is set. Otherwise it hides the input, panel and top area,
     * shows llFollow again, and discards any typed text.
     */
    private void changeSmall() {

        if (!emojiClick) {
            commentInputLayout.setVisibility(View.GONE);
            topEmptyLayout.setVisibility(View.GONE);
            llFollow.setVisibility(View.VISIBLE);
            rlSendAndSmall.setVisibility(View.GONE);
            commentEdit.setText("");
            commentEdit.setMinLines(1);
            ll_emoji.setVisibility(View.GONE);
        }
    }

    /**
     * 添加动态评论
     */
    private void addDongTaiComment(String content) {
        // Sends the text with the mechanism id and post id. On a code 200 reply the comment list
        // is reloaded from page 1 and the count is raised locally.
        Map<String, Object> params = new HashMap();
        params.put("content", content);
        params.put("mechanismId", userInfo.getMechanismId());
        params.put("postId", postId);

        huRequest.addDongTaiComment(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        IsOkBean isOkBean = JSON.parseObject(response, IsOkBean.class);
                        if (isOkBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (isOkBean.getCode() == 200) {
                                commentPage = 1;
                                getDongTaiCommentList();
                                // dongTaiDetail is read here without a null check. If it is null,
                                // the throw is caught and logged after the list reload has already
                                // started.
                                int yuanNum = dongTaiDetail.getPostCommentsCount() + 1;
                                dongTaiDetail.setPostCommentsCount(yuanNum);
                                tvCommentNum.setText(yuanNum + "");
                                tvCommentTitle.setText("评论 " + yuanNum);

                                // If the keyboard then closes, the layout listener measures a
                                // height under 10. closeKeybordCallback then reaches changeSmall,
                                // which clears the sent text and hides the input, unless emojiShow
                                // or emojiClick holds it back.
                                CommonUtil.hideSoftKeyboard(SchoolNewsDetailsActivity.this);
                            } else {
                                //异常处理
                                ToastUtils.longToast(isOkBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }


    /**
     * Created by a field initializer on the thread that builds the activity. It passes only
     * ON_EMOJI_CHANGE messages on to emojiWidget.refreshWidgetUI.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ON_EMOJI_CHANGE) {
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };
}
