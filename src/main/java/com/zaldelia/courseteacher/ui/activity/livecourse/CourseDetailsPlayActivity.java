/*
 * Shows one course's detail page: an embedded audio or video player, an introduction web view, a
 * horizontal row of learners and a paged comment list. Intent extras read in setContentView,
 * initView and initData pick the layout, map collectType to courseCommentType and choose which
 * presenter request loads the course. The presenter answers through view callbacks such as
 * getCourseDetails, which fill the page and set up the player through initSuperPlayer. Player
 * callbacks then bind MyService, whose binder counts play time and receives progress snapshots.
 * When the user leaves while logged in and the course is not expired, study time is reported
 * first, and the screen closes in addStudyCourseSuccess.
 */
package com.zaldelia.courseteacher.ui.activity.livecourse;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.StatusBarUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.coursedetails.CommentBean;
import com.zaldelia.courseteacher.bean.coursedetails.CourseDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;
import com.zaldelia.courseteacher.bean.coursedetails.ParentCourseDetailsBean;
import com.zaldelia.courseteacher.bean.requst.AddStudyCourseRequestBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.FamilyHeadActivity;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.adapter.CourseCommentAdapter;
import com.zaldelia.courseteacher.ui.adapter.StudyStarListAdapter;
import com.zaldelia.courseteacher.ui.contract.CourseDetailsPlayContract;
import com.zaldelia.courseteacher.ui.presenter.CourseDetailsPlayPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.bottom.BottomShareDialog;
import com.zaldelia.courseteacher.utils.H5Utls;
import com.zaldelia.courseteacher.utils.HtmlUtils;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.TextViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.bean.BaseEvent;
import com.tencent.liteav.demo.play.bean.PlayInfoBean;
import com.tencent.liteav.demo.play.service.MyService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程详情界面
 */
public class CourseDetailsPlayActivity extends BaseMvpActivity<CourseDetailsPlayContract.CourseDetailsPlayView, CourseDetailsPlayPresenter> implements SuperPlayerView.AudioVideoPlayListener, CourseDetailsPlayContract.CourseDetailsPlayView, BaseMvpObserver.ResponseListener, BottomShareDialog.ShareResultListener {


    /**
     * Built in initView around introWebView; H5Utls.setDetailToH5Page later loads the course
     * introduction through it.
     */
    private WebViewHelper webViewHelper;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superPlayerView;
    @BindView(R.id.activity_course_detail_title_bar_layout)
    RelativeLayout titleBarLayout;
    @BindView(R.id.activity_course_detail_adver_bottom_line_layout)
    View adverLayout;
    @BindView(R.id.activity_course_detail_cover_img)
    ImageView floatCoverImg;

    /**
     * Looked up by id only in the video layout, so it stays null on the audio screen; hideViews
     * and showViews toggle it.
     */
    RelativeLayout mainContentContainer;
    @BindView(R.id.activity_course_detail_course_name_text)
    AppCompatTextView courseNameText;
    @BindView(R.id.activity_course_detail_intro_bottom_line_layout)
    View introLineLayout;
    @BindView(R.id.activity_course_detail_organization_text)
    AppCompatTextView organizationText;
    @BindView(R.id.activity_course_detail_update_time_text)
    AppCompatTextView updateTimeText;
    @BindView(R.id.activity_course_detail_relation_text)
    AppCompatTextView relationText;
    @BindView(R.id.activity_course_detail_root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.activity_course_detail_adver_img)
    ImageView adverImg;
    @BindView(R.id.activity_course_detail_course_intro_label)
    AppCompatTextView courseIntroLabel;
    @BindView(R.id.activity_course_detail_course_comment_label)
    AppCompatTextView courseCommentText;
    @BindView(R.id.activity_course_detail_course_intro_line)
    View courseIntroLine;
    @BindView(R.id.activity_course_detail_course_comment_line)
    View courseCommentLine;
    private List<CommentBean.DataBean> mCourseCommentList = new ArrayList<>();
    private CourseCommentAdapter courseCommentAdapter;
    private CourseCommentAdapter twoLevelCommentAdapter;
    private AppCompatTextView replyNumText;

    @BindView(R.id.activity_course_detail_course_collect_btn)
    ImageView courseCollectBtn;
    @BindView(R.id.tvCollectHint)
    TextView mTvCollectHint;
    @BindView(R.id.activity_course_detail_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_course_detail_scroll_view)
    NestedScrollView scrollView;
    /**
     * Found only in the audio layout; its scroll position drives the floating play bar and the
     * floating tab row.
     */
    NestedScrollView rootScrollView;
    AppBarLayout appBarLayout;
    @BindView(R.id.activity_course_detail_bottom_comment_recycer_view)
    RecyclerView commentRecycerView;
    @BindView(R.id.activity_course_detail_intro_layout)
    LinearLayout introLayout;

    @BindView(R.id.activity_course_detail_course_comment_layout)
    RelativeLayout commentTab;
    @BindView(R.id.activity_course_detail_comment_edit_text)
    CustomEditText mEtComment;
    @BindView(R.id.activity_course_detail_bottom_comment_input_root_layout)
    RelativeLayout commentInputLayout;

    @BindView(R.id.activity_course_detail_bottom_comment_layout)
    RelativeLayout commentLayout;
    @BindView(R.id.activity_course_detail_bottom_web_view)
    WebView introWebView;
    @BindView(R.id.activity_course_detail_score_rule_hit)
    AppCompatTextView scoreRuleText;
    // 看过想看的人
    @BindView(R.id.activity_course_detail_study_star_recycler_view)
    RecyclerView studyStarRecyclerView;
    @BindView(R.id.activity_course_detail_course_star_layout)
    LinearLayout courseStarLayout;
    @BindView(R.id.activity_course_detail_course_intro_text)
    AppCompatTextView courseIntroText;
    @BindView(R.id.activity_course_detail_top_empty_layout)
    AppCompatTextView topEmptyLayout;
    @BindView(R.id.activity_course_detail_comment_bottom_empty_layout)
    AppCompatTextView bottomEmptyLayout;
    @BindView(R.id.activity_course_detail_play_view_container)
    RelativeLayout playViewContainer;

