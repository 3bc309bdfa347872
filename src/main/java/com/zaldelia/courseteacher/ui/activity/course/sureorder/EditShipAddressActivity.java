/*
 * Lets the user edit a consignee, phone number, picked region and street address for an order,
 * then hands the edited request bean back to the caller. initData fills the fields from the
 * SureOrderRequestBean carried under "action_sure_order_request_bean". The region picker reports
 * back through selectAddress, which writes the area ids and display text straight into that same
 * bean. save checks the four fields, copies the typed values into the bean and returns it under
 * the same key with result code 98.
 */
package com.zaldelia.courseteacher.ui.activity.course.sureorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.PhoneUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.requst.SureOrderRequestBean;
import com.zaldelia.courseteacher.utils.SelectAddressUtils;

/**
 * 修改收货地址
 */
public class EditShipAddressActivity extends BaseMvpActivity implements SelectAddressUtils.SelectAddressListener, BaseMvpObserver.DialogListener {

    @BindView(R.id.etConsignee)
    CustomEditText mEtConsignee;
    @BindView(R.id.etPhoneNumber)
    CustomEditText mEtPhoneNum;
    @BindView(R.id.tvCurrentLocation)
    TextView mTvCurrentLocation;
    @BindView(R.id.etShipAddress)
    CustomEditText mEtShipAddress;

    /**
     * Request bean received from the caller; selectAddress and save update it in place, and save
     * sends it back as the result.
     */
    private SureOrderRequestBean sureOrderRequestBean;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_ship_address);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.edit_ship_address));
    }

    @Override
    public void initData() {
        sureOrderRequestBean = (SureOrderRequestBean) getBundleValueSerializable("action_sure_order_request_bean");
        // Fields are filled only when a bean arrives with a non-empty consignee; otherwise they
        // stay as the layout defines them.
        if (sureOrderRequestBean != null && !TextUtils.isEmpty(sureOrderRequestBean.getConsignee())) {
            mEtConsignee.setText(sureOrderRequestBean.getConsignee());
            mEtPhoneNum.setText(sureOrderRequestBean.getPhone());
            mTvCurrentLocation.setText(sureOrderRequestBean.getCurrentArea());
            mEtShipAddress.setText(sureOrderRequestBean.getAddress());
        }
    }

    @OnClick({R.id.layoutCurrentLocation, R.id.btnSave})
    public void onClickedView(View view) {
        // A true result from StringUtils.isFastClick() drops the click entirely, on top of the
        // debouncing already done by the binding's listeners.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layoutCurrentLocation:
                // The activity is passed for three of the arguments, covering its roles as
                // SelectAddressListener and DialogListener; the picked region comes back through
                // selectAddress.
                SelectAddressUtils.initData(this, 3, view, this, this);
                break;
            case R.id.btnSave:
                save();
                break;
        }

    }

    public void save() {
        String consignee = mEtConsignee.getText().toString();
        String phoneNum = mEtPhoneNum.getText().toString();
        String currentLocation = mTvCurrentLocation.getText().toString();
        String shipAddress = mEtShipAddress.getText().toString();

        // Checks run in field order and stop at the first failure, which shows its toast and
        // leaves the screen open; the phone is checked for emptiness before its format.
        if (TextUtils.isEmpty(consignee)) {
            ToastUtils.shortToast(R.string.please_input_consignee);
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.shortToast(R.string.please_input_phone_number);
            return;
        }
        if (!PhoneUtils.isMobile(phoneNum)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        if (TextUtils.isEmpty(currentLocation)) {
            ToastUtils.shortToast(R.string.please_select_current_location);
            return;
        }
        if (TextUtils.isEmpty(shipAddress)) {
            ToastUtils.shortToast(R.string.please_input_shipping_address);
            return;
        }
        // The region is not copied here because selectAddress already stored area and currentArea
        // in the bean when the region was picked.
        sureOrderRequestBean.setConsignee(consignee);
        sureOrderRequestBean.setPhone(phoneNum);
        sureOrderRequestBean.setAddress(shipAddress);
        Intent intent = new Intent();
        intent.putExtra("action_sure_order_request_bean", sureOrderRequestBean);
        // SureOrderActivity.onActivityResult reads the bean back only when this result code 98
        // comes with its request code 104.
        setResult(98, intent);
        this.finish();
    }

    @Override
    public void selectAddress(String currentLocationId, String province, String city, String currentLocation) {
        // Area is stored as the three ids joined with commas, e.g. ("5","1","2") gives "5,1,2";
        // the display text goes to currentArea and to the label.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(currentLocationId).append(",").append(province).append(",").append(city);

        sureOrderRequestBean.setArea(stringBuffer.toString());
        sureOrderRequestBean.setCurrentArea(currentLocation);
        mTvCurrentLocation.setText(currentLocation);
    }

    @Override
    public void closeDialog() {
        SelectAddressUtils.dismissLoadDialog();
    }
}
