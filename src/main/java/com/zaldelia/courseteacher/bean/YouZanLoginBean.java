/*
 * Carries a status code, a message and a data object holding a single url string; accessors store
 * and return values with no checks.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of the mall login; data names the store page to open.
 */
public class YouZanLoginBean {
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
         * Null until set, and getData is null when no data object was assigned, so both need
         * checking before use.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
