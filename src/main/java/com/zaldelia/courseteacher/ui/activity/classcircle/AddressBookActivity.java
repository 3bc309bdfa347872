/*
 * Shows an address book in an indexed, tab-filtered list and loads it page by page through the
 * presenter. The selected tab sets type, and classId comes from the launching bundle. Each tab
 * selection, pull-to-refresh or load-more calls the presenter with type, classId, a refresh flag
 * and a request code of 1 or 2. The presenter reports completion through response, which stops the
 * matching spinner. It also delivers rows to getAddressBookList, which replaces or appends them
 * based on the presenter's refresh state and switches between the list and the empty view.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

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
import com.zaldelia.courseteacher.bean.AddressBookListBean;
import com.zaldelia.courseteacher.ui.adapter.AddressBookAdapter;
import com.zaldelia.courseteacher.ui.contract.AddressBookContract;
import com.zaldelia.courseteacher.ui.presenter.AddressBookPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class AddressBookActivity extends BaseMvpActivity<AddressBookContract.AddressBookView, AddressBookPresenter>
        implements AddressBookContract.AddressBookView,
        XTabLayout.OnTabSelectedListener,
        IndexableAdapter.OnItemContentClickListener,
        BaseMvpObserver.ResponseListener {

    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layoutEmptyView)
    LinearLayout mLayoutEmptyView;

    @BindArray(R.array.select_address_book_state)
    String[] addressBookArray;

    private AddressBookAdapter mAdapter;
    /**
     * Current tab filter, 0 or 1; it starts at 0 and keeps its last value if a tab beyond index 1
     * is selected.
     */
    private int type;
    /**
     * Read once from the bundle key action_select_class_id and defaults to 0 when the key is
     * absent.
     */
    private int classId;

    @Override
    protected AddressBookPresenter createPresenter() {
        return new AddressBookPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_address_book);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.address_book));
        // 取消阴影
        mCustomToolbar.setElevation(0f);
        // 设置刷新
        setSmartRefreshLayout();
        // 设置通讯录
        initIndexableLayout();
        // 设置Tab
        initTabLayout();
    }

    @Override
    public void initData() {

    }

    private void initTabLayout() {
        mTabLayout.setOnTabSelectedListener(this);
        // Adds one tab per entry of select_address_book_state; only positions 0 and 1 change type
        // in onTabSelected.
        for (int i = 0; i < addressBookArray.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(addressBookArray[i]));
        }
    }

    private void initIndexableLayout() {
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this.mContext));
        // 创建适配器
        mAdapter = new AddressBookAdapter(mContext);
        mAdapter.setOnItemContentClickListener(this);
        mIndexableLayout.setAdapter(mAdapter);
    }

    private void setSmartRefreshLayout() {
        classId = getBundleValueInt("action_select_class_id", 0);

        // 下拉刷新事件监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true marks a refresh, so the results replace the list, and 1 is the code
                // response later uses to call finishRefresh.
                mPresenter.getAddressBookList(type, classId, true, 1, AddressBookActivity.this);
            }
        });

        // 上拉加载事件监听
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false marks a load-more, so the results are appended, and 2 makes response call
                // finishLoadMore.
                mPresenter.getAddressBookList(type, classId, false, 2, AddressBookActivity.this);
            }
        });
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // For example, selecting the second tab sets type to 1, tells the adapter, and issues a
        // refresh-mode request with code 1 that replaces the list.
        switch (tab.getPosition()) {
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            default:
                break;
        }

        mAdapter.setCurrentType(type);
        mPresenter.getAddressBookList(type, classId, true, 1, this);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(View v, int originalPosition, int currentPosition, Object entity) {
    }

    @Override
    public void response(int what) {
        // These codes match the ones passed to getAddressBookList: 1 for refresh and 2 for
        // load-more; any other value is ignored.
        if (what == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (what == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getAddressBookList(List<AddressBookListBean.DataBean> beanList) {
        // The presenter's refresh flag, set by the latest request, decides whether the new rows
        // replace or extend the list.
        if (mPresenter.isRefresh()) {
            mAdapter.setDatas(beanList);
        } else {
            mAdapter.addDatas(beanList);
        }

        // Checks the adapter's total after the merge, so an empty load-more page keeps earlier
        // rows visible; the empty view shows only when the whole list is empty.
        if (mAdapter.getDatas().size() == 0){
            mIndexableLayout.setVisibility(View.GONE);
            mLayoutEmptyView.setVisibility(View.VISIBLE);
        }else {
            mIndexableLayout.setVisibility(View.VISIBLE);
            mLayoutEmptyView.setVisibility(View.GONE);
        }

    }
}
