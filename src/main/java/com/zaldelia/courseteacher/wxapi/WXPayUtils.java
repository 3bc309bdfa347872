/*
 * Builds WeChat PayReq objects from server-provided order data and sends them through an IWXAPI.
 * The constructor creates and registers that API, and both pay methods depend on it. WXPay reads
 * its fields from a loosely typed map. WXPaySecond reads them from a typed bean and uses a fixed
 * package value. isWeixinAvilible is static and works apart from that state.
 */
package com.zaldelia.courseteacher.wxapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zaldelia.courseteacher.bean.GoToPaySecondBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * Description: 微信支付工具类
 */
public class WXPayUtils {

	private IWXAPI api;
	private Context mContext;

	public WXPayUtils(Context context){
		this.mContext = context;
		init();
	}

	private void init() {
		api = WXAPIFactory.createWXAPI(mContext,"YOUR_WECHAT_APP_ID",false);
		api.registerApp("YOUR_WECHAT_APP_ID");	//微信APPID
	}

	/**
	 * Each value is cast to String, so an entry of another type throws ClassCastException. Only
	 * timestamp goes through String.valueOf, which accepts numbers and turns a missing key into
	 * "null".
	 */
	public void WXPay(Map<String, Object> map) {
		PayReq req = new PayReq();
		req.appId = (String) map.get("appid");//微信APPID
		req.nonceStr = (String) map.get("noncestr");	//随机字符串
		req.packageValue = (String) map.get("package");	//扩展字段，暂填写固定值Sign=WXPay
		req.partnerId = (String) map.get("partnerid");	//微信支付分配的商户号
		req.prepayId = (String) map.get("prepayid");	//微信返回的支付交易会话ID
		req.timeStamp = String.valueOf(map.get("timestamp"));	//时间戳
		req.sign = (String) map.get("sign");

		req.extData = "app data";
		api.sendReq(req);
	}

	//判断是否安装微信
	public static boolean isWeixinAvilible(Context context) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		// Flag 0 asks for basic package info only. A null list, or no matching package name, makes
		// the method return false.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}

	//第二版微信支付接口
	public void WXPaySecond(GoToPaySecondBean.DataBean bean) {

		PayReq request = new PayReq();
		request.appId = bean.getAppid();
		request.nonceStr = bean.getNonce_str();
		// Set to a fixed value here rather than taken from the order data, unlike WXPay, which
		// reads it from the map.
		request.packageValue = "Sign=WXPay";							  //扩展字段，暂填写固定值Sign=WXPay
		request.partnerId = bean.getMch_id();							  //微信支付分配的商户号
		request.prepayId = bean.getPrepay_id();							  //微信返回的支付交易会话ID
		request.timeStamp = bean.getTimestamp();						  //时间戳
		request.sign = bean.getSign();

		api.sendReq(request);

	}
}
