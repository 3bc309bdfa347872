/*
 * Shows one order's details and payment state, fetched from the server by order id, and lets the
 * user go pay or dial the seller's contact. initView creates the request helper and reads orderId
 * from the launch bundle, and initData then calls getOrderDetail. Its callback parses the JSON
 * reply, stores the data in detailBean and fills the views in changeUi. For an order awaiting
 * payment, changeUi starts a countdown that rewrites the status line every second and, at zero,
 * marks the order unpaid and hides the pay button. The phone icon asks for a permission, and
 * onGranted dials detailBean's phone number, so it does nothing before the data has loaded.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.permission.AndPermissionUtils;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.OrderListDetailBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 * 这个订单详情和付款信息是放在一个页面的
 **/
public class OrderListDetailActivity extends BaseActivity implements AndPermissionUtils.AddPermissionCallback {


    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.ll_video_info)
    LinearLayout llVideoInfo;
    @BindView(R.id.tv_order_detail_num)
    TextView tvOrderDetailNum;
    @BindView(R.id.tv_order_detail_long)
    TextView tvOrderDetailLong;
    @BindView(R.id.tv_order_detail_money)
    TextView tvOrderDetailMoney;
    @BindView(R.id.tv_order_detail_money_true)
    TextView tvOrderDetailMoneyTrue;
    @BindView(R.id.tv_order_detail_pay_time)
    TextView tvOrderDetailPayTime;
    @BindView(R.id.tv_order_detail_pay_type)
    TextView tvOrderDetailPayType;
    @BindView(R.id.tv_order_detail_zhuangtai)
    TextView tvOrderDetailZhuangtai;
    @BindView(R.id.tv_order_detail_go_pay)
    TextView tvOrderDetailGoPay;
    @BindView(R.id.tv_order_detail_kefu)
    TextView tvOrderDetailKefu;
    @BindView(R.id.tv_order_detail_kefu_name)
    TextView tvOrderDetailKefuName;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;


    private YangRequest huRequest;

    /**
     * Set only when the server replies with code 200 and non-null data; changeUi and onGranted
     * read it.
     */
    private OrderListDetailBean.DataBean detailBean;

    private AndPermissionUtils mPermissionUtils;

    /**
     * Created only for orders in state 3; onDestroy cancels it if present.
     */
    private MyCountDownTimer myCountDownTimer;
    private String orderId;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_list_detail);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_buy));
            mPermissionUtils = new AndPermissionUtils(this, this);
            // getOrderDetail sends this id and the pay button forwards it, so it must be read here
            // before initData runs.
            orderId = getBundleValueString("orderId");

        }catch (Exception e){
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // Relies on huRequest and orderId from initView; any exception thrown while sending
            // the request is only logged.
            getOrderDetail();
        }catch (Exception e){
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_video_info, R.id.tv_order_detail_go_pay,R.id.iv_call_phone})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            // Clicks on the video block are accepted but do nothing.
            if (id == R.id.ll_video_info) {
            } else if (id == R.id.tv_order_detail_go_pay) {
                //去支付
                Bundle bundle = new Bundle();
                // The payment screen receives the same order id under the key "orderId".
                bundle.putString("orderId",orderId);
                showActivity(OrderPaymentActivity.class,bundle);
            } else if (id == R.id.iv_call_phone) {
                // The outcome arrives asynchronously in onGranted, onDenied or onComeback.
                mPermissionUtils.requestPermission(AndPermissionUtils.geCallPhone);
            }
        }catch (Exception e){
            FeiLogUtil.i("fei",e.toString());
        }
    }

    private void getOrderDetail(){
        Map<String, Object> parm = new HashMap<>();
        // The server receives the order id under the key "id".
        parm.put("id",orderId);
        huRequest.getOrderDetail(parm, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    // An empty reply and a reply that parses to null both show the same failure
                    // toast.
                    if (TextUtils.isEmpty(s)){
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    OrderListDetailBean orderListDetailBean = JSON.parseObject(s, OrderListDetailBean.class);
                    if (orderListDetailBean == null){
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Only code 200 fills the screen; any other code shows the server's message,
                    // and a 200 with null data changes nothing.
                    if (orderListDetailBean.getCode() == 200){
                        detailBean = orderListDetailBean.getData();
                        if (detailBean != null){
                            changeUi();
                        }

                    }else {
                        ToastUtils.longToast(orderListDetailBean.getMessage());
                    }
                }catch (Exception e){
                    FeiLogUtil.i("fei",e.toString());
                }
            }
        });
    }


    private void  changeUi(){
        Glide.with(this)
                .load(detailBean.getPackageCover())
                .into(ivVideoPic);
        tvVideoName.setText(getResources().getString(R.string.order_detail_name) + detailBean.getPackageName());
        tvOrderDetailNum.setText(getResources().getString(R.string.order_detail_num) + detailBean.getOrderCode());
        // A buy unit of exactly this string is shown as a permanent purchase instead of the raw
        // unit text.
        if ("1200个月".equals(detailBean.getBuyUnit())){
            tvOrderDetailLong.setText(getResources().getString(R.string.order_detail_long) + "永久");
        }else {
            tvOrderDetailLong.setText(getResources().getString(R.string.order_detail_long) + detailBean.getBuyUnit());
        }

        tvOrderDetailMoney.setText(getResources().getString(R.string.order_detail_money) + detailBean.getPrice());
        tvOrderDetailMoneyTrue.setText(getResources().getString(R.string.order_detail_money_true) + detailBean.getRealPrice());
        tvOrderDetailPayTime.setText(getResources().getString(R.string.order_detail_pay_time) + detailBean.getPayTime());
        tvOrderDetailKefuName.setText(detailBean.getBusinessUser() + " (" + detailBean.getBusinessPhone() + ") ");

        // Any pay type other than "2" or "3" leaves the pay-type line as the layout set it.
        if ("2".equals(detailBean.getPayType())){
            //支付方式  2:微信 3:支付宝
            tvOrderDetailPayType.setText(getResources().getString(R.string.order_detail_pay_type) + getResources().getString(R.string.pay_wx));
        }else if ("3".equals(detailBean.getPayType())){
            tvOrderDetailPayType.setText(getResources().getString(R.string.order_detail_pay_type) + getResources().getString(R.string.pay_alipay));
        }
        // States other than 1, 2 and 3 leave the status line and the pay button untouched.
        if (1 == detailBean.getState()){
            // 1:已支付  2:未支付 3:待支付
            tvOrderDetailZhuangtai.setText(getResources().getString(R.string.order_detail_zhuangtai) + getResources().getString(R.string.already_paid));
            tvOrderDetailGoPay.setVisibility(View.GONE);
        }else if (2 == detailBean.getState()){
            tvOrderDetailZhuangtai.setText(getResources().getString(R.string.order_detail_zhuangtai) + getResources().getString(R.string.unalready_paid));
            tvOrderDetailGoPay.setVisibility(View.GONE);
            tvOrderDetailPayTime.setVisibility(View.GONE);
        }else if (3 == detailBean.getState()){
            tvOrderDetailPayTime.setVisibility(View.GONE);
            tvOrderDetailZhuangtai.setText(getResources().getString(R.string.order_detail_zhuangtai) + String.format(getResources().getString(R.string.buy_to_paid),detailBean.getPayRemainderTime()));

            // The same remaining-time string shown on the line above seeds the countdown, which
            // then overwrites that line every second.
            countDownTimer(detailBean.getPayRemainderTime());
        }

    }




    /**
     * Drives the payment countdown: onTick redraws the status as minutes and seconds, and onFinish
     * switches it to the unpaid text and hides the pay button.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Holds whole minutes, and the next value holds the leftover seconds. For example,
            // 750000 ms left gives 12 and (750000 - 720000) / 1000 = 30, shown as "12:30"; 5 s
            // more than 12 minutes shows as "12:05".
            long second = millisUntilFinished / (60 * 1000);
            long minute = (millisUntilFinished - second * 60 * 1000) / 1000;
            tvOrderDetailZhuangtai.setText(getResources().getString(R.string.order_detail_zhuangtai) + String.format(getResources().getString(R.string.buy_to_paid),String.format("%d:%02d", second, minute)));
        }

        @Override
        public void onFinish() {
            tvOrderDetailZhuangtai.setText(getResources().getString(R.string.order_detail_zhuangtai) + getResources().getString(R.string.unalready_paid));
            tvOrderDetailGoPay.setVisibility(View.GONE);
        }
    }

    /**
     * Parses a remaining time given either as "minutes:seconds" or as a bare number of seconds
     * into a countdown that ticks once per second. For example "14:30" gives 14 * 60 + 30 = 870
     * seconds, started as 870000 ms, and "45" gives 45 seconds. Parts after a second colon are
     * ignored. A non-numeric part throws NumberFormatException, which the catch in
     * getOrderDetail's callback logs.
     */
    private void countDownTimer(String time) {
        String[] split = time.split(":");
        long millisInFuture = 0;
        if (1 == split.length){
            // "0" marks the order unpaid at once; millisInFuture stays 0, so the timer started
            // below finishes right away and onFinish sets the same text again.
            if ("0".equals(split[0])){
                tvOrderDetailZhuangtai.setText(getResources().getString(R.string.order_detail_zhuangtai) + getResources().getString(R.string.unalready_paid));
                tvOrderDetailGoPay.setVisibility(View.GONE);
            }else {
                millisInFuture = Long.valueOf(time);
            }
        }else {
            millisInFuture = Long.valueOf(split[0]) * 60 + Long.valueOf(split[1]);
        }
        myCountDownTimer = new MyCountDownTimer(millisInFuture * 1000, 1 * 1000);
        //开始计时
        myCountDownTimer.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }


    //权限回调
    @Override
    public void onGranted(@NonNull List<String> permissions) {
        // A tap made before the order detail has loaded gets the permission but dials nothing.
        if (detailBean != null) {
            callPhone(detailBean.getBusinessPhone());
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComeback() {
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum){
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
