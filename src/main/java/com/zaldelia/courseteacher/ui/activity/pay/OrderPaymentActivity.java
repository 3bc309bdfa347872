/*
 * Lets the user finish paying for an order or cancel it. initView reads the order id from the
 * launch extras, and initData asks the server for that order's detail; a successful reply is kept
 * in detailBean and drawn by changeUi. Paying first fetches WeChat payment parameters for the
 * order code. It then stores the price and package id in static fields of WXPayEntryActivity and
 * hands the parameters to WXPayUtils. Cancelling goes through a confirmation pop-up, and a
 * successful cancel returns to MyBuyActivity and closes this screen.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.GoToPaySecondBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.OrderListDetailBean;
import com.zaldelia.courseteacher.ui.activity.my.MyBuyActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.zaldelia.courseteacher.wxapi.WXPayEntryActivity;
import com.zaldelia.courseteacher.wxapi.WXPayUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单支付：继续支付或取消待支付的订单
 */
public class OrderPaymentActivity extends BaseActivity {

    @BindView(R.id.rl_order_payment_root)
    RelativeLayout rlOrderPaymentRoot;
    @BindView(R.id.iv_order_payment_pic)
    ImageView ivOrderPaymentPic;
    @BindView(R.id.tv_order_payment_name)
    TextView tvOrderPaymentName;
    @BindView(R.id.tv_order_payment_code)
    TextView tvOrderPaymentCode;
    @BindView(R.id.tv_order_payment_long)
    TextView tvOrderPaymentLong;
    @BindView(R.id.tv_order_payment_money)
    TextView tvOrderPaymentMoney;

    private YangRequest huRequest;
    /**
     * Built with this activity in initView. It starts the WeChat payment once the server has
     * returned the parameters.
     */
    private WXPayUtils wxPayUtils;
    /**
     * Read from the "orderId" extra. It is sent as "id" in both the detail request and the cancel
     * request.
     */
    private String orderId;
    /**
     * Null until the order detail has loaded; paying needs its order code.
     */
    private OrderListDetailBean.DataBean detailBean;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_payment_continue);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault("订单支付");
            huRequest = new YangRequest();
            wxPayUtils = new WXPayUtils(this);
            orderId = getBundleValueString("orderId");
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            getOrderDetail();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.tv_order_payment_cancel, R.id.tv_order_payment_go})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_order_payment_cancel:
                    // The pop-up calls cancelPayOrder() when the user confirms.
                    PopWindowUtil.initOrderCancelWindow(this, rlOrderPaymentRoot);
                    break;
                case R.id.tv_order_payment_go:
                    // Keeps a quick double tap from sending two pay requests.
                    if (StringUtils.isFastClick()) {
                        return;
                    }
                    // The pay button can be tapped before the detail has loaded, or after a load
                    // that failed; in that case there is no order code to pay with.
                    if (detailBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    getPayDetail(detailBean.getOrderCode());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    private void getOrderDetail() {
        Map<String, Object> parm = new HashMap<>();
        // Keyed by the order id, while paying later uses the order code from this reply.
        parm.put("id", orderId);
        huRequest.getOrderDetail(parm, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    OrderListDetailBean bean = JSON.parseObject(s, OrderListDetailBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // A 200 reply with no data leaves detailBean null, so the screen stays
                        // blank and the pay button only shows the failure toast.
                        detailBean = bean.getData();
                        if (detailBean != null) {
                            changeUi();
                        }
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    private void changeUi() {
        // Each text line is a label from the string resources followed directly by the value.
        Glide.with(this).load(detailBean.getPackageCover()).into(ivOrderPaymentPic);
        tvOrderPaymentName.setText(getResources().getString(R.string.order_detail_name) + detailBean.getPackageName());
        tvOrderPaymentCode.setText(getResources().getString(R.string.order_detail_num) + detailBean.getOrderCode());
        // A buy unit of exactly "1200个月" is shown as "永久". Any other value is appended as it is,
        // and a null unit takes the else branch and shows the text "null".
        if ("1200个月".equals(detailBean.getBuyUnit())) {
            tvOrderPaymentLong.setText(getResources().getString(R.string.order_detail_long) + "永久");
        } else {
            tvOrderPaymentLong.setText(getResources().getString(R.string.order_detail_long) + detailBean.getBuyUnit());
        }
        tvOrderPaymentMoney.setText(getResources().getString(R.string.order_detail_money_true) + detailBean.getRealPrice());
    }

    /**
     * 继续支付：取得微信支付参数后调起微信
     */
    private void getPayDetail(String orderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        huRequest.getPayDetail(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GoToPaySecondBean bean = JSON.parseObject(response, GoToPaySecondBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // The pay result screen reads these after WeChat answers.
                        WXPayEntryActivity.money = detailBean.getRealPrice();
                        WXPayEntryActivity.packageId = detailBean.getPackageId();
                        wxPayUtils.WXPaySecond(bean.getData());
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 取消订单，由订单取消弹窗确认后调用
     */
    public void cancelPayOrder() {
        Map<String, Object> params = new HashMap<>();
        // Cancels by the same order id that was used to load the detail.
        params.put("id", orderId);
        huRequest.cancelPayOrder(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        Toast.makeText(mContext, "订单已取消", Toast.LENGTH_SHORT).show();
                        // Back to my purchases, closing the order's detail: the list reloads and
                        // shows the order as no longer payable.
                        Intent intent = new Intent(mContext, MyBuyActivity.class);
                        // If MyBuyActivity is already in the task, CLEAR_TOP finishes the screens
                        // above it and SINGLE_TOP delivers this intent to that instance instead of
                        // recreating it. finish then closes this screen too.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
