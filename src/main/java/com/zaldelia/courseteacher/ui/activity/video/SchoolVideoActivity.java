/*
 * Shows one course package as an audio or video player page, with its catalog, introduction and
 * comments. The launch extras choose the layout. The catalog response fills the package fields and
 * picks the default course, and initSuperPlayer builds a SuperPlayerModel from that course and
 * starts playback when the login, preview and expiry rules allow. A bound MyService binder mirrors
 * play and pause and keeps the timing counters that addStudyCourse sends before the page closes.
 * Comments and catalog pages share one SmartRefreshLayout whose page guards drop out-of-order
 * responses, and the comment box resizes by watching the window for the soft keyboard.
 */
package com.zaldelia.courseteacher.ui.activity.video;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.CatalogListBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.StudyRankingListBean;
import com.zaldelia.courseteacher.bean.VideoCommentListBean;
import com.zaldelia.courseteacher.bean.coursedetails.CommentBean;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PaymentClassActivity;
import com.zaldelia.courseteacher.ui.adapter.MyVideoCommentAdapter;
import com.zaldelia.courseteacher.ui.adapter.SchoolVideoCatalogAdapter;
import com.zaldelia.courseteacher.ui.adapter.SimpleImageListAdapter;
import com.zaldelia.courseteacher.ui.adapter.StudyStarListAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.H5Utls;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiWidget;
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
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity passes itself to superPlayerView.setPlayListener in initSuperPlayer. The play,
 * pause, progress and binding overrides below are where player events reach this page's state and
 * the service binder.
 */
public class SchoolVideoActivity extends BaseActivity implements SuperPlayerView.AudioVideoPlayListener {

    @BindView(R.id.activity_course_detail_title_bar_layout)
    RelativeLayout titleBarLayout;
    /**
     * Bound by findViewById only in the audio layout branch, and looked up again on every scroll
     * in that branch. It stays null in video mode.
     */
    LinearLayout audioPlayLayout;//音频悬浮框，包括播放暂停按钮
    /**
     * Assigned only in the video branch of initView. The full-screen callbacks in initSuperPlayer
     * hide and show it.
     */
    RelativeLayout mainContentContainer;//底部，包括（tab,comment 输入框）
    @BindView(R.id.activity_course_detail_scroll_view)
    NestedScrollView scrollView;
    private StudyStarListAdapter starListAdapter;
    @BindView(R.id.activity_course_detail_tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.activity_course_detail_course_intro_label)
    AppCompatTextView courseIntroLabel;
    @BindView(R.id.activity_course_detail_course_intro_line)
    View courseIntroLine;
    @BindView(R.id.activity_course_detail_course_comment_label)
    AppCompatTextView courseCommentText;
    @BindView(R.id.activity_course_detail_course_comment_line)
    View courseCommentLine;

    @BindView(R.id.activity_course_detail_course_comment_layout)
    RelativeLayout commentTab;
    @BindView(R.id.activity_course_detail_intro_bottom_line_layout)
    View introLineLayout;//两个横线
    /**
     * Found only in the video layout. Its offset listener turns off scrolling of the first child
     * while the player is full screen.
     */
    AppBarLayout appBarLayout;
    /**
     * Exists only in the audio layout. Its scroll position decides whether the floating audio bar
     * is shown.
     */
    NestedScrollView rootScrollView;
    @BindView(R.id.activity_course_detail_bottom_comment_layout)
    RelativeLayout commentLayout;//悬浮课程信息和评论区
    private String packageCover;
    private String packageTitle;
    private String packageTime;
    private String description;
    private String introduce;
    /**
     * Course count from the last catalog response. refreshUI and refreshUINoPlay format it into
     * the three catalog titles, so it must be set before either runs.
     */
    private int amount;
    private String price;
    private String realPrice;
    private int enclosure;
    /**
     * Follow state from the server. The follow handlers set it to 1 after a successful follow and
     * to 2 after a successful unfollow; a value of 2 makes the next tap send a follow request.
     */
    private int collect;
    @BindView(R.id.activity_course_detail_root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.activity_course_detail_bottom_comment_recycer_view)
    RecyclerView commentRecycerView;
    @BindView(R.id.activity_course_detail_webview)
    WebView detailWebView;
    @BindView(R.id.activity_course_detail_bottom_comment_input_root_layout)
    LinearLayout commentInputLayout;
    @BindView(R.id.activity_course_detail_course_collect_btn)
    ImageView courseCollectBtn;
    private boolean isCollect;
    /**
     * Course length reported by updateProgress. addStudyCourse divides it by 1000 when it computes
     * the played rate, and a value of 0 yields a rate of 0.0.
     */
    private double courseDuration;
    private double currentStudyDuration;
    private ServiceConnection serviceConnection;
    /**
     * Set only in onServiceConnected. Every method that uses it checks for null first, because
     * playback can begin before the service has connected.
     */
    private MyService.MyBinder myBinder;
    @BindView(R.id.activity_course_detail_comment_bottom_input_edit)
    CustomEditText commentEdit;
    private boolean isResume;//是否在页面上

    private boolean isAudio;
    /**
     * Per the note, the current play position in seconds.
     */
    private int currentPlayDuration;//当前播放时长的秒数
    ImageView floatPlayCoverImg;
    AppCompatTextView floatCourseNameText;
    AppCompatTextView floatCourseTimeText;
    ImageView floatCoursePlayBtn;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superPlayerView;
    /**
     * Rebuilt on every call to initSuperPlayer, so each course selection plays from a fresh model.
     */
    private SuperPlayerModel model;
    /**
     * Sent as defaultCourseId in catalog requests. It is overwritten with the course id of
     * whichever course the catalog response or a catalog tap makes current.
     */
    private String courseId;
    /**
     * Package id from the launch extras. It is the key for catalog, comment and follow requests
     * and for the payment screen.
     */
    private String packageId;
    private boolean isExpandIntro;//是否展开课程简介
    @BindView(R.id.activity_course_detail_study_star_recycler_view)
    RecyclerView studyStarRecyclerView;

    @BindView(R.id.activity_course_detail_back_btn_two)
    ImageView activity_course_detail_back_btn_two;

    @BindView(R.id.activity_course_detail_course_collect_text)
    AppCompatTextView collectText;
    @BindView(R.id.activity_course_detail_video_collect_layout)
    LinearLayout collectLayout;
    @BindView(R.id.activity_course_detail_course_intro_layout)
    RelativeLayout introTabLayout;

    @BindView(R.id.activity_course_detail_intro_layout_two)
    LinearLayout activity_course_detail_intro_layout_two;
    @BindView(R.id.activity_course_detail_course_name_text_two)
    AppCompatTextView activity_course_detail_course_name_text_two;
    @BindView(R.id.activity_course_detail_course_intro_expand_btn_two)
    AppCompatTextView activity_course_detail_course_intro_expand_btn_two;
    @BindView(R.id.activity_course_detail_course_intro_text_two)
    AppCompatTextView activity_course_detail_course_intro_text_two;

    @BindView(R.id.activity_course_detail_organization_text)
    AppCompatTextView organizationText;
    @BindView(R.id.activity_course_detail_organization_layout)
    LinearLayout organizationLayout;
    @BindView(R.id.activity_course_detail_intro_layout)
    LinearLayout introLayout;
    @BindView(R.id.activity_course_detail_intro_layout_three)
    LinearLayout activity_course_detail_intro_layout_three;

    @BindView(R.id.activity_course_detail_top_empty_layout)
    AppCompatTextView topEmptyLayout;
    @BindView(R.id.activity_course_detail_comment_bottom_empty_layout)
    AppCompatTextView bottomEmptyLayout;

    @BindView(R.id.activity_course_detail_update_time_text)
    AppCompatTextView updateTimeText;
    @BindView(R.id.activity_course_detail_course_name_text)
    AppCompatTextView courseNameText;
    @BindView(R.id.activity_course_detail_course_intro_text)
    AppCompatTextView courseIntroText;
    @BindView(R.id.activity_course_detail_cover_img)
    ImageView floatCoverImg;
    @BindView(R.id.activity_course_detail_course_intro_expand_btn)
    AppCompatTextView introExpanBtn;
    @BindView(R.id.activity_course_detail_relation_text)
    AppCompatTextView relationText;
    @BindView(R.id.activity_course_detail_adver_img)
    ImageView adverImg;
    @BindView(R.id.activity_course_detail_play_view_container)
    RelativeLayout playViewContainer;
    @BindView(R.id.activity_course_detail_virtual_layout)
    LinearLayout virtualLayout;
    @BindView(R.id.activity_course_detail_virtual_course_intro_layout)
    RelativeLayout virtualIntroTabLayout;
    @BindView(R.id.activity_course_detail_virtual_course_comment_layout)
    RelativeLayout virtualCommentTabLayout;

    @BindView(R.id.rlv_school_catalog_list)
    RecyclerView rlv_school_catalog_list;
    @BindView(R.id.activity_course_detail_score_rule_hit)
    AppCompatTextView scoreRuleText;
    @BindView(R.id.activity_course_detail_course_star_layout)
    LinearLayout courseStarLayout;
    private WebViewHelper mWebViewHelper;
    /**
     * Written by the player's hideViews and showViews callbacks. The app bar offset listener reads
     * it to stop the header collapsing while full screen.
     */
    private boolean isHorizontalChanged;//是否是横屏
    private YangRequest huRequest;
    private SimpleImageListAdapter adapter;


