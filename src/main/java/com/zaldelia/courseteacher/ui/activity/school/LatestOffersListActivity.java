/*
 * Lists the latest offers of the user's school in a RecyclerView with pull-to-refresh and
 * load-more. Every resume triggers an automatic refresh, which resets page to 1 and requests the
 * first page; load-more requests the next page. The response handler clears the list when the
 * answered page is 1, appends whatever rows arrive and notifies the adapter, so page only advances
 * on a successful reply. Admin users also see an add button that opens AddLatestOffersActivity,
 * and tapping a row opens SchoolLatestOffersActivity with that offer's id.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LatestOffersListBean;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.ui.adapter.SchoolLatestOffersAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最新offers 列表展示页面
 */
public class LatestOffersListActivity extends BaseActivity {

    @BindView(R.id.tv_add_new)
    TextView tvAddNew;
    @BindView(R.id.myclass_refresh_layout)
    SmartRefreshLayout myclassRefreshLayout;
    @BindView(R.id.rlv_latestoffers_body)
    RecyclerView rlvLatestoffersBody;
    private LoginBean.UserBean userInfo;
    private YangRequest huRequest;
    private LinearLayoutManager mLayoutManager;
    private SchoolLatestOffersAdapter latestOffersAdapter;
    /**
     * Backing list handed to the adapter; rows are appended here, and item taps index into it.
     */
    private List<LatestOffersListBean.DataBean.ListBean> latestOffersList = new ArrayList<>();

    /**
     * The last page answered with code 200; 1 is the first page.
     */
    private int page = 1;
    private boolean isAdmin = false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        try {
            setContentView(R.layout.activity_latest_offers_list);
        } catch (Exception e) {
            // An inflation failure is only logged.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.latest_offers_title));

            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            // Only an isAdmin value of 1 shows the add button; any other value hides it.
            if (1 == userInfo.getIsAdmin()) {
                tvAddNew.setVisibility(View.VISIBLE);
                isAdmin = true;
            } else {
                isAdmin = false;
                tvAddNew.setVisibility(View.GONE);
            }

            mLayoutManager = new LinearLayoutManager(this);
            rlvLatestoffersBody.setLayoutManager(mLayoutManager);
            rlvLatestoffersBody.setHasFixedSize(true);
            rlvLatestoffersBody.setNestedScrollingEnabled(false);

            latestOffersAdapter = new SchoolLatestOffersAdapter(this, latestOffersList);
            rlvLatestoffersBody.setAdapter(latestOffersAdapter);

            //刷新数据
            myclassRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // A refresh always restarts from page 1, and a reply for page 1 clears the old
                    // rows before the new ones are added.
                    page = 1;
                    getLatestOffersList();
                    // The header closes after 1000 ms whether or not the reply has arrived yet.
                    myclassRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    // page is advanced only while the request is built; it moves on when the
                    // response succeeds.
                    page++;
                    // For example, with page 3 this requests start=4 and restores page to 3. A 200
                    // reply then sets page to 4, while a failure leaves it at 3, so the next
                    // load-more asks for page 4 again.
                    getLatestOffersList();
                    page--;
                    myclassRefreshLayout.finishLoadMore(1000);
                }
            });
        } catch (Exception e) {
            // If user info is missing, setup stops at the admin check and the failure is only
            // logged, leaving the list without an adapter.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            latestOffersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is used directly as an index into latestOffersList.
                    LatestOffersListBean.DataBean.ListBean baseInfo = latestOffersList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", baseInfo.getId());
                    showActivity(SchoolLatestOffersActivity.class, bundle);
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reloads on every return to this screen, for example after adding an offer, because
            // autoRefresh fires the onRefresh listener above.
            if (myclassRefreshLayout != null)
                myclassRefreshLayout.autoRefresh();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    //获取最新offers列表
    private void getLatestOffersList() {
        Map<String, Object> map = new HashMap<>();
        // The request carries the school's mechanism id and the page number as "start".
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("start", page);
        // Captured because load-more decrements page before the reply arrives, so the callback
        // must not read the field.
        final int requestPage = page;

        huRequest.getLatestOffersList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LatestOffersListBean baseInfo = JSON.parseObject(responseBody, LatestOffersListBean.class);
                    if (baseInfo == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (baseInfo.getCode() == 200) {
                        // Only a successful first-page reply empties the list, so a failed refresh
                        // keeps the rows already shown.
                        if (latestOffersList != null && latestOffersList.size() > 0 && requestPage == 1) {
                            latestOffersList.clear();
                            latestOffersAdapter.notifyDataSetChanged();
                        }
                        List<LatestOffersListBean.DataBean.ListBean> list = baseInfo.getData().getList();
                        // page is set even when the returned list is empty, so an empty later page
                        // still counts as loaded.
                        page = requestPage;
                        if (list != null && list.size() > 0) {
                            latestOffersList.addAll(list);
                            latestOffersAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // For any code other than 200, the server message is shown and both the
                        // list and page stay unchanged.
                        ToastUtils.longToast(baseInfo.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions, such as a reply without data, are only logged and show no toast.
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @OnClick(R.id.tv_add_new)
    public void onViewClicked() {
        // Reachable only by admins, because the button is hidden for everyone else.
        showActivity(AddLatestOffersActivity.class);
    }
}
