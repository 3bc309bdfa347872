/*
 * Shows the course screen as a tab strip over a home page (banners, teacher courses, live banner)
 * and a refreshable list that holds either courses or three live groups. Selecting a tab sets
 * currentType, builds a fresh adapter and calls refreshData, which asks CoursePresenter for home
 * data or a typed list. The presenter answers through getCourseHome, getCourseList or getLiveBean
 * and ends the spinner through response. Tabs depend on login, so positions shift and
 * onTabSelected maps them back. Item and banner clicks route to play, detail or special-course
 * screens from each bean's flags, and a result of 98 rebuilds the tabs.
 */
package com.zaldelia.courseteacher.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LiveBean;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;
import com.zaldelia.courseteacher.bean.course.CourseBean;
import com.zaldelia.courseteacher.bean.course.CourseHomeBean;
import com.zaldelia.courseteacher.bean.course.LiveListBean;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.course.CourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.CourseSearchActivity;
import com.zaldelia.courseteacher.ui.activity.course.SpecialCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.LiveCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.my.GoToPayActivity;
import com.zaldelia.courseteacher.ui.adapter.CourseAdapter;
import com.zaldelia.courseteacher.ui.adapter.LiveCourseAdapter;
import com.zaldelia.courseteacher.ui.contract.CourseContract;
import com.zaldelia.courseteacher.ui.presenter.CoursePresenter;
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view and response listener, the tab listener and the course click
 * listener, so most callbacks meet here and branch on currentType.
 */
