/*
 * Shows one of two paged lists on a single screen, chosen by the "action_course_center" extra: 2
 * gives learning records and 3 gives collected items. Pull-to-refresh and load-more ask the
 * presenter for data. Its callbacks, getMyLearningList and getCollectList, merge the today, week
 * and earlier groups, put a title on the first item of each group, and then replace or append the
 * adapter data. response() ends the refresh or load-more animation. Item taps open a course
 * details screen or send a collect request, and addCollectSuccess reloads the list.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.MyCollectListBean;
import com.zaldelia.courseteacher.bean.MyLearningListBean;
import com.zaldelia.courseteacher.ui.activity.course.CourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.adapter.MyCollectAdapter;
import com.zaldelia.courseteacher.ui.adapter.MyLearningAdapter;
import com.zaldelia.courseteacher.ui.contract.MyLearningContract;
import com.zaldelia.courseteacher.ui.presenter.MyLearningPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**我的学习，我的收藏*/
public class MyLearningActivity extends BaseMvpActivity<MyLearningContract.MyLearningView,MyLearningPresenter>
        implements MyLearningContract.MyLearningView, BaseMvpObserver.ResponseListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Only the adapter that matches activityType is created and the other stays null, so each list
     * callback only works in its own mode.
     */
    private MyLearningAdapter mMyLearningAdapter;
    private MyCollectAdapter mMyCollectAdapter;
    /**
     * Backing lists handed to the adapters when they are built; later updates go through the
     * adapter, so current rows are read with getData().
     */
    private List<MyLearningListBean.DataBean.LangBean> mMyLearningList = new ArrayList<>();
    private List<MyCollectListBean.DataBean.TodayBean> mMyCollectList = new ArrayList<>();

    /**
     * Holds the dateType of the last group title set. It starts at 0 on each refresh and is kept across pages, so
     * a loaded page that continues the current group gets no repeated title.
     */
    private int currentType;
    /**
     * Stays empty when no user info is stored or the teacher has no school (no mechanismId): the
     * request's field map refuses a null value.
     */
    private String mechanismId="";

    /**
     * 区分我的学习 我的收藏 2 我的学习 3 我的收藏
     */
    private int activityType;

    @Override
    protected MyLearningPresenter createPresenter() {
        return new MyLearningPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_learning);
    }
    @Override
    public void initView() {
        // A missing extra gives 0: the toolbar then shows the collect title, but initRecyclerView
        // creates no adapter.
        activityType = getBundleValueInt("action_course_center", 0);

        mCustomToolbar.setToolbarDefault(activityType==2?getResources().getString(R.string.my_learn):
                getResources().getString(R.string.my_collect));
        initRecyclerView();

    }

    private void initRecyclerView() {
        // Any value other than 2 or 3 leaves the RecyclerView with no layout manager and no
        // adapter.
        if (activityType==2) {
            mMyLearningAdapter = new MyLearningAdapter(this, mMyLearningList);
            mMyLearningAdapter.setOnItemChildClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mMyLearningAdapter);
        }else if(activityType==3){
            mMyCollectAdapter = new MyCollectAdapter(this,mMyCollectList);
            mMyCollectAdapter.setOnItemChildClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mMyCollectAdapter);

        }
    }

    @Override
    public void initData() {
        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        if (null != userInfo && null != userInfo.getMechanismId()) {
            mechanismId=userInfo.getMechanismId();
        }
        // The onRefresh listener is attached just below; the first page load depends on it being
        // in place when the auto refresh calls back.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (activityType==2){
                    // Refresh passes true and 1, and load-more passes false and 2; 1 and 2 are
                    // also the status values that response() maps to finishing a refresh and
                    // finishing a load-more.
                    mPresenter.getMyLearingList(mechanismId, true,1,MyLearningActivity.this);
                }else if (activityType==3){
                    mPresenter.getMyCollectList(true,1,MyLearningActivity.this);
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activityType==2){
                    mPresenter.getMyLearingList(mechanismId, false,2,MyLearningActivity.this);
                }else if (activityType==3){
                    mPresenter.getMyCollectList(false,2,MyLearningActivity.this);
                }
            }
        });
    }

    @Override
    public void getMyLearningList(MyLearningListBean.DataBean dataBean) {
        // Items are merged in a fixed order, today then week then earlier, so the items of each
        // group stay together for the title pass below.
        List<MyLearningListBean.DataBean.LangBean> mData = new ArrayList<>();
        List<MyLearningListBean.DataBean.LangBean> mToday = dataBean.getToday();
        List<MyLearningListBean.DataBean.LangBean> mWeek = dataBean.getWeek();
        List<MyLearningListBean.DataBean.LangBean> mLater = dataBean.getLang();

        if (mToday.size()>0)
            mData.addAll(mToday);
        if (mWeek.size()>0)
            mData.addAll(mWeek);
        if (mLater.size()>0)
            mData.addAll(mLater);

        // 1 今天 2 一周内 3 更早，每组第一项显示分组标题
        if (mPresenter.isRefresh()) {
            currentType = 0;
        }
        // Worked case: on a refresh with dateTypes [1,1,2,3], items 0, 2 and 3 get the today, week
        // and earlier titles and currentType ends at 3. A next page of [3,3] then gets no title,
        // but a page that starts with 2 gets the week title again.
        for (int i = 0; i < mData.size(); i++) {
            MyLearningListBean.DataBean.LangBean bean = mData.get(i);
            int mDataType = bean.getDateType();
            if (currentType != mDataType) {
                if (mDataType == 1) {
                    bean.setFirstTitle(mContext.getResources().getString(R.string.today));
                } else if (mDataType == 2) {
                    bean.setFirstTitle(mContext.getResources().getString(R.string.a_week_in));
                } else if (mDataType == 3) {
                    bean.setFirstTitle(mContext.getResources().getString(R.string.earlier));
                }
                // A dateType outside 1 to 3 gets no title but still becomes currentType, so the
                // item after it that has a valid type starts a new titled group.
                currentType = mDataType;
            }
        }
        // A refresh replaces the rows; a load-more appends this page after the rows already shown.
        if (mPresenter.isRefresh()) {
            mMyLearningAdapter.setNewData(mData);
        } else {
            mMyLearningAdapter.addData(mData);
        }
        // The empty view is set only when the list is still empty after the update, for example
        // when a refresh returns three empty groups.
        if (mMyLearningAdapter.getData().size() == 0) {
            mMyLearningAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }

    }

    @Override
    public void getCollectList(MyCollectListBean.DataBean dataBean) {
        // Same merge, title pass and replace-or-append as getMyLearningList. It shares the
        // currentType field, which is safe only because a screen shows just one of the two lists.
        List<MyCollectListBean.DataBean.TodayBean> mData = new ArrayList<>();
        List<MyCollectListBean.DataBean.TodayBean> mToday = dataBean.getToday();
        List<MyCollectListBean.DataBean.TodayBean> mWeek = dataBean.getWeek();
        List<MyCollectListBean.DataBean.TodayBean> mLater = dataBean.getLang();

        if (mToday.size()>0)
            mData.addAll(mToday);
        if (mWeek.size()>0)
            mData.addAll(mWeek);
        if (mLater.size()>0)
            mData.addAll(mLater);

        if (mPresenter.isRefresh()) {
            currentType = 0;
        }
        for (int i = 0; i < mData.size(); i++) {
            MyCollectListBean.DataBean.TodayBean bean = mData.get(i);
            int mDataType = bean.getDateType();
            if (currentType != mDataType) {
                if (mDataType == 1) {
                    bean.setFirstTitle(mContext.getResources().getString(R.string.today));
                } else if (mDataType == 2) {
                    bean.setFirstTitle(mContext.getResources().getString(R.string.a_week_in));
                } else if (mDataType == 3) {
                    bean.setFirstTitle(mContext.getResources().getString(R.string.earlier));
                }
                currentType = mDataType;
            }
        }
        if (mPresenter.isRefresh()) {
            mMyCollectAdapter.setNewData(mData);
        } else {
            mMyCollectAdapter.addData(mData);
        }
        if (mMyCollectAdapter.getData().size() == 0) {
            mMyCollectAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    /**
     * Triggers the refresh listener, which reloads page 1, so a changed collect state shows in the
     * list.
     */
    @Override
    public void addCollectSuccess() {
        //操作完成刷新列表
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void response(int status) {
        // Status 1 stops the refresh animation and 2 stops the load-more animation; any other
        // value is ignored and leaves both running.
        switch (status) {
            case 1:
                smartRefreshLayout.finishRefresh();
                break;
            case 2:
                smartRefreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap is dropped when StringUtils.isFastClick() reports true, which keeps quick
        // repeated taps from opening the same screen twice.
        if (StringUtils.isFastClick()) {
            return;
        }

        // Both adapters report to this one listener, so the adapter's class decides how position
        // is read.
        if (adapter instanceof MyLearningAdapter){
            switch (view.getId()){
                case R.id.layoutLeft:
                    MyLearningListBean.DataBean.LangBean langBean = mMyLearningAdapter.getData().get(position);
                    int appType =langBean.getType();
                    // The fourth argument is true when the item has no video URL.
                    boolean isCourse = TextUtils.isEmpty(langBean.getVideoUrl());
                    getCourseDetails(true, langBean.getRelatedId(), appType, isCourse);
                    break;
                    default:break;
            }

        }else if (adapter instanceof MyCollectAdapter){
            // Read before the switch so that the layoutRight case can use the same item.
            MyCollectListBean.DataBean.TodayBean todayBean = mMyCollectAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.layoutLeft:
                    todayBean = mMyCollectAdapter.getData().get(position);
                    int appType = todayBean.getType();
                    // isBuy equal to 1 means bought; lectureWay equal to 1 sets the audio flag.
                    boolean isCourse = todayBean.getIsBuy()==1?true:false;
                    boolean isAudio = todayBean.getLectureWay()==1?true:false;
                    // Only an unbought item of type 5 goes to CourseDetailsActivity. For example,
                    // type 5 with isBuy 0 opens the details page, while type 5 with isBuy 1, or
                    // any other type, opens CourseDetailsPlayActivity.
                    if (appType==5&&!isCourse) {
                        getCourseDetails(false, todayBean.getRelatedId(), appType, isAudio);
                    }else{
                        getCourseDetails(true, todayBean.getRelatedId(), appType, isAudio);
                    }
                    break;
                case R.id.layoutRight:
                    // Sends the item's type and relatedId to the presenter; the list is reloaded
                    // through addCollectSuccess.
                    mPresenter.postAddCollect(todayBean.getType(),todayBean.getRelatedId());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Builds the extras for the chosen screen. isCourse picks CourseDetailsPlayActivity, which
     * gets every flag, or CourseDetailsActivity, which gets no audio or special flags.
     */
    public void getCourseDetails(boolean isCourse, String relatedId, int appType, boolean isAudio) {
        Bundle bundle = new Bundle();
        if (isCourse) {
            bundle.putBoolean("action_is_audio", isAudio);
            bundle.putString("action_record_id", relatedId);
            // Worked mapping: type 3 gives app type 1, special true and details type 1; type 5
            // gives app type 2, special false and details type 5.
            bundle.putInt("action_app_type", appType < 4 ? 1 : 2);
            bundle.putBoolean("action_is_special", appType == 3);
            bundle.putInt("action_collect_type", appType);
            bundle.putInt("action_course_details_type", appType == 5 ? 5 : 1);
            showActivity(CourseDetailsPlayActivity.class, bundle);
        } else {
            // isAudio is not put on this path, and the app type is always 2.
            bundle.putString("action_record_id", relatedId);
            bundle.putInt("action_collect_type", appType);
            bundle.putInt("action_course_details_type", appType == 5 ? 5 : 1);
            bundle.putInt("action_app_type", 2);
            showActivity(CourseDetailsActivity.class, bundle);
        }
    }
}
