/*
 * Runs the purchase screen for a paid course package. It reads the package cover, title, id,
 * prices and an enclosure flag from the launch bundle, shows them, and requests the selectable
 * duration/price rows and the first saved delivery address. The user's choices are kept in shared
 * fields: priceNum from the duration list, payType from the two pay rows, and dressFirst/adressId
 * from the first address or from an address posted over EventBus. On buy, getPayInformation sends
 * an order built from these fields, and the returned order code goes to goToPay, whose response is
 * handed to wxPayUtils. onResume forwards any stored WeChat pay callback to mPayUtils.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import alipay.PayResult;
import alipay.PayUtils;

import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.DressListBean;
import com.zaldelia.courseteacher.bean.GoToPaySecondBean;
import com.zaldelia.courseteacher.bean.PaymentOrderBean;
import com.zaldelia.courseteacher.bean.PriceListBean;
import com.zaldelia.courseteacher.ui.adapter.PaySelectLongTimeAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.wxapi.WXPayEntryActivity;
import com.zaldelia.courseteacher.wxapi.WXPayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通付费课
 */
public class PaymentClassActivity extends BaseActivity implements PayUtils.PayCompleteListener {

    @BindView(R.id.tv_dress_name)
    TextView tvDressName;
    @BindView(R.id.tv_class_dress)
    TextView tvClassDress;
    @BindView(R.id.ctl_dress_layout)
    ConstraintLayout ctlDressLayout;
    @BindView(R.id.iv_class_icon)
    ImageView ivClassIcon;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.activity_pay_center_pay_way_label)
    AppCompatTextView activityPayCenterPayWayLabel;
    @BindView(R.id.activity_pay_center_wechat_pay_checkbox_btn)
    AppCompatCheckBox wechatPayCheckBox;
    @BindView(R.id.rl_pay_center_wechat_pay_btn)
    RelativeLayout rlPayCenterWechatPayBtn;
    @BindView(R.id.activity_pay_center_ali_pay_checkbox_btn)
    AppCompatCheckBox aliPayCheckBox;
    @BindView(R.id.rl_pay_center_ali_pay_btn)
    RelativeLayout rlPayCenterAliPayBtn;
    @BindView(R.id.tv_school_video_price)
    TextView tvSchoolVideoPrice;
    @BindView(R.id.tv_video_ganxingqu_text)
    TextView tvVideoGanxingquText;
    @BindView(R.id.ll_video_ganxingqu)
    LinearLayout llVideoGanxingqu;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.activity_school_video_buy_bottom_layout)
    LinearLayout activitySchoolVideoBuyBottomLayout;
    @BindView(R.id.rlv_long_time)
    RecyclerView rlv_long_time;

    private String packageCover;
    private String packageTitle;
    private String packageId;
    /**
     * Original price from the bundle; it is only shown in the price label before any duration row
     * is clicked.
     */
    private String price; //原价
    /**
     * Bundle amount sent as price and realPrice in the order, unless a duration row from pricelist
     * replaces both.
     */
    private String realPrice; //实付金额
    /**
     * Defaults to 2 when the bundle lacks it; 2 hides the address block and lets buy go ahead
     * without an address.
     */
    private int enclosure;// 是否实物(2:否)

    /**
     * Created in initView; all four network calls below go through it, so initData must run after
     * initView.
     */
    private YangRequest huRequest;
    private WXPayUtils wxPayUtils;  //微信支付utils类


    /**
     * Sent as "start" in the address-list request; nothing here changes it.
     */
    private int page = 1;
    /**
     * 0 means no address is chosen yet; when enclosure is not 2, buy is refused while this is
     * still 0.
     */
    private int adressId = 0;
    /**
     * Sent as the order's payType; the two pay rows switch it between 2 and 3.
     */
    private int payType = 2; //2:微信 3:支付宝

    /**
     * Built with this activity as listener, so its results come back through PaySuccess,
     * PayFailure and PayValidate.
     */
    private PayUtils mPayUtils;

    /**
     * Address whose fields are copied into the order; when null, the four address fields are sent
     * as empty strings.
     */
    private DressListBean.DataBean.ListBean dressFirst;
    private LoginBean.UserBean userInfo;
    /**
     * Index into pricelist of the chosen duration; it starts at 0, which matches the row marked
     * selected when the list arrives.
     */
    private int priceNum = 0;
    /**
     * Null until getPiceList succeeds, so the adapter is first built with no data.
     */
    private List<PriceListBean.DataBean> pricelist;
    private PaySelectLongTimeAdapter longTimeAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payment_class);
    }

    @Override
    public void initView() {
        // Any exception during setup is logged and the remaining steps are skipped, which can
        // leave listeners or EventBus registration unset.
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.courses_open_title));

            huRequest = new YangRequest();

            activitySchoolVideoBuyBottomLayout.setVisibility(View.VISIBLE);

            packageCover = getBundleValueString("packageCover");
            packageTitle = getBundleValueString("packageTitle");
            packageId = getBundleValueString("packageId");
            price = getBundleValueString("price");
            realPrice = getBundleValueString("realPrice");
            enclosure = getBundleValueInt("enclosure", 2);
            // Publishes the amount and package id through static fields of WXPayEntryActivity
            // before any payment starts.
            WXPayEntryActivity.money = realPrice;
            WXPayEntryActivity.packageId = packageId;
            wxPayUtils = new WXPayUtils(this);
            mPayUtils = new PayUtils(this, this);

            Glide.with(this).load(packageCover).into(ivClassIcon);

            tvClassName.setText(getResources().getString(R.string.order_detail_class_name) + packageTitle);

            // Needed for selectAdress to receive addresses; it is paired with the unregister in
            // onDestroy.
            EventBus.getDefault().register(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlv_long_time.setLayoutManager(linearLayoutManager);

            // pricelist is still null here; the rows arrive later through setNewData in
            // getPiceList.
            longTimeAdapter = new PaySelectLongTimeAdapter(this, pricelist);
            rlv_long_time.setAdapter(longTimeAdapter);
            longTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Remembers the row so getPayInformation takes this row's months, days and
                    // price.
                    priceNum = position;
                    // 恢复初始状态
                    pricelist.get(longTimeAdapter.selectNum).setSelect(false);

                    // 设置当前选中的状态
                    pricelist.get(position).setSelect(true);

                    // 更新选中的位置
                    longTimeAdapter.selectNum = position;
                    longTimeAdapter.notifyDataSetChanged();

                    // A unit of exactly "1200个月" is shown as "/永久"; any other unit is appended as
                    // is, e.g. price 99 with unit "12个月" gives the label text plus "99/12个月".
                    if ("1200个月".equals(pricelist.get(position).getBuyUnit())) {
                        tvSchoolVideoPrice.setText(getResources().getString(R.string.school_video_price) + pricelist.get(position).getPrice() + "/永久");
                    } else {
                        tvSchoolVideoPrice.setText(getResources().getString(R.string.school_video_price) + pricelist.get(position).getPrice() + "/" + pricelist.get(position).getBuyUnit());
                    }
                }

            });

            // Any enclosure value other than 2 keeps the address block visible and makes an
            // address required on buy.
            if (2 == enclosure) {//无需收货地址
                ctlDressLayout.setVisibility(View.GONE);
            }

            // The first label carries the bundle's original price with no unit, until a duration
            // row is clicked.
            tvSchoolVideoPrice.setText(getResources().getString(R.string.school_video_price) + price);

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    @Override
    public void initData() {
        try {

            // Both requests are sent one after the other; their responses may arrive in either
            // order, since each observer only writes its own fields.
            getPiceList();
            getDressList();

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


    @OnClick({R.id.ctl_dress_layout, R.id.rl_pay_center_wechat_pay_btn, R.id.rl_pay_center_ali_pay_btn,
            R.id.tv_buy})
    public void onViewClicked(View view) {
        try {

            switch (view.getId()) {
                case R.id.ctl_dress_layout:
                    // The chosen address does not come back as a result; it arrives through the
                    // selectAdress event.
                    showActivity(PayDressListActivity.class);
                    break;
                case R.id.rl_pay_center_wechat_pay_btn: // 选择微信支付
                    wechatPayCheckBox.setChecked(true);
                    aliPayCheckBox.setChecked(false);
                    payType = 2;
                    break;
                case R.id.rl_pay_center_ali_pay_btn: // 选择ali支付宝
                    wechatPayCheckBox.setChecked(false);
                    aliPayCheckBox.setChecked(true);
                    payType = 3;
                    break;
                case R.id.tv_buy:

                    // The buy click creates an order at once when no delivery is needed; otherwise
                    // it only shows a toast until an address id is set.
                    if (2 == enclosure) {//无需收货地址
                        getPayInformation();
                    } else {
                        if (adressId == 0) {
                            Toast.makeText(mContext, getResources().getString(R.string.please_select_adress), Toast.LENGTH_SHORT).show();
                        } else {
                            getPayInformation();
                        }
                    }


                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * Requests the duration/price rows for packageId. An empty response, an unparsable response or
     * a non-200 code only shows a toast. On 200 it stores the list, marks row 0 selected and hands
     * the list to the adapter.
     */
    private void getPiceList() {
        Map<String, Object> params = new HashMap<>();
        params.put("packageId", packageId);

        huRequest.getPiceList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                PriceListBean bena = JSON.parseObject(response, PriceListBean.class);
                if (bena == null) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                if (bena.getCode() == 200) {
                    try {

                        pricelist = bena.getData();
                        // An empty list throws here, which is caught and logged; pricelist is then
                        // an empty list and the adapter is not updated.
                        pricelist.get(0).setSelect(true);
                        longTimeAdapter.setNewData(pricelist);

                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }
                } else {
                    ToastUtils.longToast(bena.getMessage());
                }
            }
        });

    }

    /**
     * Loads the first page of saved addresses and, on code 200, uses the first entry as the
     * default delivery address.
     */
    private void getDressList() {

        Map<String, Object> params = new HashMap<>();
        params.put("start", page);

        huRequest.getDressList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                DressListBean bena = JSON.parseObject(response, DressListBean.class);
                if (bena == null) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                if (bena.getCode() == 200) {
                    try {

                        // A null or empty list leaves dressFirst and adressId as they were, so buy
                        // still needs a picked address when enclosure is not 2.
                        if (bena.getData().getList() != null && bena.getData().getList().size() > 0) {
                            dressFirst = bena.getData().getList().get(0);
                            adressId = dressFirst.getId();
                            tvDressName.setText(dressFirst.getReceiverName() + " " + dressFirst.getPhone());
                            tvClassDress.setText(dressFirst.getAddress());
                            tvClassDress.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }
                } else {
                    ToastUtils.longToast(bena.getMessage());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity no longer receives address events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择地址
     *
     * @param adressBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAdress(DressListBean.DataBean.ListBean adressBean) {
        // The event is applied 500 ms later on a new Handler bound to the main thread; it sets the
        // same fields and views that getDressList sets for the first address.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dressFirst = adressBean;
                adressId = adressBean.getId();
                tvDressName.setText(adressBean.getReceiverName() + " " + adressBean.getPhone());
                tvClassDress.setText(adressBean.getAddress());
                tvClassDress.setVisibility(View.VISIBLE);
            }
        }, 500);

    }

    /**
     * 获取支付订单
     */
    private void getPayInformation() {
        // Builds the order from the shared fields and user info from shared preferences; most
        // order fields are sent as empty strings.
        userInfo = mSharedPreferenceUtils.getUserInfo();
        String userId = userInfo.getUserId();

        Map<String, Object> params = new HashMap<>();
        // Address, addressee, email and phone all come from one address, or are all empty strings
        // when none has been chosen.
        if (dressFirst != null) {

            params.put("address", dressFirst.getAddress()); //地址
            params.put("addressee", dressFirst.getReceiverName());//收件人
            params.put("email", dressFirst.getEmail());//邮箱
            params.put("phone", dressFirst.getPhone());//电话
        } else {
            params.put("address", ""); //地址
            params.put("addressee", "");//收件人
            params.put("email", "");//邮箱
            params.put("phone", "");//电话
        }

        params.put("auditState", ""); //审核状态
        params.put("auditTime", ""); //审核时间
        params.put("auditUserId", ""); //审核人id
        params.put("clickPayTime", "");	//点击支付时间
        params.put("clientId", userId); //客户id
        params.put("clientType", "2"); //客户类型
        params.put("createTime", ""); //创建时间
        params.put("createUserId", ""); //创建人id
        params.put("credentials", ""); //凭证附件id
        params.put("id", ""); //订单id
        params.put("orderCode", ""); //订单号
        params.put("orderType", ""); //订单类型
        params.put("packageId", packageId); //课程包id
        params.put("payCode", ""); //第三方支付返回码
        params.put("payOffTime", ""); //支付轮询时间
        params.put("payTime", ""); //支付完成时间
        params.put("payType", payType); //支付类型(2:微信 3:支付宝)
        params.put("price", realPrice); //包实际售价
        params.put("realPrice", realPrice); //支付价格
        params.put("state", ""); //状态
        params.put("source", 2); //来源
        try {
            // If reading the org user id throws, an empty string is sent instead.
            params.put("mechanismUserId", userInfo.getMechanismUserId()); //机构人员id（机构用户id）
        } catch (Exception e) {
            params.put("mechanismUserId", ""); //机构人员id（机构用户id）
        }
        try {
            // Replaces price and realPrice with the chosen row's price. If pricelist is null or
            // lacks priceNum, get throws before any put, so months and days become empty strings
            // and both prices keep the bundle's realPrice.
            params.put("timeLong", pricelist.get(priceNum).getMonths()); //开通时长（月）
            params.put("timeLongDays", pricelist.get(priceNum).getDays()); //开通时长（天）
            params.put("price", pricelist.get(priceNum).getPrice()); //包实际售价
            params.put("realPrice", pricelist.get(priceNum).getPrice()); //支付价格
        } catch (Exception e) {
            params.put("timeLong", ""); //开通时长（月）
            params.put("timeLongDays", ""); //开通时长（天）
        }
        params.put("userId", "1");

        huRequest.getPayInformation(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                PaymentOrderBean bena = JSON.parseObject(response, PaymentOrderBean.class);
                if (bena == null) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                // On code 200 the response data is the order code, and it is passed straight on to
                // the second request.
                if (bena.getCode() == 200) {
                    try {

                        String orderCode = bena.getData();
                        goToPay(orderCode);

                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }
                } else {
                    ToastUtils.longToast(bena.getMessage());
                }
            }
        });
    }

    /**
     * 下单二级
     *
     * @param orderCode
     */
    private void goToPay(String orderCode) {
        // Second step of the order: sends the order code with the package title as subject and an
        // empty type. On code 200 the returned data bean is given to wxPayUtils.WXPaySecond; other
        // outcomes only show a toast or log.
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("subject", packageTitle); //标题
        params.put("type", ""); //订单类型

        huRequest.goToPay(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                GoToPaySecondBean bena = JSON.parseObject(response, GoToPaySecondBean.class);
                if (bena == null) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                if (bena.getCode() == 200) {
                    try {

                        GoToPaySecondBean.DataBean data = bena.getData();
                        wxPayUtils.WXPaySecond(data);

                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }

                } else {
                    ToastUtils.longToast(bena.getMessage());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 支付结果回调
     */
    @Override
    public void PaySuccess(int aliOrWXType) {
        // Success reports "1"; PayFailure and PayValidate both report "0".
        toPayResultPage("1");
    }

    @Override
    public void PayFailure(int aliOrWXType, PayResult payResult) {
        toPayResultPage("0");
    }

    @Override
    public void PayValidate(int aliOrWXType, String openId) {
        toPayResultPage("0");
    }

    @Override
    public void getAlipayOpenId(String userId) {

    }

    public void toPayResultPage(String pay) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A non-empty stored value means a WeChat pay result is waiting to be handled.
        String wxPayCallback = BaseSharedPreferenceUtils.getInstance().getWXPayCallback();

        if (TextUtils.isEmpty(wxPayCallback)) {
            return;
        }
        // Cleared before forwarding, so a later resume does not pass the same callback to
        // mPayUtils twice.
        BaseSharedPreferenceUtils.getInstance().setWXPayCallback("");
        if (mPayUtils != null) {
            mPayUtils.wxCode(wxPayCallback);
        }


    }
}
