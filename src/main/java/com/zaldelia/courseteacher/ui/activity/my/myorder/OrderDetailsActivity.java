/*
 * Shows one order's details and lets the user act on it. initData reads the order id from the
 * launching bundle and asks the presenter for the order. The presenter answers through
 * getOrderDetails, which fills every section and then shows or hides sections by the numeric order
 * state. Clicks go to the presenter for delete and cancel, open PayCenterActivity with the saved
 * id and amount, or copy the order or tracking number to the clipboard. Cancel first passes
 * through a confirmation dialog whose buttons call back into onClick. When the presenter reports
 * success through operateSuccess, the page closes with result code 98.
 */
package com.zaldelia.courseteacher.ui.activity.my.myorder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.permission.AndPermissionUtils;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.OrderDetailsBean;
import com.zaldelia.courseteacher.ui.activity.pay.PayCenterActivity;
import com.zaldelia.courseteacher.ui.contract.OrderDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.OrderDetailsPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.CancelOrderDialog;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;

/**
 * 订单详情页面
 */
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsContract.OrderDetailsView,OrderDetailsPresenter> implements OrderDetailsContract.OrderDetailsView{

    //收货人信息
    @BindView(R.id.tvOrderState)
    TextView mTvOrderState;
    @BindView(R.id.tvConsignee)
    TextView mTvConsignee;
    @BindView(R.id.tvConsigneePhoneNumber)
    TextView mTvConsigneePhoneNum;
    @BindView(R.id.tvConsigneeAddress)
    TextView mTvConsigneeAddress;
    @BindView(R.id.layoutConsigneeInformation)
    RelativeLayout mLayoutConsigneeInfor;

    //课程信息
    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.tvCourseTitle)
    TextView mTvCourseTitle;
    @BindView(R.id.tvCourseMoney)
    TextView mTvCourseMoney;
    @BindView(R.id.tvTotalMoney)
    TextView mTvTotalMoney;
    @BindView(R.id.tvNumber)
    TextView mTvGoodsNum;
    @BindView(R.id.tvDeleteOrder)
    TextView mTvDeleteOrder;
    @BindView(R.id.tvCancelOrder)
    TextView mTvCancelOrder;
    @BindView(R.id.tvGoToPay)
    TextView mTvGoToPay;

    //订单信息
    @BindView(R.id.tvOrderNumber)
    TextView mTvOrderNum;
    @BindView(R.id.tvCreateTime)
    TextView mTvCreateTime;

    //订单支付信息
    @BindView(R.id.tvPayMethodTitle)
    TextView mTvPayMethodTitle;
    @BindView(R.id.tvPayMethod)
    TextView mTvPayMethod;
    @BindView(R.id.tvPayMoney)
    TextView mTvPayMoney;
    @BindView(R.id.tvPayTime)
    TextView mTvPayTime;
    @BindView(R.id.tvTradeNumberTitle)
    TextView mTvTradeNumberTitle;
    @BindView(R.id.tvTradeNumber)
    TextView mTvTradeNum;
    @BindView(R.id.layoutPayInformation)
    RelativeLayout mLayoutPayInfor;

    //订单物流信息
    @BindView(R.id.tvRecipientsName)
    TextView mTvRecipientsName;
    @BindView(R.id.tvContactWay)
    TextView mTvContactWay;
    @BindView(R.id.tvShippingAddress)
    TextView mTvShippingAddress;
    @BindView(R.id.tvExpressShopTitle)
    TextView mTvExpressShopTitle;
    @BindView(R.id.tvExpressShop)
    TextView mTvExpressShop;
    @BindView(R.id.tvTrackingNumberTitle)
    TextView mTvTrackingNumTitle;
    @BindView(R.id.tvTrackingNumber)
    TextView mTvTrackingNum;
    @BindView(R.id.tvTrackingNumberCopy)
    TextView mTvTrackingNumCopy;
    @BindView(R.id.layoutExpressInformation)
    RelativeLayout mLayoutExpressInfor;

    //退款信息
    @BindView(R.id.tvRefundRecipientsName)
    TextView mTvRefundRecipientsName;
    @BindView(R.id.tvRefundReason)
    TextView mTvRefundReason;
    @BindView(R.id.tvRefundMoney)
    TextView mTvRefundMoney;
    @BindView(R.id.tvRefundTime)
    TextView mTvRefundTime;
    @BindView(R.id.layoutRefundInformation)
    RelativeLayout mLayoutRefundInfor;

    private AndPermissionUtils mPermissionUtils;
    /**
     * Read once in initData and reused by the delete, cancel and pay actions, so those clicks
     * depend on initData having run first.
     */
    private String orderId;
    /**
     * Raw pay amount from the last getOrderDetails response, passed unformatted to the pay page;
     * it stays null until details arrive.
     */
    private String payMoney;
    /**
     * A new dialog is built on each cancel click and cleared by dismissDialog, so null means no
     * confirmation is open.
     */
    private CancelOrderDialog cancelOrderDialog;
    /**
     * One instance serves both copy confirmations; onDestroy dismisses and releases it.
     */
    private SuccessDialog mSuccessDialog;
    private ClipboardManager clipboardManager;

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_details);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.order_details));
        mSuccessDialog = new SuccessDialog();
        mSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {

            }
        });
        // Fetched once here and used by both copy cases in onClickedView.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void initData() {
        // The same key is reused when the id is handed on to PayCenterActivity, so both screens
        // share this bundle contract.
        orderId = getBundleValueString("action_order_id");
        // The answer arrives later through getOrderDetails, so every view keeps its layout text
        // until then.
        mPresenter.getOrderDetails(orderId);
    }

    @OnClick({R.id.tvDeleteOrder,R.id.tvCancelOrder,R.id.tvGoToPay,R.id.tvOrderNumberCopy,R.id.tvTrackingNumberCopy})
    public void onClickedView(View view){
        // Drops a click that StringUtils.isFastClick judges too close to the previous one, so a
        // double tap cannot delete twice or open the pay page twice.
        if(StringUtils.isFastClick()){
            return;
        }
        switch (view.getId()){
            //删除订单
            case R.id.tvDeleteOrder:
                mPresenter.getDeleteOrder(orderId);
                break;
            //取消订单
            case R.id.tvCancelOrder:
                // This activity is passed as the dialog's listener, so the dialog's Think Again
                // and Cancel Order buttons arrive in onClick below and not in this method.
                cancelOrderDialog = new CancelOrderDialog();
                cancelOrderDialog.showDialog(getSupportFragmentManager(),getResources().getString(R.string.sure_cancel_order_hint),
                        getResources().getString(R.string.order_success_cancel_order_hint),getResources().getString(R.string.cancel_order),
                        getResources().getString(R.string.think_again),this);
                break;
            //去支付
            case R.id.tvGoToPay:
                // The pay page gets the order id and the unformatted amount under the keys
                // action_order_id and action_pay_money.
                Bundle bundle = new Bundle();
                bundle.putString("action_order_id",orderId);
                bundle.putString("action_pay_money",payMoney);
                showActivity(PayCenterActivity.class,bundle);
                break;
            //订单编号复制按钮
            case R.id.tvOrderNumberCopy:
                // The success dialog is shown first, then the text currently displayed in the
                // order number view is copied.
                mSuccessDialog.showDialog(getSupportFragmentManager(),getResources().getString(R.string.copy_success),true);
                //将text文本的内容复制到剪切板中
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, mTvOrderNum.getText().toString()));
                break;
            // Reachable only when a tracking number exists, because getOrderDetails hides this
            // button when that number is empty.
            case R.id.tvTrackingNumberCopy:
                mSuccessDialog.showDialog(getSupportFragmentManager(),getResources().getString(R.string.copy_success),true);
                //将text文本的内容复制到剪切板中
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, mTvTrackingNum.getText().toString()));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the cancel dialog's buttons and returnBtn; on confirm the dialog is dismissed
        // before the cancel request goes out.
        switch (v.getId()){
            case R.id.dialogThinkAgain:
                dismissDialog();
                break;
            case R.id.dialogCancelOrder:
                dismissDialog();
                mPresenter.getCancelOrder(orderId);
                break;
            case R.id.returnBtn:
                finish();
                break;
        }
    }

    //关闭dialog
    public void dismissDialog(){
        // The null check lets onDestroy call this even when no cancel dialog was ever opened.
        if (cancelOrderDialog!=null){
            cancelOrderDialog.dismiss();
            cancelOrderDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if(mSuccessDialog!=null){
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }

    @Override
    public void getOrderDetails(OrderDetailsBean.DataBean data) {
        //订单的状态
        mTvOrderState.setText(data.getStateName());
        //收货人信息
        mTvConsignee.setText(data.getConsignee());
        mTvConsigneePhoneNum.setText(data.getConsigneePhone());
        mTvConsigneeAddress.setText(data.getAddress());
        //课程信息
        payMoney = data.getPayMoney();
        // The pay amount is formatted once with a ¥ prefix through DataUtils.getPrice and reused
        // for course, total and paid amounts.
        String price = new StringBuffer().append("¥").append(DataUtils.getPrice(data.getPayMoney())).toString();
        LoadPhotoUtils.loadPhotoCircle(this,data.getCover(),mIvPhoto);
        mTvCourseTitle.setText(data.getPackageName());
        mTvCourseMoney.setText(price);
        mTvTotalMoney.setText(price);
        //订单信息
        mTvOrderNum.setText(data.getCode());
        mTvCreateTime.setText(data.getCreateTime());
        //订单支付信息
        mTvPayMethod.setText(TextUtils.isEmpty(data.getPayStyle())?"免费":data.getPayStyle());
        mTvPayMoney.setText(price);
        mTvPayTime.setText(data.getPayTime());
        mTvTradeNum.setText(TextUtils.isEmpty(data.getTradeNo())?"--":data.getTradeNo());
        //订单物流信息
        mTvRecipientsName.setText(data.getConsignee());
        mTvContactWay.setText(data.getConsigneePhone());
        mTvShippingAddress.setText(data.getAddress());
        mTvExpressShop.setText(data.getExpressBusiness());
        mTvTrackingNum.setText(data.getTrackingNumber());
        //退款信息
        mTvRefundRecipientsName.setText(data.getConsignee());
        mTvRefundReason.setText(data.getReason());
        // Appending an empty string turns the refund value into a String before DataUtils.getPrice
        // formats it.
        String refundMoney = new StringBuffer().append("¥").append(DataUtils.getPrice(data.getRefundMoney()+"")).toString();
        mTvRefundMoney.setText(refundMoney);
        mTvRefundTime.setText(data.getRefundTime());
        //订单状态是1就是待付款。显示不同的界面
        int state = data.getState();
        mLayoutConsigneeInfor.setVisibility(state==4?View.VISIBLE:View.GONE);
        mTvDeleteOrder.setVisibility(state==1?View.GONE:View.VISIBLE);
        mTvCancelOrder.setVisibility(state==1?View.VISIBLE:View.GONE);
        mTvGoToPay.setVisibility(state==1&&data.getSourceName()!=2?View.VISIBLE:View.GONE);
        mLayoutPayInfor.setVisibility(state==2||state==3?View.VISIBLE:View.GONE);
        mLayoutExpressInfor.setVisibility(state==2&&!TextUtils.isEmpty(data.getConsignee())?View.VISIBLE:View.GONE);
        mLayoutRefundInfor.setVisibility(state==3?View.VISIBLE:View.GONE);
        // The express company and tracking rows hide on their own when their value is empty, even
        // inside a visible express block.
        mTvExpressShopTitle.setVisibility(TextUtils.isEmpty(data.getExpressBusiness())?View.GONE:View.VISIBLE);
        mTvExpressShop.setVisibility(TextUtils.isEmpty(data.getExpressBusiness())?View.GONE:View.VISIBLE);
        mTvTrackingNumTitle.setVisibility(TextUtils.isEmpty(data.getTrackingNumber())?View.GONE:View.VISIBLE);
        mTvTrackingNum.setVisibility(TextUtils.isEmpty(data.getTrackingNumber())?View.GONE:View.VISIBLE);
        mTvTrackingNumCopy.setVisibility(TextUtils.isEmpty(data.getTrackingNumber())?View.GONE:View.VISIBLE);
    }

    @Override
    public void operateSuccess() {
        // Code 98 is the result the calling screen receives when this page closes after a
        // successful operation.
        setResult(98);
        finish();
    }


}
