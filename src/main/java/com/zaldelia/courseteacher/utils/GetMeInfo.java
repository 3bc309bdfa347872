/*
 * Refreshes the signed-in user's profile from the server on a background thread and then applies
 * the reply. Code 200 stores the user id, login flag and profile in shared preferences, signs in
 * to chat and binds a push alias. Code 1010 opens the second login screen, and other codes or an
 * empty reply show a toast. The context and preference helper live in static fields set on each
 * call, and the reply handler reads them later.
 */
package com.zaldelia.courseteacher.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.jpush.TagAliasOperatorHelper;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class GetMeInfo {
    private static YangRequest huRequest = new YangRequest();
    protected static BaseSharedPreferenceUtils preferenceUtils;
    private static Context mContext;

    public static void getMeInfo(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both statics are assigned before the request starts, so handleLoginResult can
                // use them when the observer delivers the reply.
                preferenceUtils = new BaseSharedPreferenceUtils();
                mContext = context;
                Map<String, Object> map = new HashMap<>();
                // The request body carries only a "timer" value from MyUtils.getTimer().
                map.put("timer", MyUtils.getTimer());
                huRequest.getUserInfoAgain(map, new BaseMvpObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        handleLoginResult(s, false);
                    }
                });
            }
        }).start();
    }

    /**
     * 处理获取用户信息的返回结果
     */
    private static void handleLoginResult(String returnValue, boolean thirdLogin) {
        if (!TextUtils.isEmpty(returnValue)) {
            LoginBean loginBean = JSON.parseObject(returnValue, LoginBean.class);
            if (loginBean.getCode() == 200) {
                LoginBean.UserBean userBean = loginBean.getData();
                if (userBean != null) {
                    preferenceUtils.setCustomId(userBean.getUserId());
                    preferenceUtils.setLoginStatus(true);
                    preferenceUtils.setUserInfo(userBean);

                }
                //登录环信
                HuanXinUtils.login();
                //绑定极光推送别名
                TagAliasOperatorHelper.getInstance().bindingAlias(mContext.getApplicationContext(), BaseSharedPreferenceUtils.getInstance().getCustomId() + "_2");
            } else if (loginBean.getCode() == 1010) {
                // The activity is started from the context given to the most recent getMeInfo
                // call.
                Intent intent = new Intent(mContext, SecondLoginActivity.class);
                mContext.startActivity(intent);
            } else {
                ToastUtils.shortToast(loginBean.getMessage());
            }
        } else {
            ToastUtils.shortToast(R.string.login_fail);

        }

    }
}
