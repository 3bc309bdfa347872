/*
 * Searches courses for one of three list kinds chosen by the "action_activity_type" extra (1, 2 or
 * 3), showing either saved search history or paged results. A query sent by the search button or
 * the Enter key goes through searchContent. That method saves it to the history kept by
 * mSharedPreferenceUtils, stores it in searchContent and leads to a first-page request on
 * CourseSearchPresenter. The presenter answers through the get...List callbacks, which replace or
 * append adapter rows depending on mPresenter.isRefresh(). Kind 2 adds a tab bar whose selection
 * sets courseType, swaps the result adapter and reloads, plus a one-second timer that redraws the
 * live list.
 */
package com.zaldelia.courseteacher.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.bean.LiveBean;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.base.MyTextWatcher;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.bean.course.CourseBean;
import com.zaldelia.courseteacher.bean.course.LiveListBean;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.LiveCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.adapter.CourseAdapter;
import com.zaldelia.courseteacher.ui.adapter.HistoryCourseAdapter;
import com.zaldelia.courseteacher.ui.adapter.HistoryRecordAdapter;
import com.zaldelia.courseteacher.ui.adapter.LiveCourseAdapter;
import com.zaldelia.courseteacher.ui.adapter.TeachingCourseAdapter;
import com.zaldelia.courseteacher.ui.contract.CourseSearchContract;
import com.zaldelia.courseteacher.ui.presenter.CourseSearchPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's view, as the key, tab and item-click listener, as the callback that
 * ends refresh and load-more animations, and as the success dialog's timeout receiver.
 */
