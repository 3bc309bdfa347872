/*
 * Holds an integer event code together with an arbitrary payload; RxBus posts this type and
 * filters on it.
 */
package com.zaldelia.common.utils.rxbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RxBusBaseMessage {
    private int code;
    private Object mObject;

    public RxBusBaseMessage() {

    }

    public RxBusBaseMessage(int code, Object obj) {
        this.code = code;
        this.mObject = obj;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return mObject;
    }


    /**
     * Source-only annotation that simply holds the event code constants passed to RxBus.post and
     * toObservable.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventCode {
        //登陆成功
        int EVENT_CODE_LOGIN = 100;
        //1、token过期重新登陆或被拉去登陆界面
        //2、退出登录
        int EVENT_CODE_LOGOUT = 99;
        //登陆成功后获取个人信息，运数同步，刷新消息个数等
        int EVERNT_CODE_MINE_INFO = 101;
        //通知消息
        int EVENT_CODE_NOTIFY_MESSAGE_NUMBER = 102;
        //token过期
        int TO_LOGIN_PAGE_TOKEN = 103;
    }
}
