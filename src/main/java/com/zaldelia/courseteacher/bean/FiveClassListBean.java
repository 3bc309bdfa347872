package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * data holds five flags, one per category; 0 means the category has nothing to show.
 */
public class FiveClassListBean {

    private int code;
    private String message;
    private List<Integer> data;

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

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