public class CourseSearchActivity extends BaseMvpActivity<CourseSearchContract.CourseSearchView, CourseSearchPresenter>
        implements SimpleDialogFragment.DialogTimeOverBack, View.OnKeyListener, BaseMvpObserver.ResponseListener, CourseSearchContract.CourseSearchView, XTabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.layoutDeleteHistoryRecord)
    RelativeLayout mLayoutDeleteHistoryRecord;
    @BindView(R.id.etSearch)
    CustomEditText mEtSearch;
    @BindView(R.id.ivSearchDelete)
    ImageView mIvSearchDelete;
    @BindView(R.id.tvSearch)
    TextView mTvSearch;
    @BindView(R.id.historyRecordRecyclerView)
    RecyclerView mHistoryRecordRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.searchRecyclerView)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindArray(R.array.select_course_type)
    String[] courseTypeArray;
    /**
     * Reloaded from mSharedPreferenceUtils whenever the history view reappears or an entry is
     * deleted, so it follows the stored order.
     */
    private List<String> mHistoryRecordList;
    private HistoryRecordAdapter mHistoryRecordAdapter;
    private HistoryCourseAdapter mHistoryCourseAdapter;
    private LiveCourseAdapter mLivingAdapter;
    /**
     * Set once in initView: 1 loads through getFreeCourseList, 3 through getHistoryCourseList and
     * 2 through the tabbed getListCourseByType; any other value, including the default 0, loads
     * and opens nothing.
     */
    private int activityType;
    /**
     * Rebuilt by onTabSelected for every course tab; onItemClick reads rows from this field rather
     * than from the adapter it is handed.
     */
    private CourseAdapter mCourseAdapter;
    /**
     * Sent with kind 2 and kind 3 requests; stays empty when no user info is stored.
     */
    private String mechanismId = ""; //机构id
    /**
     * Last submitted query; refresh and load-more reuse it, so paging continues the same search
     * even after the text box is edited.
     */
    private String searchContent = "";
    /**
     * Initial rows handed to each CourseAdapter built in onTabSelected.
     */
    private List<CourseBean> mCourseList = new ArrayList<>();
    private List<ListenTestCourseListBean.DataBean> mTestCourseList = new ArrayList<>();
    private List<HistoryCourseListBean.DataBean> mHistoryCourseList = new ArrayList<>();
    private TeachingCourseAdapter mTestCourseAdapter;
    /**
     * Also decides whether the timer redraws anything (only type 3) and whether setAdapterType
     * enables stable ids.
     */
    private int courseType = 1;//1-全部课程、2-免费课程、3-正直播、4-已购课程
    private List<LiveBean> mLivingList = new ArrayList<>();
    /**
     * Confirmation shown after clearing history; this activity receives its TimeOver callback.
     */
    private SuccessDialog mSuccessDialog;
    /**
     * Static, so one timer is shared by all instances; each kind-2 search cancels the previous one
     * before scheduling anew, and onDestroy cancels it.
     */
    private static Timer mTimer;

    @Override
    protected CourseSearchPresenter createPresenter() {
        return new CourseSearchPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_course_search);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);
        // Missing extra gives 0, which matches none of the branches that load or open results.
        activityType = getBundleValueInt("action_activity_type", 0);
        mSuccessDialog = new SuccessDialog();
        mSuccessDialog.setDialogTimeOverBack(this);
        mEtSearch.setOnKeyListener(this);
        // Shows the clear icon only while text exists and restores the history view whenever the
        // box becomes empty, e.g. after tapping ivSearchDelete; the watcher relies on
        // mHistoryRecordAdapter, which initHistoryRecycler creates just below.
        mEtSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 0) {//搜索内容
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() == 0) {
                    mLayoutDeleteHistoryRecord.setVisibility(View.VISIBLE);
                    mHistoryRecordRecyclerView.setVisibility(View.VISIBLE);
                    mTvSearch.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.GONE);
                    mSearchRecyclerView.setVisibility(View.GONE);
                    // Re-read so that queries saved by searchContent since the history was last
                    // shown appear in the list.
                    mHistoryRecordList = mSharedPreferenceUtils.getHistoryRecord().getHistoryList();
                    mHistoryRecordAdapter.setNewData(mHistoryRecordList);
                }
            }
        });
        initHistoryRecycler();
        initSearchRecycler();
    }

    /**
     * 历史记录
     */
    private void initHistoryRecycler() {
        mHistoryRecordList = mSharedPreferenceUtils.getHistoryRecord().getHistoryList();
        mHistoryRecordAdapter = new HistoryRecordAdapter(mHistoryRecordList);
        mHistoryRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, which setNewData may have replaced since
                // construction.
                String search = mHistoryRecordAdapter.getData().get(position);
                // Filling the box first keeps the text and the search in step; non-empty text
                // leaves the watcher's history reset untouched.
                mEtSearch.setText(search);
                searchContent(search);
            }
        });
        mHistoryRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDeleteHistoryRecord:
                        // Deletes by adapter position, so the stored order must match the
                        // displayed order; the whole list is then reloaded rather than one row
                        // being removed locally.
                        mSharedPreferenceUtils.clearOneHistoryRecord(position);
                        //删除历史记录后更新历史记录内容
                        mHistoryRecordList = mSharedPreferenceUtils.getHistoryRecord().getHistoryList();
                        mHistoryRecordAdapter.setNewData(mHistoryRecordList);
                        break;
                }
            }
        });
        mHistoryRecordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryRecordRecyclerView.setAdapter(mHistoryRecordAdapter);
    }

    /**
     * 搜索结果列表
     */
    private void initSearchRecycler() {
        // Only kinds 1 and 3 get a fixed adapter here; kind 2 attaches its adapter when a tab is
        // selected.
        if (activityType == 1) {
            mTestCourseAdapter = new TeachingCourseAdapter(mTestCourseList);
            mTestCourseAdapter.setOnItemClickListener(this);
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecyclerView.setAdapter(mTestCourseAdapter);
        } else if (activityType == 3) {
            mHistoryCourseAdapter = new HistoryCourseAdapter(mHistoryCourseList);
            mHistoryCourseAdapter.setOnItemClickListener(this);
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecyclerView.setAdapter(mHistoryCourseAdapter);
        }


    }

    @Override
    public void initData() {
        // Without stored user info mechanismId stays empty and is still sent with requests.
        LoginBean.UserBean userBean = mSharedPreferenceUtils.getUserInfo();
        if (userBean != null) {
            mechanismId = userBean.getMechanismId();
        }
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with false and 2, the counterpart of refreshData's true
                // and 1; response() ends the load-more animation for state 2.
                if (activityType == 2) {
                    mPresenter.getListCourseByType(mechanismId, searchContent, courseType, false, 2, CourseSearchActivity.this);
                } else if (activityType == 1) {
                    mPresenter.getFreeCourseList(searchContent, false, 2, CourseSearchActivity.this);
                } else if (activityType == 3) {
                    mPresenter.getHistoryCourseList(mechanismId, searchContent, false, 2, CourseSearchActivity.this);
                }
            }
        });
    }

    /**
     * Reloads the first page of the current kind with the stored query; true and 1 mark a refresh,
     * and response(1) ends the pull-to-refresh animation. Kind 2 also passes courseType, so the
     * selected tab's list is fetched.
     */
    public void refreshData() {
        if (activityType == 2) {
            mPresenter.getListCourseByType(mechanismId, searchContent, courseType, true, 1, CourseSearchActivity.this);
        } else if (activityType == 1) {
            mPresenter.getFreeCourseList(searchContent, true, 1, CourseSearchActivity.this);
        } else if (activityType == 3) {
            mPresenter.getHistoryCourseList(mechanismId, searchContent, true, 1, CourseSearchActivity.this);
        }
    }

    @OnClick({R.id.ivReturn, R.id.ivDeleteHistory, R.id.tvSearch, R.id.ivSearchDelete})
    public void onClickedView(View view) {
        // Taps that isFastClick flags as too quick after the previous one are dropped.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.ivSearchDelete:
                mEtSearch.setText("");
                break;
            // Clears storage, the in-memory list and the adapter, then shows the success dialog;
            // with an empty history nothing is cleared and no dialog appears.
            case R.id.ivDeleteHistory:
                //清除历史记录
                if (mHistoryRecordList.size() > 0) {
                    mSharedPreferenceUtils.clearHistory();
                    mHistoryRecordList.clear();
                    mHistoryRecordAdapter.setNewData(mHistoryRecordList);
                    mSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.delete_success), true);
                }
                break;
            case R.id.tvSearch:
                searchContent(mEtSearch.getText().toString());
                break;
        }
    }

    /**
     * Empty input is ignored. Otherwise it swaps the history view for results, saves the query,
     * hides the keyboard and stores it in searchContent before any request, so later refresh and
     * load-more calls use it. Kind 2 loads through the tab bar, whose onTabSelected calls
     * refreshData; the other kinds load directly.
     */
    public void searchContent(String search) {
        if (!TextUtils.isEmpty(search)) {
            mTvSearch.setVisibility(View.GONE);
            mLayoutDeleteHistoryRecord.setVisibility(View.GONE);
            mHistoryRecordRecyclerView.setVisibility(View.GONE);
            mSearchRecyclerView.setVisibility(View.VISIBLE);
            mSharedPreferenceUtils.setHistoryRecord(search);
            //隐藏软键盘
            ScreenUtils.hideKeyboard(mContext, mEtSearch);
            searchContent = search;
            if (activityType == 2) {
                mTabLayout.setVisibility(View.VISIBLE);
                // Tabs are rebuilt on every search; the list is loaded when a selection reaches
                // onTabSelected.
                initTabLayout();
                // 停止上一次搜索的定时刷新
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimer = new Timer();
                // Runs after 10 ms and then every 1000 ms, redrawing the live list while the live
                // tab (courseType 3) has rows; the adapter is notified through runOnUiThread
                // because the task runs on the timer's own thread.
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (courseType == 3 && mLivingAdapter != null && mLivingAdapter.getData().size() > 0) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLivingAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }, 10, 1000);
            } else {
                refreshData();
            }
        }
    }

    /**
     * 初始化tab切换栏
     */
    private void initTabLayout() {
        // Clearing first keeps repeated searches or onActivityResult from stacking duplicate tabs.
        mTabLayout.removeAllTabs();
        mTabLayout.setOnTabSelectedListener(this);
        // Array entry 0 is never shown, and entry 2 is shown only when logged in. The tab count
        // therefore differs by login state, which is why onTabSelected maps positions 2 to 4
        // differently.
        for (int i = 1; i < courseTypeArray.length; i++) {
            // Example with five array entries: logged in shows entries 1, 2, 3 and 4; logged out
            // shows 1, 3 and 4.
            if (mSharedPreferenceUtils.isLogin() || i != 2) {
                mTabLayout.addTab(mTabLayout.newTab().setText(courseTypeArray[i]));
            }
        }
        // Set only by onActivityResult: selects the tab the user had before, then resets the flag
        // so later rebuilds do not select it again.
        if (isLiveToCourse) {
            mTabLayout.getTabAt(selectIndex).select();
            isLiveToCourse = false;
        }
    }

    /**
     * Nothing needs to happen when the success dialog's timer ends.
     */
    @Override
    public void TimeOver() {

    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 66 is KeyEvent.KEYCODE_ENTER, so Enter submits the query just like the search button.
        if (keyCode == 66 && event.getAction() == KeyEvent.ACTION_DOWN) {//键盘软键盘中包含有很多按键，一定要在按下按键后再进行隐藏，否则虽然键盘消失，但是仍然会继续执行下面的指令
            //软键盘隐藏
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            searchContent(mEtSearch.getText().toString());
        }
        // Returning false leaves the event unconsumed, so other keys still reach the text box
        // normally.
        return false;
    }

    /**
     * States 1 and 2 end the pull-to-refresh and load-more animations respectively; any other
     * value leaves both running.
     */
    @Override
    public void response(int state) {
        if (state == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (state == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * Replaces rows on a refresh and appends them on load-more, as mPresenter.isRefresh() reports;
     * the empty placeholder is set only when no rows remain after that.
     */
    @Override
    public void getCourseList(List<CourseBean> courseBeans) {
        if (mPresenter.isRefresh()) {
            mCourseAdapter.setNewData(courseBeans);
        } else {
            mCourseAdapter.addData(courseBeans);
        }
        if (mCourseAdapter.getData().size() == 0) {
            mCourseAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    /**
     * Merges the three groups in a fixed order, not started, then history, then live, skipping
     * null or empty groups. For example 2 not-started rows, a null history and 1 live row give 3
     * rows with the live one last. The merged list then replaces or extends the live adapter's
     * rows like the other callbacks.
     */
    @Override
    public void getLiveBean(LiveListBean.DataBean liveBeans) {
        List<LiveBean> mList = new ArrayList<>();
        List<LiveBean> notStart = liveBeans.getNotStart();
        List<LiveBean> history = liveBeans.getHistory();
        List<LiveBean> isLive = liveBeans.getIsLive();

        if (notStart != null && notStart.size() > 0) {
            mList.addAll(notStart);
        }
        if (history != null && history.size() > 0) {
            mList.addAll(history);
        }
        if (isLive != null && isLive.size() > 0) {
            mList.addAll(isLive);
        }

        if (mPresenter.isRefresh()) {
            mLivingAdapter.setNewData(mList);
        } else {
            mLivingAdapter.addData(mList);
        }
        if (mLivingAdapter.getData().size() == 0) {
            mLivingAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    /**
     * Same replace-or-append rule and empty placeholder, for kind 1 results.
     */
    @Override
    public void getListenTestCourseList(List<ListenTestCourseListBean.DataBean> dataBeans) {
        if (mPresenter.isRefresh()) {
            mTestCourseAdapter.setNewData(dataBeans);
        } else {
            mTestCourseAdapter.addData(dataBeans);
        }
        if (mTestCourseAdapter.getData().size() == 0) {
            mTestCourseAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    /**
     * Same replace-or-append rule and empty placeholder, for kind 3 results.
     */
    @Override
    public void getHistoryCourseList(List<HistoryCourseListBean.DataBean> dataBeans) {
        if (mPresenter.isRefresh()) {
            mHistoryCourseAdapter.setNewData(dataBeans);
        } else {
            mHistoryCourseAdapter.addData(dataBeans);
        }
        if (mHistoryCourseAdapter.getData().size() == 0) {
            mHistoryCourseAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }


    /**
     * Turns the 0-based tab position into the 1-based currentPosition and then into courseType by
     * login state, because the logged-out bar lacks array entry 2. Logged in, positions 1 to 4
     * give types 1 to 4; logged out, position 2 gives 3 and position 3 gives 4. Each case builds a
     * fresh adapter, and refreshData then loads the first page for the new type.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        currentPosition = tab.getPosition() + 1;
        switch (currentPosition) {
            case 1://全部课程
                courseType = 1;
                mCourseAdapter = new CourseAdapter(mCourseList, 1);
                setAdapterType(mCourseAdapter);
                break;
            case 2:
                if (mSharedPreferenceUtils.isLogin()) {//免费课程或者已购课程
                    courseType = 2;
                    mCourseAdapter = new CourseAdapter(mCourseList, 2);
                    setAdapterType(mCourseAdapter);
                } else {//正直播
                    courseType = 3;
                    mLivingAdapter = new LiveCourseAdapter(mLivingList);
                    setAdapterType(mLivingAdapter);
                }
                break;
            case 3:
                if (mSharedPreferenceUtils.isLogin()) {//正直播
                    courseType = 3;
                    mLivingAdapter = new LiveCourseAdapter(mLivingList);
                    setAdapterType(mLivingAdapter);
                } else {//已购课程
                    courseType = 4;
                    mCourseAdapter = new CourseAdapter(mCourseList, 4);
                    setAdapterType(mCourseAdapter);
                }
                break;
            case 4:
                if (mSharedPreferenceUtils.isLogin()) {//已购课程
                    courseType = 4;
                    mCourseAdapter = new CourseAdapter(mCourseList, 4);
                    setAdapterType(mCourseAdapter);
                } else {//免费课程
                    courseType = 2;
                    mCourseAdapter = new CourseAdapter(mCourseList, 2);
                    setAdapterType(mCourseAdapter);
                }
                break;
        }
        refreshData();
    }


    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    /**
     * Stable ids are turned on for the live list before setAdapter, because RecyclerView does not
     * allow changing them once the adapter has observers.
     */
    public void setAdapterType(BaseQuickAdapter adapter) {
        adapter.setOnItemClickListener(this);
        if (courseType == 3) {
            adapter.setHasStableIds(true);
        }
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchRecyclerView.setAdapter(adapter);
    }

    /**
     * 1-based position of the selected tab; onActivityResult uses it to select the same tab again.
     */
    private int currentPosition;

    /**
     * Routes a row click by list kind. Kinds 1 and 3 open the play screen with the row's course id
     * and differ only in collect type 2 versus 1; lectureWay 1 marks audio.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        if (activityType == 1) {
            ListenTestCourseListBean.DataBean dataBean = mTestCourseAdapter.getData().get(position);
            bundle.putBoolean("action_is_audio", dataBean.getLectureWay() == 1);
            bundle.putString("action_record_id", dataBean.getCourseId());
            bundle.putInt("action_app_type", 1);
            bundle.putBoolean("action_is_special", false);//无专题
            bundle.putInt("action_collect_type", 2);//1-已购点播课程收藏、2-点播课程收藏、3-体验课点播课程收藏、4-已购课程收藏列表
            bundle.putInt("action_course_details_type", 1);
            showActivity(CourseDetailsPlayActivity.class, bundle);
        } else if (activityType == 3) {
            HistoryCourseListBean.DataBean dataBean = mHistoryCourseAdapter.getData().get(position);
            bundle.putBoolean("action_is_audio", dataBean.getLectureWay() == 1);
            bundle.putString("action_record_id", dataBean.getCourseId());
            bundle.putInt("action_app_type", 1);
            bundle.putBoolean("action_is_special", false);//无专题
            bundle.putInt("action_collect_type", 1);//1-已购点播课程收藏、2-点播课程收藏、3-体验课点播课程收藏、4-已购课程收藏列表
            bundle.putInt("action_course_details_type", 1);
            showActivity(CourseDetailsPlayActivity.class, bundle);
        } else if (activityType == 2) {
            // The live tab and the course tabs share this listener, so the sending adapter decides
            // which rows and flags are read.
            if (adapter instanceof CourseAdapter) {
                CourseBean courseBean = mCourseAdapter.getData().get(position);
                boolean isSpecial = courseBean.getIsSpecial() == 1; //0 非专题 1 专题
                boolean isFree = courseBean.getIsFree() == 1;//0 如果不是免费  1，如果是免费
                boolean isBuy = courseBean.getIsBuy() == 1;//是否购买 0否  1 是

                //点播课程     全部课程列表     免费课程   已购课程
                //课程类型：1-全部课程、2-免费课程、3-正直播、4-已购课程
                if (courseType == 1 || ((!isSpecial && courseType == 4) || (!isSpecial && isBuy))) {
                    bundle.putBoolean("action_is_audio", courseBean.getLectureWay() == 1);
                    bundle.putString("action_record_id", courseBean.getRecordId());
                    bundle.putInt("action_app_type", 2);
                    bundle.putBoolean("action_is_special", false);//无专题
                    if (courseType == 1) {//全部课程
                        bundle.putInt("action_collect_type", 6);
                    } else {
                        bundle.putInt("action_collect_type", 4);
                    }
                    bundle.putInt("action_course_details_type", 1);
                    showActivity(CourseDetailsPlayActivity.class, bundle);
                } else if (!isSpecial && !isBuy) { // 录播课购买
                    bundle.putString("action_record_id", courseBean.getRecordId());
                    bundle.putInt("action_collect_type", 4);
                    bundle.putInt("action_course_details_type", 1);
                    bundle.putInt("action_app_type", 2);
                    // Request code 100 lets onActivityResult rebuild the tabs when this screen
                    // returns result 98.
                    showActivity(CourseDetailsActivity.class, bundle, 100);
                } else if (isSpecial) {//专题购买
                    // 课程类型
                    bundle.putInt("action_course_type", 2);
                    bundle.putInt("action_current_course_type", courseType);
                    bundle.putString("action_record_id", courseBean.getRecordId());
                    showActivity(SpecialCourseDetailsActivity.class, bundle, 100);
                }

            } else if (adapter instanceof LiveCourseAdapter) {
                LiveBean liveBean = mLivingAdapter.getData().get(position);
                boolean isBuy = liveBean.getIsBuy() == 1;//是否购买 0否  1 是
                boolean isFree = liveBean.getIsFree() == 1;//是否免费 0否
                boolean spcialCurtain = liveBean.getDataType() == 2;//是否是专题幕
                boolean isOffLine = liveBean.getIsOfflineAct() == 1;//是否是线下课程 线下课程是0，线上课程是1
                boolean isBuyAct = liveBean.getIsBuyAct() == 1;//是否是报名  线下课程是0

                // Bought or registered rows that are not special curtains (dataType 2) open the
                // live room. Otherwise, rows with neither isBuy nor isOfflineAct set, or bought
                // curtains, open the special page with course type 4 for curtains and 3 otherwise.
                // Example: not bought, not registered and isOfflineAct 1 match neither branch, so
                // the click does nothing.
                if ((isBuy || isBuyAct) && !spcialCurtain) { //购买后可进去直播间及专题  报名后可进去直播间
                    bundle.putString("action_record_id", liveBean.getRecordId());
                    bundle.putInt("chatType", 3);
                    bundle.putInt("action_course_details_type", 3);
                    showActivity(LiveCourseDetailsActivity.class, bundle);
                } else if ((!isBuy && !isOffLine) || (isBuy && spcialCurtain)) {//跳专题页面
                    bundle.putInt("action_course_type", spcialCurtain ? 4 : 3);

                    bundle.putString("action_record_id", liveBean.getRecordId());
                    showActivity(SpecialCourseDetailsActivity.class, bundle, 100);
                }
            }
        }
    }

    /**
     * Tab index and flag handed from onActivityResult to initTabLayout.
     */
    private int selectIndex;
    private boolean isLiveToCourse;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for kind 2 with a logged-in user, when a screen opened with request 100
        // returns 98; the tabs are rebuilt and the previously selected tab is selected again.
        if (requestCode == 100 && resultCode == 98 && mSharedPreferenceUtils.isLogin() && activityType == 2) {
            isLiveToCourse = true;
            // currentPosition is 1-based, while getTabAt takes a 0-based index.
            selectIndex = currentPosition - 1;
            initTabLayout();
        }
    }

    /**
     * Cancels the shared timer so it stops posting redraws once this activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