public class CourseFragment extends BaseMvpFragment<CourseContract.CourseView, CoursePresenter>
        implements XTabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseMvpObserver.ResponseListener,
        CourseContract.CourseView {

    /**
     * Shown by getCourseHome only when no home section is on screen; mTvHintContent inside it gets
     * the no-data text.
     */
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    @BindView(R.id.tvHintContent)
    TextView mTvHintContent;

    /**
     * Holds the home sections and is visible only while the home tab (currentType 0) is selected.
     */
    @BindView(R.id.courseHomeScrollView)
    NestedScrollView courseHomeScrollView;

    /**
     * Holds the list area; setAdapterType makes it visible for every non-home tab.
     */
    @BindView(R.id.courseScrollView)
    NestedScrollView courseScrollView;

    /**
     * 顶部轮播
     */
    @BindView(R.id.topBannerViewPager)
    BannerViewPager mTopBannerView;

    /**
     * 线下培训
     */
    @BindView(R.id.layoutOfflineTraining)
    RelativeLayout mLayoutOfflineTraining;

    /**
     * Bound once in initView to mOfflineTrainingBannerUrlList; getCourseHome refills that same
     * list and calls refresh, so the list must never be replaced by a new object.
     */
    @BindView(R.id.offlineTraingBannerViewPager)
    BannerViewPager mOfflineTraingBannerView;

    /**
     * 我的老师
     */
    @BindView(R.id.layoutTeachingCourse)
    RelativeLayout mLayoutTeachingCourse;

    /**
     * 我的老师
     */
    @BindView(R.id.teachingCourseRecyclerView)
    RecyclerView mTeachingRecycler;

    /**
     * 直播
     */
    @BindView(R.id.layoutLiveCourse)
    RelativeLayout mLayoutLiveCourse;

    /**
     * 直播轮播
     */
    @BindView(R.id.liveCourseBannerViewPager)
    BannerViewPager mLiveCourseBannerView;

    /**
     * 直播正在直播
     */
    @BindView(R.id.layoutLive)
    LinearLayout mLayoutLive;

    /**
     * 直播中
     */
    @BindView(R.id.layoutLivingTitle)
    RelativeLayout mLayoutLivingTitle;

    /**
     * 直播中 列表
     */
    @BindView(R.id.livingRecyclerView)
    RecyclerView livingRecycler;

    /**
     * 即将开播
     */
    @BindView(R.id.layoutImmediatelyLiveTitle)
    RelativeLayout mLayoutImmediatelyLiveTitle;

    /**
     * 即将开播
     */
    @BindView(R.id.immediatelyLiveRecyclerView)
    RecyclerView immediatelyLiveRecycler;

    /**
     * 回放
     */
    @BindView(R.id.layoutSymbolHistoryLiveTitle)
    RelativeLayout mLayoutSymbolHistoryLiveTitle;

    /**
     * Rebuilt by initTabLayout, so tab positions are not stable across login states: one array
     * entry is skipped when logged out.
     */
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;

    /**
     * 正在直播适配器
     */
    private LiveCourseAdapter mLivingAdapter;

    /**
     * 即将开播适配器
     */
    private LiveCourseAdapter mImmediatelyLiveAdapter;

    /**
     * Replay adapter; on the live tab it is the one placed in mainRecycler, so it alone receives
     * load-more pages and the empty view.
     */
    private LiveCourseAdapter mHistoryLiveAdapter;

    /**
     * Teacher courses on the home page; onItemClick reads from it when currentType is 0.
     */
    private CourseAdapter mHomeTeachingCourseAdapter;

    /**
     * Tab titles; initTabLayout adds one tab per entry, leaving out index 2 when logged out.
     */
    @BindArray(R.array.select_course_type)
    String[] courseTypeArray;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mainRecycler;

    /**
     * Recreated on each course-tab selection over the shared courseList; getCourseList replaces or
     * appends its data.
     */
    private CourseAdapter mCourseAdapter;

    private List<CourseBean> courseList = new ArrayList<>();

    /**
     * 判断是否是直播跳到课程
     */
    private boolean isLiveToCourse;

    /**
     * 判断是否跳转到对应的tablayout
     */
    private boolean isJumpPage;

    /**
     * 跳转到对应的tablayout
     */
    private int selectIndex;

    /**
     * 当前课程类型，0为首页，3为直播
     */
    private int currentType;

    /**
     * Raw index of the selected tab, unlike currentType, which is remapped by login state;
     * onActivityResult uses it to reselect the same tab.
     */
    private int currentPosition;

    /**
     * 判断是否被创建
     */
    private boolean isCreate;

    /**
     * Sent with every presenter request; stays empty until a stored user supplies a mechanism id,
     * and is reread in initData and whenever the fragment is shown.
     */
    private String mechanismId = "";

    /**
     * Created with the fragment and cancelled in onDestroy; once cancelled it accepts no new
     * tasks.
     */
    private Timer mTimer = new Timer();

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_course;
    }

    @Override
    protected CoursePresenter createPresenter() {
        // Marks that the presenter exists; messageLiveDetails selects a tab at once only after
        // this is set.
        isCreate = true;
        return new CoursePresenter(mContext);
    }

    @Override
    protected void initView(View view) {
        // Both banners and the teacher list are configured once here over lists that getCourseHome
        // later fills in place.
        initOfflineTrainingBanner();
        initTeachingCourseRecyclerView();
        initLiveCourseBanner();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment rebuilds the tabs for the current login state; if a jump is pending
        // the rebuild is skipped, and the flag is cleared here whether the fragment is shown or
        // hidden.
        if (!hidden && !isLiveToCourse) {
            // The teacher section stays hidden until getCourseHome returns a non-empty list for a
            // logged-in user.
            mLayoutTeachingCourse.setVisibility(View.GONE);
            mTeachingRecycler.setVisibility(View.GONE);

            LoginBean.UserBean userInfo = BaseSharedPreferenceUtils.getInstance().getUserInfo();
            if (userInfo != null) {
                mechanismId = userInfo.getMechanismId();
            }
            initTabLayout();
        } else {
            this.isLiveToCourse = false;
        }
    }

    private void initTabLayout() {
        // Tabs are cleared and re-added so the set follows the current login state.
        mTabLayout.removeAllTabs();
        mTabLayout.setOnTabSelectedListener(this);
        for (int i = 0; i < courseTypeArray.length; i++) {
            // Logged out, entry 2 is skipped and later entries move up one position; e.g. entry 3
            // appears at position 2, which onTabSelected treats as the live tab (currentType 3).
            if (mPreferenceUtils.isLogin() || i != 2) {
                mTabLayout.addTab(mTabLayout.newTab().setText(courseTypeArray[i]));
            }
        }
        // A pending jump selects the saved index; the flag is cleared only after the selection, so
        // onTabSelected still sees it set during that call.
        if (isLiveToCourse) {
            mTabLayout.getTabAt(selectIndex).select();
            isLiveToCourse = false;
        }
        // isJumpPage lasts for a single rebuild and is reset once the tabs are re-added.
        if (isJumpPage) {
            isJumpPage = false;
        }
    }

    /**
     * Top banner items and their cover URLs, kept index-aligned by getCourseHome.
     */
    private List<CourseHomeBean.DataBean.BannerBean> mTopBannerList = new ArrayList<>();
    private List<String> mTopBannerUrlList = new ArrayList<>();

    /**
     * 线下培训头部轮播集合
     */
    private List<CourseHomeBean.DataBean.ActivityBannerBean> mOfflineTrainingBannerList = new ArrayList<>();
    private List<String> mOfflineTrainingBannerUrlList = new ArrayList<>();

    private void initOfflineTrainingBanner() {
        mOfflineTraingBannerView
                .initBanner(mOfflineTrainingBannerUrlList, false, 1)
                .addPageMargin(4, 20)
                .setMeiZuBanner(0.925f)
                .addPointBottom(8)
                .addStartTimer(3)
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int s) {
                        Bundle bundle = new Bundle();
                        // Click position s indexes mOfflineTrainingBannerList, which getCourseHome
                        // keeps aligned with the URL list the banner displays.
                        bundle.putString("action_activity_id"
                                , mOfflineTrainingBannerList.get(s).getActivityId());
                        showActivity(OfflineTrainingDetailsActivity.class, bundle);
                    }
                }).finishConfig();

    }

    /**
     * 老师课程集合
     */
    private List<CourseBean> mHomeTeachingCouresList = new ArrayList<>();

    private void initTeachingCourseRecyclerView() {
        // Clicks go to onItemClick, which reads from this adapter while currentType is 0.
        mHomeTeachingCourseAdapter = new CourseAdapter(mHomeTeachingCouresList, 4);
        mHomeTeachingCourseAdapter.setOnItemClickListener(this);
        mTeachingRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mTeachingRecycler.setAdapter(mHomeTeachingCourseAdapter);
    }

    /**
     * 直播顶部轮播
     */
    private List<LiveBean> mLiveBannerList = new ArrayList<>();

    private void initLiveCourseBanner() {
        // Unlike the other banners, this one is given the LiveBean list itself, so a click
        // position reads the same list directly.
        mLiveCourseBannerView
                .initBanner(mLiveBannerList, false, 2)
                .addPageMargin(4, 20)
                .setMeiZuBanner(0.889f)
                .addPointBottom(8)
                .addStartTimer(3)
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int s) {
                        // Live banner clicks use the same routing as live list clicks.
                        jumpLiveDetails(mLiveBannerList.get(s));
                    }
                }).finishConfig();

    }

    @Override
    public void initData() {
        LoginBean.UserBean userInfo = BaseSharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfo != null) {
            mechanismId = userInfo.getMechanismId();
        }

        // Pull-to-refresh reloads whatever the current tab shows.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same currentType-to-request-type mapping as refreshData (1→1, 2→3, 3→4, 4→2);
                // e.g. on the live tab (currentType 3) it asks for type 4. It passes false and 2
                // where refreshData passes true and 1, and response finishes load-more on code 2.
                // Home disables load-more, so currentType 0 does not reach here from
                // onTabSelected.
                int type = 1;
                if (2 == currentType) {
                    type = 3;
                } else if (3 == currentType) {
                    type = 4;
                } else if (4 == currentType) {
                    type = 2;
                }
                mPresenter.getListCourseByType(type, mechanismId, "", false, 2, CourseFragment.this);
            }
        });
        // Also applies a jump stored earlier by messageLiveDetails, since initTabLayout selects
        // selectIndex when isLiveToCourse is set.
        initTabLayout();

        // 每秒刷新即将开播列表
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so only the redraw is posted to the UI thread; it
                // fires after 10 ms and then each second, but redraws only while the live tab is
                // active and the starting-soon list has items.
                if (currentType == 3 && mImmediatelyLiveAdapter != null && mImmediatelyLiveAdapter.getData().size() > 0) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mImmediatelyLiveAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }, 10, 1000);
    }

    private void refreshData() {
        // Home uses its own request; every other tab maps currentType to a request type and asks
        // with true and 1, the refresh counterpart of load-more's false and 2.
        if (currentType == 0) {
            mPresenter.getCourseHome(mechanismId, 1, this);
        } else {
            int type = 1;
            if (2 == currentType) {
                type = 3;
            } else if (3 == currentType) {
                type = 4;
            } else if (4 == currentType) {
                type = 2;
            }
            mPresenter.getListCourseByType(type, mechanismId, "", true, 1, this);
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Every section is hidden and load-more re-enabled first, so each case only shows what its
        // tab needs.
        mTopBannerView.setVisibility(View.GONE);
        mOfflineTraingBannerView.setVisibility(View.GONE);
        mLiveCourseBannerView.setVisibility(View.GONE);

        courseHomeScrollView.setVisibility(View.GONE);

        courseScrollView.setVisibility(View.GONE);
        mLayoutLive.setVisibility(View.GONE);

        smartRefreshLayout.setEnableLoadMore(true);

        currentPosition = tab.getPosition();
        // While a rebuild from onActivityResult is pending, selecting position 0 returns before
        // any load, leaving the sections hidden until the saved tab is selected.
        if (isLiveToCourse && currentPosition == 0 && isJumpPage) {
            return;
        }
        switch (currentPosition) {
            case 0: // 首页选择
                currentType = 0;
                courseHomeScrollView.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
                break;
            case 1:
                currentType = 1;
                // A new adapter is built on each selection over the shared courseList;
                // setAdapterType puts it into mainRecycler.
                mCourseAdapter = new CourseAdapter(courseList, 1);
                setAdapterType(mCourseAdapter);
                break;
            case 2:
                // Logged out, position 2 holds the next array entry, so it opens the live tab
                // instead.
                if (mPreferenceUtils.isLogin()) {
                    currentType = 2;
                    mCourseAdapter = new CourseAdapter(courseList, 2);
                    setAdapterType(mCourseAdapter);
                } else {
                    currentType = 3;
                    // Live tab: three fresh adapters over the live lists; the replay adapter goes
                    // into mainRecycler and setAdapterType wires the other two.
                    mLivingAdapter = new LiveCourseAdapter(mLivingList);
                    mImmediatelyLiveAdapter = new LiveCourseAdapter(mImmediatelyLiveList);
                    mHistoryLiveAdapter = new LiveCourseAdapter(mHistoryLiveList);
                    setAdapterType(mHistoryLiveAdapter);
                }
                break;
            case 3:
                if (mPreferenceUtils.isLogin()) {
                    currentType = 3;
                    mLivingAdapter = new LiveCourseAdapter(mLivingList);
                    mImmediatelyLiveAdapter = new LiveCourseAdapter(mImmediatelyLiveList);
                    mHistoryLiveAdapter = new LiveCourseAdapter(mHistoryLiveList);
                    setAdapterType(mHistoryLiveAdapter);
                } else {
                    // Logged out, position 3 shows array entry 4.
                    currentType = 4;
                    mCourseAdapter = new CourseAdapter(courseList, 4);
                    setAdapterType(mCourseAdapter);
                }
                break;
            case 4:
                if (mPreferenceUtils.isLogin()) {
                    currentType = 4;
                    mCourseAdapter = new CourseAdapter(courseList, 4);
                    setAdapterType(mCourseAdapter);
                } else {
                    // Logged out, position 4 is mapped to currentType 2.
                    currentType = 2;
                    mCourseAdapter = new CourseAdapter(courseList, 2);
                    setAdapterType(mCourseAdapter);
                }
                break;
        }
        // Data for the new tab loads in every case except the early return above.
        refreshData();
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    /**
     * currentType must be set first: for the live tab it expects mLivingAdapter and
     * mImmediatelyLiveAdapter to be built already, and gives them their own click listeners and
     * recyclers.
     */
    public void setAdapterType(BaseQuickAdapter adapter) {
        courseScrollView.setVisibility(View.VISIBLE);
        if (currentType == 3) {
            mLivingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpLiveDetails(mLivingAdapter.getData().get(position));
                }
            });
            livingRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            livingRecycler.setAdapter(mLivingAdapter);

            mImmediatelyLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpLiveDetails(mImmediatelyLiveAdapter.getData().get(position));
                }
            });
            mImmediatelyLiveAdapter.setHasStableIds(true);
            immediatelyLiveRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            immediatelyLiveRecycler.setAdapter(mImmediatelyLiveAdapter);
        }
        // The main adapter reports clicks to onItemClick, which tells course clicks from replay
        // clicks by the adapter's class.
        adapter.setOnItemClickListener(this);
        mainRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mainRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CourseAdapter) {
            int isSpecial;
            Bundle bundle = new Bundle();
            CourseBean bean;
            if (currentType == 0) {
                // On home the clicked CourseAdapter is the teacher-course one; on other tabs it is
                // mCourseAdapter.
                bean = mHomeTeachingCourseAdapter.getData().get(position);
            } else {
                bean = mCourseAdapter.getData().get(position);
            }
            if (bean.getIsSpecial() == 1) {// 专属课程
                isSpecial = 1;
            } else {
                isSpecial = 0;
            }
            bean.getIsFree();

            int isBuy;
            if (bean.getIsBuy() == 1) {// 已购买
                isBuy = 1;
            } else {
                isBuy = 0;
            }
            // Play screen when: home and not special, any course on currentType 1, currentType 4
            // and not special, or not special and bought. E.g. currentType 2, not special, not
            // bought fails all four and opens details; currentType 1 plays even a special course.
            if (currentType == 0 && isSpecial == 0 ||
                    currentType == 1 ||
                    currentType == 4 && isSpecial == 0 ||
                    isSpecial == 0 && isBuy == 1) {// 跳转播放界面
                // Lecture way 1 opens as audio; collect type is 6 on currentType 1 and 4
                // elsewhere.
                bundle.putBoolean("action_is_audio", bean.getLectureWay() == 1 ? true : false);
                bundle.putString("action_record_id", bean.getRecordId());
                bundle.putInt("action_app_type", 2);
                bundle.putBoolean("action_is_special", false);
                if (currentType == 1) {
                    bundle.putInt("action_collect_type", 6);
                } else {
                    bundle.putInt("action_collect_type", 4);
                }
                bundle.putInt("action_course_details_type", 1);
                showActivity(CourseDetailsPlayActivity.class, bundle);
            } else if (isSpecial == 0 && isBuy == 0) {// 跳转详情界面
                bundle.putString("action_record_id", bean.getRecordId());
                bundle.putInt("action_collect_type", 4);
                bundle.putInt("action_course_details_type", 1);
                bundle.putInt("action_app_type", 2);
                bundle.putInt("action_current_course_type", currentType);
                // Opened with request code 100 so onActivityResult can react to its result.
                showActivity(CourseDetailsActivity.class, bundle, 100);
            } else if (isSpecial != 0) {// 专属课程跳转界面
                bundle.putInt("action_course_type", 2);
                bundle.putInt("action_current_course_type",currentType);
                bundle.putString("action_record_id", bean.getRecordId());
                showActivity(SpecialCourseDetailsActivity.class, bundle, 100);
            }
        } else if (adapter instanceof LiveCourseAdapter) { // 回放
            // Living and starting-soon adapters have their own listeners, so only the replay
            // adapter reaches here and the position indexes mHistoryLiveAdapter.
            jumpLiveDetails(mHistoryLiveAdapter.getData().get(position));
        }
    }

    /**
     * 当前的TabposiTion
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 98 from a screen opened with code 100 rebuilds the tabs while logged in; the
        // home tab is left as it is.
        if (requestCode == 100 && resultCode == 98 && mPreferenceUtils.isLogin()) {
            if (currentPosition != 0) {
                // Both flags are set so initTabLayout reselects the same tab and onTabSelected
                // skips the home load during the rebuild; e.g. on tab 3, selectIndex becomes 3 and
                // that list reloads.
                isLiveToCourse = true;
                isJumpPage = true;
                selectIndex = currentPosition;
                initTabLayout();
            }
        }
    }

    public void jumpLiveDetails(LiveBean bean) {
        // Each flag is reduced to 0 or 1 from isBuy, dataType 2, isOfflineAct and isBuyAct.
        int isBought = bean.getIsBuy() == 1 ? 1 : 0;
        bean.getIsFree();
        int isType2 = bean.getDataType() == 2 ? 1 : 0;
        int isOffline = bean.getIsOfflineAct() == 1 ? 1 : 0;
        int isBuyAct = bean.getIsBuyAct() == 1 ? 1 : 0;

        Bundle bundle = new Bundle();
        // Outer test: not bought and no activity bought, or dataType 2; otherwise the live details
        // screen opens. Inside, the special-course screen opens only when not bought and not
        // offline, or bought and dataType 2; e.g. not bought, no activity bought and offline 1
        // passes the outer test but not the inner one, so no screen opens.
        if (isBought == 0 && isBuyAct == 0 || isType2 != 0) {
            if (isBought == 0 && isOffline == 0 || isBought != 0 && isType2 != 0) { // 专属课程跳转界面
                // Course type 4 for dataType 2 items, 3 for the rest.
                bundle.putInt("action_course_type", isType2 != 0 ? 4 : 3);
                bundle.putString("action_record_id", bean.getRecordId());
                showActivity(SpecialCourseDetailsActivity.class, bundle, 100);
            }
        } else { // 直播详情界面
            bundle.putString("action_record_id", bean.getRecordId());
            bundle.putInt("chatType", 3);
            bundle.putInt("action_course_details_type", 3);
            showActivity(LiveCourseDetailsActivity.class, bundle);
        }
    }

    @OnClick({R.id.etSearch, R.id.layoutOfflineTraining, R.id.layoutTeachingCourse, R.id.layoutLiveCourse})
    public void onClickedView(View view) {
        // 防止连点。
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.etSearch:
                Bundle bundle = new Bundle();
                bundle.putInt("action_activity_type", 2);
                showActivity(CourseSearchActivity.class, bundle);
                break;
            case R.id.layoutOfflineTraining://线下培训
                showActivity(OfflineTrainingActivity.class);
                break;
            case R.id.layoutTeachingCourse://我的老师
                // Index 2 is the third array entry when logged in but the live tab when logged
                // out.
                mTabLayout.getTabAt(2).select();
                break;
            case R.id.layoutLiveCourse://直播
                // The live tab sits at 3 when logged in and at 2 when logged out, since entry 2 is
                // skipped.
                if (mPreferenceUtils.isLogin()) {
                    mTabLayout.getTabAt(3).select();
                } else {
                    mTabLayout.getTabAt(2).select();
                }
                break;
        }
    }

    /**
     * Stores the target tab and sets isLiveToCourse; the tab is selected now only once
     * createPresenter has run, otherwise a later initTabLayout selects it, and onHiddenChanged
     * then skips its rebuild.
     */
    public void messageLiveDetails(int selectIndex) {
        this.selectIndex = selectIndex;
        isLiveToCourse = true;

        if (isCreate) {
            mTabLayout.getTabAt(selectIndex).select();
        }
    }

    /**
     * 请求结束
     */
    @Override
    public void response(int code) {
        // Code 1 ends a pull refresh and code 2 a load-more; other codes change nothing.
        if (code == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (code == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 成功的数据
     *
     * @param listBean
     */
    @Override
    public void getCourseList(List<CourseBean> listBean) {
        // A refresh replaces the list and a load-more appends to it, chosen by the presenter's
        // refresh state.
        if (mPresenter.isRefresh()) {
            mCourseAdapter.setNewData(listBean);
        } else {
            mCourseAdapter.addData(listBean);
        }
        // The empty view text is the no-course hint on currentType 4 and the generic no-data text
        // elsewhere.
        if (mCourseAdapter.getData().size() == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty, null);
            TextView tvHintContent = view.findViewById(R.id.tvHintContent);

            tvHintContent.setText(currentType == 4 ? getResources().getString(R.string.no_course_hint) : getResources().getString(R.string.no_data));
            mCourseAdapter.setEmptyView(view);
        }
    }

    /**
     * 直播数据
     */
    private List<LiveBean> mLivingList = new ArrayList<>();
    /**
     * These lists back the live adapters that onTabSelected rebuilds on each live-tab selection.
     */
    private List<LiveBean> mImmediatelyLiveList = new ArrayList<>();
    private List<LiveBean> mHistoryLiveList = new ArrayList<>();

    @Override
    public void getLiveBean(LiveListBean.DataBean bean) {
        List<LiveBean> notStart = bean.getNotStart();
        List<LiveBean> isLive = bean.getIsLive();
        List<LiveBean> history = bean.getHistory();
        // Refresh replaces all three groups; load-more appends only replays, the group shown in
        // mainRecycler.
        if (mPresenter.isRefresh()) {
            mLivingAdapter.setNewData(isLive);
            mImmediatelyLiveAdapter.setNewData(notStart);
            mHistoryLiveAdapter.setNewData(history);
        } else {
            mHistoryLiveAdapter.addData(history);
        }
        // The whole live block shows if any group has items, and each title shows only for its
        // non-empty group.
        mLayoutLive.setVisibility(mLivingAdapter.getData().size() > 0 || mImmediatelyLiveAdapter.getData().size() > 0 || mHistoryLiveAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mLayoutLivingTitle.setVisibility(mLivingAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mLayoutImmediatelyLiveTitle.setVisibility(mImmediatelyLiveAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mLayoutSymbolHistoryLiveTitle.setVisibility(mHistoryLiveAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        // With all three empty, the empty view goes on the replay adapter, the only one in
        // mainRecycler.
        if (mLivingAdapter.getData().size() == 0 && mImmediatelyLiveAdapter.getData().size() == 0 && mHistoryLiveAdapter.getData().size() == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty, null);
            mHistoryLiveAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getCourseHome(CourseHomeBean.DataBean dataBean) {
        List<CourseHomeBean.DataBean.BannerBean> listBanner = dataBean.getBanner();
        // A null or empty top banner list hides the banner.
        if (listBanner != null && listBanner.size() > 0) {
            mTopBannerView.setVisibility(View.VISIBLE);
            mTopBannerList.clear();
            mTopBannerList.addAll(listBanner);

            mTopBannerUrlList.clear();
            // Empty covers are skipped and their items removed, so positions in
            // mTopBannerUrlList line up with mTopBannerList, which the click uses.
            for (int i = 0; i < mTopBannerList.size(); i++) {
                String urls = mTopBannerList.get(i).getCover();
                if (!TextUtils.isEmpty(urls)) {
                    mTopBannerUrlList.add(urls);
                } else {
                    mTopBannerList.remove(i--);
                }
            }

            // Rebuilt on each load with the fresh URL list, unlike the other two banners, which
            // refresh over lists bound in initView.
            mTopBannerView
                    .initBanner(mTopBannerUrlList, false, 1)
                    .addPageMargin(0, 0)
                    .addPoint(5, R.drawable.shape_banner_select, R.drawable.shape_banner_unselect)
                    .addPointBottom(8)
                    .addStartTimer(3)
                    .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                        @Override
                        public void onBannerClick(int s) {
                            CourseHomeBean.DataBean.BannerBean item = mTopBannerList.get(s);
                            int type = item.getType();
                            Bundle bundle = new Bundle();
                            // Types 1, 3, 4 and 5 open a screen; any other type is ignored.
                            switch (type) {
                                case 1: // 线下培训
                                    bundle.putString("action_activity_id", item.getRelatedId());
                                    showActivity(OfflineTrainingDetailsActivity.class, bundle);
                                    break;
                                case 3: // 资讯文章
                                    bundle.putInt("action_activity_type", 3);
                                    bundle.putString("action_article_id", item.getRelatedId());
                                    showActivity(CommonWebViewActivity.class, bundle);
                                    break;
                                case 4: // 活动二维码　付款界面
                                    bundle.putBoolean("action_is_renew", false);
                                    showActivity(GoToPayActivity.class, bundle);
                                    break;
                                case 5://外链
                                    bundle.putInt("action_activity_type", 2);
                                    bundle.putString("action_link_title", item.getName());
                                    bundle.putString("action_link", item.getLink());
                                    showActivity(CommonWebViewActivity.class, bundle);
                                    break;
                            }
                        }
                    }).finishConfig();
        } else {
            mTopBannerView.setVisibility(View.GONE);
        }

        List<CourseHomeBean.DataBean.ActivityBannerBean> activityBanner = dataBean.getActivityBanner();
        if (activityBanner != null && activityBanner.size() > 0) {
            mLayoutOfflineTraining.setVisibility(View.VISIBLE);
            mOfflineTraingBannerView.setVisibility(View.VISIBLE);
            mOfflineTrainingBannerList.clear();
            mOfflineTrainingBannerList.addAll(activityBanner);

            mOfflineTrainingBannerUrlList.clear();
            // Same as the top banner: click position s indexes mOfflineTrainingBannerList, so
            // items with an empty cover are removed to keep the positions matched.
            for (int i = 0; i < mOfflineTrainingBannerList.size(); i++) {
                String urls = mOfflineTrainingBannerList.get(i).getCover();
                if (!TextUtils.isEmpty(urls)) {
                    mOfflineTrainingBannerUrlList.add(urls);
                } else {
                    mOfflineTrainingBannerList.remove(i--);
                }
            }
            // refresh picks up the in-place changes to the list bound in initBanner.
            mOfflineTraingBannerView.refresh();
        } else {
            mLayoutOfflineTraining.setVisibility(View.GONE);
            mOfflineTraingBannerView.setVisibility(View.GONE);
        }

        List<CourseBean> teacherCourse = dataBean.getTeacherCourse();
        // Teacher courses appear only for a logged-in user with a non-empty list.
        if (mPreferenceUtils.isLogin() && teacherCourse != null && teacherCourse.size() > 0) {
            mLayoutTeachingCourse.setVisibility(View.VISIBLE);
            mTeachingRecycler.setVisibility(View.VISIBLE);
            mHomeTeachingCourseAdapter.setNewData(teacherCourse);
        } else {
            mLayoutTeachingCourse.setVisibility(View.GONE);
            mTeachingRecycler.setVisibility(View.GONE);
        }

        List<LiveBean> liveBanner = dataBean.getLiveBanner();
        if (liveBanner != null && liveBanner.size() > 0) {
            mLayoutLiveCourse.setVisibility(View.VISIBLE);
            mLiveCourseBannerView.setVisibility(View.VISIBLE);
            mLiveBannerList.clear();
            mLiveBannerList.addAll(liveBanner);

            mLiveCourseBannerView.refresh();
        } else {
            mLayoutLiveCourse.setVisibility(View.GONE);
            mLiveCourseBannerView.setVisibility(View.GONE);
        }
        // isShown needs the view and every ancestor to be visible, so the empty view shows
        // whenever none of the home sections is on screen, including when their container is
        // hidden.
        if (!mTopBannerView.isShown() &&
                !mLayoutOfflineTraining.isShown() &&
                !mOfflineTraingBannerView.isShown() &&
                !mLayoutTeachingCourse.isShown() &&
                !mTeachingRecycler.isShown() &&
                !mLayoutLiveCourse.isShown() &&
                !mLiveCourseBannerView.isShown()) {
            mTvHintContent.setText(getResources().getString(R.string.no_data));
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the once-a-second task so no redraws are posted after the fragment is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