    /**
     * Created once by bindPlayService; it is non-null only after a bind was requested, which is
     * how unbindPlayService knows there is something to unbind.
     */
    private ServiceConnection serviceConnection;
    @BindView(R.id.activity_course_detail_tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.activity_course_detail_virtual_layout)
    LinearLayout virtualLayout;
    @BindView(R.id.activity_course_detail_course_intro_layout)
    RelativeLayout introTabLayout;
    @BindView(R.id.activity_course_detail_virtual_course_intro_layout)
    RelativeLayout virtualIntroTabLayout;
    @BindView(R.id.activity_course_detail_virtual_course_comment_layout)
    RelativeLayout virtualCommentTabLayout;
    /**
     * Looked up again on every scroll event of the audio screen rather than once in initView.
     */
    LinearLayout audioPlayLayout;
    ImageView floatPlayCoverImg;
    AppCompatTextView floatCourseNameText;
    AppCompatTextView floatCourseTimeText;
    ImageView floatCoursePlayBtn;
    /**
     * Null until onServiceConnected runs, so every playback hook that touches the service checks
     * it first or returns early.
     */
    private MyService.MyBinder myBinder;
    /**
     * Set true by hideViews (player taken full screen) and false by showViews; the AppBarLayout
     * offset listener reads it to stop the header from collapsing while full screen.
     */
    private boolean isHorizontalChanged;
    /**
     * 界面类型（音频/视频）
     */
    private boolean isAudio;
    /**
     * 评论类型(音频/视频课程)
     */
    private int courseCommentType;
    /**
     * 来源类型
     */
    private int collectType;
    /**
     * Course id from the "action_record_id" extra; it is sent with every detail, comment, collect,
     * share and study request and copied into the play info snapshot.
     */
    private String recordId = "";

    private List<LearnStarListBean.DataBean.ListBean> mLearnStarList = new ArrayList<>();

    private StudyStarListAdapter starListAdapter;
    private String mechanismId = "";
    private int appType;
    private Boolean isSpecial;
    /**
     * Empty for a top-level comment; setCommentId fills it when the user replies to a comment, and
     * publishCommentSuccess clears it again.
     */
    private String commentId = "";
    private boolean mIsSoftKeyboardShowing;
    private InputMethodManager mImm;
    private String titleName = "";
    private String linkUrl = "";
    private BottomShareDialog mBottomShareDialog;
    /**
     * Captured by shareBefore so that shareResult resumes playback only if it was playing before
     * the share dialog opened.
     */
    private boolean currentPlayState = true;
    private int dateType;
    private AddStudyCourseRequestBean addStudyCourseRequestBean;
    /**
     * Both durations are refreshed on every updateProgress call; courseDuration is also the
     * divisor of the progress ratio in addStudyCourse.
     */
    private double currentStudyDuration;
    private double courseDuration;
    /**
     * Becomes true the first time the comment tab is opened and is never reset here; showViews
     * uses it to decide whether to show the comment input again after leaving full screen.
     */
    private boolean isShowCommentTab;
    private boolean isCollect;

    /**
     * Stored by setCommentId together with the reply adapter and reply count view for the comment
     * being answered.
     */
    private int commentPosition;
    /**
     * 当前播放模式，1-视频，2-音频
     */
    private int currentPlayModel;
    /**
     * Cover sent with every play info snapshot; the detail callbacks prefer the audio image and
     * fall back to the course cover.
     */
    private String imgUrl = "";

    /**
     * 课程是否过期
     * true==已经过期，false==没有过期
     */
    private boolean isExpire;
    /**
     * Optional start position from the "action_video_time" extra, in "m:s" or "h:m:s" form; kaiJin
     * parses it when playback starts.
     */
    private String videoTime;
    private boolean isExpandIntro;

