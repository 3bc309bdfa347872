/*
 * Shows an order summary for a course and submits it, then opens either a payment screen or a
 * success screen. initData builds a SureOrderRequestBean from the logged-in user and the
 * SureOrderShowBean passed in, sets which address and email sections are visible, then asks the
 * presenter for the saved ship address. The presenter calls back getShipAddress to fill in the
 * address and email, and calls getSubmitOrderSuccess after the order is submitted. Address edits
 * go through EditShipAddressActivity with request code 104, and the bean it returns replaces the
 * current one.
 */
package com.zaldelia.courseteacher.ui.activity.course.sureorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ShipAddressBean;
import com.zaldelia.courseteacher.bean.SureOrderBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderRequestBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.pay.PayCenterActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PaySuccessActivity;
import com.zaldelia.courseteacher.ui.contract.SureOrderContract;
import com.zaldelia.courseteacher.ui.presenter.SureOrderPresenter;

/**
 * 确认订单
 */
public class SureOrderActivity extends BaseMvpActivity<SureOrderContract.SureOrderView, SureOrderPresenter> implements SureOrderContract.SureOrderView {

    @BindView(R.id.ivCoursePhoto)
    ImageView mIvCoursePhoto;
    @BindView(R.id.tvCourseName)
    TextView mTvCourseName;
    @BindView(R.id.tvCourseContent)
    TextView mTvCourseContent;
    @BindView(R.id.tvCourseMoney)
    TextView mTvCourseMoney;
    @BindView(R.id.etAddress)
    CustomEditText mEtAddress;
    @BindView(R.id.layoutInputShipAddress)
    RelativeLayout mLayoutInputShipAddress;
    @BindView(R.id.tvConsignee)
    TextView mTvConsignee;
    @BindView(R.id.tvPhoneNumber)
    TextView mTvPhoneNum;
    @BindView(R.id.tvShipAddress)
    TextView mTvShipAddress;
    @BindView(R.id.layoutShowAddress)
    RelativeLayout mLayoutShowAddress;
    @BindView(R.id.etEmail)
    CustomEditText mEtEmail;
    @BindView(R.id.layoutEmail)
    RelativeLayout mLayoutEmail;
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.tvSymbolMoney)
    TextView mTvSymbolMoney;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.btnBuy)
    Button mBtnBuy;
    /**
     * Order request built up across initData, getShipAddress and onActivityResult, and sent by the
     * buy button.
     */
    private SureOrderRequestBean sureOrderRequestBean;
    private String mechanismId = "";
    /**
     * Price string as received, passed on to the payment screen; unlike the request bean it keeps
     * the free label instead of "0".
     */
    private String payMoney = "";
    /**
     * True when the incoming price equals 免费; it picks the price display format and, after
     * submitting, the success screen over the payment screen.
     */
    private boolean isFree;

    @Override
    protected SureOrderPresenter createPresenter() {
        return new SureOrderPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sure_order);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.sure_order));
        mBtnBuy.setText(getResources().getString(R.string.submit_order));
    }

    @Override
    public void initData() {
        sureOrderRequestBean = new SureOrderRequestBean();
        LoginBean.UserBean userBean = mSharedPreferenceUtils.getUserInfo();
        if (userBean != null) {
            // Without a stored user, mechanismId stays empty and the bean's mechanism id is never
            // set.
            mechanismId = userBean.getMechanismId();
            sureOrderRequestBean.setMechanismId(mechanismId);
        }

        //从上级页面传过来的参数
        SureOrderShowBean sureOrderShowBean = (SureOrderShowBean) getBundleValueSerializable("action_sure_order_show");
        if (sureOrderShowBean != null) {
            LoadPhotoUtils.loadPhotoCircle(this, sureOrderShowBean.getCoverUrl(), mIvCoursePhoto);
            mTvCourseName.setText(sureOrderShowBean.getTitle());
            mTvCourseContent.setText(sureOrderShowBean.getDescription());
            payMoney = sureOrderShowBean.getPayMoney();
            isFree = sureOrderShowBean.getPayMoney().equals("免费");
            // A free course shows the price text as is; any other price gets a ¥ prefix, e.g. "99"
            // shows as "¥99".
            mTvCourseMoney.setText(isFree ? sureOrderShowBean.getPayMoney() : new StringBuffer().append("¥").append(sureOrderShowBean.getPayMoney()).toString());

            mTvOriginalPrice.setVisibility(View.GONE);
            mTvSymbolMoney.setVisibility(isFree ? View.GONE : View.VISIBLE);
            mTvMoney.setText(sureOrderShowBean.getPayMoney());

            //邮箱 地址
            int dateType = sureOrderShowBean.getDateType();
            // Type 1 shows both the address input and the email field; type 3 shows the address
            // input only when trainIsAddress is 1; every other type hides both. getShipAddress,
            // requested at the end of this method, reads these visibilities to decide what to fill
            // in.
            mLayoutInputShipAddress.setVisibility(dateType == 1 || (dateType == 3 && sureOrderShowBean.getTrainIsAddress() == 1) ? View.VISIBLE : View.GONE);
            mLayoutEmail.setVisibility(dateType == 1 ? View.VISIBLE : View.GONE);

            sureOrderRequestBean.setType(sureOrderShowBean.getDateType());
            // These values are mapped rather than copied: special gives isSingle 0 and otherwise
            // 1, a free price is sent as "0", and an activity price gives priceType 3, otherwise
            // 1.
            sureOrderRequestBean.setIsSingle(sureOrderShowBean.isSpecial() ? 0 : 1);
            sureOrderRequestBean.setBusinessId(sureOrderShowBean.getBusinessId());
            sureOrderRequestBean.setPayMoney(sureOrderShowBean.getPayMoney().equals("免费") ? "0" : sureOrderShowBean.getPayMoney());
            sureOrderRequestBean.setPriceType(sureOrderShowBean.isActivity() ? 3 : 1);
            sureOrderRequestBean.setTrainIsAddress(sureOrderShowBean.getTrainIsAddress());
        }
        //获取收货地址
        mPresenter.getShipAddress();
    }

    @OnClick({R.id.etAddress, R.id.layoutShowAddress, R.id.btnBuy})
    public void onClickedView(View view) {
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The address input and the shown address both open the editor, passing the current
            // bean under the key the editor reads.
            case R.id.etAddress:
            case R.id.layoutShowAddress:
                Bundle bundle = new Bundle();
                bundle.putSerializable("action_sure_order_request_bean", sureOrderRequestBean);
                showActivity(EditShipAddressActivity.class, bundle, 104);
                break;
            case R.id.btnBuy:
                // Email is read from the field only at submit time, so the request carries
                // whatever is typed or filled in at that moment.
                sureOrderRequestBean.setEmail(mEtEmail.getText().toString());
                mPresenter.getSubmitOrder(sureOrderRequestBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the editor closing without saving, leaves the current bean
        // untouched.
        if (requestCode == 104 && resultCode == 98) {
            sureOrderRequestBean = (SureOrderRequestBean) data.getSerializableExtra("action_sure_order_request_bean");
            // A bean that returns with a consignee swaps the input section for the display
            // section.
            if (sureOrderRequestBean != null && !TextUtils.isEmpty(sureOrderRequestBean.getConsignee())) {
                mLayoutInputShipAddress.setVisibility(View.GONE);
                mLayoutShowAddress.setVisibility(View.VISIBLE);
                mTvConsignee.setText(sureOrderRequestBean.getConsignee());
                mTvPhoneNum.setText(sureOrderRequestBean.getPhone());
                // All spaces are removed from the area plus the street, e.g. "P C A" and "Rd 5"
                // display as "PCARd5".
                String address = new StringBuffer().append(sureOrderRequestBean.getCurrentArea())
                    .append(sureOrderRequestBean.getAddress()).toString().replace(" ", "");
                mTvShipAddress.setText(address);
            }
        }
    }

    @Override
    public void getSubmitOrderSuccess(SureOrderBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("action_order_id", dataBean.getOrderId());
        // Free orders go straight to the success screen with the order id; paid orders go to the
        // payment screen with the id and the price string.
        if (isFree) {
            showActivity(PaySuccessActivity.class, bundle);
        } else {
            bundle.putString("action_pay_money", payMoney);
            showActivity(PayCenterActivity.class, bundle);
        }
    }

    @Override
    public void getShipAddress(ShipAddressBean.DataBean dataBean) {
        String consignee = dataBean.getConsignee();
        String phone = dataBean.getPhone();
        //地址
        if (mLayoutInputShipAddress.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(consignee)) {
            mLayoutInputShipAddress.setVisibility(View.GONE);
            mLayoutShowAddress.setVisibility(View.VISIBLE);

            mTvConsignee.setText(consignee);
            mTvPhoneNum.setText(phone);
            String currentLocation = new StringBuffer().append(dataBean.getProvinceName())
                .append(dataBean.getCityName())
                .append(dataBean.getAreaName())
                .append(dataBean.getAddress()).toString();
            mTvShipAddress.setText(currentLocation);

            // Ids are joined as "province,city,area" for the request, while currentArea keeps the
            // names separated by spaces, which is the form onActivityResult later strips.
            String area = new StringBuffer().append(dataBean.getProvince()).append(",").append(dataBean.getCity())
                .append(",").append(dataBean.getArea()).toString();

            sureOrderRequestBean.setConsignee(consignee);
            sureOrderRequestBean.setPhone(phone);
            sureOrderRequestBean.setAddress(dataBean.getAddress());
            sureOrderRequestBean.setArea(area);
            sureOrderRequestBean.setCurrentArea(new StringBuffer().append(dataBean.getProvinceName()).append(" ")
                .append(dataBean.getCityName()).append(" ").append(dataBean.getAreaName()).toString());

        }
        //邮箱
        if (mLayoutEmail.getVisibility() == View.VISIBLE) {
            // Reached only when the email section is visible; a blank stored email leaves the
            // field as it is.
            String email = dataBean.getEmail();
            if (!TextUtils.isEmpty(email)) {
                mEtEmail.setText(email);
            }
        }

    }
}
