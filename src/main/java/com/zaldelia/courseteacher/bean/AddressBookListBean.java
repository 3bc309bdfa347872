/*
 * Holds an address book reply: a code, a message and a list of contacts, each a DataBean that the
 * indexable list can sort and group by its name.
 */
package com.zaldelia.courseteacher.bean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.List;

public class AddressBookListBean {

    private int code;
    private String message;
    /**
     * Stays null until setData is called; the bean never creates a list of its own.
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

    /**
     * One contact; the address book indexes it by name.
     */
    public static class DataBean implements IndexableEntity {

        private String name;
        private String photo;
        private String phone;
        /**
         * A plain int with no named values in this class; it reads 0 until set.
         */
        private int isRegister;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getIsRegister() {
            return isRegister;
        }

        public void setIsRegister(int isRegister) {
            this.isRegister = isRegister;
        }

        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            // The index field and the name are the same field, so setting the index also changes
            // what getName returns.
            this.name = indexField;
        }

        /**
         * The pinyin is dropped; nothing in this bean keeps it.
         */
        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }
    }
}
