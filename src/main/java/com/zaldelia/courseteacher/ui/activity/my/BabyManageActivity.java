/*
 * Lists the babies in the teacher's classes in an indexed list, with one tab per class. initView
 * asks the presenter for the class list and wires up pull-to-refresh and the indexed adapter. The
 * class-list callback builds the tabs, and choosing a tab or pulling the list calls getBabyList,
 * whose reply replaces the shown data. The presenter receives this activity as a ResponseListener
 * and calls response with the code it was given, 1 or 2, which stops the matching refresh or
 * load-more animation. Tapping a baby opens BabyInforActivity with that baby's id.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.BabyClassListBean;
import com.zaldelia.courseteacher.bean.BabyInfoBean;
import com.zaldelia.courseteacher.ui.adapter.BabyManageAdapter;
import com.zaldelia.courseteacher.ui.contract.BabyManageContract;
import com.zaldelia.courseteacher.ui.presenter.BabyManagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class BabyManageActivity extends BaseMvpActivity<BabyManageContract.BabyManageView, BabyManagePresenter> implements XTabLayout.OnTabSelectedListener, IndexableAdapter.OnItemContentClickListener, BaseMvpObserver.ResponseListener, BabyManageContract.BabyManageView {
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;
    @BindView(R.id.layoutEmptyView)
    LinearLayout mLayoutEmptyView;
    @BindArray(R.array.select_address_book_state)
    String[] addressBookArray;

    /**
     * Filled by getClassIdList in the same order the tabs are added, so a tab position indexes it
     * directly.
     */
    private List<BabyClassListBean.DataBean> classIdList;
    private BabyManageAdapter mAdapter;
    /**
     * The same list that is handed to the adapter, so the adapter's original positions index it.
     */
    private List<BabyInfoBean.DataBean> babyList;

    /**
     * Never assigned in this class, so every request passes 0.
     */
    private int type;
    /**
     * Starts from the extra read in setSmartRefreshLayout and then follows the selected tab.
     */
    private int classId;




    @Override
    protected BabyManagePresenter createPresenter() {
        return new BabyManagePresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baby_manage);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.baby_management));
        mCustomToolbar.setElevation(0);
        mPresenter.getClassIdList(mSharedPreferenceUtils.getCustomId());
        setSmartRefreshLayout();
        initIndexableLayout();

    }

    @Override
    public void initData() {
    }

    private void initTabLayout(BabyClassListBean data) {
        if (data.getData() != null && data.getData().size() > 0) {
            // A single class needs no switching, so the bar is hidden. With no classes, nothing
            // here runs and no tab is built.
            if (data.getData().size() == 1) {
                mTabLayout.setVisibility(View.GONE);
            } else {
                mTabLayout.setVisibility(View.VISIBLE);
            }
            // Attached before the tabs are added, so any selection made while adding them also
            // reaches onTabSelected.
            mTabLayout.setOnTabSelectedListener(this);
            for (int i = 0; i < data.getData().size(); i++) {
                mTabLayout.addTab(mTabLayout.newTab().setText(data.getData().get(i).getClassName()));
            }
        }

    }

    /**
     * 初始化索引列表
     */
    private void initIndexableLayout() {
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BabyManageAdapter(mContext);
        mAdapter.setOnItemContentClickListener(this);
        mIndexableLayout.setAdapter(mAdapter);
    }

    /**
     * 设置刷新
     */
    private void setSmartRefreshLayout() {
        // Falls back to 10 when the extra is absent.
        classId = getBundleValueInt("action_select_class_id", 10);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 刷新
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passes true with code 1 for a pull-down; response(1) later ends the refresh
                // animation.
                mPresenter.getBabyList(type, classId, true, 1, BabyManageActivity.this);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            /**
             * 加载更多
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes false with code 2; response(2) ends the load-more animation, and the
                // reply still replaces the whole list.
                mPresenter.getBabyList(type, classId, false, 2, BabyManageActivity.this);
            }
        });
    }

    /**
     * TabLayout 点击监听
     *
     * @param tab
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // The tab position maps straight to classIdList, e.g. the second tab selects the class at
        // index 1.
        classId = classIdList.get(tab.getPosition()).getClassId();
        mPresenter.getBabyList(type, classId, true, 1, this);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(View v, int originalPosition, int currentPosition, Object indexEntity) {
        Bundle bundle = new Bundle();
        // originalPosition is the index in the list given to setDatas, not the sorted position on
        // screen, so it matches babyList.
        bundle.putInt("babyId", babyList.get(originalPosition).getBabyId());
        showActivity(BabyInforActivity.class, bundle);
    }

    @Override
    public void response(int type) {
        // The parameter shadows the field type and is the code passed to getBabyList. Any value
        // other than 1 or 2 stops neither animation.
        if (type == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (type == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getClassIdList(BabyClassListBean data) {
        this.classIdList = data.getData();
        initTabLayout(data);

    }

    @Override
    public void getBabyList(List<BabyInfoBean.DataBean> data) {
        // The request sends no page, so every reply, load-more too, is the whole class and
        // replaces both babyList and the shown list.
        this.babyList = data;
        mAdapter.setDatas(data);
        // With a null list neither view changes; an empty list swaps in the empty view.
        if (mAdapter.getDatas() != null) {
            if (mAdapter.getDatas().size() == 0) {
                mIndexableLayout.setVisibility(View.GONE);
                mLayoutEmptyView.setVisibility(View.VISIBLE);
            } else {
                mIndexableLayout.setVisibility(View.VISIBLE);
                mLayoutEmptyView.setVisibility(View.GONE);
            }
        }
    }


}
