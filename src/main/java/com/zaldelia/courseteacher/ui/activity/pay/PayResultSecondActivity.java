/*
 * Shows the outcome of a payment using bundle extras. On success it shows a success icon and text
 * and the amount followed by 元; on failure it shows a failure icon with retry and back text. The
 * confirm button either opens SchoolVideoActivity for the paid package and posts a refresh event,
 * or just closes the screen. The toolbar's return button is hidden and the back key is held back,
 * so the confirm button is the way out.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.tencent.liteav.demo.play.bean.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class PayResultSecondActivity extends BaseActivity {

    @BindView(R.id.iv_pay_icon)
    ImageView ivPayIcon;
    @BindView(R.id.tv_pay_text)
    TextView tvPayText;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_true)
    TextView tvTrue;

    private String packageId;
    private boolean isPaySuccess = false;
    private String orderId;
    private YangRequest huRequest;


    @Override
    public void onClick(View v) {

    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    public void initView() {
        // Any exception while reading extras or setting views is only logged, which leaves the
        // views after the failing step unset.
        try {
            huRequest = new YangRequest();
            mCustomToolbar.getReturnBtn().setVisibility(View.GONE);
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.pay_result));

            // A missing "isPaySuccess" extra reads as false and shows the failure view.
            isPaySuccess = getBundleValueBoolean("isPaySuccess", false);
            if (isPaySuccess) {
                // dressId holds the "money" extra, which is shown as the paid amount.
                String dressId = getBundleValueString("money");
                // packageId is read only on success, and onViewClicked uses it only in its success
                // branch.
                packageId = getBundleValueString("packageId");
                ivPayIcon.setImageResource(R.mipmap.school_saoma_success);
                tvPayText.setText(getResources().getString(R.string.pay_success));
                tvMoney.setText(dressId + "元");
                tvTrue.setText(getResources().getString(R.string.confirm_text));


            } else {
                ivPayIcon.setImageResource(R.mipmap.pay_fail);
                tvPayText.setText(getResources().getString(R.string.pay_fail));
                tvMoney.setText(getResources().getString(R.string.pay_again));
                tvTrue.setText(getResources().getString(R.string.back));
            }

        } catch (Exception e) {
            FeiLogUtil.e("fei", e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the default back handling from starting, so
        // the back key does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.tv_true)
    public void onViewClicked() {
        if (isPaySuccess) {
            //支付成功
            Bundle dressId = new Bundle();
            dressId.putBoolean("isCourseForeshow", false);
            dressId.putInt("courseType", 2);
            dressId.putBoolean("isAudio", false);
            dressId.putString("mechanismId", "");
            // packageId fills both "specialColumnId" and "packageId", and the keys that have no
            // value here get empty strings.
            dressId.putString("specialColumnId", packageId);
            dressId.putString("courseId", "");
            dressId.putString("packageId", packageId);

            showActivity(SchoolVideoActivity.class, dressId);
            finish();

            // finish() only schedules the close, so this event is still posted after the video
            // screen is started.
            EventBus.getDefault().post(new BaseEvent<>(23, "REFRESH_PAY_RESULT", "", null));

        } else {
            //关闭
            finish();
        }
    }
}
