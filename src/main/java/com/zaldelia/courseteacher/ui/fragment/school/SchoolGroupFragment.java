/*
 * Drives a school home screen hosted by MainActivity. initView reads the user from shared
 * preferences and wires a pull-to-refresh layout, a banner of latest offers and a list of posts,
 * then starts and binds a playback service. Every refresh, whether from the user, from initData or
 * from refreshDatas, sends four independent requests: school info, latest offers, class-selection
 * state and the first page of posts. Their replies each update views and the shared lists
 * latestOffersList and dongTaiList on their own. Load-more only fetches further posts, tracked by
 * the pair page/loadedPage. Liking or hiding a post goes to the server, and hiding reloads the
 * posts from the first page.
 */
package com.zaldelia.courseteacher.ui.fragment.school;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LatestOffersListBean;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.bean.SchoolElegantBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;
import com.zaldelia.courseteacher.bean.DongTaiListBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.IsSelectClassBean;
import com.zaldelia.courseteacher.bean.SchoolInfoBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassNoticeListActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.JoinMyClassActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.MyClassListActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.my.LearningDataActivity;
import com.zaldelia.courseteacher.ui.activity.school.LatestOffersListActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolClassActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolLatestOffersActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolNewsActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolNewsDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolProfileActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolTeacherActivity;
import com.zaldelia.courseteacher.ui.adapter.CommentAdapter;
import com.zaldelia.courseteacher.ui.adapter.SchoolDongTaiAdapter;
import com.zaldelia.courseteacher.ui.adapter.SchoolLatestOffersAdapter;
import com.zaldelia.courseteacher.ui.widget.popup.ChooseClassPopupWindow;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.bean.BaseEvent;
import com.tencent.liteav.demo.play.bean.PlayInfoBean;
import com.tencent.liteav.demo.play.service.MyService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseMvpFragment without a presenter. Every network call goes through huRequest, and each
 * reply is handled in an anonymous BaseMvpObserver callback that catches and logs any exception,
 * so a bad reply never crashes the screen but can leave views half updated.
 */
