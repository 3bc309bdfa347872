/*
 * Wraps an int code, a String message and a data list of DataBean parents, each with an int id and
 * name, alias, phone and photo strings.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the parents of one class.
 */
public class MyClassListPeopleBean {
    private int code;
    private String message;
    /**
     * A list directly, with no wrapper; null until set and returned by reference.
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
        /**
         * parentId is an int, so an unset entry reads 0.
         */
        private int parentId;
        private String parentName;
        /**
         * parentAlias and parentName are separate fields; neither is filled from the other here.
         */
        private String parentAlias;
        /**
         * The phone is a String, so leading zeros and symbols are kept exactly as given.
         */
        private String parentPhone;
        private String parentPhoto;

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getParentAlias() {
            return parentAlias;
        }

        public void setParentAlias(String parentAlias) {
            this.parentAlias = parentAlias;
        }

        public String getParentPhone() {
            return parentPhone;
        }

        public void setParentPhone(String parentPhone) {
            this.parentPhone = parentPhone;
        }

        public String getParentPhoto() {
            return parentPhoto;
        }

        public void setParentPhoto(String parentPhoto) {
            this.parentPhoto = parentPhoto;
        }
    }
}
