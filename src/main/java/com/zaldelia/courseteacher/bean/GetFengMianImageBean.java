/*
 * Holds a reply of an int code, a String message and a DataBean carrying a single cover string,
 * stored and returned as set.
 */
package com.zaldelia.courseteacher.bean;

public class GetFengMianImageBean {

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

    public static class DataBean {

        /**
         * cover is null until setCover runs, and data is null until setData runs, so both levels
         * need a check.
         */
        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
