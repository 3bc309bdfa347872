/*
 * Shows the user's delivery addresses in a pull-to-refresh list, lets the user pick one to send
 * back to the previous screen, and opens AddHarvestDressActivity to add or edit an address. Each
 * onResume calls autoRefresh, whose onRefresh sets page to 1 and calls getDressList. A successful
 * first-page response replaces the contents of adressList, later pages append to it, and then the
 * shared PayDressListAdapter is notified. Tapping a row moves the selection flag, posts that row's
 * bean on the default EventBus, finishes the screen and reports the chosen id through
 * changeSelectDress.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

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
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.DressListBean;
import com.zaldelia.courseteacher.ui.adapter.PayDressListAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayDressListActivity extends BaseActivity {

    @BindView(R.id.rlv_dress_list)
    RecyclerView rlvDressList;
    @BindView(R.id.srl_dress_body)
    SmartRefreshLayout srlDressBody;
    @BindView(R.id.tv_add_dress)
    TextView tvAddDress;
    /**
     * Page number sent to the server as "start". onRefresh and onLoadMore change it, and a
     * successful load sets it to the page that was requested.
     */
    private int page = 1;
    private LinearLayoutManager mLayoutManager;
    private PayDressListAdapter dressListAdapter;
    /**
     * The same list object is handed to the adapter in initView and is only changed in place
     * (clear, addAll), with notifyDataSetChanged after each change.
     */
    private List<DressListBean.DataBean.ListBean> adressList = new ArrayList<>();
    private YangRequest huRequest;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_dress_list);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.buy_dress));
        huRequest = new YangRequest();
        mLayoutManager = new LinearLayoutManager(this);
        rlvDressList.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that the list's own bounds do not depend on adapter content, so data
        // changes do not resize the list view itself.
        rlvDressList.setHasFixedSize(true);

        dressListAdapter = new PayDressListAdapter(this, adressList);
        rlvDressList.setAdapter(dressListAdapter);

        srlDressBody.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh restarts from the first page, so a successful response clears
                // adressList before it adds rows.
                page = 1;
                //dress列表
                getDressList();
                // The spinner closes after a fixed 1000 ms, whenever getDressList's response
                // arrives.
                srlDressBody.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after the first page, load-more asks for start=2. page moves on
                // only when the response succeeds.
                page = page + 1;
                //dress列表
                getDressList();
                page = page - 1;
                srlDressBody.finishLoadMore(1000);
            }
        });

    }

    @Override
    public void initData() {
        // Assumes dressListAdapter.selectNum indexes the currently flagged row. If adressList is
        // empty or selectNum is out of range, get throws, the catch only logs, and the screen
        // stays open.
        dressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The old row is unflagged before the new one is flagged, so tapping the
                    // already selected row (position equal to selectNum) leaves it selected.
                    adressList.get(dressListAdapter.selectNum).setSelect(false);
                    adressList.get(position).setSelect(true);
                    dressListAdapter.selectNum = position;
                    dressListAdapter.notifyDataSetChanged();
                    //传递地址信息
                    EventBus.getDefault().post(adressList.get(position));
                    finish();

                    // finish() only schedules the close, so this request is still sent. By this
                    // point selectNum already equals position, so this is the tapped row's id.
                    changeSelectDress(adressList.get(dressListAdapter.selectNum).getId());
                } catch (Exception e) {
                    FeiLogUtil.e("fei", e.toString());
                }
            }
        });


        // Child-view clicks open AddHarvestDressActivity prefilled from the tapped row with "type"
        // set to "changeDress". onViewClicked sends "addDress" and no other keys.
        dressListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DressListBean.DataBean.ListBean mlistBeen = adressList.get(position);
                Bundle mBundle = new Bundle();
                mBundle.putString("type", "changeDress");
                mBundle.putString("userName", mlistBeen.getReceiverName());
                mBundle.putString("phone", mlistBeen.getPhone());
                mBundle.putString("dress", mlistBeen.getAddress());
                mBundle.putString("email", mlistBeen.getEmail());
                // getId() is also passed to changeSelectDress as an int, so here it is turned into
                // text by appending an empty string.
                mBundle.putString("id", mlistBeen.getId() + "");
                mBundle.putString("cityId", mlistBeen.getCityId());
                mBundle.putString("area", mlistBeen.getArea());
                mBundle.putString("provinceId", mlistBeen.getProvinceId());


                // Joins area, province and city in that order (the picker's levels) and skips
                // nulls. For example, area "A", province null and city "C" give "AC".
                String dressName = "";
                try {
                    if (mlistBeen.getAreaName() != null) {
                        dressName = mlistBeen.getAreaName();
                    }

                    if (mlistBeen.getProvinceName() != null) {
                        dressName = dressName + mlistBeen.getProvinceName();
                    }

                    if (mlistBeen.getCityName() != null) {
                        dressName = dressName + mlistBeen.getCityName();
                    }

                } catch (Exception e) {
                    // If any getter throws, the label falls back to empty text rather than keeping
                    // a partial join.
                    dressName = "";
                }

                mBundle.putString("dressName", dressName);
                showActivity(AddHarvestDressActivity.class, mBundle);

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check guards against an unbound view. autoRefresh leads to onRefresh, so each
        // return to this screen, including coming back from AddHarvestDressActivity, reloads page
        // 1.
        if (srlDressBody != null) {
            srlDressBody.autoRefresh();
        }
    }


    @OnClick(R.id.tv_add_dress)
    public void onViewClicked() {
        Bundle mBundle = new Bundle();
        mBundle.putString("type", "addDress");
        showActivity(AddHarvestDressActivity.class, mBundle);
    }

    private void getDressList() {
        Map<String, Object> mParams = new HashMap<>();
        // requestPage ties the response to the page this call asked for, even though onLoadMore
        // rolls page back right after this method returns.
        final int requestPage = page;
        mParams.put("start", requestPage);
        mParams.put("time", MyUtils.getTime());

        huRequest.getDressList(mParams, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String resultStr) {
                if (TextUtils.isEmpty(resultStr)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }

                DressListBean mDressListBean = JSON.parseObject(resultStr, DressListBean.class);
                if (mDressListBean == null) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }

                if (mDressListBean.getCode() == 200) {
                    //获取到数据,并刷新数据
                    try {
                        // Clearing happens only on page 1 and only after a 200 code. A failed
                        // refresh therefore keeps the old rows, while a 200 response with a null
                        // list empties the screen.
                        if (adressList != null && adressList.size() > 0 && requestPage == 1) {
                            adressList.clear();
                            dressListAdapter.notifyDataSetChanged();
                        }

                        // A null getData() throws here and the catch logs it, so page is not
                        // updated even if the rows were already cleared.
                        List<DressListBean.DataBean.ListBean> mList = mDressListBean.getData().getList();
                        // Only a 200 response with data gets here. An empty page still moves page
                        // forward; for example, load-more with page 3 returning no rows leaves
                        // page at 3.
                        page = requestPage;
                        if (mList != null) {
                            //默认选中第一条数据
                            if (1 == requestPage && !mList.isEmpty()) {
                                //选择第一个
                                mList.get(0).setSelect(true);
                            }

                            adressList.addAll(mList);
                            //并刷新数据
                            dressListAdapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }

                } else {
                    // For any code other than 200, the server's message is shown and adressList
                    // and page are left unchanged.
                    ToastUtils.longToast(mDressListBean.getMessage());
                }
            }

        });

    }


    /**
     * Reports the chosen address id to the server. The reply is parsed as DressListBean only to
     * read its code and message, and a 200 reply shows nothing.
     */
    private void changeSelectDress(int addressID) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("addressID", addressID);
        huRequest.changeSelectDress(mParams, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String resultStr) {
                if (TextUtils.isEmpty(resultStr)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }

                DressListBean mDressListBean = JSON.parseObject(resultStr, DressListBean.class);
                if (mDressListBean == null) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }

                if (mDressListBean.getCode() != 200) {
                    ToastUtils.longToast(mDressListBean.getMessage());
                }
            }

        });
    }
}
