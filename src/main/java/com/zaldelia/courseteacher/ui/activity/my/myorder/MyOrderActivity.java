/*
 * Lists the user's orders under four tabs, with pull-to-refresh and paging. Selecting a tab sets
 * orderType and triggers a refresh. The presenter returns data through getMyOrderList, which
 * replaces or appends rows depending on whether the request was a refresh, and it reports
 * completion through response so the refresh or load-more indicator stops. Row buttons pay for,
 * cancel (after a confirmation dialog) or delete an order, and a successful operation or a
 * matching result from the detail screen reloads the list. A one-second timer redraws the list
 * while the screen is alive.
 */
package com.zaldelia.courseteacher.ui.activity.my.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.MyOrderListBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.pay.PayCenterActivity;
import com.zaldelia.courseteacher.ui.adapter.MyOrderAdapter;
import com.zaldelia.courseteacher.ui.contract.MyOrderContract;
import com.zaldelia.courseteacher.ui.presenter.MyOrderPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.CancelOrderDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseMvpActivity<MyOrderContract.MyOrderView, MyOrderPresenter> implements XTabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, MyOrderContract.MyOrderView, BaseMvpObserver.ResponseListener, OnRefreshListener {

    /**
     * Tab titles, with one tab created per entry in array order.
     */
    @BindArray(R.array.select_my_order)
    String[] myOrderTypeArray;

    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyOrderAdapter mAdapter;
    /**
     * Backing list handed to the adapter. Later updates go through the adapter's setNewData and
     * addData.
     */
    private List<MyOrderListBean.DataBean> mOrderList = new ArrayList<>();
    private CancelOrderDialog cancelOrderDialog;
    private SureOrderShowBean sureOrderShowBean;
    private Timer mTimer;
    /**
     * Id of the order whose row button was tapped last. The cancel dialog's confirm button reads
     * it later in onClick.
     */
    private String orderId = "";
    /**
     * Order filter sent with every list request. It stays 0 until a tab at position 0 to 3 is
     * selected.
     */
    private int orderType;
    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_order));
        initTabLayout();
        initRecyclerView();
    }

    /**
     * 初始化TabLayout选项
     */
    private void initTabLayout() {
        // The listener is added before the tabs, so any selection made while the tabs are being
        // added already reaches onTabSelected.
        mTabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < myOrderTypeArray.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(myOrderTypeArray[i]));
        }
    }

    private void initRecyclerView() {
        mAdapter = new MyOrderAdapter(mOrderList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        sureOrderShowBean = new SureOrderShowBean();
        mTimer = new Timer();
        // The task first runs after 10 ms and then every 1000 ms on the timer's own thread. The
        // redraw is posted to the UI thread because the adapter may only be touched there.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }, 10, 1000);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the next page of the current filter with refresh set to false
                // and code 2, which response later matches to finishLoadMore.
                mPresenter.getMyOrderList(orderType,false,2, MyOrderActivity.this);
            }
        });

    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Each tab position maps to a filter one higher; for example, the third tab (position 2)
        // gives orderType 3. Any other position keeps the previous value, and the list is then
        // reloaded from the start.
        switch (tab.getPosition()) {
            case 0:
                orderType = 1;
                break;
            case 1:
                orderType = 2;
                break;
            case 2:
                orderType = 3;
                break;
            case 3:
                orderType = 4;
                break;
        }
        onRefresh(smartRefreshLayout);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//item点击事件
        if (StringUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("action_order_id", mAdapter.getData().get(position).getOrderId());
        // Started with request code 100 so that onActivityResult can recognise this screen's
        // result.
        showActivity(OrderDetailsActivity.class, bundle, 100);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 98 for request 100 triggers a reload. Any other result leaves the list
        // as it is.
        if (requestCode == 100 && resultCode == 98) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (StringUtils.isFastClick()) {
            return;
        }
        MyOrderListBean.DataBean bean = mAdapter.getData().get(position);
        // Stored before the switch so that the cancel confirmation, which arrives later through
        // onClick, acts on this row's order.
        orderId = bean.getOrderId();
        switch (view.getId()) {
            case R.id.tvGoToPay://去支付
                Bundle bundle = new Bundle();
                bundle.putString("action_order_id", bean.getOrderId());
                bundle.putString("action_pay_money", bean.getPayMoney());
                showActivity(PayCenterActivity.class, bundle);
                break;
            case R.id.tvCancelOrder://取消订单
                cancelOrderDialog = new CancelOrderDialog();
                // Passing this makes the dialog's buttons call back into onClick below.
                cancelOrderDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.sure_cancel_order_hint),
                        getResources().getString(R.string.order_success_cancel_order_hint), getResources().getString(R.string.cancel_order),
                        getResources().getString(R.string.think_again), this);
                break;
            case R.id.tvDeleteOrder://删除订单
                mPresenter.getDeleteOrder(orderId);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogThinkAgain:
                dismissDialog();//弹窗消失
                break;
            case R.id.dialogCancelOrder:
                dismissDialog();//弹窗消失
                //取消订单
                mPresenter.getCancelOrder(orderId);
                break;
            case R.id.returnBtn://关闭界面
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 结束弹窗
     */
    public void dismissDialog() {
        // Nulling the reference makes repeated calls harmless, for example one from onClick
        // followed by one from onDestroy.
        if (cancelOrderDialog != null) {
            cancelOrderDialog.dismiss();
            cancelOrderDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束弹窗
        dismissDialog();
        //关闭定时器
        if (mTimer != null) {
            // Cancelling stops any further ticks from posting redraws after the activity is
            // destroyed.
            mTimer.cancel();
        }
    }

    @Override
    public void getMyOrderList(List<MyOrderListBean.DataBean> bean) {
        // The presenter records whether the last request was a refresh. A refresh replaces the
        // rows, while load more appends them.
        if (mPresenter.isRefresh()) {//下拉刷新
            mAdapter.setNewData(bean);
        } else {//加载更多
            mAdapter.addData(bean);
        }
        // The empty layout is attached only when no rows remain after the update.
        if(mAdapter.getData().size()==0){
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty,null));
        }
    }

    @Override
    public void operateSuccess() {
        // After a cancel or delete succeeds, autoRefresh shows the indicator and starts a refresh
        // through the listener set in initData.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void response(int refreshOrLoad) {//刷新加载监听
        // These codes match the ones passed with the requests: 1 for refresh and 2 for load more.
        // Any other value stops neither indicator.
        if (refreshOrLoad == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (refreshOrLoad == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from the start with refresh set to true and code 1, using this activity as the
        // response listener.
        mPresenter.getMyOrderList(orderType,true,1,MyOrderActivity.this);
    }
}
