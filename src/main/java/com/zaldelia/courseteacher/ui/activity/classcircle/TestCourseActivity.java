/*
 * Shows either the trial course list or the history course list, chosen by an activity type read
 * from the launching bundle (2 for trial, 1 for history). Only the adapter for that type is built.
 * Course categories are fetched first, and their reply builds the tabs with an added all-courses
 * entry; selecting a tab sets the category name filter and reloads. Pull to refresh and load more
 * call the presenter with this activity as the response listener, using request type 1 or 2, which
 * response maps to ending the refresh or load-more animation. Tapping a row opens the course
 * player, but an expired history course first shows a dialog offering to keep watching or to open
 * the store.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.CourseTypeListBean;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.ui.activity.course.CourseSearchActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.store.StoreActivity;
import com.zaldelia.courseteacher.ui.adapter.HistoryCourseAdapter;
import com.zaldelia.courseteacher.ui.adapter.TeachingCourseAdapter;
import com.zaldelia.courseteacher.ui.contract.TestCourseContract;
import com.zaldelia.courseteacher.ui.presenter.TestCoursePresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.CourseExpireDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 试听课、历史课程
 */
public class TestCourseActivity extends BaseMvpActivity<TestCourseContract.TestCourseView, TestCoursePresenter> implements TestCourseContract.TestCourseView, BaseMvpObserver.ResponseListener, XTabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TeachingCourseAdapter mTestCourseAdapter;
    private HistoryCourseAdapter mHistoryCourseAdpater;
    /**
     * Categories in tab order, with the added all entry at index 0, so a tab position indexes
     * straight into this list.
     */
    private List<CourseTypeListBean.DataBean> mLabelList = new ArrayList<>();
    private List<ListenTestCourseListBean.DataBean> mTestCourseList = new ArrayList<>();
    private List<HistoryCourseListBean.DataBean> mHistoryCourseList = new ArrayList<>();

    /**
     * Any value other than 1 or 2 leaves both adapters unbuilt, and the refresh and load-more
     * handlers then send no request.
     */
    private int activityType;//1 历史课程 2 试听课
    private CourseExpireDialog courseExpireDialog;
    private String mechanismId = "";
    /**
     * An empty string means no category filter, and it is sent as is with every list request.
     */
    private String typeName = "";//类型名称

    @Override
    protected TestCoursePresenter createPresenter() {
        return new TestCoursePresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test_course);
    }

    @Override
    public void initView() {
        // Defaults to 0 when the key is absent. The title uses the trial string only for 2 and the
        // history string for every other value.
        activityType = getBundleValueInt("action_activity_type", 0);

        mCustomToolbar.setToolbarDefault(activityType == 2 ? getResources().getString(R.string.lesten_test_course) : getResources().getString(R.string.history_course)
                , R.mipmap.icon_serch_black);
        //初始化适配器
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Only the adapter for the current type is created, so the other adapter field stays null
        // for the life of this screen.
        if (activityType == 2) {
            //试听课
            mTestCourseAdapter = new TeachingCourseAdapter(mTestCourseList);
            mTestCourseAdapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mTestCourseAdapter);
        } else if (activityType == 1) {
            //历史课程
            mHistoryCourseAdpater = new HistoryCourseAdapter(mHistoryCourseList);
            mHistoryCourseAdpater.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mHistoryCourseAdpater);
        }

    }

    @Override
    public void initData() {
        // Without saved user info, the mechanism id stays empty and is still sent with each list
        // request.
        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        if (userInfo != null) {
            mechanismId = userInfo.getMechanismId();
        }
        //获取课程分类标签
        mPresenter.getCourseTypeList();

        // No list request is made here; lists load only from tab selection, a pull or a load-more.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more uses refresh false and request type 2, which response matches with
                // finishLoadMore.
                if (activityType == 2) {
                    mPresenter.getFreeCourseList(mechanismId, typeName, false, 2, TestCourseActivity.this);
                } else if (activityType == 1) {
                    mPresenter.getHistoryCourseList(mechanismId, typeName, false, 2, TestCourseActivity.this);
                }
            }
        });

    }

    /**
     * Reloads from the first page for the current type and category, with refresh true and request
     * type 1.
     */
    private void refreshData() {
        if (activityType == 2) {
            mPresenter.getFreeCourseList(mechanismId, typeName, true, 1, TestCourseActivity.this);
        } else if (activityType == 1) {
            mPresenter.getHistoryCourseList(mechanismId, typeName, true, 1, TestCourseActivity.this);
        }
    }

    @OnClick(R.id.rightImage)
    public void onClickedView(View view) {
        if (StringUtils.isFastClick()) return;
        //跳转搜索页面
        Bundle bundle2 = new Bundle();
        // The search screen type passed on is 1 when launched from the trial screen and 3 for
        // every other activity type.
        bundle2.putInt("action_activity_type", activityType == 2 ? 1 : 3);
        showActivity(CourseSearchActivity.class, bundle2);
    }

    @Override
    public void getCourseTypeList(List<CourseTypeListBean.DataBean> courseTypeList) {
        // An all entry with id 0 is inserted first into the received list itself, so tab 0 clears
        // the category filter.
        CourseTypeListBean.DataBean dataBean = new CourseTypeListBean.DataBean();
        dataBean.setId(0);
        dataBean.setName("全部");
        courseTypeList.add(0, dataBean);
        mLabelList.clear();
        mLabelList.addAll(courseTypeList);

        // The listener is set before the tabs are added, so it is in place for any selection made
        // while they are being added.
        mTabLayout.setOnTabSelectedListener(this);
        for (int i = 0; i < courseTypeList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(courseTypeList.get(i).getName()));
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // The position maps one to one onto mLabelList because the tabs were added from the same
        // list in the same order.
        CourseTypeListBean.DataBean dataBean = mLabelList.get(tab.getPosition());
        if (dataBean != null) {
            // The all entry maps to an empty filter and any other name is sent as the filter. For
            // example, the 全部 tab gives typeName "" and refreshData then reloads page one without
            // a category.
            typeName = dataBean.getName().equals("全部") ? "" : dataBean.getName();
            refreshData();
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void getListenTestCourseList(List<ListenTestCourseListBean.DataBean> data) {
        // The presenter's refresh state decides between replacing the rows and appending a further
        // page.
        if (mPresenter.isRefresh()) {
            mTestCourseAdapter.setNewData(data);
        } else {
            mTestCourseAdapter.addData(data);
        }
        // The empty view is shown only when the adapter holds no rows after the update.
        if (mTestCourseAdapter.getData().size() == 0) {
            mTestCourseAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void getHistoryCourseList(List<HistoryCourseListBean.DataBean> data) {
        if (mPresenter.isRefresh()) {
            mHistoryCourseAdpater.setNewData(data);
        } else {
            mHistoryCourseAdpater.addData(data);
        }
        if (mHistoryCourseAdpater.getData().size() == 0) {
            mHistoryCourseAdpater.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void response(int requestType) {
        // Type 1 ends a first-page load and type 2 ends a next-page load; any other value is
        // ignored.
        if (requestType == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (requestType == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row position indexes the adapter's current data, which is what the list is showing.
        if (activityType == 2) {
            //跳转试听课详情页面
            Bundle bundle = new Bundle();
            ListenTestCourseListBean.DataBean dataBean = mTestCourseAdapter.getData().get(position);
            // A lecture way of 1 opens the player in audio mode. Trial courses use collect type 2,
            // while history courses use 1.
            bundle.putBoolean("action_is_audio", dataBean.getLectureWay() == 1);
            bundle.putString("action_record_id", dataBean.getCourseId());
            bundle.putInt("action_app_type", 1);
            bundle.putBoolean("action_is_special", false);
            bundle.putInt("action_collect_type", 2);
            bundle.putInt("action_course_details_type", 1);
            showActivity(CourseDetailsPlayActivity.class, bundle);
        } else if (activityType == 1) {
            //历史课程
            HistoryCourseListBean.DataBean dataBean = mHistoryCourseAdpater.getData().get(position);
            // Only an isExpire value of 1 counts as expired; any other value opens the details
            // directly.
            boolean isExpire = dataBean.getIsExpire() == 1;
            if (isExpire) {
                //课程过期
                courseExpireDialog = new CourseExpireDialog();
                courseExpireDialog.showDialog(mContext.getSupportFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before either action runs, so it is gone before the
                        // next screen opens.
                        dismissCourseExpireDialog();
                        switch (v.getId()) {
                            // Continue watching still opens the details, with the expiry flag set
                            // to true.
                            case R.id.tvContinueToSee:
                                //继续观看
                                jumpHistoryCourseDetails(dataBean, true);
                                break;
                            case R.id.tvGoToSee:
                                //跳转商城
                                showActivity(StoreActivity.class);
                                break;
                        }
                    }
                });
            } else {
                jumpHistoryCourseDetails(dataBean, false);
            }
        }
    }


    /**
     * Builds the same extras as the trial path, except for collect type 1 and the added expiry
     * flag, then opens the player.
     */
    private void jumpHistoryCourseDetails(HistoryCourseListBean.DataBean dataBean, boolean isExpire) {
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

    //关闭课程过期弹框
    private void dismissCourseExpireDialog() {
        // Clearing the reference makes any later call, such as the one in onDestroy after a button
        // tap, do nothing.
        if (courseExpireDialog != null) {
            courseExpireDialog.dismiss();
            courseExpireDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing when the screen is destroyed.
        dismissCourseExpireDialog();
    }
}
