/*
 * Shows the people list for one record, named by the int 'id' extra, as a paged list with
 * pull-to-refresh and load-more, and lets the user dial a listed person's phone. Every onResume
 * starts the refresh layout's auto refresh, whose onRefresh resets page to 1 and fetches;
 * load-more fetches the next page. getLatesOffersPeopleList keeps the page number its request was
 * built with and commits it to page only on a code-200 response, replacing the rows for page 1 and
 * appending for later pages. A child tap stores that row's phone and requests call permission;
 * onGranted then opens the dialer with it.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.permission.AndPermissionUtils;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.LatesOffersPeopleListBean;
import com.zaldelia.courseteacher.ui.adapter.LatestOffersLikePeopeAdapter;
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
 * 最近活动的活动人员
 */

public class LatestOffersPeopleActivity extends BaseActivity implements AndPermissionUtils.AddPermissionCallback {

    private YangRequest huRequest;
    @BindView(R.id.rlv_latestoffers_people_body)
    RecyclerView rlvLatestoffersPeopleBody;
    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so the
     * adapter must be notified after each change.
     */
    private List<LatesOffersPeopleListBean.DataBean.ListBean> latestOffersList = new ArrayList<>();
    private LatestOffersLikePeopeAdapter latestOffersAdapter;
    @BindView(R.id.myclass_refresh_layout)
    SmartRefreshLayout myclassRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    /**
     * Record id from the 'id' extra, 0 when absent, sent to the server as relatedId.
     */
    private int id;
    /**
     * One-based page of the last successful load, sent as the start parameter.
     */
    private int page = 1;
    private LoginBean.UserBean userInfo;
    private AndPermissionUtils mPermissionUtils;
    /**
     * Phone of the last tapped row, kept here because onGranted receives only permission names and
     * has to find the number elsewhere.
     */
    private String phone = "";

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_latest_offers_people);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.group_huodong_xingqu_title));
            huRequest = new YangRequest();
            id = getBundleValueInt("id", 0);
            userInfo = mSharedPreferenceUtils.getUserInfo();
            // This activity serves both as the context and as the callback that receives the
            // permission result.
            mPermissionUtils = new AndPermissionUtils(this, this);
            mLayoutManager = new LinearLayoutManager(this);
            rlvLatestoffersPeopleBody.setLayoutManager(mLayoutManager);
            rlvLatestoffersPeopleBody.setHasFixedSize(true);
            rlvLatestoffersPeopleBody.setNestedScrollingEnabled(false);
            latestOffersAdapter = new LatestOffersLikePeopeAdapter(this, latestOffersList);
            rlvLatestoffersPeopleBody.setAdapter(latestOffersAdapter);

            myclassRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Old rows stay on screen until the page-1 response arrives and clears them.
                    page =1;
                    getLatesOffersPeopleList();
                    // Closes the header after a fixed 1000 ms delay, whether or not the response
                    // has arrived by then.
                    myclassRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Advanced only while the request is built and put back afterwards; the page
                    // moves on only when the response succeeds.
                    page++;
                    getLatesOffersPeopleList();
                    // Example: with page at 1, the request goes out with start 2 and page drops
                    // back to 1; a code-200 response then sets page to 2, while a failure leaves
                    // it at 1 so the next load-more asks for 2 again.
                    page--;
                    myclassRefreshLayout.finishLoadMore(1000);
                }
            });
        } catch (Exception e) {
            // Any exception during setup is only logged, so the screen can be left partly
            // initialized without crashing.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            latestOffersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LatesOffersPeopleListBean.DataBean.ListBean listBean = latestOffersList.get(position);

                }
            });

            latestOffersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LatesOffersPeopleListBean.DataBean.ListBean listBean = latestOffersList.get(position);
                    phone = listBean.getPhone();
                    // The result comes back through onGranted, onDenied or onComeback below.
                    mPermissionUtils.requestPermission(AndPermissionUtils.geCallPhone);
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (myclassRefreshLayout != null) {
                // Goes through onRefresh above, so every return to this screen reloads from page
                // 1.
                myclassRefreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


    @Override
    public void onGranted(@android.support.annotation.NonNull List<String> permissions) {
        callPhone(phone);
    }

    @Override
    public void onDenied(@android.support.annotation.NonNull List<String> permissions) {
        // Denial and onComeback show the same message and open no dialer.
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComeback() {
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();

    }

    //拨打电话（打开拨号界面）
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only fills the number into the dialer; the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 获取最近活动人员
     */
    private void getLatesOffersPeopleList() {
        Map<String, Object> params = new HashMap<>();
        // Captured because onLoadMore puts page back right after this call returns, long before
        // the response comes in.
        final int requestedPage = page;
        params.put("relatedId", id);
        params.put("start", page);
        huRequest.getLatesOffersPeopleList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String bean) {
                try {
                    if (TextUtils.isEmpty(bean)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LatesOffersPeopleListBean latesOffersPeopleListBean = JSON.parseObject(bean, LatesOffersPeopleListBean.class);
                    if (latesOffersPeopleListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (latesOffersPeopleListBean.getCode() == 200) {
                        // Only a page-1 response clears the rows; later pages append to them.
                        if (latestOffersList != null && latestOffersList.size() > 0 && requestedPage == 1) {
                            latestOffersList.clear();
                            latestOffersAdapter.notifyDataSetChanged();
                        }
                        // A null data object throws here; the catch below logs it, and page and
                        // the rows stay as they were.
                        List<LatesOffersPeopleListBean.DataBean.ListBean> list = latesOffersPeopleListBean.getData().getList();
                        page = requestedPage;
                        // A null list still counts as success: page advances but nothing is
                        // appended.
                        if (list != null) {
                            latestOffersList.addAll(list);
                            latestOffersAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Non-200 codes show the server's message and leave page unchanged.
                        ToastUtils.longToast(latesOffersPeopleListBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }


}
