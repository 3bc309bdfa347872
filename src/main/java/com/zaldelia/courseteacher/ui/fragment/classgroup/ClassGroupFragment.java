/*
 * Runs a class-group home screen on the MVP pattern, with ClassGroupPresenter loading data and
 * this fragment rendering it through the ClassGroupContract callbacks. Each time the fragment
 * becomes visible, auto-refresh calls loadingData. loadingData hides every section and then sends
 * one set of requests for a logged-in user, scoped by mechanismId and classId, or a smaller set
 * for a logged-out user; each success callback then shows only its own section. The fragment also
 * starts and binds a playback service and listens on EventBus for play-info events. Those events
 * drive a floating mini-player bar whose play, pause and close taps go through the service binder.
 * initView must run first, to register EventBus and bind the service, and onDestroy undoes both
 * and stops the service.
 */
package com.zaldelia.courseteacher.ui.fragment.classgroup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.bean.UserInformationBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;
import com.zaldelia.courseteacher.bean.BannerListBean;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;
import com.zaldelia.courseteacher.bean.CourseIsExpireBean;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.bean.OpenAdListBean;
import com.zaldelia.courseteacher.bean.SubjectBean;
import com.zaldelia.courseteacher.bean.TodayUpdateAndTrailerBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentPublishBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.AddressBookActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.StudyRankingActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.TestCourseActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage.AlreadySendMessageActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.ClassDynamicActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.createteacher.CreateTeacherActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead.InviteFamilyHeadActivity;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.course.CourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.my.GoToPayActivity;
import com.zaldelia.courseteacher.ui.activity.store.StoreActivity;
import com.zaldelia.courseteacher.ui.adapter.ClassDynamicAdapter;
import com.zaldelia.courseteacher.ui.adapter.CommentAdapter;
import com.zaldelia.courseteacher.ui.adapter.TeachingCourseAdapter;
import com.zaldelia.courseteacher.ui.adapter.TodayUpdateAdapter;
import com.zaldelia.courseteacher.ui.contract.ClassGroupContract;
import com.zaldelia.courseteacher.ui.presenter.ClassGroupPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.CourseExpireDialog;
import com.zaldelia.courseteacher.ui.widget.dialog.OpenAdDialog;
import com.zaldelia.courseteacher.ui.widget.popup.ChooseClassPopupWindow;
import com.zaldelia.courseteacher.utils.InputMethodUtils;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.bean.BaseEvent;
import com.tencent.liteav.demo.play.bean.PlayInfoBean;
import com.tencent.liteav.demo.play.service.MyService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 班群页面
 */

public class ClassGroupFragment extends BaseMvpFragment<ClassGroupContract.ClassGroupView, ClassGroupPresenter> implements ChooseClassPopupWindow.ChooseClassListener, ClassGroupContract.ClassGroupView, BaseMvpObserver.ResponseListener {


