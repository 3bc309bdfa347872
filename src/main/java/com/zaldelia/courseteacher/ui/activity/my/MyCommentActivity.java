/*
 * Shows the user's own comments in two tabs, course comments (tab 0) and class-circle dynamic
 * comments (tab 1), over one RecyclerView and pull-to-refresh layout. Selecting a tab stores its
 * position in type, attaches a fresh adapter for that kind of comment and asks the presenter for
 * the first page. Pull-to-refresh and load-more reuse type to pick which presenter call to make.
 * The presenter reports back through getMyCourseCommentList or getDynamicCommentList, which
 * replace or append rows depending on mPresenter.isRefresh(), and through response, which stops
 * the matching spinner.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.MyCourseCommentListBean;
import com.zaldelia.courseteacher.bean.MyDynamicCommentListBean;
import com.zaldelia.courseteacher.ui.adapter.MyClassDynamicCommentAdapter;
import com.zaldelia.courseteacher.ui.adapter.MyCourseCommentAdapter;
import com.zaldelia.courseteacher.ui.contract.MyCommentContract;
import com.zaldelia.courseteacher.ui.presenter.MyCommentPresenetr;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论-活动
 */
public class MyCommentActivity extends BaseMvpActivity<MyCommentContract.MyCommentView, MyCommentPresenetr>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseMvpObserver.ResponseListener, MyCommentContract.MyCommentView, XTabLayout.OnTabSelectedListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindArray(R.array.select_my_comment)
    String[] titleArray;
    @BindView(R.id.layoutMyComment)
    LinearLayout mLayoutMyComment;
    /**
     * Index of the selected tab: 0 for course comments, 1 for dynamic comments. Any other value
     * makes refresh, load-more and delete do nothing.
     */
    private int type;

    private MyCourseCommentAdapter mCourseCommentAdapter;
    private MyClassDynamicCommentAdapter mDynamicCommentAdapter;

    /**
     * Backing lists handed to each newly built adapter when its tab is selected.
     */
    private List<MyCourseCommentListBean.DataBean.ListBean> mCourseCommentList = new ArrayList<>();
    private List<MyDynamicCommentListBean.DataBean> mDynamicCommentList = new ArrayList<>();
    @Override
    protected MyCommentPresenetr createPresenter() {
        return new MyCommentPresenetr(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_comment);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_comment));
        initTabLayout();
        initRecyclerView();
    }

    private void initRecyclerView() {
    }

    private void initTabLayout() {
        // The listener is attached before the tabs are added, so any selection the tab layout
        // makes while tabs are being added reaches onTabSelected, where the adapters are built and
        // the first load starts.
        mTabLayout.setOnTabSelectedListener(this);
        for (int i = 0; i < titleArray.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titleArray[i]));
        }
    }

    @Override
    public void initData() {
        // Pull-to-refresh reloads the first page of whichever tab is current.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes false and 2, where refreshData passes true and 1; response()
                // treats 2 as the end of a load-more and 1 as the end of a refresh.
                if (type == 0) {
                    mPresenter.getMyCourseCommentList(false, 2, MyCommentActivity.this);
                } else if (type == 1) {
                    mPresenter.getDynamicCommentList(false, 2, MyCommentActivity.this);
                }
            }
        });
    }

    private void refreshData() {
        if (type == 0) {
            //课程点评
            mPresenter.getMyCourseCommentList(true, 1, this);
        } else if (type == 1) {
            //班级圈点评
            mPresenter.getDynamicCommentList(true, 1, this);
        }
    }

    /**
     * Only a tap on the layoutRight child acts, and only on the dynamic tab. The position indexes
     * the dynamic adapter's current data.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layoutRight) {
            if (type == 1) {
                //删除班级动态评论
                mPresenter.deleteDynamicComment(mDynamicCommentAdapter.getData().get(position).getId());
            }
        }
    }

    /**
     * The parameter shadows the type field, so this branches on the code passed in, not on the
     * selected tab.
     */
    @Override
    public void response(int type) {
        if (type == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (type == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A refresh replaces the rows and any other load appends them. If the result is empty, an
     * empty-state layout is set; for example, a refresh that returns zero items leaves size 0 and
     * shows adapter_empty.
     */
    @Override
    public void getMyCourseCommentList(List<MyCourseCommentListBean.DataBean.ListBean> list) {
        if (mPresenter.isRefresh()) {
            mCourseCommentAdapter.setNewData(list);
        } else {
            mCourseCommentAdapter.addData(list);
        }
        if (mCourseCommentAdapter.getData().size() == 0) {
            mCourseCommentAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    /**
     * Same replace-or-append rule and empty-state check as the course list, applied to the dynamic
     * adapter.
     */
    @Override
    public void getDynamicCommentList(List<MyDynamicCommentListBean.DataBean> list) {
        if (mPresenter.isRefresh()) {
            mDynamicCommentAdapter.setNewData(list);
        } else {
            mDynamicCommentAdapter.addData(list);
        }
        if (mDynamicCommentAdapter.getData().size() == 0) {
            mDynamicCommentAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void deleteDynamicCommentSuccess() {
        // autoRefresh fires the refresh listener, which calls refreshData, so the deleted comment
        // drops out when the first page reloads.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Reselecting a tab does not come here; only a change of tab rebuilds the adapter and reloads.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        type = tab.getPosition();
        switch (tab.getPosition()) {
            case 0:
                mLayoutMyComment.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F8F8F8));
                mCourseCommentAdapter = new MyCourseCommentAdapter(mCourseCommentList);
                mCourseCommentAdapter.setOnItemChildClickListener(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(mCourseCommentAdapter);
                break;
            case 1:
                mLayoutMyComment.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mDynamicCommentAdapter = new MyClassDynamicCommentAdapter(mDynamicCommentList);
                mDynamicCommentAdapter.setOnItemChildClickListener(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(mDynamicCommentAdapter);
                break;
        }
        // Loads only after the new adapter is attached, so the results go to the adapter for this
        // tab.
        refreshData();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
