/*
 * Holds the list of people who have already applied: a code, a message and one DataBean per person
 * with a photo URL, a parent name and a creation time description.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class AlreadyApplyPersonListBean {

    private int code;
    private String message;
    /**
     * Null until setData is called; the bean never creates an empty list itself.
     */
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

        private String photoUrl;
        private String parentName;
        /**
         * Ready-to-show text rather than a date type, so the bean does no parsing or formatting of
         * time.
         */
        private String createTimeDesc;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }
    }
}
