/*
 * Wraps an int code, a String message and a DataBean holding one list of ListBean entries, each
 * with a parent name, a photo string and a phone string. Values only pass in through setters and
 * out through getters.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class LatesOffersPeopleListBean {

    private int code;
    private String message;
    /**
     * Null until set; the list inside it can also be null, so both need checks before iterating.
     */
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
         * Returned by reference, so edits to the list show in the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String parentName;
            private String photo;
            private String phone;

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
