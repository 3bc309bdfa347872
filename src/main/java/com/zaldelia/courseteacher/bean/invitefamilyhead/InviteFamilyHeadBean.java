/*
 * Holds a reply with code, message and an empty DataBean, so nothing beyond code and message can
 * be read from it.
 */
package com.zaldelia.courseteacher.bean.invitefamilyhead;

/**
 * Reply of the invite-parents page; the screen reads nothing from data yet.
 */
public class InviteFamilyHeadBean {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no members; getData() returns either null or an instance with nothing to read.
     */
    public static class DataBean {
    }
}
