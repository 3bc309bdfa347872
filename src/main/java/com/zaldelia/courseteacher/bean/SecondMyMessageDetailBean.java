/*
 * Reuses SecondMyMessageBean's ListBean as its data, so one message has the same fields whether it
 * comes alone or in the list, and a change to that ListBean changes the shape of both replies.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of one push message of the teacher; reading it marks it read.
 */
public class SecondMyMessageDetailBean {

    private int code;
    private String message;
    private SecondMyMessageBean.DataBean.ListBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SecondMyMessageBean.DataBean.ListBean getData() {
        return data;
    }

    public void setData(SecondMyMessageBean.DataBean.ListBean data) {
        this.data = data;
    }
}