    /**
     * Load-mode constant for the refresh layout; nothing in this class reads it.
     */
    protected static final int LOAD_WAY_LOADMORE = 0x2;
    /**
     * Page number for the next comment request: 1 on refresh, loadedCommentPage + 1 on load-more.
     * The response handler copies it into a final local so the reply is checked against the page
     * that was asked for.
     */
    private int commentPage = 1;
    private int loadedCommentPage = 1;//last page added to videoCommentList
    private int studyStartPage = 1;
    private List<StudyRankingListBean.DataBean> rankBeanList = new ArrayList<StudyRankingListBean.DataBean>();
    private float firstHeight;
    private List<String> dataBeans = new ArrayList<>();
    private MyVideoCommentAdapter commentDetailsAdapter;
    private List<CommentBean.DataBean> courseCommentDatas = new ArrayList();
    @BindView(R.id.cl_mulu_close_bottome)
    ConstraintLayout cl_mulu_close_bottome;
    @BindView(R.id.iv_mulu_close)
    ImageView iv_mulu_close;
    @BindView(R.id.iv_mulu_close_four)
    ImageView iv_mulu_close_four;
    @BindView(R.id.ll_list_tishi_title)
    LinearLayout ll_list_tishi_title;
    @BindView(R.id.tv_list_tishi_title_three)
    TextView tv_list_tishi_title_three;
    @BindView(R.id.tv_list_tishi_title_four)
    TextView tv_list_tishi_title_four;
    @BindView(R.id.tv_catalog_num)
    TextView tv_catalog_num;
    @BindView(R.id.ll_mulu_shunxu_one)
    LinearLayout ll_mulu_shunxu_one;
    @BindView(R.id.ll_mulu_shunxu_two)
    LinearLayout ll_mulu_shunxu_two;
    @BindView(R.id.tv_mulu_shunxu_one)
    TextView tv_mulu_shunxu_one;
    @BindView(R.id.tv_mulu_shunxu_two)
    TextView tv_mulu_shunxu_two;
    @BindView(R.id.iv_mulu_shunxu_one)
    ImageView iv_mulu_shunxu_one;
    @BindView(R.id.iv_mulu_shunxu_two)
    ImageView iv_mulu_shunxu_two;
    @BindView(R.id.activity_course_detail_refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SchoolVideoCatalogAdapter catalogAdapter;
    private List<CatalogListBean.DataBean.CourseBean> catalogList = new ArrayList<>();
    private boolean currentPlayState = true;
    @BindView(R.id.iv_play_icon)
    ImageView iv_play_icon;
    /**
     * Requested catalog page. It follows the same rule as commentPage, but with loadedCatalogPage
     * as the base.
     */
    private int catalogPage = 1;
    private int loadedCatalogPage = 1;//last page added to catalogList
    private boolean shunXu = true;//顺序=true;倒序=false
    /**
     * The three values below are plain ints, not constants. VIDEO_MODEL and AUDIO_MODEL are
     * compared with currentPlayModel in onPause and onDestroy.
     */
    private int VIDEO_MODEL = 1;
    private int AUDIO_MODEL = 2;
    private int PATRIARCH_COURSE_SET_MEAL_TYPE = 1;
    /**
     * VIDEO_MODEL or AUDIO_MODEL. initView sets it from the layout type and playResourceMode may
     * switch it. It controls whether leaving the page pauses and releases the player, and it is
     * sent as the text field of the REFRESH_PLAY_INFO event.
     */
    private int currentPlayModel;

    @BindView(R.id.tv_video_ganxingqu_text)
    TextView tv_video_ganxingqu_text;
    @BindView(R.id.ll_video_ganxingqu)
    LinearLayout ll_video_ganxingqu;
    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.tv_follow_text)
    TextView tv_follow_text;
    @BindView(R.id.iv_follow_icon)
    ImageView iv_follow_icon;
    @BindView(R.id.iv_daoxu_icon)
    ImageView iv_daoxu_icon;
    @BindView(R.id.tv_daoxu_text)
    TextView tv_daoxu_text;
    @BindView(R.id.ll_open_catalog)
    LinearLayout ll_open_catalog;
    @BindView(R.id.ll_open_jianjie)
    LinearLayout ll_open_jianjie;
    @BindView(R.id.rl_school_catalog_list_body)
    RelativeLayout rl_school_catalog_list_body;
    @BindView(R.id.iv_gry_line)
    View iv_gry_line;
    @BindView(R.id.ll_list_tishi)
    LinearLayout ll_list_tishi;
    @BindView(R.id.tv_list_tishi_title)
    TextView tv_list_tishi_title;
    @BindView(R.id.iv_jianjie_close)
    ImageView iv_jianjie_close;
    @BindView(R.id.iv_jianjie_follow)
    ImageView iv_jianjie_follow;
    @BindView(R.id.tv_learn_people_num)
    TextView tv_learn_people_num;
    @BindView(R.id.iv_xiala_icon)
    ImageView iv_xiala_icon;
    @BindView(R.id.iv_xiala_icon_two)
    ImageView iv_xiala_icon_two;
    @BindView(R.id.rl_begin_play)
    RelativeLayout rl_begin_play;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_shiting)
    TextView tv_shiting;
    @BindView(R.id.iv_class_no_power)
    ImageView iv_class_no_power;
    @BindView(R.id.activity_school_video_buy_bottom_layout)
    LinearLayout activity_school_video_buy_bottom_layout;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_school_video_price)
    TextView tv_school_video_price;

    /**
     * Sort direction used by getCatalogList: true sends "asc", false sends "desc". Both order
     * toggles in handleClickEvent write it.
     */
    private boolean dirMuLu = true;//正序
    @BindView(R.id.iv_play)
    ImageView iv_play;
    private int courseType;
    /**
     * Read from shared preferences in initView. Nothing later in this class reads it.
     */
    private LoginBean.UserBean userInfo;
    private String userId;
    /**
     * Reply target sent with addVideoComment. setCommentId sets it when a reply is chosen, and a
     * successful post resets it to 0.
     */
    private long commentId;
    /**
     * Set while an addStudyCourse request is in flight, so repeated back presses do not send
     * duplicate saves. Both the success and the error callback clear it.
     */
    private boolean isSavingStudyProgress;

    private String mechanismId;
    private String specialColumnId;//机构对应专栏id
    /**
     * Package id parsed from the catalog response, sent as packageId when study progress is saved.
     * It falls back to 0 if parsing the package fields throws.
     */
    private int taoCanId;
    @BindView(R.id.tv_send_true)
    TextView tv_send_true;

    /**
     * Message code that EmojiWidget posts through mUIHandler. The handler passes only this code on
     * to refreshWidgetUI.
     */
    private final static int ON_EMOJI_CHANGE = 0xc1;
    private EmojiWidget emojiWidget;
    /**
     * True while the emoji panel is open instead of the keyboard. closeKeybordCallback skips
     * collapsing the input while it is set.
     */
    private boolean emojiShow = false;
    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;
    @BindView(R.id.iv_comment_small_pic)
    ImageView iv_comment_small_pic;
    @BindView(R.id.rl_send_and_small)
    RelativeLayout rl_send_and_small;
    /**
     * Chooses which list the pull-to-refresh and load-more callbacks reload. Values other than 0
     * and 2 make both callbacks only finish the spinner.
     */
    private int typeWindow = 0;//0=课程评论；2=课程目录
    /**
     * Set true for 600 ms when the user switches from the emoji panel to the keyboard. While it is
     * set, changeSmall does not collapse the input or clear its text, because a layout pass can
     * run before the keyboard has opened.
     */
    private boolean emojiClick = false;
    private boolean commentIsShow = false;
    private String videoTime;//视频亮点默认开始播放时间
    @BindView(R.id.actv_comment_num)
    AppCompatTextView actv_comment_num;
    /**
     * Handler created on the thread that builds the activity. It is handed to EmojiWidget so emoji
     * updates run there, and messages with any other code are ignored.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ON_EMOJI_CHANGE) {
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };
    /**
     * Backing list shared with MyVideoCommentAdapter. getVideoCommentList clears it for page 1 and
     * appends pages after that, then notifies the adapter.
     */
    private List<VideoCommentListBean.DataBean.ListBean> videoCommentList = new ArrayList<VideoCommentListBean.DataBean.ListBean>();


    private boolean isCourseOverdue;//课程是否过期
    private boolean isShowCommentTab;//是否显示了评论tab；否显示简介tab（课程简介和课程详情共用）

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // The extras are read before any layout is inflated because isAudio picks which layout to
        // use. Without the extras, the course type defaults to PATRIARCH_COURSE_SET_MEAL_TYPE and
        // the page opens as audio.
        courseType = getBundleValueInt("courseType", PATRIARCH_COURSE_SET_MEAL_TYPE);
        isAudio = getBundleValueBoolean("isAudio", true);
        mechanismId = getBundleValueString("mechanismId");
        specialColumnId = getBundleValueString("specialColumnId");
        isCourseOverdue = getBundleValueBoolean("isCourseOverdue", false);
        courseId = getBundleValueString("courseId");
        packageId = getBundleValueString("packageId");
        // Keeps the screen on for as long as this window is shown, so playback is not cut short by
        // the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!isAudio) {
            setContentView(R.layout.activity_school_video_layout);
        } else {
            setContentView(R.layout.activity_school_audio_layout);
        }

    }

    @Override
    public void initView() {
      // The whole setup runs inside one try block. If any step throws, the exception is logged and
      // the remaining steps are skipped, which can leave later views without listeners.
      try {
          userInfo = mSharedPreferenceUtils.getUserInfo();
          // Registered here and unregistered in onDestroy; handleBusEvent receives the
          // payment-result event through this registration.
          EventBus.getDefault().register(this);
          isCourseForeshow = getBundleValueBoolean("isCourseForeshow", false);
          videoTime = getBundleValueString("action_video_time");
          huRequest = new YangRequest();
          mWebViewHelper = new WebViewHelper(mContext, detailWebView);
          mWebViewHelper.setWebChromeClient();
          mCustomToolbar.setVisibility(View.GONE);
          // Comment and refresh setup runs before the layout-specific branch because both layouts
          // contain these views.
          initCommentLayout();
          initRefreshLayout();
          if (!isAudio) {
              currentPlayModel = VIDEO_MODEL;
              mainContentContainer = (RelativeLayout) findViewById(R.id.activity_course_detail_video_bottom_main_content_container);
              appBarLayout = (AppBarLayout) findViewById(R.id.activity_course_detail_app_bar_layout);
              initAppBarLayout();
              // The listener works out a height sum on every scroll. Nothing outside the callback
              // sees the result.
              scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                  @Override
                  public void onScrollChanged() {
                      int expandAreaMaxHeight = courseStarLayout.getHeight() + introLineLayout.getHeight() + introLayout.getHeight() + adverImg.getHeight();
                  }
              });
          } else {
              currentPlayModel = AUDIO_MODEL;
              floatPlayCoverImg = (ImageView) findViewById(R.id.play_course_cover_img);
              floatCourseNameText = (AppCompatTextView) findViewById(R.id.float_course_name_text);
              floatCourseTimeText = (AppCompatTextView) findViewById(R.id.float_course_time_text);
              floatCoursePlayBtn = (ImageView) findViewById(R.id.float_course_paly_btn);
              // Only the floating audio play button is routed to onClick; the other clicks go
              // through the Butter Knife handler.
              floatCoursePlayBtn.setOnClickListener(this);
              rootScrollView = (NestedScrollView) findViewById(R.id.activity_course_detail_root_scroll_view);
              rootScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                  @Override
                  public void onScrollChanged() {
                      // Looked up on every scroll event, and the method returns early when the
                      // audio layout has no floating bar. For example, with a 150 px title bar and
                      // a 660 px player container, a scrollY of 900 shows the bar and a scrollY of
                      // 800 hides it.
                      audioPlayLayout = (LinearLayout) findViewById(R.id.activity_course_detail_audio_float_play_layout);
                      int titleBarPlayViewHeight = titleBarLayout.getHeight() + playViewContainer.getHeight();
                      if (audioPlayLayout == null) {
                          return;
                      }
                      if (rootScrollView.getScrollY() > titleBarPlayViewHeight) {
                          audioPlayLayout.setVisibility(View.VISIBLE);
                      } else {
                          audioPlayLayout.setVisibility(View.GONE);
                      }
                      int expandAreaMaxHeight = courseStarLayout.getHeight() + introLineLayout.getHeight() + introLayout.getHeight() + virtualLayout.getHeight();
                  }
              });
          }
          // Created after Butter Knife has bound commentEdit. EmojiWidget gets the handler and the
          // ON_EMOJI_CHANGE code so it can post UI refreshes back.
          emojiWidget = new EmojiWidget(this, this, ON_EMOJI_CHANGE, mUIHandler, commentEdit);
          initCatalogLayout();
          commentInputLayout.setVisibility(View.VISIBLE);
      }catch (Exception e){
          FeiLogUtil.i("fei", e.toString());
      }
    }

    /**
     * Skips null descriptions; H5Utls loads the package description HTML into the detail WebView
     * through the helper set up in initView.
     */
    private void initWebView(String description) {
        if (description == null) {
            return;
        }
        H5Utls.setDetailToH5Page(mWebViewHelper, detailWebView, description);
    }


    private void initAppBarLayout() {
        // Runs on every offset change. In full screen the scroll flags are cleared on the existing
        // params object without reassigning it. Otherwise the scroll and exit-until-collapsed
        // flags are set and the params are reassigned so the header can collapse.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                View childOne = appBarLayout.getChildAt(0);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) childOne.getLayoutParams();
                if (isHorizontalChanged) {
                    params.setScrollFlags(0);
                } else {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                            | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    childOne.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Builds a new player model from the chosen course and attaches the full-screen callbacks. It
     * starts playback only when the login, preview and expiry rules allow. Callers run it again
     * for each course they select.
     */
    private void initSuperPlayer(CatalogListBean.DataBean.CourseBean courseBean) {
        model = new SuperPlayerModel();
        try {
            // The URL check reads the moRenVideo field while the cover comes from the courseBean
            // argument. If the check throws, for example while moRenVideo is still null, the
            // package cover is used as the placeholder.
            if (moRenVideo.getUrl() != null && !TextUtils.isEmpty(moRenVideo.getUrl())) {
                model.placeholderImage = courseBean.getCover();
            } else {
                model.placeholderImage = packageCover;
            }
        } catch (Exception e) {
            model.placeholderImage = packageCover;
        }
        if (1 == courseBean.getForm()) {//form 1音频;2视频
            model.videoURL = courseBean.getUrl();
            model.isVideo = false;
            model.isAwayShowControllBar = true;
            model.isCanChange = false;
        } else {
            model.videoURL = courseBean.getUrl();
            model.isVideo = true;
            model.isAwayShowControllBar = false;
            // A video course with no URL cannot switch modes, so isCanChange is true only when
            // there is a URL to play.
            if (TextUtils.isEmpty(courseBean.getUrl())) {
                model.isCanChange = false;
            } else {
                model.isCanChange = true;
            }
        }
        model.isAwayShowHolderImage = true;
        model.isShowControllerContainer = true;
        model.isNeedAdjust = false;
        model.isLive = false;
        model.title = courseBean.getTitle();
        int state = superPlayerView.getPlayState();
        int mode = superPlayerView.getPlayMode();

        // The embedded player is the full screen width and 220 dp high. showViews restores that
        // same height when full screen ends.
        model.width = CommonUtil.getScreenWidthPixels(SchoolVideoActivity.this);
        model.height = CommonUtil.dip2px(SchoolVideoActivity.this, 220);
        superPlayerView.setPlayListener(this);
        // This value comes from getScreenWidth and is read once, here. hideViews reuses it as the
        // player's full-screen height.
        int screenHeight = ScreenUtils.getScreenWidth(this);
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.PlayerViewCallback() {
            @Override
            public void hideViews() {
                // Entering full screen hides the title bar, the bottom content and the comment
                // input so the player can take the whole window.
                isHorizontalChanged = true;
                titleBarLayout.setVisibility(View.GONE);
                mainContentContainer.setVisibility(View.GONE);
                commentInputLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        screenHeight
                );
                superPlayerView.setLayoutParams(layoutParams);
                activity_course_detail_back_btn_two.setVisibility(View.GONE);
            }

            @Override
            public void showViews() {
                isHorizontalChanged = false;
                titleBarLayout.setVisibility(View.VISIBLE);
                mainContentContainer.setVisibility(View.VISIBLE);
                // The comment input returns only if the comment tab had been chosen and the input
                // was showing; otherwise it stays hidden after leaving full screen.
                if (isShowCommentTab && commentIsShow) {
                    commentInputLayout.setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        CommonUtil.dip2px(SchoolVideoActivity.this, 220)
                );
                superPlayerView.setLayoutParams(layoutParams);
                activity_course_detail_back_btn_two.setVisibility(View.VISIBLE);
            }

            @Override
            public void onQuit(int way) {

            }
        });

        //未登录的非家长套餐课，或已登录且课程未预显示、未过期时才开始播放
        if (!mSharedPreferenceUtils.isLogin() && courseType != PATRIARCH_COURSE_SET_MEAL_TYPE
                || mSharedPreferenceUtils.isLogin() && !isCourseForeshow && !isCourseOverdue) {
            superPlayerView.playWithMode(model);
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (typeWindow == 0) {
                    commentPage = 1;
                    getVideoCommentList();
                } else if (typeWindow == 2) {
                    catalogPage = 1;
                    getCatalogList();
                }
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (typeWindow == 0) {
                    // The next page is always one past the last accepted page, not past the last
                    // requested one. For example, after page 2 is loaded, two quick load-more
                    // gestures both ask for page 3, and the guard in the response handler drops
                    // the second reply.
                    commentPage = loadedCommentPage + 1;
                    getVideoCommentList();
                } else if (typeWindow == 2) {
                    catalogPage = loadedCatalogPage + 1;
                    getCatalogList();
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void bindPlayService() {
        // Binds at most once: once a connection object exists, later calls do nothing.
        // BIND_AUTO_CREATE starts MyService if it is not already running.
        if (serviceConnection == null && myBinder == null) {
            Intent serviceIntent = new Intent(SchoolVideoActivity.this, MyService.class);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    myBinder = (MyService.MyBinder) iBinder;
                    relaseVideoService();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                }
            };
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void initCommentLayout() {
        // The adapter holds the same list instance that getVideoCommentList changes, so the list
        // must be changed in place rather than replaced.
        commentDetailsAdapter = new MyVideoCommentAdapter(SchoolVideoActivity.this, videoCommentList);
        commentDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        commentRecycerView.setAdapter(commentDetailsAdapter);
        commentRecycerView.setNestedScrollingEnabled(false);
        commentRecycerView.setLayoutManager(new LinearLayoutManager(SchoolVideoActivity.this));
        commentRecycerView.setPadding(CommonUtil.dip2px(this, 20), 0, CommonUtil.dip2px(this, 20), 0);
        // Every global layout of the root view runs the keyboard check in onGlobalLayoutMethodTwo.
        // The listener is never removed in this class.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        firstHeight = commentInputLayout.getHeight();
    }
    private void initCatalogLayout() {
        // Shares catalogList with the adapter in the same way as the comment adapter.
        catalogAdapter = new SchoolVideoCatalogAdapter(SchoolVideoActivity.this, catalogList);
        catalogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap makes the tapped course the current one, marks it as default, clears the
                // adapter's selected index and the default flag of the previously selected item,
                // then refreshes the header and records the new courseId.
                try {
                    moRenVideo = catalogList.get(position);
                    moRenVideo.setIsDefaultCourse(1);
                    int lastSelectedPos = catalogAdapter.selectItem;
                    catalogAdapter.selectItem = -1;
                    catalogAdapter.isSelect = false;
                    if (lastSelectedPos != position) {
                        catalogList.get(lastSelectedPos).setIsDefaultCourse(0);
                    }
                    catalogAdapter.notifyDataSetChanged();

                    refreshUI(moRenVideo);
                    changeMuLuXiaUi(moRenVideo);
                    courseId = String.valueOf(moRenVideo.getCourseId());
                    iv_play.setVisibility(View.GONE);
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
                // Player setup is in its own try block so a failure there still shows the package
                // cover. The cover is hidden only when the course has a URL to play.
                try {
                    initSuperPlayer(moRenVideo);
                    if (moRenVideo.getUrl() != null && !TextUtils.isEmpty(moRenVideo.getUrl())) {
                        floatCoverImg.setVisibility(View.GONE);
                    } else {
                        Glide.with(mContext).load(packageCover).into(floatCoverImg);
                        floatCoverImg.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                    Glide.with(mContext).load(packageCover).into(floatCoverImg);
                    floatCoverImg.setVisibility(View.VISIBLE);
                }
            }
        });
        rlv_school_catalog_list.setAdapter(catalogAdapter);
        rlv_school_catalog_list.setNestedScrollingEnabled(false);
        rlv_school_catalog_list.setLayoutManager(new LinearLayoutManager(SchoolVideoActivity.this));
    }
    /**
     * The course currently shown and playable. It is set by the catalog response, a catalog tap or
     * refreshUINoPlay, and it is read when the player is built and when progress is reported.
     */
    private CatalogListBean.DataBean.CourseBean moRenVideo;
    /**
     * Fills the header, cover, lock icon and counts from one course plus the package fields taken
     * from the last catalog response. Callers must set those fields first; getCatalogList does so
     * before calling it.
     */
    private void refreshUI(CatalogListBean.DataBean.CourseBean moRenVideo) {
        if (moRenVideo == null) {
            return;
        }
        try {
            changeMuLuXiaUi(moRenVideo);
            try {
                // Visibility depends on the moRenVideo field, not on the argument. Every shown
                // caller passes that field, so the two refer to the same course.
                if (this.moRenVideo.getUrl() != null && !TextUtils.isEmpty(this.moRenVideo.getUrl())) {
                    iv_play.setVisibility(View.VISIBLE);
                } else {
                    iv_play.setVisibility(View.GONE);
                }
            }catch (Exception e){
                iv_play.setVisibility(View.GONE);
            }

            // An isBuy value of 1 hides the no-permission overlay; any other value shows it.
            if (1 == moRenVideo.getIsBuy()) {
                iv_class_no_power.setVisibility(View.GONE);
            } else {
                iv_class_no_power.setVisibility(View.VISIBLE);
            }
            tv_list_tishi_title_three.setText(String.format(getResources().getString(R.string.catalog_list_title), "" + amount));
            tv_list_tishi_title_four.setText(String.format(getResources().getString(R.string.catalog_list_title), "" + amount));
            tv_catalog_num.setText(String.format(getResources().getString(R.string.catalog_list_title_two), "" + amount));

            // A course without its own cover shows the package cover instead.
            String coverImg = "";
            //当前播放课程图片没有就用套餐的
            if (!TextUtils.isEmpty(moRenVideo.getCover())) {
                coverImg = moRenVideo.getCover();
            } else {
                coverImg = packageCover;
            }
            Glide.with(mContext).load(coverImg).into(floatCoverImg);

            if (isAudio) {
                Log.i("TAG", "=========================封面=================" + moRenVideo.getCover());
                Glide.with(mContext).load(moRenVideo.getCover()).into(floatPlayCoverImg);
                if (floatCourseNameText != null) {
                    floatCourseNameText.setText(moRenVideo.getTitle());
                }
            }
            // Both title views show the package name, not the course title.
            courseNameText.setText(packageTitle);//课程名字取系列课名字
            activity_course_detail_course_name_text_two.setText(packageTitle);
            changeCourseIntroContent(isExpandIntro, introduce);
            updateTimeText.setText(packageTime);
            tv_learn_people_num.setText(moRenVideo.getLearnCount() + getResources().getString(R.string.people_study_num));

            initWebView(description);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * Estimates how many characters fit on two lines and either trims the intro with "..." and
     * shows the expand controls, or shows the full text. An empty intro leaves the views
     * unchanged.
     */
    private void changeCourseIntroContent(boolean isExpandIntro, String courseIntro) {
        if (TextUtils.isEmpty(courseIntro)) {
            return;
        }
        float imgLength = CommonUtil.getTextViewLength(courseIntroText, courseIntro);
        // Usable width is the screen width minus the intro layout's horizontal padding. If the
        // result is not positive, charNum stays 0 and the limit becomes -3.
        int towLineLength = CommonUtil.getScreenWidthPixels(SchoolVideoActivity.this) - introLayout.getPaddingLeft() - introLayout.getPaddingRight();
        int charNum = 0;
        int loadLine = 0;
        if (towLineLength > 0) {
            // oneLine is the number of lines the whole text would take. loadLine is 1 when the
            // last line is at least 88% full. For example, 2950 px of text in a 1000 px width
            // gives 2.95 lines; ceil minus value is 0.05, so loadLine is 1. With 1500 px, the gap
            // is 0.5 and loadLine is 0.
            float oneLine = imgLength / towLineLength;
            loadLine = Math.ceil(oneLine) - oneLine <= 0.12 ? 1 : 0;
            // Characters per line, taken as average characters per measured line. For example, 60
            // characters over 1.5 lines gives 40.
            charNum = (int) (courseIntro.length() / oneLine);
        }

        // Two lines' worth minus three. With 40 characters per line the limit is 77, so a
        // 60-character intro is shown whole and the expand button is hidden.
        int towLineCharLength = 2 * charNum - 3;//两行的最大显示字数（留余量防止最大字数还未换两行就已经显示4个点）


        if (courseIntro.length() > towLineCharLength && !isExpandIntro) {
            courseIntroText.setText(courseIntro.substring(0, towLineCharLength) + "...");
            introExpanBtn.setVisibility(View.VISIBLE);
            iv_xiala_icon.setVisibility(View.VISIBLE);
            iv_xiala_icon_two.setVisibility(View.VISIBLE);
            activity_course_detail_course_intro_expand_btn_two.setVisibility(View.VISIBLE);
            activity_course_detail_course_intro_text_two.setText(courseIntro.substring(0, towLineCharLength) + "...");
        } else {
            if (courseIntro.length() <= towLineCharLength) {
                introExpanBtn.setVisibility(View.GONE);
                iv_xiala_icon.setVisibility(View.GONE);
                iv_xiala_icon_two.setVisibility(View.GONE);
                activity_course_detail_course_intro_expand_btn_two.setVisibility(View.GONE);
            } else {
                introExpanBtn.setVisibility(View.VISIBLE);
                iv_xiala_icon.setVisibility(View.VISIBLE);
                iv_xiala_icon_two.setVisibility(View.VISIBLE);
                activity_course_detail_course_intro_expand_btn_two.setVisibility(View.VISIBLE);
                // When expanded, a newline is added after text whose last line is nearly full,
                // which gives the button below extra room.
                courseIntro = (loadLine == 0) ? courseIntro : (courseIntro + "\n");
            }
            courseIntroText.setText(courseIntro);
            activity_course_detail_course_intro_text_two.setText(courseIntro);
        }

    }


    @Override
    public void initData() {
        // Catalog and comments are requested in parallel with no ordering between them. The
        // payment-result event calls this again to reload both.
        try {
            courseStarLayout.setVisibility(View.GONE);
            introLineLayout.setVisibility(View.GONE);
            getCatalogList();
            getVideoCommentList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_course_paly_btn:
                // A play state of 1 is taken as playing, so a tap pauses. The binder is paused or
                // resumed alongside the view so that the service's timing stays in step.
                if (superPlayerView.getPlayState() == 1) {//正在播放则暂停
                    floatCoursePlayBtn.setImageResource(R.mipmap.icon_green_pause);
                    superPlayerView.pausePlay();
                    if (myBinder != null) {
                        myBinder.pausePlay();
                    }

                } else {//暂停中则继续播放
                    floatCoursePlayBtn.setImageResource(R.mipmap.icon_on);
                    superPlayerView.resumePlay();
                    if (myBinder != null) {
                        myBinder.resumePlay();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Butter Knife routes every listed view id to this method, and the switch dispatches on
     * v.getId(). An exception in any branch is logged and swallowed, so the rest of that branch is
     * skipped.
     */
    @OnClick({2131296301, 2131296347, 2131296315, 2131296343, 2131296335, 2131296322, 2131296317, 2131296374,
            2131296358, 2131296355, 2131296351, 2131296320, 2131296310, 2131297182, 2131297783, 2131296375, 2131297808,
            2131296856, 2131297149, 2131297150, 2131297145, 2131296333, 2131297941, 2131296854, 2131296891, 2131296876,
            2131297835, 2131296302, 2131296334, 2131296890, 2131296321, 2131296976, 2131296906, 2131297166, 2131297165,
            2131297334, 2131296907, 2131296510, 2131297126, 2131296932, 2131296298})
    public void handleClickEvent(View v) {
        try {
            switch (v.getId()) {
                case R.id.activity_course_detail_back_btn:
                case R.id.activity_course_detail_back_btn_two:
                    // Both back buttons save study progress first; addStudyCourse finishes the
                    // activity itself.
                    addStudyCourse(courseType);
                    break;
                case R.id.activity_course_detail_share_btn:
                    //分享
                    getShareData();
                    break;
                //收藏
                case R.id.activity_course_detail_course_collect_btn:
                case R.id.ll_follow:
                    // These follow controls only send logged-out users to login; a logged-in tap
                    // does nothing here.
                    if (!mSharedPreferenceUtils.isLogin()) {
                        showActivity(SecondLoginActivity.class);
                        return;
                    }
                    break;

                case R.id.activity_course_detail_course_intro_expand_btn:
                case R.id.activity_course_detail_course_intro_expand_btn_two:
                case R.id.iv_xiala_icon_two:
                    //展开全部介绍或者收起
                    if (isExpandIntro) {
                        isExpandIntro = false;
                        introExpanBtn.setText(getResources().getString(R.string.expand));
                        iv_xiala_icon.setImageResource(R.mipmap.video_xiala);
                        iv_xiala_icon_two.setImageResource(R.mipmap.video_xiala);

                        activity_course_detail_course_intro_expand_btn_two.setText(getResources().getString(R.string.expand));
                    } else {
                        isExpandIntro = true;
                        introExpanBtn.setText(getResources().getString(R.string.fewer));
                        iv_xiala_icon.setImageResource(R.mipmap.video_shouqi);
                        iv_xiala_icon_two.setImageResource(R.mipmap.video_shouqi);
                        activity_course_detail_course_intro_expand_btn_two.setText(getResources().getString(R.string.fewer));
                    }
                    changeCourseIntroContent(isExpandIntro, introduce);
                    break;
                case R.id.activity_course_detail_course_intro_label:
                case R.id.activity_course_detail_virtual_course_intro_label:
                    // Tab index 0 is the intro. Both the real and the virtual tab rows are updated
                    // so they stay in step. Load-more is disabled because the intro has no pages.
                    changeTabSelectState(tabLayout, 0);
                    changeTabSelectState(virtualLayout, 0);
                    detailWebView.setVisibility(View.VISIBLE);
                    introLayout.setVisibility(View.VISIBLE);
                    setRefreshLayoutMargin(false);
                    refreshLayout.setEnableLoadMore(false);
                    ll_list_tishi.setVisibility(View.GONE);
                    rl_school_catalog_list_body.setVisibility(View.GONE);
                    iv_gry_line.setVisibility(View.VISIBLE);
                    break;
                case R.id.activity_school_video_catalog_layout:
                case R.id.activity_school_video_catalog_layout_two:
                    // Tab index 1 is the catalog. It shows the list and the order controls and
                    // turns load-more back on.
                    changeTabSelectState(tabLayout, 1);
                    changeTabSelectState(virtualLayout, 1);
                    detailWebView.setVisibility(View.GONE);
                    introLayout.setVisibility(View.GONE);
                    setRefreshLayoutMargin(true);
                    refreshLayout.setEnableLoadMore(true);
                    ll_list_tishi.setVisibility(View.VISIBLE);
                    tv_daoxu_text.setVisibility(View.VISIBLE);
                    iv_daoxu_icon.setVisibility(View.VISIBLE);
                    rl_school_catalog_list_body.setVisibility(View.VISIBLE);
                    iv_gry_line.setVisibility(View.GONE);
                    break;
                case R.id.activity_course_detail_course_comment_label:
                case R.id.activity_course_detail_virtual_course_comment_label:
                    // Tab index 2 is the comments. isShowCommentTab is set so that leaving full
                    // screen can restore the comment input.
                    isShowCommentTab = true;
                    changeTabSelectState(tabLayout, 2);
                    changeTabSelectState(virtualLayout, 2);
                    detailWebView.setVisibility(View.GONE);
                    introLayout.setVisibility(View.GONE);
                    setRefreshLayoutMargin(true);
                    refreshLayout.setEnableLoadMore(true);
                    ll_list_tishi.setVisibility(View.VISIBLE);
                    tv_daoxu_text.setVisibility(View.GONE);
                    iv_daoxu_icon.setVisibility(View.GONE);
                    rl_school_catalog_list_body.setVisibility(View.GONE);
                    iv_gry_line.setVisibility(View.GONE);
                    break;
                case R.id.iv_mulu_close:
                case R.id.iv_mulu_close_four:
                case R.id.cl_mulu_close_bottome:
                    // Closing the catalog panel slides it out and stops the play icon spinning
                    // inside the catalog list.
                    endCatalogAnim();
                    playIconRotateStopTwo();
                    break;
                case R.id.ll_open_jianjie:
                    startAnim();
                    break;
                case R.id.iv_jianjie_close:
                    endAnim();
                    break;
                case R.id.iv_jianjie_follow:
                case R.id.iv_follow_icon:
                case R.id.tv_follow_text:
                    // A collect value of 2 means the package is not followed, so the tap follows
                    // it. Any other value, including the fallback 0, sends an unfollow.
                    if (2 == collect) {
                        addVideoFollow();
                    } else {
                        removeVideoFollow();
                    }
                    break;
                case R.id.ll_open_catalog:
                    startCatalogAnim();
                    playIconRotateStartTwo();
                    break;
                case R.id.iv_daoxu_icon:
                case R.id.tv_daoxu_text:
                    // Toggles shunXu and copies it into dirMuLu. The label names the order a
                    // further tap would switch to. changeShunXu reloads page 1 and, unlike
                    // getCatalogList, leaves the package fields and current course as they are.
                    shunXu = !shunXu ? true : false;
                    dirMuLu = shunXu;
                    if (shunXu) {
                        tv_daoxu_text.setText(getResources().getString(R.string.school_video_class_daoxu));
                    } else {
                        tv_daoxu_text.setText(getResources().getString(R.string.school_video_class_zhengxu));
                    }
                    catalogPage = 1;
                    changeShunXu();
                    break;
                case R.id.ll_mulu_shunxu_one:
                case R.id.ll_mulu_shunxu_two:
                    // Toggles only dirMuLu, so shunXu can drift from it. The full getCatalogList
                    // reload also resets the current course from the response.
                    dirMuLu = !dirMuLu ? true : false;
                    if (!dirMuLu) {
                        tv_mulu_shunxu_two.setText(getResources().getString(R.string.school_video_class_zhengxu));
                        iv_mulu_shunxu_two.setImageResource(R.mipmap.school_video_zhengxu);
                    } else {
                        tv_mulu_shunxu_two.setText(getResources().getString(R.string.school_video_class_daoxu));
                        iv_mulu_shunxu_two.setImageResource(R.mipmap.school_video_daoxu);
                    }
                    catalogPage = 1;
                    getCatalogList();
                    break;
                case R.id.iv_play:
                case R.id.rl_begin_play:
                    // Starts the current course in the player and hides the big play button and
                    // cover. Nothing happens before a course is known.
                    if (moRenVideo != null) {
                        initSuperPlayer(moRenVideo);
                        changeMuLuXiaUi(moRenVideo);
                        iv_play.setVisibility(View.GONE);
                        floatCoverImg.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_buy:
                    // Passes the package fields from the last catalog response to the payment
                    // screen under these keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("packageCover", packageCover);
                    bundle.putString("packageTitle", packageTitle);
                    bundle.putString("packageId", packageId);
                    bundle.putString("price", price);
                    bundle.putString("realPrice", realPrice);
                    bundle.putInt("enclosure", enclosure);
                    showActivity(PaymentClassActivity.class, bundle);
                    break;
                case R.id.tv_send_true:
                    // This send button does not check login, unlike the bottom send button further
                    // down.
                    String textCommor = commentEdit.getText().toString();
                    if (!TextUtils.isEmpty(textCommor)) {
                        addVideoComment(textCommor);
                    } else {
                        Toast.makeText(mContext, getResources().getString(R.string.please_input_comment_content), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.activity_course_detail_top_empty_layout:
                    // Tapping the dimmed area above the input closes the emoji panel and the
                    // keyboard and collapses the input. changeSmall also clears the draft unless
                    // emojiClick is set.
                    emojiShow = false;
                    ll_emoji.setVisibility(View.GONE);
                    CommonUtil.hideSoftKeyboard(SchoolVideoActivity.this);
                    changeSmall();
                    break;
                case R.id.iv_comment_small_pic:
                    // Switching to emoji hides the keyboard but keeps the input expanded.
                    // Switching back marks emojiClick for 600 ms so the layout pass that runs
                    // before the keyboard appears does not collapse the input.
                    if (!emojiShow) {
                        emojiShow = true;
                        ll_emoji.setVisibility(View.VISIBLE);
                        CommonUtil.hideSoftKeyboard(SchoolVideoActivity.this);
                        changeBig();
                    } else {
                        emojiShow = false;
                        // INVISIBLE rather than GONE keeps the panel's space while the keyboard
                        // opens, so the input does not jump.
                        ll_emoji.setVisibility(View.INVISIBLE);
                        emojiClick = true;
                        CommonUtil.showSoftKeyboard(SchoolVideoActivity.this, commentEdit);
                        changeBig();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                emojiClick = false;
                            }
                        }, 600);
                    }
                    break;
                case R.id.activity_course_detail_comment_bottom_sent_btn:
                    // Logged-out users are sent to login; empty text shows a toast and posts
                    // nothing.
                    if (!mSharedPreferenceUtils.isLogin()) {
                        showActivity(SecondLoginActivity.class);
                        return;
                    }
                    String commentContent = commentEdit.getText().toString();
                    if (TextUtils.isEmpty(commentContent)) {
                        ToastUtils.longToast(getResources().getString(R.string.please_input_comment_content));
                        return;
                    }
                    addVideoComment(commentContent);
                    CommonUtil.hideSoftKeyboard(SchoolVideoActivity.this);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    /**
     * A fresh LayoutParams replaces the old one, so only match-parent width, wrap-content height
     * and this bottom margin remain. A margin of 53 dp is used on the catalog and comment tabs,
     * and none on the intro tab.
     */
    private void setRefreshLayoutMargin(boolean flag) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, flag ? CommonUtil.dip2px(SchoolVideoActivity.this, 53) : 0);
        refreshLayout.setLayoutParams(layoutParams);
    }

    /**
     * Walks the tab row's children, treating each ViewGroup child as a tab with the indicator line
     * at index 0 and the title at index 1. Non-ViewGroup children still count toward i, so
     * selectItem is the child's index in the row.
     */
    private void changeTabSelectState(LinearLayout layout, int selectItem) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) child;
                View line = parent.getChildAt(0);
                AppCompatTextView titleTxt = (AppCompatTextView) parent.getChildAt(1);
                if (selectItem == i) {
                    line.setVisibility(View.VISIBLE);
                    titleTxt.setTextColor(getResources().getColor(R.color.color_303030));
                } else {
                    line.setVisibility(View.GONE);
                    titleTxt.setTextColor(getResources().getColor(R.color.color_808080));
                }
            }
        }
    }

    @Override
    public void startBindService() {
        // The service is bound only when this override is called, not in initView.
        bindPlayService();
    }


    @Override
    public void playResourceMode(boolean playResourceStart) {
        // true switches to VIDEO_MODEL and false to AUDIO_MODEL, which changes how onPause and
        // onDestroy treat the player.
        if (playResourceStart) {
            currentPlayModel = VIDEO_MODEL;
        } else {
            currentPlayModel = AUDIO_MODEL;
        }
    }

    @Override
    public void startPlay(boolean isOnline) {
        // Needs the binder. When isOnline is false, it seeks to the highlight time, starts the
        // service timer and spins the play icon.
        if (myBinder == null) {
            return;
        }
        if (!isOnline) {
            kaiJin();
            myBinder.startTimer();
            playIconRotateStart();
        }

    }

    @Override
    public void pausePlay() {
        if (myBinder == null) {
            return;
        }
        // Adds the current segment's start time to the running total and zeroes it, so the time
        // played before this pause is kept once.
        myBinder.setCurrentPlayDurationTotal(myBinder.getCurrentPlayDurationTotal() + myBinder.getStartTime());
        myBinder.setStartTime(0);
    }

    @Override
    public void updateProgress(String currentDuration, String totalDuration, double studyTime, double videoDuration) {
        // Saves the reported study time and duration for addStudyCourse, and updates the floating
        // time label in audio mode.
        this.currentStudyDuration = studyTime;
        this.courseDuration = videoDuration;
        if (isAudio) {
            if (floatCourseTimeText != null) {
                floatCourseTimeText.setText(currentDuration + "/" + totalDuration);
            }
        }
        // The PlayInfoBean lives on the binder. It is created on first use and then refreshed on
        // every progress update.
        PlayInfoBean infoBean = myBinder.getPlayInfoBean();
        if (infoBean == null) {
            infoBean = new PlayInfoBean();
            myBinder.setPlayInfoBean(infoBean);
        }
        infoBean.courseName = courseNameText.getText().toString();

        infoBean.coverImg = moRenVideo != null ? moRenVideo.getCover() : "";
        infoBean.currentPosition = currentDuration;
        infoBean.duration = totalDuration;
        infoBean.courseType = courseType;
        // An empty course id is sent as "0".
        infoBean.courseId = TextUtils.isEmpty(courseId) ? "0" : courseId;
        infoBean.currentStudyDuration = currentStudyDuration;
        infoBean.courseDuration = courseDuration;
        infoBean.lectureWay = moRenVideo.getForm();


        // Posts the play snapshot on the default EventBus with code 4 and the current play model
        // as text, so that subscribers elsewhere can show it.
        BaseEvent baseEvent = new BaseEvent(4, "REFRESH_PLAY_INFO", "" + currentPlayModel, infoBean);
        EventBus.getDefault().post(baseEvent);
    }

    /**
     * Tracks whether the header play icon is spinning. playIconRotateStartTwo only copies the spin
     * into the catalog list when this is true.
     */
    private boolean playIcon = false;

    @Override
    public void updatePlayState(boolean isPlaying) {
        if (isPlaying) {
            playIconRotateStart();
        } else {
            playIconRotateStop();
        }
    }


    @Override
    public void playEnd() {
        // Only logged-in users reach getCourseScore. The icon stops spinning in either case.
        if (mSharedPreferenceUtils.isLogin()) {
            getCourseScore();
        }
        playIconRotateStop();
    }


    /**
     * Ends both the load-more and refresh spinners if the layout is bound; nothing in the shown
     * paths calls it.
     */
    private void closeRefreshOrLoad() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Preview flag read in initView from the isCourseForeshow extra. It blocks autoplay in
     * initSuperPlayer and skips the progress save on exit.
     */
    private boolean isCourseForeshow;//课程是否预显示

    /**
     * Saves study progress and then closes the page. Logged-out users and previews close at once.
     * While a save is in flight, further calls return without closing, so the user has to wait for
     * the first save.
     */
    private void addStudyCourse(int courseType) {
        if (!mSharedPreferenceUtils.isLogin() || isCourseForeshow) {
            finish();
            return;
        }

        if (isSavingStudyProgress) {
            String tipText = getResources().getString(R.string.save_studing_progress);
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        paramsMap.put("packageId", taoCanId);


        // Stops the service's counting before reading its total. For example, a total of 90 with a
        // courseDuration of 180000 gives 90 / (180000 / 1000) = 0.5, which is passed to
        // handleDoubleValue with 2.
        if (myBinder != null) {
            myBinder.pauseCountTime();
            paramsMap.put("playedTime", myBinder.getCurrentPlayDurationTotal());
            paramsMap.put("playedRate", courseDuration != 0 ? CommonUtil.handleDoubleValue(myBinder.getCurrentPlayDurationTotal() / (courseDuration / 1000), 2) : 0.0);
        }
        isSavingStudyProgress = true;
        // Success zeroes the binder's counters so that this time is not sent again. Success and
        // failure both close the page.
        huRequest.addStudyCourse(paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                isSavingStudyProgress = false;
                if (myBinder != null) {
                    myBinder.setCurrentPlayDurationTotal(0);
                    myBinder.setStartTime(0);
                }

                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                isSavingStudyProgress = false;
                finish();
            }
        });
    }

    /**
     * 弹窗软键盘
     *
     * @param context 上下文
     * @param editext 输入框
     */
    protected void showKeyBord(Context context, EditText editext) {
        // Focuses the field before asking the input method to show, and does nothing if the
        // service is missing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editext.requestFocus();
            imm.showSoftInput(editext, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Public entry for choosing a reply target. It stores the id, opens the keyboard and sets a
     * reply hint, naming the person when a name is given.
     */
    public void setCommentId(long commentId, String name) {
        this.commentId = commentId;
        showKeyBord(SchoolVideoActivity.this, commentEdit);
        if (TextUtils.isEmpty(name)) {
            commentEdit.setHint(getResources().getString(R.string.reply_text));
        } else {
            commentEdit.setHint(String.format(getResources().getString(R.string.reply_comment_text), name));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        if (myBinder != null) {
            // Resumes only when the service is bound and the user had not paused by hand, so a
            // deliberate pause survives leaving and returning.
            if (superPlayerView != null && !superPlayerView.isManualPause()) {
                superPlayerView.onResume();
                superPlayerView.resumePlay();
                myBinder.resumePlay();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio keeps playing when the page leaves the foreground; only the video model is paused
        // here.
        if (superPlayerView != null && currentPlayModel != AUDIO_MODEL) {
            superPlayerView.onPause();
            superPlayerView.pausePlay();
            if (myBinder != null) {
                myBinder.pausePlay();
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before the player and service cleanup. In audio mode the player and binder
        // are not released here, and only the service connection is dropped.
        EventBus.getDefault().unregister(this);
        if (superPlayerView != null && currentPlayModel == VIDEO_MODEL) {
            superPlayerView.resetPlayer();
        }
        if (myBinder != null && currentPlayModel == VIDEO_MODEL) {
            myBinder.release();
            myBinder.cancelTimer();
        }
        unbindPlayService();

    }

    private void unbindPlayService() {
        // Unbinds only if bindPlayService ever created a connection.
        if (serviceConnection == null) {
            return;
        }
        unbindService(serviceConnection);
    }


    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听：回退按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            addStudyCourse(courseType);
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isCanContinueAtPlayControl() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void getCourseScore() {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 系列课亮点播放课程默认开始播放时间
     */
    private void kaiJin() {
        // Parses videoTime as mm:ss or h:mm:ss and seeks both the player view and the service
        // player 2 seconds past it. For example, "01:30" gives 92 and "1:02:03" gives 3725. A
        // malformed value throws and only logs.
        if (!TextUtils.isEmpty(videoTime)) {
            try {
                int courseTime = 0;
                String[] vedioTime = videoTime.split(":");
                if (vedioTime.length == 2) {
                    courseTime = Integer.valueOf(vedioTime[0]) * 60 + Integer.valueOf(vedioTime[1]) + 2;
                } else {
                    courseTime = Integer.valueOf(vedioTime[0]) * 3600 + Integer.valueOf(vedioTime[1]) * 60 + Integer.valueOf(vedioTime[2]) + 2;
                }
                if (superPlayerView != null) {
                    superPlayerView.getmVodController().seekTo(courseTime);
                    if (myBinder != null) {
                        myBinder.getTxVodPlayer().seek(courseTime);
                    }
                }
            } catch (Exception e) {
                Log.e("fei", e.toString());
            }
        }
    }

    private void relaseVideoService() {
        // Releases the binder and zeroes its counters so that no earlier timing carries over, then
        // gives the binder to the player view.
        if (myBinder != null) {
            myBinder.release();
        }
        myBinder.setStartTime(0);
        myBinder.setCurrentPlayDurationTotal(0);
        if (superPlayerView != null) {
            superPlayerView.setBinder(myBinder);
        }
    }

    //目录
    private void getCatalogList() {
        Map<String, Object> params = new HashMap<>();
        params.put("defaultCourseId", courseId);
        params.put("packageId", packageId);
        // The page is captured so the reply is checked against what was sent, even if catalogPage
        // changes meanwhile.
        final int requestPage = catalogPage;
        params.put("start", requestPage);
        if (!dirMuLu) {
            params.put("dir", "desc");
        } else {
            params.put("dir", "asc");
        }
        huRequest.getCatalogList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    CatalogListBean bean = JSON.parseObject(response, CatalogListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // Drops replies that do not continue the loaded list. For example, after a
                        // refresh sets loadedCatalogPage back to 1, a late reply for page 3 fails
                        // 3 == 2 and is ignored.
                        if (requestPage > 1 && requestPage != loadedCatalogPage + 1) {
                            return;
                        }
                        if (catalogList != null && catalogList.size() > 0 && requestPage == 1) {
                            catalogList.clear();
                        }
                        List<CatalogListBean.DataBean.CourseBean> formList = bean.getData().getCourseList();
                        if (formList != null) {
                            catalogList.addAll(formList);
                            catalogAdapter.notifyDataSetChanged();
                        }
                        loadedCatalogPage = requestPage;
                        try {
                            // The package fields are copied on every accepted page, load-more
                            // pages included. If any getter throws, all of them are reset to the
                            // defaults below rather than left half-updated.
                            taoCanId = bean.getData().getId();
                            packageCover = bean.getData().getPackageCover();
                            description = bean.getData().getDescription();
                            introduce = bean.getData().getIntroduce();
                            packageTitle = bean.getData().getPackageName();
                            packageTime = bean.getData().getCreateTime();
                            amount = bean.getData().getAmount();
                            enclosure = bean.getData().getEnclosure();
                            realPrice = bean.getData().getPrice() + "";
                            // A buy unit of exactly "1200个月" is shown with the fixed "/永久" suffix;
                            // any other unit is appended as it comes.
                            if ("1200个月".equals(bean.getData().getBuyUnit())) {
                                price = bean.getData().getPrice() + "/永久";
                            } else {
                                price = bean.getData().getPrice() + "/" + bean.getData().getBuyUnit();
                            }
                            if (1 == bean.getData().getCollect()) {
                                iv_jianjie_follow.setImageResource(R.mipmap.video_follow_true);
                                iv_follow_icon.setImageResource(R.mipmap.video_follow_true);
                            } else {
                                iv_jianjie_follow.setImageResource(R.mipmap.video_follow_false);
                                iv_follow_icon.setImageResource(R.mipmap.video_follow_false);
                            }
                            collect = bean.getData().getCollect();

                            isBuyUi(bean.getData());
                        } catch (Exception e) {
                            realPrice = "";
                            enclosure = 2;
                            price = "0";
                            taoCanId = 0;
                            packageCover = "";
                            description = "";
                            introduce = "";
                            packageTitle = "";
                            packageTime = "";
                            amount = 0;
                            collect = 0;
                        }

                        // A default course in the response becomes the current course and its id
                        // becomes courseId. Without one, refreshUINoPlay fills the page from the
                        // package and the first listed course.
                        if (bean.getData().getCourse() != null) {
                            moRenVideo = bean.getData().getCourse();
                            refreshUI(moRenVideo);
                            courseId = String.valueOf(moRenVideo.getCourseId());
                        } else {
                            CatalogListBean.DataBean bean1 = bean.getData();
                            refreshUINoPlay(bean1);

                        }
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    private void changeShunXu() {
        Map<String, Object> params = new HashMap<>();
        params.put("defaultCourseId", courseId);
        params.put("packageId", packageId);
        final int requestPage = catalogPage;
        params.put("start", requestPage);
        // Uses shunXu for the direction, not dirMuLu. The response only replaces or adds catalog
        // rows and leaves the header and current course unchanged.
        if (shunXu) {
            params.put("dir", "asc");
        } else {
            params.put("dir", "desc");
        }
        huRequest.getCatalogList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    CatalogListBean bean = JSON.parseObject(response, CatalogListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (requestPage > 1 && requestPage != loadedCatalogPage + 1) {
                            return;
                        }
                        if (catalogList != null && catalogList.size() > 0 && requestPage == 1) {
                            catalogList.clear();
                        }
                        List<CatalogListBean.DataBean.CourseBean> formList = bean.getData().getCourseList();
                        if (formList != null) {
                            catalogList.addAll(formList);
                            catalogAdapter.notifyDataSetChanged();
                        }
                        loadedCatalogPage = requestPage;
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    private void isBuyUi(CatalogListBean.DataBean bean) {
    }

    /**
     * Fills the page from package data when no default course came back, then makes the first
     * listed course current. An empty course list throws, and the exception is caught after the
     * header is already filled, so moRenVideo keeps its old value.
     */
    private void refreshUINoPlay(CatalogListBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        try {
            iv_play.setVisibility(View.GONE);
            floatCoverImg.setVisibility(View.VISIBLE);
            tv_list_tishi_title_three.setText(String.format(getResources().getString(R.string.catalog_list_title), "" + amount));
            tv_list_tishi_title_four.setText(String.format(getResources().getString(R.string.catalog_list_title), "" + amount));
            tv_catalog_num.setText(String.format(getResources().getString(R.string.catalog_list_title_two), "" + amount));
            if (1 == bean.getIsBuy()) {
                iv_class_no_power.setVisibility(View.GONE);
            } else {
                iv_class_no_power.setVisibility(View.VISIBLE);
            }
            //在此处加载封面
            if (!TextUtils.isEmpty(bean.getPackageCover())) {
                String coverImg = bean.getPackageCover();
                LoadPhotoUtils.loadPhotoRoundedCorners(mContext, coverImg, R.mipmap.school_list_zhanwei, floatCoverImg);
            }
            if (isAudio) {
                Log.i("TAG", "=========================封面=================" + bean.getPackageCover());
                LoadPhotoUtils.loadPhotoRoundedCorners(mContext, bean.getPackageCover(), R.mipmap.school_list_zhanwei, floatPlayCoverImg);
                if (floatCourseNameText != null) {
                    floatCourseNameText.setText(bean.getPackageTitle());
                }
            }
            courseNameText.setText(bean.getPackageTitle());//课程名字取系列课名字
            activity_course_detail_course_name_text_two.setText(bean.getPackageTitle());

            changeCourseIntroContent(isExpandIntro, bean.getIntroduce());
            updateTimeText.setText(bean.getCreateTime());
            // Unlike refreshUI, the label comes before the count here, and the count is the
            // package's learn count.
            tv_learn_people_num.setText(getResources().getString(R.string.people_study_num) + bean.getLearnCount());

            initWebView(bean.getDescription());
            changeMuLuXiaUi(bean.getCourseList().get(0));

            moRenVideo = bean.getCourseList().get(0);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    private void startAnim() {
        // Slides the intro panel up from one full height below its place over 400 ms, after a 500
        // ms delay, and hides the comment input and list under it.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        ctrlAnimation.setDuration(400);
        activity_course_detail_intro_layout_two.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity_course_detail_intro_layout_two.setVisibility(View.VISIBLE);
                activity_course_detail_intro_layout_two.startAnimation(ctrlAnimation);
                commentInputLayout.setVisibility(View.GONE);
                commentRecycerView.setVisibility(View.GONE);
            }
        }, 500);


    }

    private void endAnim() {
        // Sets the panel to GONE and then starts the slide-down on it, and brings back the comment
        // list and, if it was showing, the input.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400);
        activity_course_detail_intro_layout_two.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity_course_detail_intro_layout_two.setVisibility(View.GONE);
                activity_course_detail_intro_layout_two.startAnimation(ctrlAnimation);
                if (commentIsShow) {
                    commentInputLayout.setVisibility(View.VISIBLE);
                }
                commentRecycerView.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    private void startCatalogAnim() {
        // The same animation instance drives both the catalog panel and its bottom close bar, so
        // they move together.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        ctrlAnimation.setDuration(400);
        activity_course_detail_intro_layout_three.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity_course_detail_intro_layout_three.setVisibility(View.VISIBLE);
                activity_course_detail_intro_layout_three.startAnimation(ctrlAnimation);
                cl_mulu_close_bottome.setVisibility(View.VISIBLE);
                cl_mulu_close_bottome.startAnimation(ctrlAnimation);
                commentInputLayout.setVisibility(View.GONE);
                commentRecycerView.setVisibility(View.GONE);
            }
        }, 500);

        // The catalog title appears at 1300 ms, after the 500 ms delay and 400 ms slide have
        // ended.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_list_tishi_title.setVisibility(View.VISIBLE);
            }
        }, 1300);

    }

    private void endCatalogAnim() {
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400);
        activity_course_detail_intro_layout_three.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity_course_detail_intro_layout_three.setVisibility(View.GONE);
                activity_course_detail_intro_layout_three.startAnimation(ctrlAnimation);
                cl_mulu_close_bottome.setVisibility(View.GONE);
                cl_mulu_close_bottome.startAnimation(ctrlAnimation);
                if (commentIsShow) {
                    commentInputLayout.setVisibility(View.VISIBLE);
                }
                commentRecycerView.setVisibility(View.VISIBLE);
                ll_list_tishi_title.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Marks a course as the playing item in the catalog header: play icon, highlighted title and
     * the audition label. The label shows only when the adapter allows it and the course's
     * audition is 1.
     */
    private void changeMuLuXiaUi(CatalogListBean.DataBean.CourseBean bean) {
        iv_play_icon.setImageResource(R.mipmap.video_play_begin);
        tv_class_name.setText(bean.getTitle());
        tv_class_name.setTextColor(getResources().getColor(R.color.color_15be76));
        try {
            if (catalogAdapter.isShowShiTing) {

                if (1 == bean.getAudition()) {
                    tv_shiting.setVisibility(View.VISIBLE);
                } else {
                    tv_shiting.setVisibility(View.GONE);
                }
            } else {
                tv_shiting.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tv_shiting.setVisibility(View.GONE);
        }

    }

    private void getVideoCommentList() {
        Map<String, Object> params = new HashMap<>();
        // The page is captured as in getCatalogList. Only page 1 or the page right after
        // loadedCommentPage is accepted, and a null list in the response throws and is only
        // logged.
        final int requestPage = commentPage;
        params.put("start", requestPage);
        params.put("packageId", packageId);
        huRequest.getVideoCommentList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    VideoCommentListBean bean = JSON.parseObject(response, VideoCommentListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (requestPage > 1 && requestPage != loadedCommentPage + 1) {
                            return;
                        }
                        if (videoCommentList != null && videoCommentList.size() > 0 && requestPage == 1) {
                            videoCommentList.clear();
                        }
                        List<VideoCommentListBean.DataBean.ListBean> formList = bean.getData().getList();
                        videoCommentList.addAll(formList);
                        loadedCommentPage = requestPage;
                        commentDetailsAdapter.notifyDataSetChanged();
                        // The total shown comes from the server, not from the size of the loaded
                        // list.
                        actv_comment_num.setText(getResources().getString(R.string.school_video_all_comment) + "(" + bean.getData().getTotal() + ")");
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    private void addVideoComment(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("packageId", packageId);
        // commentId 0 posts a top-level comment; any other value posts a reply to that comment.
        params.put("commentId", commentId);
        huRequest.addVideoComment(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // The next comment is top-level unless a reply is chosen again.
                        commentId = 0;
                        // On success, it reloads the first comment page, scrolls to the top and
                        // runs the dimmed-area branch of handleClickEvent to close the keyboard
                        // and collapse the input.
                        commentPage = 1;
                        getVideoCommentList();
                        commentRecycerView.smoothScrollToPosition(0);
                        handleClickEvent(topEmptyLayout);
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    private void addVideoFollow() {
        Map<String, Object> params = new HashMap<>();
        params.put("packageId", packageId);
        huRequest.addVideoFollow(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // The local state and both icons change only after the server confirms, so
                        // a failed request leaves them unchanged.
                        collect = 1;
                        iv_jianjie_follow.setImageResource(R.mipmap.video_follow_true);
                        iv_follow_icon.setImageResource(R.mipmap.video_follow_true);
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    private void removeVideoFollow() {
        Map<String, Object> params = new HashMap<>();
        params.put("packageId", packageId);
        huRequest.removeVideoFollow(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // 2 is the unfollowed value that makes the next tap send a follow request.
                        collect = 2;
                        iv_jianjie_follow.setImageResource(R.mipmap.video_follow_false);
                        iv_follow_icon.setImageResource(R.mipmap.video_follow_false);
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    protected void changeViewPlace(boolean isFullScreen, Rect decorRect) {

    }

    protected ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener
            = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            onGlobalLayoutMethodTwo();
        }
    };

    /**
     * Infers the keyboard height as the screen height minus the bottom of the visible frame. For
     * example, 2000 px minus 1200 px gives 800 px; notched screens add 22 dp. A result under 10 px
     * counts as closed.
     */
    private void onGlobalLayoutMethodTwo() {
        int screenHeight = ScreenUtils.getScreenHeight(this);
        Rect r = new Rect();
        //获取当前界面可视部分
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //软键盘高度
        int heightDifference = screenHeight - r.bottom;
        bottomEmptyLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams linearParams =
                (RelativeLayout.LayoutParams) bottomEmptyLayout.getLayoutParams();
        if (MyUtils.hasNotchInScreen(this)) {
            int statusBarHeight = ScreenUtils.dip2px(this, 22);
            linearParams.height = ScreenUtils.dip2px(this, 22) + heightDifference;
        } else {
            linearParams.height = heightDifference;
        }
        // Stores the spacer height so that showKeybordCallback can give the emoji panel the same
        // height as the keyboard.
        endHeight = linearParams.height;
        bottomEmptyLayout.setLayoutParams(linearParams);

        if (heightDifference < 10) {
            bottomEmptyLayout.setVisibility(View.GONE);
            closeKeybordCallback();
        } else {
            bottomEmptyLayout.setVisibility(View.VISIBLE);
            showKeybordCallback();
        }
    }

    private int endHeight;

    /**
     * Runs on every layout pass while the keyboard is open. It expands the input and sizes the
     * emoji panel to the last keyboard height, so switching between them keeps the layout still.
     */
    public void showKeybordCallback() {
        changeBig();
        RelativeLayout.LayoutParams linearParams =
                (RelativeLayout.LayoutParams) ll_emoji.getLayoutParams();
        linearParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = endHeight;
        ll_emoji.setLayoutParams(linearParams);
    }

    public void closeKeybordCallback() {
        // Collapses only when the emoji panel is closed. Otherwise hiding the keyboard to show
        // emoji would shrink the input.
        if (!emojiShow) {
            changeSmall();
        }
    }

    /**
     * Expanded state: dim area and send row visible, follow control hidden, input at least 3
     * lines.
     */
    private void changeBig() {
        topEmptyLayout.setVisibility(View.VISIBLE);
        ll_follow.setVisibility(View.GONE);
        rl_send_and_small.setVisibility(View.VISIBLE);
        commentEdit.setMinLines(3);
    }

    private void changeSmall() {
        // Collapsing also clears the draft and hides the emoji panel. While emojiClick is set
        // nothing changes, so the brief keyboard-closed state during an emoji-to-keyboard switch
        // keeps the text.
        if (!emojiClick) {
            topEmptyLayout.setVisibility(View.GONE);
            ll_follow.setVisibility(View.VISIBLE);
            rl_send_and_small.setVisibility(View.GONE);
            commentEdit.setText("");
            commentEdit.setMinLines(1);
            ll_emoji.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a fresh rotate animation with a linear interpolator so the spin is constant, and
     * records the spin in playIcon.
     */
    private void playIconRotateStart() {
        final Animation rotate = AnimationUtils.loadAnimation(this, R.anim.video_play_rotate_anim);
        rotate.setInterpolator(new LinearInterpolator());
        iv_play_icon.startAnimation(rotate);
        playIcon = true;
    }

    private void playIconRotateStop() {
        iv_play_icon.clearAnimation();
        playIcon = false;
    }

    private void playIconRotateStartTwo() {
        // Copies the spin into the catalog list only if the header icon is spinning. The 800 ms
        // delay lets the catalog panel's animation run first, and a missing adapter icon is only
        // logged.
        if (playIcon) {
            final Animation rotate = AnimationUtils.loadAnimation(this, R.anim.video_play_rotate_anim);
            rotate.setInterpolator(new LinearInterpolator());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        catalogAdapter.playIcon.startAnimation(rotate);
                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }
                }
            }, 800);
        }
    }

    private void playIconRotateStopTwo() {
        // Stops the catalog list icon 1000 ms later, after the close animation has had time to
        // run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    catalogAdapter.playIcon.clearAnimation();
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        // Only code 23 with the name REFRESH_PAY_RESULT is handled. It reloads the catalog and
        // comments after 800 ms so the purchase state is fetched again.
        if (event != null && event.getCode() == 23) {
            if (!TextUtils.isEmpty(event.getName())) {
                if (event.getName().equals("REFRESH_PAY_RESULT")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    }, 800);
                }
            }
        }
    }

    private void getShareData() {
    }

    private void initStarRecyclerView() {
    }
}
