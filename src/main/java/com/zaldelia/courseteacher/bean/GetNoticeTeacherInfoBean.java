/*
 * Holds a reply whose DataBean has the same five string fields as GetNoticeParentInfoBean's
 * DataBean: userName, parentAlias, photo, phone and sex. They are stored and returned unchanged.
 */
package com.zaldelia.courseteacher.bean;

public class GetNoticeTeacherInfoBean {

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

    /**
     * sex "2" is a woman.
     */
    public static class DataBean {

        private String userName;
        private String parentAlias;
        private String photo;
        /**
         * phone stays a String, so its formatting, such as leading zeros, is kept as given.
         */
        private String phone;
        /**
         * sex must be compared as text; for example "2".equals(getSex()) avoids a
         * NullPointerException when sex was never set.
         */
        private String sex;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getParentAlias() {
            return parentAlias;
        }

        public void setParentAlias(String parentAlias) {
            this.parentAlias = parentAlias;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
