/*
 * Shows a study ranking list for one class, fetched page by page through the presenter. A single
 * request bean is built in initView and then changed in place by the time tabs (month or day), the
 * type tabs, the date picker callback and the refresh layout, and each of these starts a new fetch
 * with it. Every fetch passes this activity as the response listener, with request type 1 for a
 * first-page load or 2 for the next page. response uses that type to stop the matching refresh or
 * load-more animation. Results arrive in getStudyRankingList, which replaces or appends rows in
 * the adapter.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.DateTimeUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.base.MyTabSelect;
import com.zaldelia.courseteacher.bean.StudyRankingListBean;
import com.zaldelia.courseteacher.bean.requst.StudyRankingRequestBean;
import com.zaldelia.courseteacher.ui.adapter.StudyRankingAdapter;
import com.zaldelia.courseteacher.ui.contract.StudyRankingContract;
import com.zaldelia.courseteacher.ui.presenter.StudyRankingPresenter;
import com.zaldelia.courseteacher.utils.SelectDateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyRankingActivity extends BaseMvpActivity<StudyRankingContract.StudyRankingView, StudyRankingPresenter> implements SelectDateUtils.SelectDateListener, StudyRankingContract.StudyRankingView, BaseMvpObserver.ResponseListener {

    @BindView(R.id.timeTabLayout)
    XTabLayout mTimeTabLayout;
    @BindView(R.id.btnSelectTime)
    AppCompatTextView mBtnSelectTime;
    @BindView(R.id.rankingTypeTabLayout)
    XTabLayout mRankingTypeTabLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rankingRecyclerView)
    RecyclerView rankingRecyclerView;
    @BindArray(R.array.select_time_ranking)
    String[] timeRankingArray;
    @BindArray(R.array.select_ranking_type)
    String[] rankingTypeArray;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;

    private StudyRankingAdapter mAdapter;
    private TimePickerView timePickerView;
    /**
     * Set from the time tab position. getDate reads it and formats by day only when it is 1; any
     * other value formats by month.
     */
    private int selectTimeType;//0按月 1按天

    /**
     * Backing list handed to the adapter when it is built; later updates go through the adapter's
     * setNewData and addData rather than this list directly.
     */
    private List<StudyRankingListBean.DataBean> mStudyRankingList = new ArrayList<>();
    /**
     * Shared query state. It is created once in initView, and every tab, date and refresh handler
     * changes it and then sends it again, so each fetch carries all earlier choices.
     */
    private StudyRankingRequestBean studyRankingRequestBean;
    private boolean isFirst;
    private String mechanismId = "";

    @Override
    protected StudyRankingPresenter createPresenter() {
        return new StudyRankingPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ranking_list);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);
        // The bean has to exist before the init methods run, because each of them writes to it or
        // registers handlers that read it.
        studyRankingRequestBean = new StudyRankingRequestBean();
        initSmartRefreshLayout();
        initTimeRankingTabLayout();
        initRankingTypeTabLayout();
        initRecyclerView();
    }

    /**
     * 刷新框架
     */
    private void initSmartRefreshLayout() {
        // Class id comes from the launching bundle, and 0 is used when the key is absent.
        int classId = getBundleValueInt("action_select_class_id", 0);
        studyRankingRequestBean.setClassId(classId);

        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        // Without saved user info, the bean's mechanism id is never set and the field keeps its
        // empty default.
        if (userInfo != null) {
            mechanismId = userInfo.getMechanismId();

            studyRankingRequestBean.setMechanismId(mechanismId);
        }


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh reloads from the first page, with refresh flag true and request
                // type 1, so response ends it with finishRefresh.
                mPresenter.getStudyRankingList(studyRankingRequestBean, true, 1, StudyRankingActivity.this);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the next page, with refresh false and request type 2, which
                // response maps to finishLoadMore.
                mPresenter.getStudyRankingList(studyRankingRequestBean, false, 2, StudyRankingActivity.this);
            }
        });

    }

    /**
     * 按时间排行
     */
    private void initTimeRankingTabLayout() {
        // The listener is registered before the tabs are added, so it is already in place for any
        // selection made while they are being added.
        mTimeTabLayout.setOnTabSelectedListener(new MyTabSelect() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                super.onTabSelected(tab);
                selectTimeType = tab.getPosition();

                // Position 0 means by month and any other position means by day. For example, tab
                // 1 gives isDay true and setIsMonth(0), while tab 0 gives isDay false and
                // setIsMonth(1).
                boolean isDay = selectTimeType == 0 ? false : true;
                studyRankingRequestBean.setIsMonth(isDay ? 0 : 1);

                // A new picker is built on every time-tab change so that its mode matches the tab.
                // This activity is passed as its SelectDateListener, so a picked date comes back
                // through getDate.
                timePickerView = SelectDateUtils.initCustomTimePicker(StudyRankingActivity.this, isDay, StudyRankingActivity.this);

                if (!isFirst) mPresenter.getStudyRankingList(studyRankingRequestBean, true, 1, StudyRankingActivity.this);
            }
        });
        for (int i = 0; i < timeRankingArray.length; i++) {
            mTimeTabLayout.addTab(mTimeTabLayout.newTab().setText(timeRankingArray[i]));
        }
    }

    /**
     * 按类型排行
     */
    private void initRankingTypeTabLayout() {
        mRankingTypeTabLayout.setOnTabSelectedListener(new MyTabSelect() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                super.onTabSelected(tab);
                int position = tab.getPosition();
                boolean isClass = position == 1;

                // Tab 1 sets isClass to 1 and every other tab sets it to 0. The fetch that follows
                // reloads from page one with the changed bean.
                studyRankingRequestBean.setIsClass(isClass ? 1 : 0);
                mPresenter.getStudyRankingList(studyRankingRequestBean, true, 1, StudyRankingActivity.this);
                isFirst = false;
                // The column heading follows the tab: family_head text for tab 0 and grade text
                // for any other tab.
                if (position == 0) {
                    tv_class_name.setText(getResources().getString(R.string.family_head));
                } else {
                    tv_class_name.setText(getResources().getString(R.string.grade));
                }
            }
        });
        for (int i = 0; i < rankingTypeArray.length; i++) {
            mRankingTypeTabLayout.addTab(mRankingTypeTabLayout.newTab().setText(rankingTypeArray[i]));
        }
    }

    private void initRecyclerView() {
        mAdapter = new StudyRankingAdapter(mStudyRankingList);
        rankingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankingRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.btnSelectTime, R.id.ivBack})
    public void onClickedView(View view) {
        // Rapid repeated taps are dropped before any view id is checked.
        if (StringUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnSelectTime:
                // Shows the picker built by the most recent time tab selection, so its day or
                // month mode matches that tab.
                timePickerView.show(view);
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is created only when a time tab is selected, hence the null check before
        // dismissing it.
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Formats the picked date by the current time mode and shows it on the button. It then stores
     * the date on the bean and reloads from page one with refresh true and type 1.
     */
    @Override
    public void getDate(Date date) {
        String dayDate;
        if (selectTimeType == 1) {
            dayDate = DateTimeUtils.getDay(date);
        } else {
            dayDate = DateTimeUtils.getMonth(date);
        }
        mBtnSelectTime.setText(dayDate);

        // Only the copy sent in the request has every '.' replaced by '-'; the button keeps the
        // formatted text unchanged.
        studyRankingRequestBean.setDate(dayDate.replace(".", "-"));

        mPresenter.getStudyRankingList(studyRankingRequestBean, true, 1, this);
    }

    @Override
    public void getStudyRankingList(List<StudyRankingListBean.DataBean> StudyRankingList) {
        // The presenter's refresh state decides between replacing all rows (first page) and
        // appending them after the current ones (next page).
        if (mPresenter.isRefresh()) {
            mAdapter.setNewData(StudyRankingList);
        } else {
            mAdapter.addData(StudyRankingList);
        }
        // The empty view is attached only when no rows remain after the update, whether that
        // update was a refresh or an appended page.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void response(int requestType) {
        // Request type 1 came from a first-page fetch and 2 from a load-more. Any other value
        // leaves both animations running.
        if (requestType == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (requestType == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

}
