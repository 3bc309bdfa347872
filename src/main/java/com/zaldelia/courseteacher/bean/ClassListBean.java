/*
 * Wraps a reply whose data is a flat list of ClassBean entries. getData hands back the stored list
 * itself, so toggling an entry's check flag there changes this reply's contents in place.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class ClassListBean {

    private int code;
    private String message;
    private List<ClassBean> data;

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

    public List<ClassBean> getData() {
        return data;
    }

    public void setData(List<ClassBean> data) {
        this.data = data;
    }
}