    @Override
    protected CourseDetailsPlayPresenter createPresenter() {
        return new CourseDetailsPlayPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // Read before any layout is inflated because it decides which of the two layouts is used;
        // a missing extra defaults to the audio layout.
        isAudio = getBundleValueBoolean("action_is_audio", true);
        // Keeps the display awake for the whole life of this screen, not only while media plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!isAudio) {
            //视频
            setContentView(R.layout.activity_course_detail_video_layout);
        } else {
            setContentView(R.layout.activity_course_detail_audio_layout);
        }

    }

    @Override
    public void initView() {
        // The base toolbar is hidden because both layouts bring their own title bar with back and
        // share buttons.
        mCustomToolbar.setVisibility(View.GONE);
        scoreRuleText.setText(getResources().getString(R.string.score_rule));
        webViewHelper = new WebViewHelper(this, introWebView);
        webViewHelper.setWebChromeClient();
        recordId = getBundleValueString("action_record_id");
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Maps the source type to the comment type used by the comment, star list and score
        // requests: 3 gives 1, 1 or 2 gives 2, 4 or 6 gives 3, and 5 gives 4; any other value
        // leaves courseCommentType at 0.
        collectType = getBundleValueInt("action_collect_type", 0);
        if (collectType == 3) {
            courseCommentType = 1;
        } else if (collectType == 1 || collectType == 2) {
            courseCommentType = 2;
        } else if (collectType == 6||collectType==4) {
            courseCommentType = 3;
        } else if (collectType == 5) {
            courseCommentType = 4;
        }
        // These run after recordId and courseCommentType are set because initCommentLayout hands
        // both to the comment adapter constructor.
        initStarRecyclerView();
        initCommentLayout();
        initRefreshLayout();
        // Video screen: play model 1, and the floating tab row appears once the scroll view has
        // scrolled past the content above the tabs.
        if (!isAudio) {
            currentPlayModel = 1;
            mainContentContainer = (RelativeLayout) findViewById(R.id.activity_course_detail_video_bottom_main_content_container);
            appBarLayout = (AppBarLayout) findViewById(R.id.activity_course_detail_app_bar_layout);
            initAppBarLayout();
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Threshold equals the heights of the learner row, the divider, the intro
                    // block and the ad image; for example 120 + 10 + 300 + 0 = 430 px shows the
                    // floating tabs from a scrollY of 431.
                    int paddingTop = courseStarLayout.getHeight()
                            + introLineLayout.getHeight() + introLayout.getHeight()+adverImg.getHeight();
                    if (scrollView.getScrollY() > paddingTop) {
                        virtualLayout.setVisibility(View.VISIBLE);
                    } else {
                        virtualLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            //音频界面
            currentPlayModel = 2;
            // Audio screen: these floating bar views exist only in the audio layout and stay null
            // in video mode, which is why updateProgress and updatePlayState check them.
            floatPlayCoverImg = (ImageView) findViewById(R.id.play_course_cover_img);
            floatCourseNameText = (AppCompatTextView) findViewById(R.id.float_course_name_text);
            floatCourseTimeText = (AppCompatTextView) findViewById(R.id.float_course_time_text);
            floatCoursePlayBtn = (ImageView) findViewById(R.id.float_course_paly_btn);
            floatCoursePlayBtn.setOnClickListener(this);
            rootScrollView = (NestedScrollView) findViewById(R.id.activity_course_detail_root_scroll_view);
            rootScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    audioPlayLayout = (LinearLayout) findViewById(R.id.activity_course_detail_audio_float_play_layout);
                    //悬浮播放的条件
                    int paddingTop = titleBarLayout.getHeight() + playViewContainer.getHeight() + adverImg.getHeight();
                    // If the floating bar view is not in the layout, the method returns before the
                    // tab row is updated too.
                    if (audioPlayLayout == null) {
                        return;
                    }
                    if (rootScrollView.getScrollY() > paddingTop) {
                        //悬浮播放布局
                        audioPlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        audioPlayLayout.setVisibility(View.GONE);
                    }

                    // 悬浮tab的条件
                    int virtualTopHeight = courseStarLayout.getHeight()
                            + introLineLayout.getHeight() + introLayout.getHeight() +
                            paddingTop - virtualLayout.getHeight();
                    if (rootScrollView.getScrollY() > virtualTopHeight) {
                        virtualLayout.setVisibility(View.VISIBLE);
                    } else {
                        virtualLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Sets up the horizontal learner row; the adapter is bound to mLearnStarList, and
     * getLearnStarList later swaps in the server list with setNewData.
     */
    private void initStarRecyclerView() {
        starListAdapter = new StudyStarListAdapter(mLearnStarList);
        starListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        studyStarRecyclerView.setLayoutManager(linearLayoutManager);
        studyStarRecyclerView.setAdapter(starListAdapter);

    }

    /**
     * 初始化底部评论View
     */
    private void initCommentLayout() {
        // The adapter receives the input box, its container and courseCommentType so reply actions
        // inside a comment can fill the input and call back setCommentId.
        courseCommentAdapter = new CourseCommentAdapter(this, mEtComment, recordId, mCourseCommentList, commentInputLayout, courseCommentType);
        courseCommentAdapter.setShowExpandBtn(true);
        courseCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        commentRecycerView.setAdapter(courseCommentAdapter);
        // Nested scrolling is off because the list sits inside an outer scroll view that owns
        // scrolling.
        commentRecycerView.setNestedScrollingEnabled(false);
        commentRecycerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecycerView.setPadding(CommonUtil.dip2px(this, 20), 0, CommonUtil.dip2px(this, 4), 0);
        // Every layout pass of the root re-runs onGlobalLayoutMethodTwo, which keeps the spacer
        // under the comment input as tall as the soft keyboard.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        firstHeight = commentInputLayout.getHeight();
    }

    /**
     * Relies on initView having already set recordId and collectType; those values fill the study
     * report and choose which widgets show.
     */
    @Override
    public void initData() {
        addStudyCourseRequestBean = new AddStudyCourseRequestBean();
        appType = getBundleValueInt("action_app_type", 0);
        isSpecial = getBundleValueBoolean("action_is_special", false);
        dateType = getBundleValueInt("action_course_details_type", 0);
        isExpire = getBundleValueBoolean("action_history_course_isexpire", false);
        videoTime=getBundleValueString("action_video_time");
        // Organization and update time are shown only to logged-in users and only when collectType
        // is neither 2 nor 5.
        organizationText.setVisibility(mSharedPreferenceUtils.isLogin() &&
                collectType != 2 && collectType != 5 ? View.VISIBLE : View.GONE);

        updateTimeText.setVisibility(mSharedPreferenceUtils.isLogin() &&
                collectType != 2 && collectType != 5 ? View.VISIBLE : View.GONE);
        introLineLayout.setVisibility(collectType != 3 && collectType != 2 ? View.VISIBLE : View.GONE);
        addStudyCourseRequestBean.setRelatedId(recordId);
        addStudyCourseRequestBean.setType(collectType);
        LoginBean.UserBean userBean = mSharedPreferenceUtils.getUserInfo();
        if (userBean != null) {
            mechanismId = userBean.getMechanismId();
            addStudyCourseRequestBean.setMechanismId(mechanismId);
        }
        // appType 2 loads course details with dateType and hides the comment tab; appType 1 loads
        // parent course details with the special flag sent as 1 or 0. Any other appType sends no
        // detail request, so the player is never set up.
        if (appType == 2) {
            commentTab.setVisibility(View.GONE);
            mPresenter.getCourseDetails(dateType, recordId, mechanismId);
        } else if (appType == 1) {
            commentTab.setVisibility(View.VISIBLE);
            mPresenter.getParentCourseDetails(mechanismId, recordId, isSpecial ? 1 : 0);
        }
        // The learner list is requested for every appType, independently of the detail request.
        mPresenter.getLearnStarList(recordId, appType, courseCommentType);
    }

    /**
     * Sizes the blank view under the comment input to the keyboard height so the input stays above
     * the keyboard.
     */
    private void onGlobalLayoutMethodTwo() {
        int screenHeight = ScreenUtils.getScreenHeight(this);
        Rect rect = new Rect();
        //获取屏幕在窗体的可视区域
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The visible frame's bottom is where the keyboard starts; for example a 2000 px screen
        // with rect.bottom 1200 gives 800 px.
        int keyboardHeight = screenHeight - rect.bottom; //获取键盘高度
        if (mImm.isActive()) {
            bottomEmptyLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomEmptyLayout.getLayoutParams();
            // On screens with a notch the spacer gets 22 dp extra on top of the measured keyboard
            // height.
            if (MyUtils.hasNotchInScreen(this)) {
                int dip2px = ScreenUtils.dip2px(this, 22);
                layoutParams.height = keyboardHeight +dip2px;
            } else {
                layoutParams.height = keyboardHeight;
            }
            bottomEmptyLayout.setLayoutParams(layoutParams);
            // Under 10 px is treated as no keyboard, so the spacer is hidden even while the input
            // method manager reports active.
            if (keyboardHeight < 10) {
                bottomEmptyLayout.setVisibility(View.GONE);
            } else {
                bottomEmptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            bottomEmptyLayout.setVisibility(View.GONE);
        }
    }

    private float firstHeight;
    /**
     * Registered in initCommentLayout on the root layout's tree observer and never removed in the
     * shown code.
     */
    protected ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            onGlobalLayoutMethodTwo();
        }
    };

    /**
     * 初始化刷新加载控件
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for the comment list with request type 1, and load-more asks with
                // type 2; response() uses the same numbers to stop the matching animation.
                mPresenter.getCourseCommentList(recordId, courseCommentType, true, 1, CourseDetailsPlayActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCourseCommentList(recordId, courseCommentType, false, 2, CourseDetailsPlayActivity.this);
            }
        });
    }

    /**
     * Builds the player model from the course URLs and starts playback unless the course is
     * expired; it is called once from each detail callback.
     */
    private void initSuperPlayer(String audioUrl, String videoUrl, String coverUrl,
                                 String audioCoverUrl, String title) {
        SuperPlayerModel model = new SuperPlayerModel();
        /**
         * 判断封面是否为空（音频封面&视频课程封面），为空使用视频课程封面，不为空优先显示音频课程封面
         */
        if (!TextUtils.isEmpty(audioCoverUrl)) {
            model.placeholderImage = audioCoverUrl;
        } else {
            model.placeholderImage = coverUrl;
        }
        /**
         * 界面【音频：视频】参数
         */
        if (isAudio) {
            //音频课程播放
            model.videoURL = audioUrl;
            model.isVideo = false;
            model.isAwayShowControllBar = true;
            model.isCanChange = false;
        } else {
            // 视频课程
            model.videoURL = videoUrl;
            model.isVideo = true;
            model.isAwayShowControllBar = false;
            //音频地址为空时不可切换
            if (TextUtils.isEmpty(audioUrl)) {
                model.isCanChange = false;
            } else {
                model.isCanChange = true;
            }
        }
        /**
         * 公共参数
         */
        model.isAwayShowHolderImage = true;
        model.isShowControllerContainer = true;
        model.isNeedAdjust = false;
        model.isLive = false;
        model.title = title;
        int playState = superPlayerView.getPlayState();
        int playMode = superPlayerView.getPlayMode();
        model.width = CommonUtil.getScreenWidthPixels(this);
        model.height = CommonUtil.dip2px(this, 220);
        superPlayerView.setPlayListener(this);
        // Despite its name this holds the screen width in pixels taken at setup; hideViews uses it
        // as the player height when going full screen.
        int screenHeight = CommonUtil.getScreenWidthPixels(this);
        // Full screen hides the title bar, main content and comment input and resizes the player;
        // showViews restores them and the 220 dp player height.
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.PlayerViewCallback() {


            @Override
            public void onQuit(int playType) {

            }

            @Override
            public void hideViews() {
                isHorizontalChanged = true;
                titleBarLayout.setVisibility(View.GONE);
                mainContentContainer.setVisibility(View.GONE);
                commentInputLayout.setVisibility(View.GONE);
                StatusBarUtils.StatusBarLightMode(CourseDetailsPlayActivity.this, true);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight);
                superPlayerView.setLayoutParams(layoutParams);
            }

            @Override
            public void showViews() {
                isHorizontalChanged = false;
                titleBarLayout.setVisibility(View.VISIBLE);
                mainContentContainer.setVisibility(View.VISIBLE);
                if (isShowCommentTab) {
                    commentInputLayout.setVisibility(View.VISIBLE);
                }
                StatusBarUtils.StatusBarLightMode(CourseDetailsPlayActivity.this, true);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(CourseDetailsPlayActivity.this, 220));
                superPlayerView.setLayoutParams(layoutParams);
            }
        });
        // For an expired course the player is configured but playWithMode is not called; the
        // detail callbacks show a static cover instead.
        if (!isExpire) {
            superPlayerView.playWithMode(model);
        }
    }


    @Override
    public void updateProgress(String currentPosition, String duration, double currentStudyDuration, double courseDuration) {
        this.currentStudyDuration = currentStudyDuration;
        this.courseDuration = courseDuration;
        if (isAudio) {
            //音频悬浮显示播放的时间
            if (floatCourseTimeText != null) {
                // Shows the two strings joined by a slash, for example "03:10/10:00".
                floatCourseTimeText.setText(currentPosition + "/" + duration);
            }

        }
        // The binder keeps one PlayInfoBean; it is created the first time and then updated in
        // place on every tick.
        PlayInfoBean playInfoBean = myBinder.getPlayInfoBean();
        if (playInfoBean == null) {
            playInfoBean = new PlayInfoBean();
            myBinder.setPlayInfoBean(playInfoBean);
        }
        if (courseNameText != null) {
            playInfoBean.courseName = courseNameText.getText().toString();
        }
        playInfoBean.coverImg = imgUrl;
        playInfoBean.currentPosition = currentPosition;
        playInfoBean.duration = duration;
        playInfoBean.courseType = collectType;
        playInfoBean.courseId = recordId;
        playInfoBean.currentStudyDuration = this.currentStudyDuration;
        playInfoBean.courseDuration = this.courseDuration;
        playInfoBean.isAudio = isAudio;
        playInfoBean.isSpecial = isSpecial;
        playInfoBean.collectType = collectType;
        playInfoBean.dateType = dateType;
        // Posts the snapshot on the default EventBus with code 4, tag "REFRESH_PLAY_INFO" and the
        // current play model as a string ("1" video, "2" audio).
        EventBus.getDefault().post(new BaseEvent<>(4, "REFRESH_PLAY_INFO", currentPlayModel + "", playInfoBean));
    }

    @Override
    public void updatePlayState(boolean isPlaying) {
        if (floatCoursePlayBtn == null) {
            return;
        }
        if (isPlaying) {
            floatCoursePlayBtn.setImageResource(R.mipmap.icon_on);
        } else {
            floatCoursePlayBtn.setImageResource(R.mipmap.icon_off);
        }
    }

    @Override
    public void playEnd() {
        // When playback ends, a logged-in user's score is requested for this course and comment
        // type.
        if (mSharedPreferenceUtils.isLogin()) {
            mPresenter.getCourseScore(recordId, courseCommentType);
        }
    }

    @Override
    public void startBindService() {
        bindPlayService();
    }

    @Override
    public void playResourceMode(boolean isVideo) {
        if (isVideo) {
            //1-视频，2-音频
            currentPlayModel = 1;
        } else {
            currentPlayModel = 2;
        }

    }

    @Override
    public void startPlay(boolean isHistory) {
        if (myBinder == null) {
            return;
        }
        if (!isHistory) {
            kaiJin();
            myBinder.startTimer();
        }
    }

    @Override
    public void pausePlay() {
        if (myBinder == null) {
            return;
        }

        myBinder.setCurrentPlayDurationTotal(myBinder.getCurrentPlayDurationTotal() +
                myBinder.getStartTime());
        myBinder.setStartTime(0);
    }

    /**
     * 管理 AppBarLayout 的滚动事件
     */
    private void initAppBarLayout() {
        // 添加 AppBarLayout 的滚动监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                View child = appBarLayout.getChildAt(0);
                // 当前的 LayoutParams
                AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) child.getLayoutParams();
                if (isHorizontalChanged) {
                    // 取消滚动监听
                    lp.setScrollFlags(0);
                } else {
                    // 退出全屏，重新设置布局参数，继续监听滚动
                    lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    child.setLayoutParams(lp);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (myBinder != null) {
            if (superPlayerView != null && !superPlayerView.isManualPause()) {
                Log.i("TAG", "======================是否执行====XXXX======");
                superPlayerView.onResume();
                superPlayerView.resumePlay();
                myBinder.resumePlay();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (superPlayerView != null && currentPlayModel != 2) {
            superPlayerView.onPause();
            superPlayerView.pausePlay();
            if (myBinder != null) {
                myBinder.pausePlay();
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LoginBean.UserBean userBean = mSharedPreferenceUtils.getUserInfo();
        if (userBean != null) {
            mechanismId = userBean.getMechanismId();
            addStudyCourseRequestBean.setMechanismId(mechanismId);
        }
    }

    /**
     * 绑定服务
     */
    private void bindPlayService() {
        if (serviceConnection == null && myBinder == null) {
            Intent intent = new Intent(this, MyService.class);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The binder is cast directly to MyService.MyBinder, so the service must run
                    // in this process; relaseVideoService then resets it and hands it to the
                    // player.
                    myBinder = (MyService.MyBinder) service;
                    relaseVideoService();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * 重置播放器值
     */
    private void releasePlayer() {
        if (superPlayerView != null && currentPlayModel == 1) {
            superPlayerView.resetPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myBinder != null && currentPlayModel == 1) {
            myBinder.release();
            myBinder.cancelTimer();
        }
        unbindPlayService();
    }

    /**
     * 取消绑定服务
     */
    private void unbindPlayService() {
        if (serviceConnection == null) {
            return;
        }
        unbindService(serviceConnection);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.float_course_paly_btn://悬浮窗播放按钮
                Log.i("TAG", "===================播放状态==========" + superPlayerView.getPlayState() + "====" + superPlayerView.isPlaying());
                // When the player reports state 1 the button pauses the view and the service; in
                // any other state it resumes both, and the icon is switched first.
                if (superPlayerView.getPlayState() == 1) {
                    floatCoursePlayBtn.setImageResource(R.mipmap.icon_off);
                    superPlayerView.pausePlay();
                    if (myBinder != null) {
                        myBinder.pausePlay();
                    }
                } else {
                    floatCoursePlayBtn.setImageResource(R.mipmap.icon_on);
                    superPlayerView.resumePlay();
                    if (myBinder != null) {
                        myBinder.resumePlay();
                    }
                }
                break;
            case R.id.activity_course_detail_course_intro_text:
                // The description toggles between the two strings from TextViewUtils, and the
                // view's selected flag records which one is showing.
                if (view.isSelected()) {
                    courseIntroText.setText(TextViewUtils.getNotElipseString());
                    courseIntroText.setSelected(false);
                } else {
                    courseIntroText.setText(TextViewUtils.getElipseString());
                    courseIntroText.setSelected(true);
                }
            default:
                break;
        }
    }

    @OnClick({R.id.activity_course_detail_back_btn, R.id.activity_course_detail_share_btn, R.id.activity_course_detail_adver_img,
            R.id.activity_course_detail_score_rule_hit, R.id.activity_course_detail_comment_send, R.id.activity_course_detail_course_intro_label,
            R.id.activity_course_detail_course_comment_label, R.id.layoutCollect, R.id.activity_course_detail_look_more_btn
            , R.id.activity_course_detail_top_empty_layout,
            R.id.activity_course_detail_virtual_course_intro_label, R.id.activity_course_detail_virtual_course_comment_label})
    public void handleClickEvent(View view) {
        // Handles the ButterKnife-bound buttons; login-only actions send anonymous users to
        // SecondLoginActivity without jumping to the main screen.
        switch (view.getId()) {
            case R.id.activity_course_detail_back_btn:
                // A logged-in user with an unexpired course reports study time first;
                // addStudyCourseSuccess later resets the player and closes the screen.
                if (mSharedPreferenceUtils.isLogin() && !isExpire) {
                    addStudyCourse();
                } else {
                    releasePlayer();
                    finish();
                }
                break;
            case R.id.activity_course_detail_share_btn:
                // The share dialog opens from getShareInfor once the presenter returns the share
                // data for this title.
                mPresenter.getShare(titleName);
                break;
            case R.id.activity_course_detail_score_rule_hit:
                Bundle bundle = new Bundle();
                bundle.putInt("action_activity_type", 1);
                bundle.putInt("action_agreement_type", 3);
                showActivity(CommonWebViewActivity.class, bundle);
                break;
            case R.id.activity_course_detail_adver_img:
                bundle = new Bundle();
                bundle.putInt("action_activity_type", 2);
                bundle.putString("action_link", linkUrl);
                showActivity(CommonWebViewActivity.class, bundle);
                break;
            case R.id.layoutCollect:
                if (!mSharedPreferenceUtils.isLogin()) {
                    bundle = new Bundle();
                    bundle.putBoolean("action_is_jump_main", false);
                    showActivity(SecondLoginActivity.class, bundle);
                } else {
                    // Collect and uncollect use the same request; addCollectSuccess flips the
                    // local state.
                    mPresenter.postAddCollect(collectType, recordId);
                }
                break;
            case R.id.activity_course_detail_comment_send:
                //发送评论
                if (!mSharedPreferenceUtils.isLogin()) {
                    bundle = new Bundle();
                    bundle.putBoolean("action_is_jump_main", false);
                    showActivity(SecondLoginActivity.class, bundle);
                } else {
                    // Sends the input text with commentId, which is empty for a new comment and
                    // set by setCommentId when replying.
                    mPresenter.addCourseComment(recordId, mEtComment.getText().toString(), commentId, courseCommentType);
                    MyUtils.hideSoftKeyboard(this);
                }
                break;
            case R.id.activity_course_detail_course_intro_label:
            // The intro tab hides the comment list and input, shows the web view, removes the
            // bottom margin and disables load-more; both tab rows are updated so they stay in
            // step.
            case R.id.activity_course_detail_virtual_course_intro_label:
                //课程介绍
                commentLayout.setVisibility(View.GONE);
                commentInputLayout.setVisibility(View.GONE);
                CommonUtil.hideSoftKeyboard(this);
                changeTabSelectState(tabLayout, 0);
                changeTabSelectState(virtualLayout, 0);
                introWebView.setVisibility(View.VISIBLE);
                setRefreshLayoutMargin(false);
                refreshLayout.setEnableLoadMore(false);
                break;
            case R.id.activity_course_detail_course_comment_label:
            // The comment tab enables load-more, reserves a 53 dp bottom margin, shows the input
            // and reloads the first page of comments.
            case R.id.activity_course_detail_virtual_course_comment_label:
                //课程评论
                isShowCommentTab = true;
                commentLayout.setVisibility(View.VISIBLE);
                commentInputLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(true);
                changeTabSelectState(tabLayout, 1);
                changeTabSelectState(virtualLayout, 1);
                introWebView.setVisibility(View.GONE);
                setRefreshLayoutMargin(true);
                refreshComment();
                break;
            case R.id.activity_course_detail_look_more_btn:
                //点击看过想看的人
                bundle = new Bundle();
                bundle.putString("action_record_id", recordId);
                bundle.putInt("action_app_type", appType);
                bundle.putInt("action_course_comment_type", courseCommentType);
                showActivity(FamilyHeadActivity.class, bundle);
                break;
            case R.id.activity_course_detail_top_empty_layout:
                CommonUtil.hideSoftKeyboard(this);
                break;
        }
    }

    /**
     * Pauses the binder's counting, then sends the total play time and a progress ratio; returns
     * without sending anything when no service is bound.
     */
    public void addStudyCourse() {
        if (myBinder == null) {
            return;
        }
        myBinder.pauseCountTime();
        int currentPlayDurationTotal = myBinder.getCurrentPlayDurationTotal();
        addStudyCourseRequestBean.setHours(currentPlayDurationTotal);
        //防止除数为0
        double percent = courseDuration != 0 ? myBinder.getCurrentPlayDurationTotal() /
                (courseDuration / 1000) : 0;
        addStudyCourseRequestBean.setSpeedProgress(CommonUtil.handleDoubleValue(percent, 2));
        mPresenter.addStudyCourse(addStudyCourseRequestBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mSharedPreferenceUtils.isLogin() && !isExpire) {
                addStudyCourse();
                // Without the bound service there is no study time to report, so the key closes.
                if (myBinder != null) return true;
            } else {
                releasePlayer();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called by the comment adapter when the user starts a reply; it stores the target comment and
     * the views to update, and puts the reply prefix into the input hint.
     */
    public void setCommentId(String commendId, int position, CourseCommentAdapter commentAdapter,
                             AppCompatTextView replyTextView, String name) {
        this.commentId = commendId;
        this.commentPosition = position;
        this.twoLevelCommentAdapter = commentAdapter;
        this.replyNumText = replyTextView;
        String stringBuffer = "回复" + name;
        String replayText = "";
        // The prefix "回复" is two characters, so names up to six characters appear in full; longer
        // ones are cut to eight characters plus "... :".
        if (stringBuffer.length() > 8) {
            replayText = stringBuffer.substring(0, 8) + "... :";
        } else {
            replayText = stringBuffer + ":";
        }
        // An empty name restores the default comment hint.
        mEtComment.setHint(TextUtils.isEmpty(name) ? getResources().getString(R.string.comment) : replayText);

    }

    /**
     * 加载课程评论
     */
    public void refreshComment() {
        // Always reloads page 1 with refresh mode and request type 1, so the list is replaced and
        // the refresh animation is finished through response.
        mPresenter.getCourseCommentList(recordId, courseCommentType, true, 1, this);
    }

    /**
     * Each ViewGroup child of the tab row must hold the underline at index 0 and an
     * AppCompatTextView at index 1; the child at the given position gets the underline and dark
     * text, the others grey text.
     */
    private void changeTabSelectState(LinearLayout tabLayout, int position) {
        int childCount = tabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childLayout = tabLayout.getChildAt(i);
            Log.i("TAG", "===========childLayout=========" + childLayout.getClass().getSimpleName());
            if (childLayout instanceof ViewGroup) {
                Log.i("TAG", "===========childLayout======222===" + childLayout.getClass().getSimpleName());
                ViewGroup linearLayout = (ViewGroup) childLayout;
                View horizontalDividerView = linearLayout.getChildAt(0);
                AppCompatTextView textView = (AppCompatTextView) linearLayout.getChildAt(1);
                if (position == i) {
                    horizontalDividerView.setVisibility(View.VISIBLE);
                    textView.setTextColor(getResources().getColor(R.color.color_303030));
                } else {
                    horizontalDividerView.setVisibility(View.GONE);
                    textView.setTextColor(getResources().getColor(R.color.color_808080));
                }
            }
        }
    }


    /**
     * Replaces the refresh layout's params with fresh MATCH_PARENT/WRAP_CONTENT ones, so any other
     * RelativeLayout rules on the old params are dropped.
     */
    private void setRefreshLayoutMargin(boolean isCommentTab) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, isCommentTab ? CommonUtil.dip2px(this, 53) : 0);
        refreshLayout.setLayoutParams(layoutParams);

    }

    @Override
    public void getCourseDetails(CourseDetailsBean.DataBean.CourseBean dataBean) {
        // An expired course shows a static cover over the player area, because initSuperPlayer
        // will not start playback.
        if (isExpire) {
            floatCoverImg.setVisibility(View.VISIBLE);
            LoadPhotoUtils.loadPhotoCenterCrop(this, dataBean.getCoverUrl(), floatCoverImg);
        }
        if (TextUtils.isEmpty(dataBean.getAudioImgUrl())) {
            imgUrl = dataBean.getCoverUrl();
        } else {
            imgUrl = dataBean.getAudioImgUrl();
        }
        if (isAudio) {
            LoadPhotoUtils.loadPhotoOval(mContext, !TextUtils.isEmpty(dataBean.getAudioImgUrl()) ? dataBean.getAudioImgUrl() : dataBean.getCoverUrl(), R.mipmap.icon_portrait_default,
                    floatPlayCoverImg, GlideRoundedCornersTransform.CornerType.ALL);
            floatCourseNameText.setText(dataBean.getTitle());
        }
        titleName = dataBean.getTitle();
        H5Utls.setDetailToH5Page(webViewHelper, introWebView, dataBean.getIntro());
        relationText.setText(dataBean.getTypeName());
        relationText.setVisibility(TextUtils.isEmpty(dataBean.getTypeName()) ? View.GONE : View.VISIBLE);
        courseNameText.setText(dataBean.getTitle());
        organizationText.setText(String.format(getResources().getString(R.string.organization), dataBean.getMechanismName()));
        TextViewUtils.getLastIndexForLimit(this, courseIntroText, dataBean.getDescription(), this);
        updateTimeText.setText(String.format(getResources().getString(R.string.update_time), dataBean.getCreateTimeDesc()));
        // The server reports collection as 1; any other value counts as not collected.
        isCollect = dataBean.getIsCollect() == 1 ? true : false;
        courseCollectBtn.setImageResource(isCollect ? R.mipmap.icon_collected : R.mipmap.icon_uncollect);
        mTvCollectHint.setText(isCollect ? getResources().getString(R.string.new_cancel_collect) : getResources().getString(R.string.collect));

        String audioUrl = dataBean.getAudioUrl();
        String videoUrl = dataBean.getVideoUrl();
        String coverUrl = dataBean.getCoverUrl();
        String audioCoverUrl = dataBean.getAudioImgUrl();

        String title = dataBean.getTitle();
        initSuperPlayer(audioUrl, videoUrl, coverUrl, audioCoverUrl, title);
        // The ad image and its divider are shown, and the link stored for the ad click, only when
        // an ad image URL is present.
        if (!TextUtils.isEmpty(dataBean.getAdvertisImgUrl())) {
            adverImg.setVisibility(View.VISIBLE);
            adverLayout.setVisibility(View.VISIBLE);
            this.linkUrl = dataBean.getLinkUrl();
            LoadPhotoUtils.loadPhoto(this, dataBean.getAdvertisImgUrl(), adverImg);
        }
    }

    @Override
    public void getParentCourseDetails(ParentCourseDetailsBean.DataBean dataBean) {
        if (isExpire) {
            floatCoverImg.setVisibility(View.VISIBLE);
            // 0是视频课程 1是音频
            boolean checkType = dataBean.getLectureWay() == 1 ? true : false;
            String url = checkType && !TextUtils.isEmpty(dataBean.getAudioImgUrl()) ? dataBean.getAudioImgUrl() : dataBean.getCoverUrl();
            LoadPhotoUtils.loadPhotoCenterCrop(this, url, floatCoverImg);
        }
        if (TextUtils.isEmpty(dataBean.getAudioImgUrl())) {
            imgUrl = dataBean.getCoverUrl();
        } else {
            imgUrl = dataBean.getAudioImgUrl();
        }
        if (isAudio) {
            LoadPhotoUtils.loadPhotoOval(mContext, !TextUtils.isEmpty(dataBean.getAudioImgUrl()) ? dataBean.getAudioImgUrl() : dataBean.getCoverUrl(), R.mipmap.icon_portrait_default,
                    floatPlayCoverImg, GlideRoundedCornersTransform.CornerType.ALL);
            floatCourseNameText.setText(dataBean.getTitle());
        }
        titleName = dataBean.getTitle();
        relationText.setText(dataBean.getTypeName());
        relationText.setVisibility(TextUtils.isEmpty(dataBean.getTypeName()) ? View.GONE : View.VISIBLE);
        courseNameText.setText(dataBean.getTitle());
        organizationText.setText(String.format(getResources().getString(R.string.organization), dataBean.getMechanismName()));
        TextViewUtils.getLastIndexForLimit(this, courseIntroText, dataBean.getDescription(), this);
        updateTimeText.setText(String.format(getResources().getString(R.string.update_time), dataBean.getCreateTimeDesc()));
        isCollect = dataBean.getIsCollect() == 1 ? true : false;
        courseCollectBtn.setImageResource(isCollect ? R.mipmap.icon_collected : R.mipmap.icon_uncollect);
        mTvCollectHint.setText(isCollect ? getResources().getString(R.string.new_cancel_collect) : getResources().getString(R.string.collect));
        H5Utls.setDetailToH5Page(webViewHelper, introWebView, dataBean.getIntro());
        String audioUrl = dataBean.getAudioUrl();
        String videoUrl = dataBean.getVideoUrl();
        String coverUrl = dataBean.getCoverUrl();
        String audioCoverUrl = dataBean.getAudioImgUrl();
        String title = dataBean.getTitle();
        initSuperPlayer(audioUrl, videoUrl, coverUrl, audioCoverUrl, title);
        if (!TextUtils.isEmpty(dataBean.getAdvertisImgUrl())) {
            adverImg.setVisibility(View.VISIBLE);
            adverLayout.setVisibility(View.VISIBLE);
            this.linkUrl = dataBean.getLinkUrl();
            LoadPhotoUtils.loadPhoto(this, dataBean.getAdvertisImgUrl(), adverImg);
        }
    }

    @Override
    public void publishCommentSuccess(String msg) {
        //发表评论成功，重新评论列表
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.shortToast(msg);
        }
        mEtComment.setText("");
        if (mImm != null) {
            mImm.hideSoftInputFromWindow(mEtComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        refreshComment();
        commentId = "";
    }

    @Override
    public void addStudyCourseSuccess() {
        Log.i("TAG", "=================addStudyCourseSuccess===============");
        releasePlayer();
        if(myBinder!=null){
            myBinder.setCurrentPlayDurationTotal(0);
            myBinder.setStartTime(0);
        }
        finish();
    }

    @Override
    public void getShareInfor(ShareBean.DataBean dataBean) {
        mBottomShareDialog = new BottomShareDialog();
        mBottomShareDialog.setShareResultListener(this);
        /**
         * 课程分享
         */
        if (collectType == 1 || collectType == 2 || collectType == 3) {
            mBottomShareDialog.showDialog(getSupportFragmentManager(),
                    HtmlUtils.shareCourse(dataBean.getUrl(),
                            mechanismId,
                            recordId,
                            collectType == 3 ? 1 : 0, 1),
                    dataBean.getTitle(),
                    dataBean.getContent(), "http://images.example/ad/share_default.png");
        } else {
            mBottomShareDialog.showDialog(getSupportFragmentManager(),
                    HtmlUtils.shareCourse(dataBean.getUrl(),
                            mechanismId,
                            recordId,
                            dateType, 2),
                    dataBean.getTitle(),
                    dataBean.getContent(), "http://images.example/ad/share_default.png");
        }
    }

    @Override
    public void shareBefore() {
        currentPlayState = myBinder != null && myBinder.isPlaying();
        if (myBinder != null && currentPlayState) {
            myBinder.pausePlay();
            superPlayerView.pausePlay();

        }
    }

    @Override
    public void shareResult(boolean isSuccess) {
        if (myBinder != null && currentPlayState) {
            myBinder.resumePlay();
        }
        if (superPlayerView != null && currentPlayState) {
            superPlayerView.resumePlay();
        }
    }

    @Override
    public void addCollectSuccess() {
        isCollect = !isCollect;
        courseCollectBtn.setImageResource(isCollect ? R.mipmap.icon_collected : R.mipmap.icon_uncollect);
        mTvCollectHint.setText(isCollect ? getResources().getString(R.string.new_cancel_collect) : getResources().getString(R.string.collect));
    }

    @Override
    public void getLearnStarList(List<LearnStarListBean.DataBean.ListBean> mList) {
        if (mList.size() > 0) {
            introLineLayout.setVisibility(View.VISIBLE);
            courseStarLayout.setVisibility(collectType == 1 ? View.VISIBLE : View.GONE);
            starListAdapter.setNewData(mList);
        } else {
            introLineLayout.setVisibility(View.GONE);
            courseStarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCourseCommentList(List<CommentBean.DataBean> mList) {
        if (mPresenter.isRefresh()) {
            courseCommentAdapter.setNewData(mList);

        } else {
            courseCommentAdapter.addData(mList);
        }
    }

    @Override
    public void response(int requestType) {
        if (requestType == 1) {
            refreshLayout.finishRefresh();
        } else if (requestType == 2) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean isCanContinueAtPlayControl() {
        return true;
    }

    protected void changeViewPlace(boolean stort, Rect stort1) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * 按传入的时长（分:秒 或 时:分:秒）跳转播放位置
     */
    private  void  kaiJin(){
        if(TextUtils.isEmpty(videoTime)){
            return;
        }
        int startTime=0;
        try{
            String[] times=videoTime.split(":");
            // Two parts are read as minutes and seconds; any other count is read as hours, minutes
            // and seconds.
            if(times.length==2){
                int min=Integer.valueOf(times[0]);
                int sec=Integer.valueOf(times[1]);
                startTime=min*60+sec+2;
            }else{
                int hour=Integer.valueOf(times[0]);
                int min=Integer.valueOf(times[1]);
                int sec=Integer.valueOf(times[2]);
                startTime=hour*60*60+min*60+sec+2;
            }
            if(superPlayerView!=null){
                superPlayerView.getmVodController().seekTo(startTime);
                if(myBinder!=null){
                    myBinder.getTxVodPlayer().seek(startTime);
                }
            }
        }catch(Exception e){
            Log.e("fei",e.toString());
        }
    }

    /**
     * Runs right after binding: releases what the service was playing, zeroes its time counters
     * and hands the binder to the player so both work on the same service player.
     */
    private void relaseVideoService() {
        if (myBinder != null) {
            myBinder.release();
        }
        myBinder.setStartTime(0);
        myBinder.setCurrentPlayDurationTotal(0);

        if (superPlayerView != null) {
            superPlayerView.setBinder(myBinder);
        }
    }


}
