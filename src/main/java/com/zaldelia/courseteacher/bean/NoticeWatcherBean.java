/*
 * Holds a list of entries under an outer int code and message, where each entry carries only one
 * String, parentName. Values pass through their getters and setters unchanged.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the parents a notice was sent to.
 */
public class NoticeWatcherBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The entry's single field; a null parentName is stored as is.
         */
        private String parentName;

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }
    }
}
