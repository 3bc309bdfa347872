/*
 * Shows a payment screen. initView reads the order id and amount from the launch bundle, builds a
 * list of pay methods from a string array and lets the user tick one. Pressing pay asks the
 * presenter for a pay order with the ticked position, and the presenter answers through
 * payOrderSuccess. That method hands the reply to WXPayUtils or to the presenter's aliPay,
 * depending on the pay style. A WeChat pay result is read from shared preferences in onResume and
 * passed to the presenter's pay utils.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.PayMethodBean;
import com.zaldelia.courseteacher.ui.adapter.PayMethodAdapter;
import com.zaldelia.courseteacher.ui.contract.PayCenterContract;
import com.zaldelia.courseteacher.ui.presenter.PayCenterPresenter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.wxapi.WXPayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支付中心：选择支付方式并支付订单
 */
public class PayCenterActivity extends BaseMvpActivity<PayCenterContract.PayCenterView, PayCenterPresenter>
        implements PayCenterContract.PayCenterView {

    /**
     * Pay style of WeChat pay, as PayMethodAdapter.getSelectPosition gives it for the second row.
     */
    private static final int PAY_STYLE_WX = 2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindArray(R.array.select_pay_method)
    String[] payMethodArray;

    private PayMethodAdapter mAdapter;
    private List<PayMethodBean> mPayMethodList = new ArrayList<>();
    private String orderId;
    private WXPayUtils wxPayUtils;

    @Override
    protected PayCenterPresenter createPresenter() {
        return new PayCenterPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_center_method);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault("支付中心");
        orderId = getBundleValueString("action_order_id");
        // The amount is shown exactly as it came in the bundle, with no formatting.
        mTvMoney.setText(getBundleValueString("action_pay_money"));
        // The presenter forwards this id to the success screen.
        mPresenter.setOrderId(orderId);
        wxPayUtils = new WXPayUtils(this);

        // The first row starts checked, matching the adapter's initial selection.
        for (int i = 0; i < payMethodArray.length; i++) {
            // Every row gets 0 as its first argument, and only index 0 is created checked.
            mPayMethodList.add(new PayMethodBean(0, payMethodArray[i], i == 0));
        }
        mAdapter = new PayMethodAdapter(mPayMethodList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Only taps on a row's checkBox change the selection. Taps elsewhere on the row are
        // ignored here.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.checkBox) {
                    mAdapter.setSelectPosition(position);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btnPay)
    public void onClickedView(View view) {
        // isFastClick drops repeated taps so that they don't send duplicate pay requests.
        if (StringUtils.isFastClick()) {
            return;
        }
        // The adapter's selected position is sent as the pay style. The reply comes back to
        // payOrderSuccess with a payStyle that is compared to PAY_STYLE_WX.
        mPresenter.getPayOrder(orderId, mAdapter.getSelectPosition());
    }

    /**
     * payInfo is the data of the pay order reply. For WeChat pay it holds the fields of the pay
     * request (appid, noncestr, package, partnerid, prepayid, timestamp, sign).
     */
    @Override
    public void payOrderSuccess(int payStyle, String payInfo) {
        try {
            // Any style other than 2 goes to aliPay, including unexpected values.
            if (payStyle == PAY_STYLE_WX) {
                // Fastjson's JSONObject implements Map, so WXPay can read the request fields by
                // key.
                Map<String, Object> map = JSON.parseObject(payInfo);
                wxPayUtils.WXPay(map);
            } else {
                mPresenter.getPayUtils().aliPay(payInfo);
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String wxPayCallback = BaseSharedPreferenceUtils.getInstance().getWXPayCallback();
        // Empty means no WeChat pay result is waiting for this screen.
        if (TextUtils.isEmpty(wxPayCallback)) {
            return;
        }
        // Clearing the stored value before handling it means one result is processed only once,
        // even if onResume runs again.
        BaseSharedPreferenceUtils.getInstance().setWXPayCallback("");
        mPresenter.getPayUtils().wxCode(wxPayCallback);
    }
}
