/*
 * Activity showing a ranking list (家长排行榜) of LearnStarListBean entries through a RankingAdapter,
 * using an MVP presenter. initData reads a record id, an app type and a course comment type from
 * the launch bundle. Pull-to-refresh and load-more both call the presenter's getLearnStarList with
 * those values plus a refresh flag and a completion code. The presenter then delivers rows through
 * getLearnStarList(list) and reports completion through response(code). That ends the matching
 * spinner. The presenter's isRefresh state decides whether new rows replace or extend the
 * adapter's data, so the two callbacks depend on the presenter remembering the kind of the latest
 * request.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;
import com.zaldelia.courseteacher.ui.adapter.RankingAdapter;
import com.zaldelia.courseteacher.ui.contract.FamilyHeadContract;
import com.zaldelia.courseteacher.ui.presenter.FamilyHeadPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长排行榜Activity
 */
public class FamilyHeadActivity extends BaseMvpActivity<FamilyHeadContract.FamilyHeadView, FamilyHeadPresenter> implements FamilyHeadContract.FamilyHeadView, BaseMvpObserver.ResponseListener {

    @BindView(R.id.activity_patriarch_rank_recycer_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_patriarch_rank_refresh_view)
    SmartRefreshLayout smartRefreshLayout;
    private RankingAdapter mAdapter;

    private String recordId;
    private int appType, courseCommentType;
    /**
     * Initial data handed to the adapter; later rows are pushed through the adapter's setNewData
     * and addData, not added here directly.
     */
    private List<LearnStarListBean.DataBean.ListBean> mLearnStarList = new ArrayList<>();


    @Override
    protected FamilyHeadPresenter createPresenter() {
        return new FamilyHeadPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_family_head);
    }

    @Override
    public void initView() {

        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.family_head_ranking));

        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new RankingAdapter(mLearnStarList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10dp of top padding, converted to pixels for the current screen density, so the
        // first row does not touch the top edge.
        recyclerView.setPadding(0, CommonUtil.dip2px(this, 10), 0, 0);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        recordId = getBundleValueString("action_record_id");
        // Both int extras default to 0 when absent; the record id is passed through as read.
        appType = getBundleValueInt("action_app_type", 0);
        courseCommentType = getBundleValueInt("action_course_comment_type", 0);
        // Starts the refresh state programmatically; the network request itself is issued by the
        // onRefresh listener registered next.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true marks a refresh, and 1 is the code the presenter hands back to response(),
                // which ends the refresh animation.
                mPresenter.getLearnStarList(recordId, appType, courseCommentType, true, 1, FamilyHeadActivity.this);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false marks a paged load, and 2 is echoed back so response() finishes the
                // load-more footer instead of the header.
                mPresenter.getLearnStarList(recordId, appType, courseCommentType, false, 2, FamilyHeadActivity.this);
            }
        });
    }

    @Override
    public void response(int flagValue) {
        // 1: 刷新完成 2: 加载更多完成
        if (flagValue == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (flagValue == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取点赞列表
     *
     * @param list 列表
     */
    @Override
    public void getLearnStarList(List<LearnStarListBean.DataBean.ListBean> list) {
        // Depends on the presenter's refresh state from the latest request: a refresh replaces all
        // rows, a load-more appends the new page to the end.
        if (mPresenter.isRefresh()) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }
}
