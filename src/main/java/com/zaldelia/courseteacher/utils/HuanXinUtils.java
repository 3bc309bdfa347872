/*
 * Signs the current user in to the Hyphenate chat SDK. On a background thread it builds an account
 * name from the stored custom id, tries to register that account, then logs in whether or not
 * registration worked. On success it loads groups and conversations from the local store. All
 * outcomes are only logged.
 */
package com.zaldelia.courseteacher.utils;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;

/**
 * <p>
 * 描述：环信登录，聊天工具类
 */
public class HuanXinUtils {
    /** *环信 */
    public static void login() {
        // 先尝试创建账号，再登录
        new Thread(new Runnable() {
            @Override
            public void run() {
                String customId = BaseSharedPreferenceUtils.getInstance().getCustomId();
                // For example, custom id 1024 gives the account "youtangketeacher_1024".
                String userId = "youtangketeacher_" + customId;
                try {
                    // Registration is tried on every login. Any exception is printed, and the
                    // login below still runs.
                    EMClient.getInstance().createAccount(userId, "<HX_PASSWORD>");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Builds the same account name again rather than reusing userId.
                HuanXinUtils.huanXixIMLogin("youtangketeacher_" + customId, "<HX_PASSWORD>");
            }
        }).start();
    }

    /** * 环信登录*
     *
     *  账号 密码 */
    public static void huanXixIMLogin(String account, String passsword) {
        // 声明 SDK 为我们提供的监听器
        EMClient.getInstance().login(account, passsword, new EMCallBack() {
            @Override
            public void onSuccess() {

                // 加载所有群聊，首次登录的时候本地聊天记录为空，如果不执行此方法，无法在聊天列表里面获取到群对象
                EMClient.getInstance().groupManager().loadAllGroups();
                // 加载所有会话，不加载所有会话也可以创建会话，如果不从数据库加载所有会话 要使用 EMConversation 必须先使用getConversation(String conversationId, EMConversationType type,boolean createIfNotExist),
                // 并且 createIfNotExist 传 true 才能创建会话，或者也可以从内存中获取所有会话
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.i("imlogin", "登录聊天服务器成功！");
            }

            // A failed login is only logged; the code and error text are dropped, and nothing
            // retries.
            @Override
            public void onError(int code, String error) {
                // 登录失败
                Log.i("imlogin", "登录聊天服务器失败！");

            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

}
