/*
 * Garbage-classification search screen in which the edit box switches between two panes: a history
 * list shown while typing or when the box is empty, and a result list shown after a search.
 * Searches, history loading and history deletion go through the presenter, which answers through
 * the getHistory, startSearch(GetGarbageBean) and deleteHistory(IsOkBean) callbacks. searchHistory
 * and searchResultList are the same list instances the two adapters hold, so they are changed in
 * place and then handed back to the adapter. Each successful deletion and each emptied edit box
 * triggers a fresh history request.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.GarbageHistoryBean;
import com.zaldelia.courseteacher.bean.GetGarbageBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.adapter.GarbageHistoryAdapter;
import com.zaldelia.courseteacher.ui.adapter.GarbageSearchAdapter;
import com.zaldelia.courseteacher.ui.contract.GarbageSearchContract;
import com.zaldelia.courseteacher.ui.presenter.GarbageSearchPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: GarbageSearchActivity
 * @Description:  垃圾搜索
 *
 */
public class GarbageSearchActivity extends
        BaseMvpActivity<GarbageSearchContract.GarbageSearchView, GarbageSearchPresenter> implements GarbageSearchContract.GarbageSearchView{
    @BindView(R.id.activity_search_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_search_recycer_view)
    RecyclerView searchResultRecycerView;
    @BindView(R.id.common_empty_view)
    FrameLayout emptyView;
    @BindView(R.id.activity_search_history_layout)
    LinearLayout searcHistoryLayout;
    @BindView(R.id.activity_search_main_content_layout)
    LinearLayout mainContentLayout;
    @BindView(R.id.activity_search_edit)
    CustomEditText searchEdit;
    @BindView(R.id.activity_search_close_btn)
    ImageView closeBtn;
    @BindView(R.id.activity_search_history_recycer_view)
    RecyclerView searchHistoryRecycerView;
    @BindView(R.id.activity_search_root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.activity_search_bar_line_layout)
    LinearLayout batLineLayout;
    private GarbageSearchAdapter searchResultAdapter;// 搜索结果适配器
    private GarbageHistoryAdapter adapter;// 搜索历史适配器

    /**
     * Names shown by the history adapter; cleared and rebuilt from historyList on every history
     * response.
     */
    private List<String> searchHistory = new ArrayList<>();// 搜索历史
    /**
     * Server records behind the names, kept so a name can be mapped back to its record id for
     * deletion; null until the first history response arrives.
     */
    private List<GarbageHistoryBean.DataBean.ListBean> historyList;// 搜索历史实体集合
    /**
     * Shared with searchResultAdapter; responses append to it, so callers clear it before starting
     * a new search.
     */
    private List<GetGarbageBean.DataBean.ListBean> searchResultList = new ArrayList<>();// 搜索列表

    /**
     * Reset to 1 on search and refresh, incremented on load more; handlePageValue can reset it or
     * undo an increment.
     */
    private int page = 1;// 页码默认是1
    private int pageType;// 页面类型
    private String userId,mechanismId;// 用户id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_garbage_search);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);
        initRecyclerView();
        initEdit();
        initRefreshLayout();
        initRegionRecyclerView();
    }

    @Override
    public void initData() {
        // History is requested once at start so the history pane has content before any typing.
        userId = mSharedPreferenceUtils.getCustomId();
        mPresenter.getHistory();
    }

    /**
     * 初始化搜索历史 Recyclerview
     */
    private void initRecyclerView() {
        // The adapter receives the searchHistory list itself, so in-place changes show after
        // notifyDataSetChanged or setNewData.
        adapter = new GarbageHistoryAdapter(this, searchHistory);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a history entry fills the box with it and searches; an empty stored name
                // is ignored.
                if (null != searchHistory && searchHistory.size() > 0) {
                    String keyword = searchHistory.get(position);
                    if (TextUtils.isEmpty(keyword)) {
                        return;
                    }
                    // Clearing first fires the watcher's empty branch (history reload); setting
                    // the keyword then shows the close button, and startSearch afterwards hides
                    // the history pane.
                    searchEdit.setText("");
                    searchEdit.setText(keyword);
                    // Results are appended by the response callback, so earlier results are
                    // dropped here first.
                    if (null != searchResultList && searchResultList.size() > 0) {
                        searchResultList.clear();
                    }
                    startSearch(keyword);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        searchHistoryRecycerView.setLayoutManager(manager);
        searchHistoryRecycerView.setAdapter(adapter);
    }

    /**
     * Edit初始化
     */
    private void initEdit() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit shows the history pane and hides results; only an empty box also
                // hides the close button and reloads history. Results come back into view only
                // through startSearch.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    closeBtn.setVisibility(View.GONE);
                    searcHistoryLayout.setVisibility(View.VISIBLE);
                    mainContentLayout.setVisibility(View.GONE);
                    mPresenter.getHistory();

                } else {
                    closeBtn.setVisibility(View.VISIBLE);
                    searcHistoryLayout.setVisibility(View.VISIBLE);
                    mainContentLayout.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化刷新和加载
     */
    private void initRefreshLayout() {
        // 给SmartRefreshLayout设置刷新和加载头
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull to refresh resets the page, stops the indicator at once and shows the empty
                // view if no results are held; no request is sent from here.
                page = 1;
                closeRefreshOrLoad();
                showOrHideEmptyView(searchResultList, emptyView);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load more only bumps the counter and stops the indicator; the presenter search
                // call in this class takes no page.
                page++;
                closeRefreshOrLoad();
                showOrHideEmptyView(searchResultList, emptyView);
            }
        });
    }

    /**
     * 初始化查询结果 Recyclerview
     */
    private void initRegionRecyclerView() {
        searchResultAdapter = new GarbageSearchAdapter(this, searchResultList);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped result's type id goes in as categoryType, together with its name and
                // type strings, for GarbageInfoActivity.
                bundle.putInt("categoryType",searchResultList.get(position).getTypeId());
                bundle.putString("name",searchResultList.get(position).getName());
                bundle.putString("type",searchResultList.get(position).getType());
                showActivity(GarbageInfoActivity.class, bundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        searchResultRecycerView.setLayoutManager(manager);
        searchResultRecycerView.setAdapter(searchResultAdapter);
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.activity_search_btn, R.id.activity_search_back_btn, R.id.activity_search_close_btn, R.id.activity_search_delete_all_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_search_btn:// 搜索
                // A blank box does nothing; otherwise old results are cleared before the new
                // search, as for history taps.
                String keyword = searchEdit.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                if (null != searchResultList && searchResultList.size() > 0) {
                    searchResultList.clear();
                }
                startSearch(keyword);
                break;
            case R.id.activity_search_back_btn:// 关闭
                finish();
                break;
            case R.id.activity_search_close_btn:// 清空
                // The removed text stays visible as the hint, and emptying the box fires the
                // watcher, which hides the close button and reloads history.
                String keyword1 = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(keyword1)) {
                    searchEdit.setHint(keyword1);
                }
                searchEdit.setText("");
                break;
            case R.id.activity_search_delete_all_btn:// 清除所有搜索历史
                deleteAllHistory();
                break;
            default:
                break;
        }
    }

    /**
     * 执行搜索动作
     */
    public void startSearch(String keyword) {
        // Page returns to 1, the keyboard is hidden and the result pane shown before the request;
        // any running refresh or load indicator is then stopped.
        page = 1;
        CommonUtil.hideSoftKeyboard(this);
        searcHistoryLayout.setVisibility(View.GONE);
        mainContentLayout.setVisibility(View.VISIBLE);
        mPresenter.startSearch(keyword);
        closeRefreshOrLoad();
    }

    /**
     * 删除本地单个的搜索记录
     *
     * @param existKeword 要删除的字段名
     */
    public List<String> deleteHistoryByKeyword(String existKeword) {
        // 先在搜索历史列表找，如果有的话就移除指定位置对象
        if (null != searchHistory && searchHistory.size() > 0 && !TextUtils.isEmpty(existKeword)) {
            // Removes the first matching name locally. The loop keeps the id of the last record
            // whose name matches; with no match the id stays "0", the same id deleteAllHistory
            // sends.
            if (searchHistory.contains(existKeword)) {
                searchHistory.remove(existKeword);
            }
            String deleteId = "0";
            for (int i = 0; i < historyList.size(); i++) {
                if (existKeword.equals(historyList.get(i).getSearchName())) {
                    deleteId = String.valueOf(historyList.get(i).getId());
                }
            }
            adapter.notifyDataSetChanged();
            deleteHistory(deleteId);
            return searchHistory;
        } else {
            // Returned when history is empty or the keyword is blank; no delete request is made in
            // that case.
            return null;
        }
    }

    /**
     * 清除所有搜索历史
     */
    public void deleteAllHistory() {
        // "0" is the id sent to delete everything; the local list is cleared immediately without
        // waiting for the response.
        deleteHistory("0");
        searchHistory.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 通用方法：显示或隐藏缺省页
     *
     * @param dataList  判断的集合
     * @param emptyView 缺省页
     */
    private void showOrHideEmptyView(List<GetGarbageBean.DataBean.ListBean> dataList, View emptyView) {
        // Shows the empty view for a null or empty list, e.g. a search returning zero items.
        if (null != dataList && dataList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭刷新和加载
     */
    private void closeRefreshOrLoad() {
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 处理刷新时页面的值重置
     *
     * @param requestType 请求类型
     */
    private void handlePageValue(int requestType) {
        // Type 1 means refresh, so page goes back to 1; any other type undoes a load-more
        // increment, e.g. page 3 becomes 2.
        if (requestType == 1) {
            page = 1;
        } else {
            page--;// 赋值后减回来1
        }
    }

    /**
     * 删除指定历史搜索
     */
    private void deleteHistory(String deleteId) {
        mPresenter.deleteHistory(deleteId);
    }
    @Override
    protected GarbageSearchPresenter createPresenter() {
        return new GarbageSearchPresenter(this);
    }

    @Override
    public void getHistory(GarbageHistoryBean bean) {
        // The history list is rebuilt from scratch in server order, so duplicate names stay
        // duplicated.
        if (null != searchHistory && searchHistory.size() > 0) {
            searchHistory.clear();
        }
        historyList = bean.getData().getList();
        for (int i= 0;i<historyList.size();i++){
            searchHistory.add(historyList.get(i).getSearchName());
        }
        // setNewData receives the same list instance that was just refilled, which refreshes the
        // adapter.
        adapter.setNewData(searchHistory);
    }

    @Override
    public void deleteHistory(IsOkBean bean) {
        // After a successful single or full delete, history is refetched so the local list matches
        // the server.
        ToastUtils.longToast(getResources().getString(R.string.delete_success));
        mPresenter.getHistory();
    }

    @Override
    public void startSearch(GetGarbageBean bean) {
        // New results are appended to whatever the list already holds; a fresh search relies on
        // its callers having cleared it.
        List<GetGarbageBean.DataBean.ListBean> data = bean.getData().getList();
        searchResultList.addAll(data);
        searchResultAdapter.setNewData(searchResultList);
        showOrHideEmptyView(searchResultList, emptyView);
    }
}
