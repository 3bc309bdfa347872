/*
 * Lets the user browse and search offline trainings in a paged list and open one. Pull-to-refresh
 * and load-more call the presenter with the stored search text. Pressing Enter in the search field
 * stores new text and reloads page one. Pages come back to getOfflineTrainingList and request ends
 * to response, and a tap on a row opens OfflineTrainingDetailsActivity with that row's activity
 * id.
 */
package com.zaldelia.courseteacher.ui.activity.course.offlinetraining;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingListBean;
import com.zaldelia.courseteacher.ui.adapter.OfflineTrainingAdapter;
import com.zaldelia.courseteacher.ui.contract.OfflineTrainingContract;
import com.zaldelia.courseteacher.ui.presenter.OfflineTrainingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OfflineTrainingActivity extends BaseMvpActivity<OfflineTrainingContract.OfflineTrainingView, OfflineTrainingPresenter> implements OfflineTrainingContract.OfflineTrainingView, BaseMvpObserver.ResponseListener, View.OnKeyListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.etSearch)
    CustomEditText mEtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private OfflineTrainingAdapter mAdapter;
    /**
     * Refresh, load-more and the Enter-key search all read this field, so a search term stays in
     * force for later pulls until Enter is pressed again.
     */
    private String searchContent = "";
    private List<OfflineTrainingListBean.DataBean> mOfflineTrainingList = new ArrayList<>();

    @Override
    protected OfflineTrainingPresenter createPresenter() {
        return new OfflineTrainingPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_offline_training);
    }

    @Override
    public void initView() {
        // The default toolbar is hidden; the layout's own ivReturn icon handles going back through
        // onClickedView.
        mCustomToolbar.setVisibility(View.GONE);
        // Registering this activity as the key listener is what makes Enter in the search box
        // reach onKey.
        mEtSearch.setOnKeyListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new OfflineTrainingAdapter(mOfflineTrainingList);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // State 1 goes with a refresh and state 2 with a load-more, matching the branches
                // in response() that stop each indicator.
                mPresenter.getOfflineTrainingList(searchContent, true, 1, OfflineTrainingActivity.this);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getOfflineTrainingList(searchContent, false, 2, OfflineTrainingActivity.this);
            }
        });
    }

    @OnClick({R.id.ivReturn})
    public void onClickedView(View view) {
        // Only ivReturn is bound to this method, so the switch has a single case that closes the
        // screen.
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    @Override
    public void getOfflineTrainingList(List<OfflineTrainingListBean.DataBean> list) {
        // The presenter's isRefresh() picks between replacing the rows on a refresh and appending
        // them on a load-more.
        if (mPresenter.isRefresh()) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }

        // The empty placeholder is set only when no rows remain after the update, such as a search
        // that matches nothing.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void response(int state) {
        if (state == 1) {
            smartRefreshLayout.finishRefresh();
        }else if (state == 2){
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Reacts only to the key-down of Enter, so a single press searches once instead of also firing
     * on key-up. It returns false, which leaves the event unconsumed so the edit text's own
     * handling still runs.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //按下回车键时执行搜索
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 隐藏软键盘
            ScreenUtils.hideInputMethod(mContext, v);
            // Stored before the request so that later refresh and load-more calls keep using the
            // same term.
            searchContent = mEtSearch.getText().toString();
            // Sent as a refresh with state 1, so the results replace the current list rather than
            // being appended to it.
            mPresenter.getOfflineTrainingList(searchContent, true, 1, this);

        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When isFastClick() reports a quick repeat tap, the tap is ignored, so the details screen
        // is not opened twice.
        if (StringUtils.isFastClick()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Reads from the adapter's data, which includes pages appended by load-more, so the
        // position maps to the row that was tapped.
        bundle.putString("action_activity_id", mAdapter.getData().get(position).getActivityId());
        showActivity(OfflineTrainingDetailsActivity.class, bundle);
    }
}
