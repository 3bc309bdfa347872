/*
 * Shows the details of a paid order and sends the user back to the course home when they finish.
 * initView sets up the toolbar, the success dialog and the clipboard. initData reads the order id
 * from the launch bundle and asks the presenter to load it. The presenter answers through
 * getOrderDetails, which fills the views. The toolbar's right text, the return button and the back
 * key all lead to jumpCourseHome. The copy button puts the displayed order number on the clipboard
 * and relies on the dialog and clipboard manager created in initView.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.OrderDetailsBean;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.contract.OrderDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.OrderDetailsPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;

public class PaySuccessActivity extends BaseMvpActivity<OrderDetailsContract.OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsContract.OrderDetailsView {
    @BindView(R.id.ivCoursePhoto)
    ImageView mIvCoursePhoto;
    @BindView(R.id.tvCourseName)
    TextView mTvCourseName;
    @BindView(R.id.tvCourseContent)
    TextView mTvCourseContent;
    @BindView(R.id.tvOrderNumber)
    TextView mTvOrderNum;
    @BindView(R.id.tvPayMethodTitle)
    TextView mTvPayMethodTitle;
    @BindView(R.id.tvPayMethod)
    TextView mTvPayMethod;
    @BindView(R.id.tvPayTime)
    TextView mTvPayTime;
    @BindView(R.id.tvPayMoney)
    TextView mTvPayMoney;
    /**
     * Fetched once in initView; the copy branch of onClicked writes the order number into it.
     */
    private ClipboardManager clipboardManager;
    /**
     * One dialog instance is reused for every copy confirmation; onDestroy dismisses it and drops
     * the reference.
     */
    private SuccessDialog mSuccessDialog;

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.order_details));
        mCustomToolbar.setmToolbarRightText(getResources().getString(R.string.complete), getResources().getColor(R.color.color_229578));
        mSuccessDialog = new SuccessDialog();
        // The timeout callback is empty, so the dialog closing on its own triggers nothing on this
        // screen.
        mSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {

            }
        });
        clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    public void initData() {
        // The id is passed to the presenter unchanged; the result comes back asynchronously
        // through getOrderDetails.
        String orderId = getBundleValueString("action_order_id");
        mPresenter.getOrderDetails(orderId);
    }

    @OnClick({R.id.mToolbarRightText,R.id.tvOrderNumberCopy})
    public void onClicked(View view) {
        // The handler is bound to two views, so it branches on the clicked view's id.
        int id = view.getId();
        if (id == R.id.mToolbarRightText) {
            jumpCourseHome();
        } else if (id == R.id.tvOrderNumberCopy) {
            // The confirmation dialog is shown first and then the clip is written. The clip copies
            // whatever text the order-number view holds at that moment, so before details arrive
            // it copies the layout's initial text.
            mSuccessDialog.showDialog(getSupportFragmentManager(),getResources().getString(R.string.copy_success),true);
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null,mTvOrderNum.getText().toString()));
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first so its own click handling is kept; only the return button is
        // added here.
        super.onClick(v);
        if (v.getId() == R.id.returnBtn) {
            jumpCourseHome();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpCourseHome();
        }
        // Super still runs for every key, including back, so the default back handling follows the
        // jump to the course home.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回到课程主页
     */
    public void jumpCourseHome() {
        // MainActivity receives the course fragment's string as the fragment type and 0 as the
        // course type.
        Bundle bundle = new Bundle();
        bundle.putString("action_fragment_type", getResources().getString(R.string.course_fragment));
        bundle.putInt("action_course_type", 0);
        showActivity(MainActivity.class, bundle);
    }

    /**
     * 获取订单详情
     *
     * @param orderDetailsBeans
     */
    @Override
    public void getOrderDetails(OrderDetailsBean.DataBean orderDetailsBeans) {
        // The price is built by turning payMoney into a string, formatting it with
        // DataUtils.getPrice, and prefixing "¥".
        LoadPhotoUtils.loadPhotoCircle(this, orderDetailsBeans.getCover(), mIvCoursePhoto);
        mTvCourseName.setText(orderDetailsBeans.getPackageName());
        mTvCourseContent.setText(orderDetailsBeans.getDes());
        mTvOrderNum.setText(orderDetailsBeans.getCode());
        mTvPayMethod.setText(orderDetailsBeans.getPayStyle());
        mTvPayTime.setText(orderDetailsBeans.getPayTime());
        String price = "¥" + DataUtils.getPrice(orderDetailsBeans.getPayMoney() + "");
        mTvPayMoney.setText(price);
        // Both views are hidden together when payStyle is null or empty and shown together
        // otherwise, because the two conditions are exact opposites.
        mTvPayMethodTitle.setVisibility(TextUtils.isEmpty(orderDetailsBeans.getPayStyle()) ? View.GONE : View.VISIBLE);
        mTvPayMethod.setVisibility(!TextUtils.isEmpty(orderDetailsBeans.getPayStyle()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void operateSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing and clearing the dialog keeps it from outliving the activity's fragment
        // manager.
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }
}
