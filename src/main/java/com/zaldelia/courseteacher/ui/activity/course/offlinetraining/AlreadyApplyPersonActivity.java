/*
 * Shows a paged list of people who applied to one offline activity. initData reads the activity id
 * from the launching bundle, starts a pull-to-refresh and hands each refresh or load-more request
 * to the presenter. The presenter delivers rows to getAlreadyApplyPersonList and reports the end
 * of a request through response, which stops the matching indicator. initView has to create the
 * adapter before any page arrives, because every page is written into it.
 */
package com.zaldelia.courseteacher.ui.activity.course.offlinetraining;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.AlreadyApplyPersonListBean;
import com.zaldelia.courseteacher.ui.adapter.AlreadyApplyPersonAdapter;
import com.zaldelia.courseteacher.ui.contract.AlreadyApplyPersonContract;
import com.zaldelia.courseteacher.ui.presenter.AlreadyApplyPersonPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AlreadyApplyPersonActivity extends BaseMvpActivity<AlreadyApplyPersonContract.AlreadyApplyPersonView, AlreadyApplyPersonPresenter> implements AlreadyApplyPersonContract.AlreadyApplyPersonView, BaseMvpObserver.ResponseListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AlreadyApplyPersonAdapter mAdapter;
    /**
     * Starts empty and becomes the adapter's initial data, so the list renders with no rows until
     * the first page lands.
     */
    private List<AlreadyApplyPersonListBean.DataBean> mApplyPersonList = new ArrayList<>();

    @Override
    protected AlreadyApplyPersonPresenter createPresenter() {
        return new AlreadyApplyPersonPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_already_apply_person);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.already_apply_person));
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new AlreadyApplyPersonAdapter(mApplyPersonList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The same key that OfflineTrainingActivity uses when it puts a tapped row's activity id
        // into its bundle.
        String activityId = getBundleValueString("action_activity_id");
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh passes true with state 1, and load-more passes false with state 2.
                // Those numbers match the branches in response(), so the right indicator is
                // stopped when the request ends.
                mPresenter.getActivitySignUp(activityId, true, 1, AlreadyApplyPersonActivity.this);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getActivitySignUp(activityId, false, 2, AlreadyApplyPersonActivity.this);
            }
        });
    }

    @Override
    public void getAlreadyApplyPersonList(List<AlreadyApplyPersonListBean.DataBean> list) {
        // The presenter's isRefresh() decides the mode: a refresh replaces the rows so page one is
        // not stacked on old data, and a load-more appends the new page.
        if (mPresenter.isRefresh()) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }

        // The placeholder is attached only when the adapter holds no rows after this update, for
        // example when a refresh returns an empty list.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void response(int state) {
        // Any state other than 1 or 2 stops neither indicator.
        if (state == 1) {
            smartRefreshLayout.finishRefresh();
        }else if (state == 2){
            smartRefreshLayout.finishLoadMore();
        }
    }
}
