/*
 * Shows the cooperative agencies in a pull-to-refresh list. initData starts a refresh. Its
 * listener asks the presenter for the list with request code 1 and passes the activity as the
 * response listener. The presenter returns rows through getCooperativeAgencyList, which replaces
 * the adapter's data. It signals completion through response, which ends the refresh animation for
 * code 1. An empty result shows a placeholder view.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.CooperativeAgencyListBean;
import com.zaldelia.courseteacher.ui.adapter.CooperativeAgencyAdapter;
import com.zaldelia.courseteacher.ui.contract.CooperativeAgencyContract;
import com.zaldelia.courseteacher.ui.presenter.CooperativeAgencyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CooperativeAgencyActivity extends BaseMvpActivity<CooperativeAgencyContract.CooperativeAgencyView,
        CooperativeAgencyPresenter> implements CooperativeAgencyContract.CooperativeAgencyView,
        BaseMvpObserver.ResponseListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CooperativeAgencyAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter. Later results replace the data through setNewData
     * instead of adding to it.
     */
    private List<CooperativeAgencyListBean.DataBean> mAgencyList = new ArrayList<>();

    @Override
    protected CooperativeAgencyPresenter createPresenter() {
        return new CooperativeAgencyPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cooperative_agency);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.cooperative_agency));
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new CooperativeAgencyAdapter(mAgencyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Triggers a refresh on open, so the list loads without the user having to pull.
        smartRefreshLayout.autoRefresh();
        // Load-more is turned off, so the whole list arrives in one request and each refresh
        // reloads it.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 1 is the request code that response checks before it stops the refresh
                // animation.
                mPresenter.getCooperativeAgencyList(
                        1,
                        CooperativeAgencyActivity.this);
            }
        });
    }

    @Override
    public void getCooperativeAgencyList(List<CooperativeAgencyListBean.DataBean> data) {
        mAdapter.setNewData(data);
        // Checks the adapter after the replacement, so an empty or cleared result shows the
        // adapter_empty layout.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void response(int requestCode) {
        // Only request code 1, the list fetch, ends the refresh. Other codes are ignored.
        if (requestCode == 1) {
            smartRefreshLayout.finishRefresh();
        }
    }


}
