/*
 * Lists the user's purchased orders page by page and opens an order's detail screen when a row is
 * tapped. A pull-to-refresh loads page 1 with load way 1, and a swipe up advances page and loads
 * with load way 2. Both go through getParentOrderList, which parses the string reply with
 * fastjson. A successful reply, code 200, fills the shared orderBeans list, clearing it first on a
 * refresh. A failed or empty reply shows a toast and moves page back, and every reply closes the
 * animations and shows or hides the empty view. onResume triggers a refresh, so the list reloads
 * whenever the screen is shown.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.SecondOrderListBean;
import com.zaldelia.courseteacher.ui.activity.pay.OrderListDetailActivity;
import com.zaldelia.courseteacher.ui.adapter.OrderListAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBuyActivity extends BaseActivity {

    @BindView(R.id.common_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.common_empty_view)
    FrameLayout emptyView;

    @BindView(R.id.empty_view_no_data_text)
    AppCompatTextView noDataText;

    /**
     * Created in initView, so a load can only run after initView has completed.
     */
    private YangRequest huRequest;

    /**
     * Moved forward before a load-more request and moved back by handlePageValue when that request
     * fails.
     */
    private int page = 1; //当前页码

    /**
     * The one list that both the click handler and the reply handler use; it is passed to the
     * adapter again after each successful load.
     */
    private List<SecondOrderListBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    private OrderListAdapter orderListAdapter;


    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.common_refresh_list_layout);
    }

    @Override
    public void initView() {
        // Any exception during setup is only logged, and the steps after the failing one are
        // skipped.
        try {
            huRequest = new YangRequest();

            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_buy));
            mCustomToolbar.getReturnBtn().setImageResource(R.mipmap.icon_black_back);

            noDataText.setText(getResources().getString(R.string.my_buy_no_data_hit));

            initRefreshLayout();
            initRegionRecyclerView();

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {

    }

    private void initRefreshLayout() {
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the first page; the reply closes the header.
                page = 1;
                getParentOrderList(page, 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; for example, from page 3 it asks for page
                // 4, and a failed reply moves it back to 3.
                page = page + 1;
                getParentOrderList(page, 2);
            }
        });
    }

    private void initRegionRecyclerView() {
        orderListAdapter = new OrderListAdapter(this, orderBeans);
        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are looked up in orderBeans by position, so the list is checked for size
                // first.
                if (orderBeans != null && orderBeans.size() > 0) {
                    SecondOrderListBean.DataBean.ListBean itemBean = orderBeans.get(position);
                    if (itemBean == null) {
                        return;
                    }

                    Bundle bundle = new Bundle();//拿到ID去订单详情
                    // Concatenating with "" turns the order id into a String, whatever type
                    // getOrderid returns.
                    bundle.putString("orderId", "" + itemBean.getOrderid());
                    showActivity(OrderListDetailActivity.class, bundle);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list's scrolling does not feed into the
        // surrounding refresh layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(orderListAdapter);
    }

    /**
     * params is the page number, sent as "start"; loadWay 1 means refresh and 2 means load-more,
     * and it decides both how the list is filled and how page is rolled back.
     */
    private void getParentOrderList(int params, final int loadWay) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", params);
        map.put("dir", "desc");
        huRequest.getParentOrderList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                // An empty or unparsable reply shows a toast and rolls back the page. The early
                // return still closes the animation and updates the empty view first.
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    handlePageValue(loadWay);
                    closeRefreshOrLoad();
                    showOrHideEmptyView(orderBeans, emptyView);
                    return;
                } else {
                    // A reply that parses to null takes the same failure path as an empty string.
                    SecondOrderListBean mSecondOrderListBean = JSON.parseObject(value, SecondOrderListBean.class);
                    if (mSecondOrderListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        handlePageValue(loadWay);
                        closeRefreshOrLoad();
                        showOrHideEmptyView(orderBeans, emptyView);
                        return;
                    } else {
                        // Any code other than 200 keeps the current list and only shows the
                        // server's message.
                        if (mSecondOrderListBean.getCode() == 200) {
                            if (loadWay == 1) {
                                // A refresh clears the old rows before adding, so page 1 replaces
                                // them; a load-more adds its rows after the existing ones.
                                if (orderBeans != null && orderBeans.size() > 0)
                                    orderBeans.clear();
                            }
                            orderBeans.addAll(mSecondOrderListBean.getData().getList());
                            // The same orderBeans list is handed back to the adapter so the added
                            // rows are shown.
                            orderListAdapter.setNewData(orderBeans);
                        } else {
                            ToastUtils.longToast(mSecondOrderListBean.getMessage());
                            // Rolls the page back so the next swipe retries the same page.
                            handlePageValue(loadWay);
                        }
                    }
                }
                // Reached only on the success and server-error paths; the two failure branches
                // above do the same two steps before they return.
                closeRefreshOrLoad();
                showOrHideEmptyView(orderBeans, emptyView);
            }
        });
    }

    private void showOrHideEmptyView(List<SecondOrderListBean.DataBean.ListBean> dataList, View emptyView) {
        // A null or empty list shows the empty view; any row hides it.
        if (dataList != null && dataList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void closeRefreshOrLoad() {
        if (refreshLayout != null) {
            // Both animations are finished, because one handler serves both load ways.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    private void handlePageValue(int loadWay) {
        // A failed refresh leaves page at 1; a failed load-more undoes its increment, for example
        // 4 back to 3.
        if (loadWay == 1) {
            page = 1;
        } else {
            page--;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            // autoRefresh triggers the onRefresh listener, which resets page to 1 and reloads the
            // list.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
