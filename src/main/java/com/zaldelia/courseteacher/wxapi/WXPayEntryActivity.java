/*
 * Receives the result of a WeChat payment and hands it to PayResultSecondActivity. onCreate and
 * onNewIntent both pass the incoming intent to the SDK, which calls back onResp. For a pay
 * response, code 0 opens the result screen with the static money and packageId values, while -1
 * and -2 open it marked as failed without them. Those static fields default to "0", so they have
 * to hold the order's values before the payment result arrives.
 */
package com.zaldelia.courseteacher.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.pay.PayResultSecondActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private final String TAG = getClass().getSimpleName();

	private IWXAPI api;
	/**
	 * Shared by all instances; within this class it is read only on success, so the result screen
	 * shows whatever value was stored here last.
	 */
	public static String money = "0";
	public static String packageId = "0";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest delivery when the existing activity is reused
		// instead of recreated.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled; a response of any other type leaves the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				// Success is the only case whose extras carry the amount and package to the result
				// screen.
				case 0:
					Intent intent = new Intent(WXPayEntryActivity.this, PayResultSecondActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean("isPaySuccess", true);
					bundle.putString("money", money);
					bundle.putString("packageId",packageId);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtras(bundle);
					startActivity(intent);
					finish();
					break;
				// Codes -1 and -2 build the same intent, with isPaySuccess false and no money or
				// packageId.
				case -1:
					Intent intent01 = new Intent(WXPayEntryActivity.this, PayResultSecondActivity.class);
					Bundle bundle01 = new Bundle();
					bundle01.putBoolean("isPaySuccess", false);
					intent01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent01.putExtras(bundle01);
					startActivity(intent01);

					finish();

					break;
				case -2:
					Intent intent02 = new Intent(WXPayEntryActivity.this, PayResultSecondActivity.class);
					Bundle bundle02 = new Bundle();
					bundle02.putBoolean("isPaySuccess", false);
					intent02.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent02.putExtras(bundle02);
					startActivity(intent02);
					finish();

					break;
				// Any other code opens no screen, but the finish below still closes this activity.
				default:
					break;
			}

			finish();
		}
	}
}
