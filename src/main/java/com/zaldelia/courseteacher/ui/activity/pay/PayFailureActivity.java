/*
 * Shows the payment-failed layout and closes itself when btnPayAgain is tapped. createPresenter
 * returns null, so this screen runs without a presenter, and initView and initData do nothing.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;

public class PayFailureActivity extends BaseMvpActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_failed);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btnPayAgain)
    public void onClickedView(View view){

        finish();
    }
}