    @BindView(R.id.layoutClassGroup)
    RelativeLayout layoutClassGroup;
    /**
     * Header of the class-dynamics section. getClassDynamicList shows or hides it together with
     * classDynamicCourseRecycler, and changeShow hides both on every refresh.
     */
    @BindView(R.id.layoutClassDynamicBig)
    RelativeLayout mLayoutClassDynamicBig;
    /**
     * Lists the class dynamics. initClassDynamicRecycler turns off its nested scrolling so it
     * scrolls as part of the enclosing NestedScrollView.
     */
    @BindView(R.id.classDynamicCourseRecyclerView)
    RecyclerView classDynamicCourseRecycler;
    /**
     * Floating mini-player bar. Only updateCurrentPlayInfor makes it visible; changeShow,
     * updateCurrentPlayInfor and the end of the close animation hide it.
     */
    @BindView(R.id.layoutOutCoursePlay)
    LinearLayout mLayoutCoursePlay;
    /**
     * Play/pause toggle. Its image switches to icon_on while the service is playing and to
     * icon_off while it is paused.
     */
    @BindView(R.id.float_course_paly_btn)
    ImageView floatCoursePalyBtn;
    /**
     * Close button of the mini-player. The click handler and updateCurrentPlayInfor show it only
     * while playback is paused and hide it while playing.
     */
    @BindView(R.id.float_course_play_close_btn)
    ImageView mIvClose;
    @BindView(R.id.ivCreateTeacher)
    ImageView mIvCreateTeacher;
    /**
     * Shows app_name for roleType 0 and all_class otherwise, and then the class name picked in the
     * popup. Tapping it opens ChooseClassPopupWindow below it.
     */
    @BindView(R.id.tvSelectClass)
    TextView mTvSelectClass;
    @BindView(R.id.ivSymbolSelect)
    ImageView mIvSymbolSelect;
    /**
     * Top banner seen only on the logged-out path. changeShow hides it and getBannerList shows it
     * once it has covers.
     */
    @BindView(R.id.visitorTopViewPager)
    BannerViewPager visitorTopBanner;
    @BindView(R.id.layoutSelectButton)
    LinearLayout mLayoutSelectButton;
    @BindView(R.id.todayUpdateRecyclerView)
    RecyclerView todayUpdateRecycler;
    /**
     * Passed with the comment views into InputMethodUtils.getHeight from initData.
     */
    @BindView(R.id.emptyView)
    View mEmptyView;
    @BindView(R.id.courseForecastRecyclerView)
    RecyclerView courseForecastRecycler;
    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.layoutTrailer)
    LinearLayout mLayoutTrailer;
    @BindView(R.id.listenTestCourseRecyclerView)
    RecyclerView listenTestCourseRecycler;
    @BindView(R.id.layoutListenTestCourse)
    RelativeLayout mLayoutListenTest;
    @BindView(R.id.historyCourseBannerViewPager)
    BannerViewPager historyCourseBanner;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Comment input. setCommentId sets its hint, the ivSend tap posts its text, and
     * publishCommentSuccess clears it.
     */
    @BindView(R.id.etComment)
    CustomEditText mEtComment;
    @BindView(R.id.layoutTodayUpdate)
    LinearLayout mLayoutTodayUpdate;
    @BindView(R.id.layoutHistoryCourse)
    RelativeLayout mLayoutHistoryCourse;
    @BindView(R.id.layoutInviteFamilyHead)
    LinearLayout mLayoutInviteFamilyHead;
    /**
     * Used as a spacer, not as text. showOrHideFloatPlayEmptyView gives it the mini-player's
     * height so the bar does not cover the end of the scroll content.
     */
    @BindView(R.id.classDynamicView)
    AppCompatTextView mClassDynamicView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Comment bar, also handed to ClassDynamicAdapter. An outView tap hides it, and so does a
     * successful post.
     */
    @BindView(R.id.layoutComment)
    RelativeLayout mLayoutComment;
    /**
     * Tapping this view closes the keyboard and the comment bar while the bar is shown.
     */
    @BindView(R.id.outView)
    View outView;
    @BindView(R.id.layoutClassNotification)
    LinearLayout mLayoutClassNotification;
    @BindView(R.id.tvRenewHint)
    TextView mTvRenewHint;
    /**
     * Renew bar. changeShow hides it; getIsExpire shows it for expireState 0 or 2, and the
     * ivRenewClose tap hides it again.
     */
    @BindView(R.id.layoutRenew)
    RelativeLayout mLayoutRenew;
    @BindView(R.id.play_course_cover_img)
    ImageView playCourseCoverImg;
    @BindView(R.id.float_course_name_text)
    AppCompatTextView floatCourseNameText;//当前播放课程的名称
    @BindView(R.id.float_course_time_text)
    AppCompatTextView floatCourseTimeText;//当前播放时长


    @Override
    protected ClassGroupPresenter createPresenter() {
        return new ClassGroupPresenter(mContext);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_class_group;
    }

    /**
     * Its list starts empty. getClassList refreshes it with the server classes, with an all_class
     * entry at the front.
     */
    private ChooseClassPopupWindow chooseClassPopupWindow;//选择班级弹窗
    private OpenAdDialog mOpenAdDialog;//开屏广告
    private CourseExpireDialog courseExpireDialog;//课程到期弹窗
    private InputMethodManager mImm;
    private ClassDynamicAdapter mClassDynamicAdapter;
    private TodayUpdateAdapter todayUpdateAdapter;
    private TodayUpdateAdapter trailerAdapter;
    private TeachingCourseAdapter listenTestCourseAdapter;
    /**
     * Holds at most one entry, because getTodayUpdateAndTrailer clears the list before adding the
     * single today-update bean.
     */
    private List<TodayUpdateAndTrailerBean.DataBean.TrailerBean> mTodayUpdateList = new ArrayList<>();
    /**
     * Holds at most one entry, the trailer bean, and is refilled the same way as mTodayUpdateList.
     */
    private List<TodayUpdateAndTrailerBean.DataBean.TrailerBean> mTrailerList = new ArrayList<>();
    /**
     * Passed to historyCourseBanner.initBanner. getHistoryCourseList refills this same list in
     * place and then calls refresh(), and banner clicks look up their position in it.
     */
    private List<HistoryCourseListBean.DataBean> mHistoryList = new ArrayList<>();
    private List<ListenTestCourseListBean.DataBean> mListenTestCourseList = new ArrayList<>();
    /**
     * Paired with mBannerUrlList: getBannerList adds to both in one loop, so index i in each
     * refers to the same banner.
     */
    private List<BannerListBean.DataBean.ListBean> mBannerList = new ArrayList<>();
    private List<String> mBannerUrlList = new ArrayList<>();
    private List<ClassDynamicListBean.DataBean.ListBean> mClassDynamicList = new ArrayList<>();
    /**
     * Set from the binder only while the service reports playing. The layoutOutCoursePlay tap
     * reads it, and so does addStudyCourse, which writes its hours and speedProgress.
     */
    private PlayInfoBean currentPlayInfoBean;
    private int relatedId = 0;//被评论人ID
    /**
     * A value of 0 matches the all_class entry that getClassList inserts. loadingData resets it to
     * 0 on every refresh, getClassName sets the chosen id, and the navigation taps pass it on as
     * action_select_class_id.
     */
    private int classId;
    /**
     * dynamicId, position, commentNum, relatedId and commentAdapter are all set together by
     * setCommentId. The ivSend tap and publishCommentSuccess then read them.
     */
    private String dynamicId;
    private int position;
    private int commentNum;
    private CommentAdapter commentAdapter;
    private List<ClassBean> mClassList = new ArrayList<>();
    /**
     * Copied from the logged-in user in loadingData. changeShow and getIsExpire branch on it.
     */
    private int roleType;
    /**
     * Set by getIsExpire. The tvRenew tap sends true as action_is_renew only when it equals 2.
     */
    private int expireState;
    private String mechanismId = "";//机构ID
    /**
     * Mirrors onHiddenChanged, so onResume skips the auto-refresh while the fragment is hidden.
     */
    private boolean hidden;
    private boolean isContinueUpdatePlayInfo = true;//是否继续更新当前播放文件(关闭后，在不播放新视频的情况下先不更新)
    /**
     * myBinder stays null until onServiceConnected, and each method that uses it checks for null
     * first.
     */
    private ServiceConnection serviceConnection;
    private MyService.MyBinder myBinder;

    @Override
    protected void initView(View view) {
        // Must come before any event arrives so handlePlayBusEvent receives REFRESH_PLAY_INFO.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passes this fragment as the listener, so a class picked in the popup arrives in
        // getClassName.
        chooseClassPopupWindow = new ChooseClassPopupWindow(mContext, mClassList, this);
        initTodayUpdateRecycler();
        initForecastRecycler();
        initHistoryBanner();
        initListenTestRecycler();
        initClassDynamicRecycler();
        // Binds last, after all views and adapters exist. Play events still do nothing until the
        // binder arrives, because updateCurrentPlayInfor returns while myBinder is null.
        bindPlayService();
    }

    private void initTodayUpdateRecycler() {
        todayUpdateAdapter = new TodayUpdateAdapter(mTodayUpdateList);
        todayUpdateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read back from the adapter's own data at the clicked position.
                // action_is_audio is true only when lectureWay equals 1.
                TodayUpdateAndTrailerBean.DataBean.TrailerBean trailerBean = (TodayUpdateAndTrailerBean.DataBean.TrailerBean) todayUpdateAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putBoolean("action_is_audio", trailerBean.getLectureWay() == 1);
                bundle.putString("action_record_id", trailerBean.getCourseId());
                bundle.putInt("action_app_type", 1);
                bundle.putBoolean("action_is_special", false);
                bundle.putInt("action_collect_type", 1);
                bundle.putInt("action_course_details_type", 1);
                showActivity(CourseDetailsPlayActivity.class, bundle);
            }
        });
        todayUpdateRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        todayUpdateRecycler.setAdapter(todayUpdateAdapter);
    }

    private void initForecastRecycler() {
        // Reuses the TodayUpdateAdapter class over the trailer list. A click here opens
        // CourseDetailsActivity instead of the play screen and sends no audio or special flags.
        trailerAdapter = new TodayUpdateAdapter(mTrailerList);
        trailerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TodayUpdateAndTrailerBean.DataBean.TrailerBean trailerBean = (TodayUpdateAndTrailerBean.DataBean.TrailerBean) trailerAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("action_record_id", trailerBean.getCourseId());
                bundle.putInt("action_collect_type", 1);
                bundle.putInt("action_course_details_type", 1);
                bundle.putInt("action_app_type", 1);
                showActivity(CourseDetailsActivity.class, bundle);
            }
        });
        courseForecastRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        courseForecastRecycler.setAdapter(trailerAdapter);
    }


    private void initHistoryBanner() {
        // The click index is looked up in mHistoryList, the same list given to initBanner, so the
        // two stay in step.
        historyCourseBanner.initBanner(mHistoryList, false, 3).addPageMargin(3, 20).setMeiZuBanner(0.889f)
                .addPointBottom(8).addStartTimer(3).addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
                HistoryCourseListBean.DataBean dataBean = mHistoryList.get(position);
                // An isExpire of 1 routes the click through CourseExpireDialog; any other value
                // opens the course directly.
                boolean hasExpire = dataBean.getIsExpire() == 1;
                if (hasExpire) {//课程过期
                    courseExpireDialog = new CourseExpireDialog();
                    courseExpireDialog.showDialog(mContext.getSupportFragmentManager(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses the dialog before handling the tapped button, so either
                            // choice closes it. tvContinueToSee opens the course flagged as
                            // expired, and tvGoToSee opens the store.
                            dismissCourseExpireDialog();
                            switch (v.getId()) {
                                case R.id.tvContinueToSee:
                                    jumpHistoryCourseDetails(dataBean, true);
                                    break;
                                case R.id.tvGoToSee:
                                    showActivity(StoreActivity.class);
                                    break;
                            }
                        }
                    });
                } else {
                    jumpHistoryCourseDetails(dataBean, false);
                }

            }
        }).finishConfig();
    }

    /**
     * Sends the same extras as a today-update click plus action_history_course_isexpire. That flag
     * is true only when the expired dialog's continue button was tapped.
     */
    public void jumpHistoryCourseDetails(HistoryCourseListBean.DataBean dataBean, boolean isExpire) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("action_is_audio", dataBean.getLectureWay() == 1);
        bundle.putString("action_record_id", dataBean.getCourseId());
        bundle.putInt("action_app_type", 1);
        bundle.putBoolean("action_is_special", false);
        bundle.putInt("action_collect_type", 1);
        bundle.putInt("action_course_details_type", 1);
        bundle.putBoolean("action_history_course_isexpire", isExpire);
        showActivity(CourseDetailsPlayActivity.class, bundle);
    }

    /**
     * Clears the field after dismissing, so later calls such as the one in onDestroyView do
     * nothing.
     */
    private void dismissCourseExpireDialog() {
        if (courseExpireDialog != null) {
            courseExpireDialog.dismiss();
            courseExpireDialog = null;
        }
    }

    private void initListenTestRecycler() {
        // Unlike the other course lists, this one sends action_collect_type 2 instead of 1.
        listenTestCourseAdapter = new TeachingCourseAdapter(mListenTestCourseList);
        listenTestCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListenTestCourseListBean.DataBean dataBean = listenTestCourseAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putBoolean("action_is_audio", dataBean.getLectureWay() == 1);
                bundle.putString("action_record_id", dataBean.getCourseId());
                bundle.putInt("action_app_type", 1);
                bundle.putBoolean("action_is_special", false);
                bundle.putInt("action_collect_type", 2);
                bundle.putInt("action_course_details_type", 1);
                showActivity(CourseDetailsPlayActivity.class, bundle);
            }
        });
        listenTestCourseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        listenTestCourseRecycler.setAdapter(listenTestCourseAdapter);
    }


    private void initClassDynamicRecycler() {
        mClassDynamicAdapter = new ClassDynamicAdapter(null, this, mClassDynamicList, mLayoutComment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        classDynamicCourseRecycler.setLayoutManager(layoutManager);
        // With nested scrolling off, the recycler lays out all its rows inside the
        // NestedScrollView and drags do not go to the recycler itself.
        classDynamicCourseRecycler.setNestedScrollingEnabled(false);
        classDynamicCourseRecycler.setAdapter(mClassDynamicAdapter);
    }

    @Override
    public void initData() {
        // Worked example: if the ad was last stored 86,340,000 ms ago, the difference is below
        // 86,400,000 (24*60*60*1000; the L suffix keeps the product a long) and getOpenAd is
        // skipped. The time is only stored in getOpenAd when a non-empty ad list arrives, so an
        // empty result leaves the check open for the next call.
        long currentLongTime = System.currentTimeMillis();
        long openAdShowTime = BaseSharedPreferenceUtils.getInstance().getOpenAdShowTime();
        // The open-screen ad shows at most once a day.
        if (currentLongTime - openAdShowTime >= 24 * 60 * 60 * 1000L) {
            mPresenter.getOpenAd();
        }

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh, and every autoRefresh from onResume or onHiddenChanged, lands
                // here and reloads all sections.
                loadingData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page of free courses with type 2. response(2) then calls
                // finishLoadMore. onResume enables load-more only when logged out, which matches
                // the true first argument.
                mPresenter.getFreeCourseList(true, true, 2, ClassGroupFragment.this);
            }
        });
        // Hands the comment input, comment bar, outView, spacer view and input manager to
        // InputMethodUtils, along with 54 dp converted to pixels.
        InputMethodUtils.getHeight(mEtComment, mLayoutComment, outView, mContext, mEmptyView, mImm, ScreenUtils.dip2px(mContext, 54));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stores the flag so onResume knows whether to refresh.
        this.hidden = hidden;
        if (!hidden) {//fragment可见
            // Scrolls the view to offset 20 and starts an auto-refresh, which calls onRefresh and
            // so loadingData.
            scrollView.scrollTo(0, 20);
            smartRefreshLayout.autoRefresh();
        }
    }


    /**
     * classId is reset to 0 on each refresh, so dynamics reload for all classes; changeShow sets
     * the title back to all_class to match. The final arguments 1 and this make response(1) stop
     * the refresh spinner when free courses return.
     */
    public void loadingData() {
        LoginBean.UserBean loginUser = BaseSharedPreferenceUtils.getInstance().getUserInfo();
        if (loginUser != null) {
            roleType = loginUser.getRoleType();
            // Runs before the requests so every data section starts hidden. Each success callback
            // then shows only the section it filled.
            changeShow(roleType);
            mechanismId = loginUser.getMechanismId();
            classId = 0;
            mPresenter.getPersonalInformation(loginUser.getMechanismId());
            mPresenter.getClassList(mechanismId);
            mPresenter.getIsExpire(mechanismId);
            mPresenter.getTodayUpdateAndTrailer(mechanismId, classId);
            mPresenter.getHistoryCourseList(mechanismId);
            mPresenter.getClassDynamicList(classId);
        } else {
            // Logged-out path: roleType 0 layout and only the banner list. The subject and
            // free-course requests below still run.
            changeShow(0);
            mPresenter.getBannerList();
        }
        mPresenter.getSubject();
        mPresenter.getFreeCourseList(!BaseSharedPreferenceUtils.getInstance().isLogin(), true, 1, this);
    }

    /**
     * Worked example: roleType 1 shows all_class, the arrow, create-teacher, the select buttons
     * and invite. roleType 2 hides only create-teacher. roleType 0 shows app_name and hides all of
     * these. Any other value matches 2 but also hides invite. Every data section, the renew bar
     * and the mini-player are hidden in all cases.
     */
    private void changeShow(int roleType) {
        mTvSelectClass.setText(roleType == 0 ? getResources().getString(R.string.app_name) : getResources().getString(R.string.all_class));
        mIvSymbolSelect.setVisibility(roleType == 0 ? View.GONE : View.VISIBLE);
        mIvCreateTeacher.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
        visitorTopBanner.setVisibility(View.GONE);
        mLayoutRenew.setVisibility(View.GONE);
        mLayoutSelectButton.setVisibility(roleType == 0 ? View.GONE : View.VISIBLE);
        mLayoutInviteFamilyHead.setVisibility(roleType == 1 || roleType == 2 ? View.VISIBLE : View.GONE);
        mLayoutTodayUpdate.setVisibility(View.GONE);
        todayUpdateRecycler.setVisibility(View.GONE);
        mLayoutTrailer.setVisibility(View.GONE);
        courseForecastRecycler.setVisibility(View.GONE);
        mIvPhoto.setVisibility(View.GONE);
        mLayoutListenTest.setVisibility(View.GONE);
        listenTestCourseRecycler.setVisibility(View.GONE);
        mLayoutHistoryCourse.setVisibility(View.GONE);
        historyCourseBanner.setVisibility(View.GONE);
        mLayoutClassDynamicBig.setVisibility(View.GONE);
        classDynamicCourseRecycler.setVisibility(View.GONE);
        // The bar reappears only when updateCurrentPlayInfor next finds the player.
        mLayoutCoursePlay.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while visible. Load-more is switched on only for logged-out users.
        if (!hidden) {
            scrollView.scrollTo(0, 20);
            smartRefreshLayout.autoRefresh();
            smartRefreshLayout.setEnableLoadMore(!BaseSharedPreferenceUtils.getInstance().isLogin());
        }
    }

    /**
     * One ButterKnife handler for all listed ids, dispatched by view id.
     */
    @OnClick({R.id.ivSend, R.id.ivCreateTeacher, R.id.tvSelectClass, R.id.tvRenew,
            R.id.ivRenewClose, R.id.layoutListenTestCourse, R.id.layoutAddressBook, R.id.layoutLearnRanking,
            R.id.layoutClassDynamic, R.id.layoutClassDynamicBig, R.id.layoutInviteFamilyHead, R.id.layoutHistoryCourse,
            R.id.layoutClassNotification, R.id.outView, R.id.layoutOutCoursePlay, R.id.float_course_paly_btn, R.id.float_course_play_close_btn})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ivCreateTeacher:
                showActivity(CreateTeacherActivity.class);
                break;
            case R.id.tvSelectClass:
                chooseClassPopupWindow.showDown(mTvSelectClass);
                break;
            case R.id.layoutListenTestCourse:
                // In Java a variable declared in one case stays in scope for the later cases but
                // is not initialized there, so each later case assigns its own new Bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("action_activity_type", 2);
                showActivity(TestCourseActivity.class, bundle);
                break;
            case R.id.layoutLearnRanking:
                bundle = new Bundle();
                // Sends the current classId: 0 after a refresh, or the id picked in the popup.
                bundle.putInt("action_select_class_id", classId);
                showActivity(StudyRankingActivity.class, bundle);
                break;
            case R.id.layoutAddressBook:
                bundle = new Bundle();
                bundle.putInt("action_select_class_id", classId);
                showActivity(AddressBookActivity.class, bundle);
                break;
            case R.id.layoutClassDynamic:
            case R.id.layoutClassDynamicBig:
                bundle = new Bundle();
                bundle.putInt("action_select_class_id", classId);
                showActivity(ClassDynamicActivity.class, bundle);
                break;
            case R.id.layoutHistoryCourse:
                bundle = new Bundle();
                bundle.putInt("action_activity_type", 1);
                showActivity(TestCourseActivity.class, bundle);
                break;
            case R.id.layoutClassNotification:
                showActivity(AlreadySendMessageActivity.class);
                break;
            case R.id.layoutInviteFamilyHead:
                bundle = new Bundle();
                bundle.putInt("action_select_class_id", classId);
                showActivity(InviteFamilyHeadActivity.class, bundle);
                break;
            case R.id.ivSend:
                // Posts to the dynamic and reply target last set by setCommentId.
                // publishCommentSuccess handles the result.
                mPresenter.postEvaluateDynamic(dynamicId, relatedId, mEtComment.getText().toString());
                MyUtils.hideSoftKeyboard(getActivity());
                break;
            case R.id.tvRenew:
                bundle = new Bundle();
                bundle.putBoolean("action_is_renew", expireState == 2);
                showActivity(GoToPayActivity.class, bundle);
                break;
            case R.id.outView:
                // Acts only while the comment bar is on screen; otherwise the tap does nothing.
                if (mLayoutComment.isShown()) {
                    mImm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mLayoutComment.setVisibility(View.GONE);
                }
                break;
            case R.id.layoutOutCoursePlay://跳转到播放页
                // Nothing has been captured from the player yet, so there is no course to open.
                if (currentPlayInfoBean == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putBoolean("action_is_audio", currentPlayInfoBean.isAudio);
                bundle.putString("action_record_id", currentPlayInfoBean.courseId);
                // Worked example: collectType 4, 5 or 6 sends app type 2, and any other value,
                // such as 3, sends 1.
                bundle.putInt("action_app_type", currentPlayInfoBean.collectType == 4 || currentPlayInfoBean.collectType == 6 || currentPlayInfoBean.collectType == 5 ? 2 : 1);
                bundle.putBoolean("action_is_special", currentPlayInfoBean.isSpecial);
                bundle.putInt("action_collect_type", currentPlayInfoBean.collectType);
                bundle.putInt("action_course_details_type", currentPlayInfoBean.dateType);
                // Passes the player's current position string on to the play screen as
                // action_video_time.
                bundle.putString("action_video_time", currentPlayInfoBean.currentPosition);
                showActivity(CourseDetailsPlayActivity.class, bundle);
                break;
            case R.id.ivRenewClose:
                mLayoutRenew.setVisibility(View.GONE);
                break;
            case R.id.float_course_paly_btn://暂停.播放
                // The close button is shown before the binder check, so it appears even when no
                // binder is bound yet.
                mIvClose.setVisibility(View.VISIBLE);
                if (myBinder == null) {
                    return;
                }
                // When playing, this pauses, shows icon_off and reports study time; otherwise it
                // resumes, shows icon_on and hides the close button again.
                if (myBinder.isPlaying()) {
                    mIvClose.setVisibility(View.VISIBLE);
                    floatCoursePalyBtn.setImageResource(R.mipmap.icon_off);
                    myBinder.pausePlay();
                    if (currentPlayInfoBean != null) {
                        // The null check is needed because addStudyCourse writes to
                        // currentPlayInfoBean without checking it.
                        addStudyCourse();//添加到学习记录接口
                    }
                } else {
                    mIvClose.setVisibility(View.GONE);
                    floatCoursePalyBtn.setImageResource(R.mipmap.icon_on);
                    myBinder.resumePlay();
                }
                break;
            case R.id.float_course_play_close_btn://关闭
                // Blocks updateCurrentPlayInfor until onAnimationEnd sets the flag back, so play
                // events cannot show the bar again while it slides away.
                isContinueUpdatePlayInfo = false;
                // Saves the bar's translation before the slide. onAnimationEnd writes this value back as the
                // translation, so a bar shown later does not start from the shifted position.
                mLayoutCoursePlayHeight = mLayoutCoursePlay.getTranslationY();
                // Moves the bar 60 dp down from its current translation over the 700 ms animation in
                // closeCoursePlayAnimator.
                closeCoursePlayAnimator(mLayoutCoursePlay, mLayoutCoursePlay.getTranslationY(), mLayoutCoursePlay.getTranslationY() + CommonUtil.dip2px(mContext, 60));
                // Same pause, cancel-timer and release sequence as release(), run while the slide
                // animation starts.
                if (myBinder != null) {
                    myBinder.pausePlay();
                    myBinder.cancelTimer();
                    myBinder.release();
                }

                break;
        }
    }

    /**
     * Worked example: with a total of 90 and a courseDuration of 180000, the divisor is
     * 180000/1000.0 = 180.0 and speedProgress is 0.5, rounded to 2 places by handleDoubleValue. A
     * courseDuration of 0 gives 0. hours gets the raw total. On success, addStudyCourseSuccess
     * zeroes the binder's counters.
     */
    public void addStudyCourse() {
        if (myBinder != null) {
            int currentPlayDurationTotal = myBinder.getCurrentPlayDurationTotal();
            currentPlayInfoBean.hours = currentPlayDurationTotal;
            double speedProgress = currentPlayInfoBean.courseDuration != 0 ? myBinder.getCurrentPlayDurationTotal() / (currentPlayInfoBean.courseDuration / 1000.0) : 0;
            currentPlayInfoBean.speedProgress = CommonUtil.handleDoubleValue(speedProgress, 2);
            mPresenter.addStudyCourse(mechanismId, currentPlayInfoBean);
        }
    }

    /**
     * Holds a translationY value, not a height. The close tap saves it and onAnimationEnd restores
     * it.
     */
    private float mLayoutCoursePlayHeight;

    /**
     * Animates from startY to endY over 700 ms with ease-in-out, setting the view's translationY
     * on each frame. The end listener works on mLayoutCoursePlay rather than the view parameter:
     * it hides the bar and spacer, restores the saved translation and re-enables play-info
     * updates.
     */
    public void closeCoursePlayAnimator(View view, float startY, float endY) {
        ValueAnimator animator = ValueAnimator.ofFloat(startY, endY);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(700);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentAnimatorValue = (float) animation.getAnimatedValue();
                view.setTranslationY(currentAnimatorValue);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != null) {
                    animator.cancel();
                }
                mLayoutCoursePlay.setVisibility(View.GONE);
                showOrHideFloatPlayEmptyView(false);
                // Resets the offset after hiding, so the next time updateCurrentPlayInfor shows
                // the bar it sits in place.
                mLayoutCoursePlay.setTranslationY(mLayoutCoursePlayHeight);
                isContinueUpdatePlayInfo = true;//可以更新playinfo了
            }
        });
        animator.start();

    }

    /****************************************************Service Start*******************************************************/
    private void bindPlayService() {
        // Starting the service before binding keeps it running apart from this binding; onDestroy
        // stops it explicitly.
        Intent intent = new Intent(getActivity(), MyService.class);
        getActivity().startService(intent);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // From this point the play, pause and update paths can reach the player through
                // the binder.
                myBinder = (MyService.MyBinder) iBinder;
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        // BIND_AUTO_CREATE creates the service if it is not running and keeps it alive while
        // bound.
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Skips unbinding when bindPlayService never created a connection.
     */
    private void unbindPlayService() {
        if (serviceConnection == null) {
            return;
        }
        getActivity().unbindService(serviceConnection);
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        if (myBinder == null) {
            return;
        }
        myBinder.pausePlay();
    }

    /**
     * 开始播放
     */
    public void resumePlay() {
        if (myBinder == null) {
            return;
        }
        // Resumes only when the player is not already playing, so calling this twice is harmless.
        if (!myBinder.isPlaying()) {
            myBinder.resumePlay();
        }
    }

    /**
     * 释放视频源
     */
    public void release() {
        if (myBinder != null) {
            myBinder.pausePlay();
            myBinder.cancelTimer();
            myBinder.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlayBusEvent(BaseEvent baseEvent) {
        // Runs on the main thread, per ThreadMode.MAIN. Only code 4 events named REFRESH_PLAY_INFO
        // with non-empty content reach updateCurrentPlayInfor.
        if (baseEvent == null) {
            return;
        }
        switch (baseEvent.getCode()) {
            case 4:
                if (TextUtils.isEmpty(baseEvent.getName())) {
                    return;
                }
                if (baseEvent.getName().equals("REFRESH_PLAY_INFO")) {
                    String conent = baseEvent.getConent();
                    if (TextUtils.isEmpty(conent)) {
                        return;
                    }
                    updateCurrentPlayInfor(conent);
                }
                break;
        }

    }

    /**
     * Hides the bar when logged out or when the content equals "1". Otherwise it shows the bar
     * only if the binder and its player exist. A paused player gets the close button and icon_off
     * and returns without reading new info. A playing one gets icon_on and fresh cover, name and
     * time.
     */
    private void updateCurrentPlayInfor(String conent) {
        if (!isContinueUpdatePlayInfo) {
            return;
        }
        if (!mPreferenceUtils.isLogin() || (!TextUtils.isEmpty(conent) && "1".equals(conent))) {
            mLayoutCoursePlay.setVisibility(View.GONE);
            showOrHideFloatPlayEmptyView(false);
            return;
        }

        // Hides the bar first, so each early return below leaves it hidden.
        mLayoutCoursePlay.setVisibility(View.GONE);
        showOrHideFloatPlayEmptyView(false);
        if (myBinder == null) {
            return;
        }
        if (myBinder.getTxVodPlayer() == null) {
            return;
        }
        mLayoutCoursePlay.setVisibility(View.VISIBLE);
        // Shows the spacer after the bar, sized from the bar's current height.
        showOrHideFloatPlayEmptyView(true);

        if (!myBinder.getTxVodPlayer().isPlaying()) {
            if (!mIvClose.isShown()) {
                mIvClose.setVisibility(View.VISIBLE);
            }
            floatCoursePalyBtn.setImageResource(R.mipmap.icon_off);
            return;
        } else {
            if (mIvClose.isShown()) {
                mIvClose.setVisibility(View.GONE);
            }
        }
        floatCoursePalyBtn.setImageResource(R.mipmap.icon_on);
        // Taken only on the playing path, so a paused player leaves the last captured bean
        // unchanged.
        currentPlayInfoBean = myBinder.getPlayInfoBean();
        if (currentPlayInfoBean != null) {
            LoadPhotoUtils.loadPhotoOval(mContext, currentPlayInfoBean.coverImg, R.mipmap.icon_portrait_default, playCourseCoverImg, GlideRoundedCornersTransform.CornerType.ALL);
            floatCourseNameText.setText(currentPlayInfoBean.courseName);
            // Joins currentPosition and duration with a slash.
            floatCourseTimeText.setText(currentPlayInfoBean.currentPosition + "/" + currentPlayInfoBean.duration);
        }

    }

    /**
     * 占位View：显示时与悬浮播放栏等高，隐藏时不占位
     */
    private void showOrHideFloatPlayEmptyView(boolean isShow) {
        // The spacer's minimum height is set to the bar's pixel height so scroll content can move
        // clear of the bar.
        if (isShow) {
            int layoutCoursePlayHeight = mLayoutCoursePlay.getHeight();
            mClassDynamicView.setMinHeight(layoutCoursePlayHeight);
            mClassDynamicView.setVisibility(View.VISIBLE);
        } else {
            mClassDynamicView.setVisibility(View.GONE);
        }
    }

    /**************************************************Service End*********************************************************/


    /**
     * 发布评论成功
     */
    @Override
    public void publishCommentSuccess(CommentPublishBean bean) {
        // Clears the input, hides the keyboard, appends the new comment to the adapter stored by
        // setCommentId and closes the comment bar.
        mEtComment.setText("");
        if (mImm != null) {
            mImm.hideSoftInputFromWindow(mEtComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        commentAdapter.addData(bean.getData());
        ((ClassDynamicListBean.DataBean.ListBean) mClassDynamicAdapter.getData().get(position)).setUpdatesNum(commentNum + 1);
        mClassDynamicAdapter.notifyItemChanged(position);
        mLayoutComment.setVisibility(View.GONE);

    }

    /**
     * 添加学习记录成功
     */
    @Override
    public void addStudyCourseSuccess() {
        // Zeroes the binder's counters so the next report covers only time played after this one.
        if (myBinder != null) {
            myBinder.setCurrentPlayDurationTotal(0);
            myBinder.setStartTime(0);
        }
    }

    /**
     * Worked example: a 3-character hint gives 回复 plus the hint plus a colon (5 characters before
     * the colon, no cut). A 10-character hint makes 12 characters, which is over 8, so it keeps
     * the first 8 and appends "... :". An empty hint shows R.string.comment.
     */
    public void setCommentId(String dynamicId, int id, int position, int commentNum, String hint, CommentAdapter commentAdapter) {
        this.dynamicId = dynamicId;
        this.relatedId = id;
        this.position = position;
        this.commentNum = commentNum;
        if (!TextUtils.isEmpty(hint)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("回复").append(hint);
            if (buffer.length() > 8) {
                hint = buffer.substring(0, 8) + "... :";
            } else {
                hint = buffer + ":";
            }
        }
        mEtComment.setHint(TextUtils.isEmpty(hint) ? getResources().getString(R.string.comment) : hint);
        this.commentAdapter = commentAdapter;
    }

    /**
     * 选择班级回调
     */
    @Override
    public void getClassName(int classId, String className) {
        // Later navigation taps carry the new classId. Only the dynamics list reloads;
        // today-update and trailer keep their all-class data until the next refresh.
        this.classId = classId;
        mTvSelectClass.setText(className);
        mPresenter.getClassDynamicList(classId);
    }

    /**
     * 个人信息获取成功
     */
    @Override
    public void getPersonalInformation(UserInformationBean bean) {
        // Saves the fetched user info into the shared preferences.
        BaseSharedPreferenceUtils.getInstance().setUserBasicInfo(bean);
    }

    /**
     * 班级列表获取成功
     */
    @Override
    public void getClassList(List<ClassBean> classBeanList) {

        // Puts an all_class entry with id 0 at the head of the received list before the popup
        // shows it. Each refresh fetches a new list, so the entry is added once per list.
        ClassBean classBean = new ClassBean();
        classBean.setName(getResources().getString(R.string.all_class));
        classBean.setId(0);

        classBeanList.add(0, classBean);

        chooseClassPopupWindow.refreshData(classBeanList);
    }

    /**
     * 今日.预告获取成功
     */
    @Override
    public void getTodayUpdateAndTrailer(TodayUpdateAndTrailerBean.DataBean dataBean) {

        // Each of the two sections is shown only when its bean is non-null; a null bean leaves the
        // section hidden from changeShow.
        TodayUpdateAndTrailerBean.DataBean.TrailerBean todayUpdateBean = dataBean.getTodayUpdate();
        TodayUpdateAndTrailerBean.DataBean.TrailerBean trailerBean = dataBean.getTrailer();

        if (todayUpdateBean != null) {
            mLayoutTodayUpdate.setVisibility(View.VISIBLE);
            todayUpdateRecycler.setVisibility(View.VISIBLE);
            mTodayUpdateList.clear();
            mTodayUpdateList.add(todayUpdateBean);
            todayUpdateAdapter.setNewData(mTodayUpdateList);
        }
        if (trailerBean != null) {
            mLayoutTrailer.setVisibility(View.VISIBLE);
            courseForecastRecycler.setVisibility(View.VISIBLE);
            mTrailerList.clear();
            mTrailerList.add(trailerBean);
            trailerAdapter.setNewData(mTrailerList);
        }
    }

    /**
     * 专题直播获取成功
     */
    @Override
    public void getSubject(List<SubjectBean.DataBean> list) {
        // Only the first subject is used. Its click sets action_is_special true and collect type
        // 3.
        if (list.size() > 0) {
            mIvPhoto.setVisibility(View.VISIBLE);
            SubjectBean.DataBean dataBean = list.get(0);
            LoadPhotoUtils.loadPhoto(mContext, dataBean.getSpecialCoverUrl(), mIvPhoto);
            mIvPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("action_is_audio", dataBean.getLectureWay() == 1);
                    bundle.putString("action_record_id", dataBean.getCourseId());
                    bundle.putInt("action_app_type", 1);
                    bundle.putBoolean("action_is_special", true);
                    bundle.putInt("action_collect_type", 3);
                    bundle.putInt("action_course_details_type", 1);
                    showActivity(CourseDetailsPlayActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 试听课获取成功
     */
    @Override
    public void getListenTestCourseList(List<ListenTestCourseListBean.DataBean> list) {
        // The received list goes straight to setNewData instead of into mListenTestCourseList.
        if (list.size() > 0) {
            mLayoutListenTest.setVisibility(View.VISIBLE);
            listenTestCourseRecycler.setVisibility(View.VISIBLE);
            listenTestCourseAdapter.setNewData(list);
        }
    }

    /**
     * 历史课程获取成功
     */
    @Override
    public void getHistoryCourseList(List<HistoryCourseListBean.DataBean> list) {
        // An empty list leaves the section hidden, because changeShow hid it at the start of the
        // refresh.
        if (list.size() > 0) {
            mLayoutHistoryCourse.setVisibility(View.VISIBLE);
            historyCourseBanner.setVisibility(View.VISIBLE);
            mHistoryList.clear();
            mHistoryList.addAll(list);
            historyCourseBanner.refresh();
        }
    }

    /**
     * 广告扶持获取成功
     */
    @Override
    public void getBannerList(List<BannerListBean.DataBean.ListBean> list) {
        if (list.size() > 0) {
            visitorTopBanner.setVisibility(View.VISIBLE);
            mBannerList.clear();
            mBannerUrlList.clear();
            // Only entries with non-empty cover URLs are kept, so both lists share positions.
            for (int i = 0; i < list.size(); i++) {
                String cover = list.get(i).getCover();
                if (!TextUtils.isEmpty(cover)) {
                    mBannerList.add(list.get(i));
                    mBannerUrlList.add(cover);
                }
            }
            // Rebuilds the banner config each time a non-empty list arrives.
            visitorTopBanner.initBanner(mBannerUrlList, false, 1).addPageMargin(0, 0).
                    addPoint(5, R.drawable.shape_banner_select, R.drawable.shape_banner_unselect).
                    addPointBottom(8).addStartTimer(3).addBannerListener(new BannerViewPager.OnClickBannerListener() {
                @Override
                public void onBannerClick(int position) {
                    // The position indexes mBannerList, which matches the URL list because of the
                    // shared filter. Types other than 1, 3, 4 and 5 build a bundle but open
                    // nothing.
                    BannerListBean.DataBean.ListBean listBean = mBannerList.get(position);
                    int type = listBean.getType();
                    Bundle bundle = new Bundle();
                    switch (type) {
                        case 1://跳转离线培训详情
                            bundle.putString("action_activity_id", listBean.getRelatedId());
                            showActivity(OfflineTrainingDetailsActivity.class, bundle);
                            break;
                        case 3://跳转文章详情
                            bundle.putInt("action_activity_type", 3);
                            bundle.putString("action_article_id", listBean.getRelatedId());
                            showActivity(CommonWebViewActivity.class, bundle);
                            break;
                        case 4://跳转支付页面
                            bundle.putBoolean("action_is_renew", false);
                            showActivity(GoToPayActivity.class, bundle);
                            break;
                        case 5://跳转外部链接
                            bundle.putInt("action_activity_type", 2);
                            bundle.putString("action_link_title", listBean.getName());
                            bundle.putString("action_link", listBean.getLink());
                            showActivity(CommonWebViewActivity.class, bundle);
                            break;
                    }
                }
            }).finishConfig();
        }
    }

    /**
     * 班级动态列表
     *
     * @param dataBeanList
     */
    @Override
    public void getClassDynamicList(List<ClassDynamicListBean.DataBean.ListBean> dataBeanList) {
        // An empty list clears the rows and hides the section.
        mClassDynamicAdapter.setNewData(dataBeanList);
        if (dataBeanList.size() > 0) {
            mLayoutClassDynamicBig.setVisibility(View.VISIBLE);
            classDynamicCourseRecycler.setVisibility(View.VISIBLE);
        } else {
            mLayoutClassDynamicBig.setVisibility(View.GONE);
            classDynamicCourseRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 开屏广告获取成功
     */
    @Override
    public void getOpenAd(List<OpenAdListBean.DataBean.ListBean> dataBeanList) {
        if (dataBeanList.size() > 0) {
            // Only the first ad is shown.
            OpenAdListBean.DataBean.ListBean dataBean = dataBeanList.get(0);
            String photo = dataBean.getPhoto();
            // Stored before the dialog shows, so the once-a-day check in initData counts from this
            // moment.
            BaseSharedPreferenceUtils.getInstance().setOpenAdShowTime(System.currentTimeMillis());
            mOpenAdDialog = new OpenAdDialog();
            mOpenAdDialog.showDialog(mContext.getSupportFragmentManager(), photo, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.ivClose:
                            dismissDialog();
                            break;
                        case R.id.ivPhoto:
                            dismissDialog();
                            int adType = dataBean.getAdType();//广告类型（1：跳转外部链接，其他：跳转内部文章）
                            Bundle bundle = new Bundle();
                            if (adType == 1) {
                                bundle.putInt("action_activity_type", 2);
                                bundle.putString("action_link", dataBean.getUrl());
                            } else {
                                bundle.putInt("action_activity_type", 3);
                                bundle.putString("action_article_id", dataBean.getArticleId());
                            }
                            showActivity(CommonWebViewActivity.class, bundle);
                            break;
                    }
                }
            });

        }
    }

    /**
     * 课程过期
     */
    @Override
    public void getIsExpire(CourseIsExpireBean.DataBean dataBean) {
        // expireState 0 or 2 shows the renew bar. For 0 the hint depends on roleType 1 versus any
        // other value; for 2 the data's time is formatted into please_timely_renew_hint. Any other
        // value hides the bar.
        expireState = dataBean.getExpireState();
        mLayoutRenew.setVisibility(expireState == 0 || expireState == 2 ? View.VISIBLE : View.GONE);
        if (expireState == 0) {
            mTvRenewHint.setText(roleType == 1 ? getResources().getString(R.string.headmaster_renew_hint) : getResources().getString(R.string.please_contact_headmaster_renew_hint));
        } else if (expireState == 2) {
            mTvRenewHint.setText(String.format(getResources().getString(R.string.please_timely_renew_hint), dataBean.getTime()));
        }
    }

    public void dismissDialog() {
        if (mOpenAdDialog != null) {
            mOpenAdDialog.dismiss();
            mOpenAdDialog = null;
        }
    }

    /**
     * 刷新加载
     */
    @Override
    public void response(int type) {
        // The type matches the last number passed to getFreeCourseList: 1 for refresh, 2 for
        // load-more.
        if (type == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (type == 2) {
            smartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes both dialogs so neither outlives the fragment's views.
        dismissDialog();
        dismissCourseExpireDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds, cancels the player timer, stops the started service and unregisters EventBus,
        // undoing what initView set up.
        unbindPlayService();
        if (myBinder != null) {
            myBinder.cancelTimer();
        }
        Intent intent = new Intent(getActivity(), MyService.class);
        getActivity().stopService(intent);
        EventBus.getDefault().unregister(this);
    }
}
