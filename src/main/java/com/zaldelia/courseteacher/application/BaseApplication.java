package com.zaldelia.courseteacher.application;

import android.app.Activity;

import com.example.jpush.TagAliasOperatorHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.zaldelia.common.base.MyBaseApplication;
import com.zaldelia.common.constants.HttpConstants;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's Application. MyBaseApplication keeps the instance for getInstance(). It sets up the
 * outside pieces at start and keeps the activities that exit() must close.
 */
public class BaseApplication extends MyBaseApplication {

    /**
     * The same WeChat app id that the pay and register classes use.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private final List<Activity> mActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        // MyBaseApplication.onCreate stores the instance; the preferences below need it.
        super.onCreate();
        // The server address, as StartPageActivity sets it, so that a screen restored without the
        // start page can reach the server too.
        HttpConstants.BASE_HOST = CommonUtil.getApplicationMetaValue(this, "ENVIRONMENT");
        HttpConstants.PRODUCT_NAME = CommonUtil.getApplicationMetaValue(this, "PRODUCT_NAME");
        HttpConstants.BASE_URL = HttpConstants.BASE_HOST + HttpConstants.PRODUCT_NAME;
        HttpConstants.BASE_HTML_LOCATION_URL = HttpConstants.BASE_HOST + "dist/index.html#/";
        HttpConstants.BASE_HTML_LOCATION_URL_BY_TAB = HttpConstants.BASE_HOST + "dist/index.html#";
        // 将该app注册到微信
        WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true).registerApp(WECHAT_APP_ID);
        // Share entry point, also used for WeChat login in the settings screen.
        UMShareAPI.get(this);
        // Push stays off after a restart when the user turned it off in the settings screen.
        if (!new BaseSharedPreferenceUtils().isOpenPush()) {
            TagAliasOperatorHelper.getInstance().stopPush(this);
        }
    }

    /**
     * Keeps the activity so that exit() can close it.
     */
    public void addActivity(Activity activity) {
        if (activity != null && !mActivityList.contains(activity)) {
            // Screens that are already gone are no longer kept.
            for (Iterator<Activity> it = mActivityList.iterator(); it.hasNext(); ) {
                if (it.next().isDestroyed()) {
                    it.remove();
                }
            }
            mActivityList.add(activity);
        }
    }

    /**
     * Finishes every kept activity that is still open and forgets them.
     */
    public void exit() {
        for (Activity activity : mActivityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityList.clear();
    }
}
