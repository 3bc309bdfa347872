/*
 * Holds a list of babies: a code, a message and one DataBean per baby with id, name, photo, age
 * and sex, which the indexable list groups by babyName.
 */
package com.zaldelia.courseteacher.bean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.List;

public class BabyInfoBean {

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

    /**
     * One baby; the list indexes it by babyName. sexVal "0" is a girl.
     */
    public static class DataBean implements IndexableEntity {

        /**
         * An int, so an unset id reads 0.
         */
        private int babyId;
        private String babyName;
        private String photo;
        private int age;
        /**
         * A String here, while BabyInfoParentListBean keeps sexVal as an int, so a check in this
         * class must compare text; "0".equals(sexVal) also handles null, whereas sexVal == "0"
         * compares references.
         */
        private String sexVal;

        public int getBabyId() {
            return babyId;
        }

        public void setBabyId(int babyId) {
            this.babyId = babyId;
        }

        public String getBabyName() {
            return babyName;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getSexVal() {
            return sexVal;
        }

        public void setSexVal(String sexVal) {
            this.sexVal = sexVal;
        }

        @Override
        public String getFieldIndexBy() {
            return babyName;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            // The index field is babyName itself, so calling this replaces the name that
            // getBabyName returns.
            this.babyName = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }
    }
}