public class SchoolGroupFragment extends BaseMvpFragment implements ChooseClassPopupWindow.ChooseClassListener {
//    顶部
    @BindView(R.id.school_head_image)
    CircleImageView school_head_image;
    @BindView(R.id.fragment_class_group_school_name_text)
    AppCompatTextView schoolNameText;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_people_num)
    TextView tv_people_num;
    @BindView(R.id.tv_day)
    TextView tv_day;
    //功能
    @BindView(R.id.ll_fragment_school_group_myclass)
    LinearLayout ll_fragment_school_group_myclass;
    //简介
    @BindView(R.id.ll_school_jianjie)
    LinearLayout ll_school_jianjie;
    @BindView(R.id.tv_school_jianjie_text)
    TextView tv_school_jianjie_text;
    //动态
    @BindView(R.id.ll_school_dongtai)
    LinearLayout ll_school_dongtai;
    @BindView(R.id.tv_dongtai_more)
    TextView tv_dongtai_more;
    @BindView(R.id.elv_school_group_dongtai)
    RecyclerView elv_school_group_dongtai;
    //通知
    @BindView(R.id.ll_fragment_school_class_tongzhi)
    LinearLayout ll_fragment_school_class_tongzhi;
    /*** 课程 */
    @BindView(R.id.fragment_class_history_course_layout)
    LinearLayout historyCourseLayout;
    @BindView(R.id.historyCourseBannerViewPager)
    BannerViewPager historyCourseBanner;
    /*** 最新课程 */
    @BindView(R.id.newestBannerViewPager)
    BannerViewPager newestBannerViewPager;
    @BindView(R.id.fragment_class_dynamic_state_layout)
    LinearLayout dynamicStateLayout;
    @BindView(R.id.fragment_class_dynamic_state_layout_two)
    LinearLayout fragment_class_dynamic_state_layout_two;
    @BindView(R.id.iv_top_bg_one)
    ImageView iv_top_bg_one;
    @BindView(R.id.iv_top_bg_two)
    ImageView iv_top_bg_two;
    /**
     * 动态等状态
     */
    @BindView(R.id.fragment_class_group_class_dynamic_state_recycler_view)
    RecyclerView classDynamicStateRecyclerView;
    @BindView(R.id.fragment_class_group_baby_head_recycer_view)
    RecyclerView babyHeadRecycerView;
    @BindView(R.id.activity_course_detail_bottom_comment_input_root_layout)
    LinearLayout bottomCommentInputLayout;
    @BindView(R.id.activity_course_detail_comment_bottom_empty_layout)
    AppCompatTextView bottomEmptyView;
    @BindView(R.id.recycler_view_bottom_empty_layout)
    AppCompatTextView listBottomEmptyView;
    @BindView(R.id.recycler_view_bottom_float_play_empty_layout)
    AppCompatTextView listBottomFloatPlayEmptyView;

    @BindView(R.id.iv_school_icon)
    CircleImageView iv_school_icon;
    @BindView(R.id.fragment_class_group_top_masking_Layout)
    LinearLayout topMaskingLayout;

    private AppCompatTextView commentNumBtn;
    private RecyclerView commentRecycerView;

    /*** 点赞用户列表 */
    private CommentAdapter likePersonAdapter;


    private float topMaskingLayoutStartY;
    /**
     * Start value of the most recent posts request. Refresh and a successful hide set it to 1, and
     * load-more sets it to loadedPage + 1. getDongtaiList copies it when sending, so a later
     * change does not affect a request already in flight.
     */
    private int page = 1;
    /**
     * Changed only when a 200 posts reply is applied. The guard in getDongtaiList compares each
     * reply's start with loadedPage + 1 to drop pages that arrive out of order.
     */
    private int loadedPage = 1;//last page added to dongTaiList
    /**
     * Read from the fragment arguments in initView. If the fragment was created without arguments,
     * the defaults 0 and null remain.
     */
    private String objectId;
    private int libType;

    /**
     * Created at the start of initView and used by every request method.
     */
    private YangRequest huRequest;


    private boolean isJoinClass;
    private boolean hidden;
    private boolean isFirstShowedKeyword;
    private boolean isContinueUpdatePlayInfo = true;


    private SchoolLatestOffersAdapter latestOffersAdapter;

    /**
     * Backing list for historyCourseBanner. getHistoryCourseList clears and refills this same
     * object rather than replacing it.
     */
    private List<SchoolElegantBean.DataBean.ListBean> schoolElegantBean = new ArrayList<>();

    /**
     * Shared by newestBannerViewPager, the offers adapter and both offer click handlers.
     * getLatestOffersList clears and refills this same object, so all of them read the current
     * items.
     */
    private List<LatestOffersListBean.DataBean.ListBean> latestOffersList = new ArrayList<>();
    /**
     * Starts at 1; getLatestOffersList always sends start 1.
     */
    private int latestOffersPageNum = 1;

    /**
     * Set only by getIsSelectClass replies. It decides whether the two class buttons open
     * MyClassListActivity (true) or JoinMyClassActivity (false). It starts false, so a tap before
     * the first reply goes to JoinMyClassActivity.
     */
    private boolean isSelectClass = false;
    private boolean isMoreFunction = false;


    /**
     * 动态
     */
    private SchoolDongTaiAdapter dongTaiAdapter;
    /**
     * Backing list of dongTaiAdapter. The posts reply, the like toggle, the hide action and the
     * item click all index into it by adapter position.
     */
    private List<DongTaiListBean.DataBean.RecordsBean> dongTaiList = new ArrayList<>();

    /**
     * Stores both values in the arguments Bundle under the keys initView reads back. Arguments are
     * kept when the system recreates the fragment.
     */
    public static SchoolGroupFragment newInstance(int libType,String objectId) {
        SchoolGroupFragment agencyCourseFragment = new SchoolGroupFragment();
        Bundle args = new Bundle();
        args.putInt("libType", libType);
        args.putString("objectId", objectId);
        agencyCourseFragment.setArguments(args);
        return agencyCourseFragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_school_group_layout;
    }

    @Override
    public void initView(View view) {
        // Order matters here. userInfo must be loaded before refreshUI and initDongtai, because
        // the adapter takes the user id and every request reads the mechanism id from userInfo.
        // Any exception ends the rest of the setup and is only logged.
        try {
            huRequest = new YangRequest();
            // Registered here and unregistered in onDestroy; handleBusEvent receives the events
            // while registered.
            EventBus.getDefault().register(this);

            Bundle bundle = getArguments();
            if (bundle != null) {
                libType = bundle.getInt("libType");
                objectId = bundle.getString("objectId");
            }
            userInfo = mSharedPreferenceUtils.getUserInfo();
            bottomCommentInputLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            // Throws ClassCastException under any other activity. The catch only logs it, so the
            // remaining setup steps would not run.
            mainActivity = (MainActivity) getActivity();
            // Hides the top bar, school, history-course and dynamic-state sections. A later
            // getHistoryCourseList reply with items can show the history section again.
            refreshUI(false);
            initRefreshLayout();//定义刷新加载控件
            initNewestBanner();
            initDongtai();
            // Resets the scroll position so the screen opens at its top.
            nestedScrollView.scrollTo(0, 0);
            //启动Service
            Intent intent = new Intent(getActivity(), MyService.class);
            // The service is started before it is bound, so it keeps running on its own after
            // unbinding. onDestroy therefore stops it explicitly.
            getActivity().startService(intent);
            bindPlayService(intent);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Must run before initData calls autoRefresh, because the refresh listener set here is
        // what sends the four requests.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both counters go back to 1 before the four requests start; getDongtaiList reads
                // page to decide between clearing and appending. The requests run
                // in parallel. finishRefresh is called at once and does not wait for any response.
                page = 1;
                latestOffersPageNum = 1;

                getSpecialCourseList();//获取学校信息
                getLatestOffersList();//获取最新优惠列表
                getIsSelectClass();//获取选班状态
                getDongtaiList();//动态
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is the start value getDongtaiList sends.
                latestOffersPageNum++;
                // Derived from loadedPage rather than page + 1, so a load-more whose reply failed
                // or was dropped asks for the same page again. With loadedPage 2, two failed
                // attempts both send start 3 instead of 3 and then 4.
                page = loadedPage + 1;
                getDongtaiList();//动态
                // The footer closes at once; the posts are added whenever the reply arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 名师风采轮播图
     */
    private void initHistoryBanner() {
        // Binds historyCourseBanner to schoolElegantBean, the list getHistoryCourseList refills. A
        // tap on a banner page does nothing.
        historyCourseBanner
                .initBanner(schoolElegantBean, false, 4)
                .addPageMargin(3, 35)
                .setMeiZuBanner(0.889f)
                .addPointBottom(8)
                .addStartTimer(3)
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                    }
                })
                .finishConfig();
    }

    /**
     * 最新优惠列表
     */
    private void initclassDynamicStateRecyclerView() {

        // Adapter over latestOffersList. A tap opens SchoolLatestOffersActivity with that offer's
        // id under the key "id", the same result as a tap on the offers banner.
        latestOffersAdapter = new SchoolLatestOffersAdapter(getActivity(), latestOffersList);
        latestOffersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                LatestOffersListBean.DataBean.ListBean currentLatestOffersBean = latestOffersList.get(position);


                Bundle bundle = new Bundle();
                bundle.putInt("id", currentLatestOffersBean.getId());
                showActivity(SchoolLatestOffersActivity.class, bundle);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        classDynamicStateRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the enclosing NestedScrollView scrolls this list together
        // with the rest of the page.
        classDynamicStateRecyclerView.setNestedScrollingEnabled(false);
        classDynamicStateRecyclerView.setAdapter(latestOffersAdapter);
    }


    /***
     * 获取机构id
     */
    private String getMechanismId() {
        // Reads the mechanism id from userInfo, which initView loads and refreshDatas reloads. It
        // throws a NullPointerException while userInfo is still null, so every request method must
        // run after initView.
        return String.valueOf(userInfo.getMechanismId());
    }

    @Override
    public void initData() {
        try {
            // Writes today's date first. autoRefresh then shows the header and fires the
            // OnRefreshListener from initRefreshLayout, which sends the initial requests. This
            // relies on initView having run.
            pushUi();

            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    /*
    *  当前日期
    * */
    private void pushUi() {
        // Fills tv_day from MyUtils.getStringDay. pushUi is called only from initData, so the text
        // is not updated again while the fragment lives.
        String stringDay = MyUtils.getStringDay();
        tv_day.setText(stringDay);
    }

    @Override
    public void getClassName(int classId, String className) {
    }

    private void getClassDynamic(String type) {
    }


    @OnClick({R.id.fragment_class_group_top_masking_Layout, R.id.float_course_paly_btn, R.id.float_course_play_close_btn, R.id.fragment_class_group_organization_name_layout, R.id.fragment_class_group_organization_name_container,
                 R.id.fragment_class_group_invite_family_btn,
            R.id.ll_fragment_school_group_tong_xun, R.id.tv_school_more, R.id.tv_dongtai_more,
            R.id.ll_fragment_school_group_class, R.id.ll_fragment_school_group_da_ka, R.id.ll_fragment_school_class_tongzhi,
            R.id.ll_fragment_school_group_shiting, R.id.ll_fragment_school_group_more,
            R.id.ll_fragment_school_group_myclass, R.id.ll_fragment_school_group_huodong,
            R.id.ll_fragment_school_group_teacher, R.id.ll_fragment_school_group_pic,
            R.id.ll_fragment_school_group_dongtai, R.id.ll_fragment_school_group_tong_zhi,
            R.id.ll_fragment_school_group_yaoqing})
    public void handleClickEvent(View view) {
        // Every id in the annotation routes here. Ids without a matching case, or whose case is
        // empty, do nothing. Any exception is caught and logged, so a failed navigation leaves the
        // screen as it was.
        try {
            switch (view.getId()) {
                case R.id.fragment_class_group_invite_family_btn:
                    break;
                case R.id.fragment_class_group_organization_name_layout:
                case R.id.fragment_class_group_organization_name_container:


                    break;
                case R.id.fragment_class_group_top_masking_Layout:
                    if (currentPlayInfoBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isCourseForeshow", false);
                    bundle.putInt("courseType", currentPlayInfoBean.courseType);
                    if (currentPlayInfoBean.lectureWay == 1) {
                        bundle.putBoolean("isAudio", true);


                    } else {
                        bundle.putBoolean("isAudio", false);
                    }
                    bundle.putString("courseId", currentPlayInfoBean.courseId + "");
                    bundle.putString("mechanismId", getMechanismId());
                    bundle.putString("action_video_time", currentPlayInfoBean.currentPosition);
                    break;
                case R.id.ll_fragment_school_group_da_ka:
                    showActivity(LearningDataActivity.class);
                    break;
                case R.id.ll_fragment_school_group_more:
                    Bundle bundleMore = new Bundle();
                    bundleMore.putString("inToType", JoinMyClassActivity.schoolGroup);
                    showActivity(JoinMyClassActivity.class, bundleMore);
                    break;
                case R.id.ll_fragment_school_group_tong_xun:
                    // isSelectClass comes from the latest getIsSelectClass reply; the my-class
                    // button below uses the same branch.
                    if (isSelectClass) {
                        showActivity(MyClassListActivity.class);
                    } else {
                        Bundle bundlePinban = new Bundle();
                        bundlePinban.putString("inToType", JoinMyClassActivity.schoolGroup);
                        showActivity(JoinMyClassActivity.class, bundlePinban);
                    }
                    break;
                case R.id.ll_fragment_school_group_myclass:
                    if (isSelectClass) {
                        showActivity(MyClassListActivity.class);
                    } else {
                        Bundle bundlePinban = new Bundle();
                        bundlePinban.putString("inToType", JoinMyClassActivity.schoolGroup);
                        showActivity(JoinMyClassActivity.class, bundlePinban);
                    }
                    break;
                case R.id.ll_fragment_school_group_class:
                    Bundle bundleClass = new Bundle();
                    bundleClass.putString("classType", "tese");
                    showActivity(SchoolClassActivity.class, bundleClass);

                    break;
                case R.id.ll_fragment_school_group_shiting:
                    showActivity(SchoolNewsActivity.class);
                    break;
                case R.id.ll_fragment_school_group_teacher:
                    showActivity(SchoolTeacherActivity.class);

                    break;
                case R.id.ll_fragment_school_group_pic:
                    showActivity(SchoolProfileActivity.class);

                    break;
                case R.id.float_course_play_close_btn:
                    // myBinder stays null until onServiceConnected fires, so a tap before the
                    // service connects is ignored. Otherwise playback is paused, its timer
                    // cancelled and the player released, in that order.
                    if (myBinder != null) {
                        myBinder.pausePlay();
                        myBinder.cancelTimer();
                        myBinder.release();
                    }
                    break;
                case R.id.float_course_paly_btn:


                    break;

                case R.id.ll_fragment_school_class_tongzhi:
                    showActivity(ClassNoticeListActivity.class);
                    break;
                case R.id.ll_fragment_school_group_huodong:
                    //最新优惠列表
                    showActivity(LatestOffersListActivity.class);

                    break;
                case R.id.tv_school_more:
                   Bundle bundleShow = new Bundle();

                    break;
                case R.id.tv_dongtai_more:
                    showActivity(SchoolNewsActivity.class);
                    break;

            }
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }

    }

    /**
     * 接收刷新事件
     *
     * @param baseEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent baseEvent) {
        // Only events with code 3 named REFRESH_MAIN_CLASS_CIRCLE trigger a reload; all others are
        // ignored. ThreadMode.MAIN delivers on the UI thread, so refreshDatas can touch views
        // directly.
        if (baseEvent != null && baseEvent.getCode() == 3) {

            if (!TextUtils.isEmpty(baseEvent.getName())
                    && baseEvent.getName().equals("REFRESH_MAIN_CLASS_CIRCLE")) {

                refreshDatas();
            }

        }
    }


    /**
     * Kept so onDestroy can unbind with the same connection object that was passed to bindService.
     */
    private ServiceConnection serviceConnection;
    /**
     * Set when the connection is made. onServiceDisconnected leaves it as is, so it is never
     * cleared.
     */
    private MyService.MyBinder myBinder;
    private PlayInfoBean currentPlayInfoBean;

    /**
     * 绑定服务
     */
    private void bindPlayService(Intent intent) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // bindService delivers this callback asynchronously after it returns. That is why
                // the pause, resume and close paths check myBinder for null.
                myBinder = (MyService.MyBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // BIND_AUTO_CREATE would create the service if needed; here initView has already started
        // it just before.
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    /***
     * 解绑服务
     */
    private void unbindPlayService() {
        // serviceConnection is null when initView failed before bindPlayService. In that case
        // unbinding is skipped rather than passing a connection that was never registered to
        // unbindService.
        if (serviceConnection == null) return;
        getActivity().unbindService(serviceConnection);
    }

    /***
     * 销毁事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 页面退出的时候解绑服务
        unbindPlayService();
        // The binder reference outlives the unbind call, so the service's timer can still be
        // cancelled through it here.
        if (myBinder != null) {
            // 页面销毁时，取消定时器
            myBinder.cancelTimer();
        }
        // The service was started with startService in initView, so unbinding alone leaves it
        // running until this stopService call.
        Intent intent = new Intent(getActivity(),
                MyService.class);
        // 停止服务
        getActivity().stopService(intent);
        // Matches the register call in initView; after this, handleBusEvent no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 展示或隐藏充当底部view
     */
    private void showOrHideFloatPlayEmptyView(boolean isShow) {
        // The spacer takes the current height of topMaskingLayout as its minimum height. Before
        // that layout has been measured, getHeight returns 0, and the spacer would then have no
        // minimum.
        if (isShow) {
            int measuredHeight = topMaskingLayout.getHeight();
            listBottomFloatPlayEmptyView.setMinHeight(measuredHeight);
            listBottomFloatPlayEmptyView.setVisibility(View.VISIBLE);
        } else {
            listBottomFloatPlayEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Does nothing until the service has connected.
        if (myBinder == null) return;
        myBinder.pausePlay();

    }

    /**
     * 恢复播放
     */
    public void resumePlay() {
        if (myBinder == null) return;
        // Resumes only when the player is not already playing, so a call during playback leaves
        // the player alone.
        if (!myBinder.isPlaying()) {
            myBinder.resumePlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the posts list from taking focus, which could make the NestedScrollView scroll to
        // it. The page is then put back at its top.
        elv_school_group_dongtai.setFocusable(false);
nestedScrollView.scrollTo(0, 0);

        // Load-more is switched on again at every resume.
        refreshLayout.setEnableLoadMore(true);
        // Re-queries the class state at every resume, so returning from JoinMyClassActivity or
        // MyClassListActivity updates the buttons and isSelectClass. On first show this runs
        // alongside the same request sent by the initial refresh.
        getIsSelectClass();
    }


    private void updateCurrentPlayInfo(String chooseJson) {

    }


    /**
     * 获取学校信息
     */
    private void getSpecialCourseList() {
        // Queries the school by mechanism id. Empty, unparsable or non-200 replies change nothing.
        // A null data object throws on first use, which is only logged.
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("id", getMechanismId());
        huRequest.getSchoolinfoById(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) return;
                    SchoolInfoBean resultBean = JSON.parseObject(s, SchoolInfoBean.class);
                    if (resultBean == null) return;
                    if (resultBean.getCode() == 200) {
                        // The name is replaced only when present, so a reply without a name keeps
                        // the previous text.
                        if (resultBean.getData().getMechanismName() != null) {
                            tv_school_name.setText(resultBean.getData().getMechanismName());
                        }
                        // Falls back to the bundled school_info_icon when the reply has no logo;
                        // otherwise LoadPhotoUtils loads the logo into the view.
                        if (TextUtils.isEmpty(resultBean.getData().getLogo())) {
                            iv_school_icon.setImageResource(R.mipmap.school_info_icon);
                        } else {
                            LoadPhotoUtils.loadPhoto(getActivity(), resultBean.getData().getLogo(), iv_school_icon);
                        }

                        // Shows the parent count followed by the follow_school_num text.
                        tv_people_num.setText(resultBean.getData().getNumberOfParent() + getResources().getString(R.string.follow_school_num));


                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    /**
     * 获取名师风采列表
     */
    private void getHistoryCourseList() {
        // Requests the school's elegant list with pageNum 0, then clears and refills
        // schoolElegantBean in place on a 200 reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mechanismId", getMechanismId());
        params.put("pageNum", 0);
        huRequest.getSchoolElegant(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) return;
                    SchoolElegantBean resultBean = JSON.parseObject(s, SchoolElegantBean.class);
                    if (resultBean == null) return;
                    if (resultBean.getCode() == 200) {
                        // The banner is refreshed right after the clear, so a reply with no items
                        // still leaves it without the old pages. The second refresh runs only when
                        // new items arrived.
                        if (schoolElegantBean != null && schoolElegantBean.size() > 0) {
                            schoolElegantBean.clear();
                            historyCourseBanner.refresh();
                        }
                        List<SchoolElegantBean.DataBean.ListBean> currentHistoryList = resultBean.getData().getList();
                        if (currentHistoryList != null && currentHistoryList.size() > 0) {
                            schoolElegantBean.addAll(currentHistoryList);
                            //更新轮播图
                            historyCourseBanner.refresh();
                        }
                        // The history section is shown only while the list holds items after this
                        // reply. An empty reply therefore hides it again.
                        if (schoolElegantBean != null && schoolElegantBean.size() > 0) {
                            historyCourseLayout.setVisibility(View.VISIBLE);


                        } else {
                            historyCourseLayout.setVisibility(View.GONE);

                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    private int currentDynamicPosition;
    private String dynamicId;

    private String relatedId;

    /**
     * 设置顶部、学校、课程及动态布局是否可见
     *
     * @param isAgency 是否可见
     */
    private void refreshUI(boolean isAgency) {
        // Switches the top bar, school, history-course and dynamic-state sections together, all
        // visible or all gone.
        if (isAgency) {
            topBarLayout.setVisibility(View.VISIBLE);
            schoolLayout.setVisibility(View.VISIBLE);
            historyCourseLayout.setVisibility(View.VISIBLE);
            dynamicStateLayout.setVisibility(View.VISIBLE);
        } else {
            topBarLayout.setVisibility(View.GONE);
            schoolLayout.setVisibility(View.GONE);
            historyCourseLayout.setVisibility(View.GONE);
            dynamicStateLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Focuses the field before asking for the soft keyboard, because showSoftInput acts on the
     * focused view. Nothing happens when the input method service is unavailable.
     */
    protected void showKeyBord(Context context, EditText editText) {
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            editText.requestFocus();
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @BindView(R.id.fragment_class_group_nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.fragment_class_group_top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.fragment_class_group_title_text)
    AppCompatTextView titleText;
    @BindView(R.id.fragment_class_group_top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.fragment_class_group_root_layout)
    RelativeLayout rootLayout;
    //私课
    @BindView(R.id.fragment_class_group_school_layout)
    LinearLayout schoolLayout;
    @BindView(R.id.fragment_class_group_organization_name_text)
    AppCompatTextView organizationNameText;
    @BindView(R.id.atv_school_group_myclass)
    AppCompatTextView atv_school_group_myclass;
    @BindView(R.id.iv_school_group_myclass)
    ImageView iv_school_group_myclass;
    @BindView(R.id.fragment_class_group_class_message_point_framen_layout)
    FrameLayout messagePointFrameLayout;
    @BindView(R.id.fragment_class_group_class_message_point_num_layout)
    RelativeLayout pointNumLayout;
    @BindView(R.id.fragment_class_group_class_message_point_text)
    AppCompatTextView messagePointText;
    @BindView(R.id.fragment_class_group_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_class_group_menu_layout)
    LinearLayout menuLayout;

    @BindView(R.id.float_course_name_text)
    AppCompatTextView courseNameText;
    @BindView(R.id.float_course_time_text)
    AppCompatTextView courseTimeText;
    @BindView(R.id.play_course_cover_img)
    ImageView courseCoverImg;
    @BindView(R.id.float_course_play_close_btn)
    ImageView floatCloseBtn;
    @BindView(R.id.float_course_paly_btn)
    ImageView playBtn;
    @BindView(R.id.ll_fragment_school_group_more)
    LinearLayout ll_fragment_school_group_more;
    @BindView(R.id.fragment_class_group_second_line)
    LinearLayout fragment_class_group_second_line;
    @BindView(R.id.line_one)
    ImageView line_one;
    @BindView(R.id.iv_line_two)
    ImageView iv_line_two;
    @BindView(R.id.ll_fragment_school_group_da_ka)
    LinearLayout ll_fragment_school_group_da_ka;
    @BindView(R.id.ll_fragment_school_group_tong_xun)
    LinearLayout ll_fragment_school_group_tong_xun;
    @BindView(R.id.ll_fragment_school_group_yaoqing)
    LinearLayout ll_fragment_school_group_yaoqing;
    @BindView(R.id.ll_fragment_school_group_tong_zhi)
    LinearLayout ll_fragment_school_group_tong_zhi;
    @BindView(R.id.ll_fragment_school_group_dongtai)
    LinearLayout ll_fragment_school_group_dongtai;
    @BindView(R.id.ll_fragment_school_group_huodong)
    LinearLayout ll_fragment_school_group_huodong;
    @BindView(R.id.ll_fragment_school_group_shiting)
    LinearLayout ll_fragment_school_group_shiting;

    private LoginBean.UserBean userInfo;
    private MainActivity mainActivity;
    private boolean isNeedScroll;
    /**
     * On each 200 reply the whole offers list is replaced. Empty or unparsable replies show a
     * generic failure toast, and non-200 codes show the server's message.
     */
    private void getLatestOffersList() {
        Map<String, Object> params = new HashMap<String, Object>();


        params.put("start", 1);
        huRequest.getLatestOffersList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        LatestOffersListBean resultBean = JSON.parseObject(s, LatestOffersListBean.class);
                        if (resultBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (resultBean.getCode() == 200) {
                                // Cleared in place with an immediate banner refresh, so the banner
                                // does not keep items from the previous reply while the new ones
                                // are added.
                                if (latestOffersList != null && latestOffersList.size() > 0) {
                                    latestOffersList.clear();
                                    newestBannerViewPager.refresh();
                                }
                                List<LatestOffersListBean.DataBean.ListBean> currentLatestOffersList = resultBean.getData().getList();
                                if (currentLatestOffersList != null && currentLatestOffersList.size() > 0) {
                                    latestOffersList.addAll(currentLatestOffersList);
                                }

                                // Picks the layout by whether any offer exists. With offers,
                                // layout_two and iv_top_bg_one show and iv_top_bg_two hides; with
                                // none, the reverse.
                                if (latestOffersList != null && latestOffersList.size() > 0) {
                                    fragment_class_dynamic_state_layout_two.setVisibility(View.VISIBLE);
                                    iv_top_bg_one.setVisibility(View.VISIBLE);
                                    iv_top_bg_two.setVisibility(View.GONE);

                                } else {
                                    fragment_class_dynamic_state_layout_two.setVisibility(View.GONE);
                                    iv_top_bg_one.setVisibility(View.GONE);
                                    iv_top_bg_two.setVisibility(View.VISIBLE);
                                }


                                //更新最新优惠列表轮播图
                                newestBannerViewPager.refresh();
                                newestBannerViewPager.addPointBottom(10);
                                newestBannerViewPager.addPoint(4, R.drawable.indicator_selected, R.drawable.indicator_normal);

                            } else {
                                ToastUtils.longToast(resultBean.getMessage());
                            }
                        }

                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    /***
     * 获取选班状态
     */
    private void getIsSelectClass() {
        /***
         *         //是否有选择班级 0：未选
         *         //1：已选
         */
        Map<String, Object> params = new HashMap<String, Object>();
        // Empty, unparsable or non-200 replies, or a null data object, leave isSelectClass and the
        // buttons unchanged.
        params.put("mechanismId", getMechanismId());
        huRequest.getIsSelectClass(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) return;
                    IsSelectClassBean resultBean = JSON.parseObject(s, IsSelectClassBean.class);
                    if (resultBean == null) return;
                    if (resultBean.getCode() == 200 && resultBean.getData() != null) {
                        // isHave 1 means a class is selected, so both class buttons and the second
                        // row show. The label then depends on isAdmin: 2 shows
                        // school_group_my_class, any other value class_management.
                        if (1 == resultBean.getData().getIsHave()) {
                            isSelectClass = true;
                            //已经选过班级
                            ll_fragment_school_group_myclass.setVisibility(View.VISIBLE);
                            ll_fragment_school_group_da_ka.setVisibility(View.VISIBLE);
                            // iv_line_two is also set by getDongtaiList replies, so whichever of
                            // the two replies is handled last decides whether it shows.
                            iv_line_two.setVisibility(View.VISIBLE);
                            ll_fragment_school_group_more.setVisibility(View.GONE);
                            fragment_class_group_second_line.setVisibility(View.VISIBLE);

                            if (2 == userInfo.getIsAdmin()) {
                                atv_school_group_myclass.setText(getResources().getString(R.string.school_group_my_class));
                            } else {
                                atv_school_group_myclass.setText(getResources().getString(R.string.class_management));
                            }
                        } else {
                            // With no class selected, isAdmin decides. With 2, the class buttons
                            // hide, the more button shows and isSelectClass becomes false. Any
                            // other value gets the selected layout with the class_management label
                            // and isSelectClass true. Only isAdmin 2 without a class therefore
                            // routes taps to JoinMyClassActivity.
                            if (2 == userInfo.getIsAdmin()) {
                                //未选班
                                isSelectClass = false;
                                ll_fragment_school_group_myclass.setVisibility(View.GONE);
                                ll_fragment_school_group_da_ka.setVisibility(View.GONE);
                                iv_line_two.setVisibility(View.GONE);
                                ll_fragment_school_group_more.setVisibility(View.VISIBLE);
                                atv_school_group_myclass.setText(getResources().getString(R.string.school_group_my_class));
                                fragment_class_group_second_line.setVisibility(View.GONE);
                            } else {
                                //未选班
                                isSelectClass = true;
                                ll_fragment_school_group_myclass.setVisibility(View.VISIBLE);
                                ll_fragment_school_group_da_ka.setVisibility(View.VISIBLE);
                                iv_line_two.setVisibility(View.VISIBLE);
                                ll_fragment_school_group_more.setVisibility(View.GONE);
                                atv_school_group_myclass.setText(getResources().getString(R.string.class_management));
                                fragment_class_group_second_line.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    /**
     * 最新优惠列表轮播图
     */
    private void initNewestBanner() {
        // Binds the banner to latestOffersList; getLatestOffersList fills that same list object
        // and then calls refresh.
        newestBannerViewPager
                .initBanner(latestOffersList, true, 6)
                .addPageMargin(3, 0)
                .addPoint(10)
                .addStartTimer(3)
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        try {
                            // A position the list no longer holds throws here, for example during
                            // a reload. The exception is caught and logged, so the tap does
                            // nothing.
                            LatestOffersListBean.DataBean.ListBean currentLatestOffersBean = latestOffersList.get(position);


                            Bundle bundle = new Bundle();
                            bundle.putInt("id", currentLatestOffersBean.getId());
                            showActivity(SchoolLatestOffersActivity.class, bundle);


                        } catch (Exception e) {
                            FeiLogUtil.e("fei", e.toString());

                        }
                    }
                })
                .finishConfig();
    }

    private void initDongtai() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        elv_school_group_dongtai.setLayoutManager(mLayoutManager);
        elv_school_group_dongtai.setHasFixedSize(true);
        elv_school_group_dongtai.setNestedScrollingEnabled(false);
        // Passes the current user's id to the adapter, so userInfo must already be loaded;
        // initView loads it before calling this method.
        dongTaiAdapter = new SchoolDongTaiAdapter(getActivity(), dongTaiList, Long.valueOf(userInfo.getId()), false);
        elv_school_group_dongtai.setAdapter(dongTaiAdapter);
        dongTaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    //点赞或取消点赞
                    case R.id.ll_dongtai_like:
                        // Updates the post before the server answers. A liked post with 5 likes
                        // becomes unliked with 4; the reverse adds 1 and records the current
                        // teacher's name as the latest liker. A failed reply only shows a toast,
                        // and the local change stays.
                        if (dongTaiList.get(position).isIsLikePost()) {
                            dongTaiList.get(position).setIsLikePost(false);
                            dongTaiList.get(position).setPostLikeCount(dongTaiList.get(position).getPostLikeCount() - 1);
                            dongTaiAdapter.notifyDataSetChanged();
                            dongTaiZanFalse(dongTaiList.get(position).getId(), position);
                        } else {
                            dongTaiList.get(position).setIsLikePost(true);
                            dongTaiList.get(position).setJustNowLikeUserName(userInfo.getTeacherName());
                            dongTaiList.get(position).setPostLikeCount(dongTaiList.get(position).getPostLikeCount() + 1);
                            dongTaiAdapter.notifyDataSetChanged();
                            dongTaiZanTrue(dongTaiList.get(position).getId(), position);
                        }
                        break;
                    case R.id.tv_pingbi:
                        // Hides the post on the server. The list changes only when the successful
                        // reply reloads the first page.
                        pingBiTrue(dongTaiList.get(position).getId());
                        break;

                }

            }
        });
        dongTaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the post detail by its id under the key postId.
                bundle.putInt("postId", dongTaiList.get(position).getId());
                showActivity(SchoolNewsDetailsActivity.class, bundle);

            }
        });
    }

    /**
     * 获取动态列表
     */
    private void getDongtaiList() {
        // Fetches three posts per request, starting at page. Empty or unparsable
        // replies show a toast. Non-200 codes are ignored without a message.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mechanismId",getMechanismId());
        params.put("limit",3);
        // Copied into a final local so the reply handler knows which start it asked for, even
        // after page has moved on for a newer request.
        final int requestPage = page;
        params.put("start",requestPage);

        huRequest.getDongtaiList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean resultBean = JSON.parseObject(s, DongTaiListBean.class);
                        if (resultBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (resultBean.getCode() == 200) {
                                // Drops a load-more reply that no longer follows the shown pages.
                                // With loadedPage 2, two quick load-mores both send start 3. The
                                // first reply sets loadedPage to 3, and the second then sees 3 ≠ 4
                                // and is discarded instead of duplicating records. A start of 1
                                // always passes.
                                if (requestPage > 1 && requestPage != loadedPage + 1) {
                                    return;
                                }
                                // The old items are cleared only when page 1 was sent;
                                // any other start value appends the three new records. A null
                                // records list throws at addAll, which is caught and only logged.
                                if (dongTaiList != null && dongTaiList.size() > 0 && requestPage == 1) {
                                    dongTaiList.clear();
                                    dongTaiAdapter.notifyDataSetChanged();
                                }
                                List<DongTaiListBean.DataBean.RecordsBean> currentDongTaiList = resultBean.getData().getRecords();
                                dongTaiList.addAll(currentDongTaiList);
                                // Recorded only after the records are added, so the next load-more
                                // asks for the page after this one.
                                loadedPage = requestPage;
                                dongTaiAdapter.notifyDataSetChanged();

                                // The posts section, its more link and iv_line_two are shown only
                                // while dongTaiList holds posts.
                                if (dongTaiList != null && dongTaiList.size() > 0) {
                                    ll_school_dongtai.setVisibility(View.VISIBLE);
                                    iv_line_two.setVisibility(View.VISIBLE);
                                    tv_dongtai_more.setVisibility(View.VISIBLE);
                                } else {
                                    ll_school_dongtai.setVisibility(View.GONE);
                                    iv_line_two.setVisibility(View.GONE);
                                    tv_dongtai_more.setVisibility(View.GONE);
                                }


                            }
                        }

                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    /**
     * 点赞   //1 喜欢(点赞)  0 不喜欢(取消点赞)
     *
     * @param postId
     */
    private void dongTaiZanTrue(int postId, int position) {

        // Sends likeOrCancelLike 1 for the post. The reply is parsed only to read its code and
        // message, and success needs no further work because the list was already updated.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mechanismId", getMechanismId());
        params.put("likeOrCancelLike", 1);
        params.put("postId", postId);
        huRequest.dongTaiZanTrue(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try{
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean resultBean =
                                JSON.parseObject(s, DongTaiListBean.class);
                        if (resultBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (resultBean.getCode() == 200) {

                            } else {
                                ToastUtils.longToast(resultBean.getMessage());
                            }
                        }

                    }
                }catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    /**
     * 取消点赞   //1 喜欢(点赞)  0 不喜欢(取消点赞)
     *
     * @param postId
     */
    private void dongTaiZanFalse(int postId, int position) {

        // Sends likeOrCancelLike 0 for the post. As with liking, only a failure shows anything, as
        // a toast; the local count stays decremented.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mechanismId", getMechanismId());
        params.put("likeOrCancelLike", 0);
        params.put("postId", postId);
        huRequest.dongTaiZanFalse(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean resultBean = JSON.parseObject(s, DongTaiListBean.class);
                        if (resultBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (resultBean.getCode() == 200) {
                            } else {
                                ToastUtils.longToast(resultBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    /**
     * 屏蔽动态
     */
    private void pingBiTrue(int postId) {

        Map<String, Object> params = new HashMap<String, Object>();
        // mechanismId is sent here as the raw value from userInfo, not the string that
        // getMechanismId builds.
        params.put("mechanismId", userInfo.getMechanismId());
        params.put("postId", postId);
        huRequest.pingBiTrue(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        IsOkBean resultBean =
                                JSON.parseObject(s, IsOkBean.class);
                        if (resultBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (resultBean.getCode() == 200) {
                                // On success the posts are reloaded from start 1. That reply
                                // clears dongTaiList and sets loadedPage back to 1, so the hidden
                                // post disappears and later pages come back through load-more.
                                page = 1;
                                getDongtaiList();

                            } else {
                                ToastUtils.longToast(resultBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }


            }

        });
    }

    /**
     * Public reload entry, used by handleBusEvent. It reloads userInfo first, so a changed user or
     * mechanism is used by the requests that autoRefresh sends. The null checks let it run before
     * the views are bound, when it only reloads userInfo.
     */
    public void refreshDatas() {
        userInfo = mSharedPreferenceUtils.getUserInfo();
        if(nestedScrollView != null) {
            nestedScrollView.scrollTo(0, 20);
        }
        if(refreshLayout != null)
        refreshLayout.autoRefresh();
    }


}
