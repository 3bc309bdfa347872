/*
 * Models a reply whose data is one DataBean of six text fields for the my-tab school card; the
 * outer object holds only code, message and that reference. Nothing is validated or converted, and
 * each field is null until its setter runs, so reading before the reply fills them yields null.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of the school information shown on the my tab.
 */
public class SchoolInformationBean {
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
     * Every field here is a String, type included, so this class enforces no fixed set of type
     * values and accepts any text.
     */
    public static class DataBean {
        private String photo;
        private String name;
        private String type;
        private String areaName;
        private String userName;
        /**
         * phone is plain text with no format check, so leading zeros or symbols are kept as set.
         */
        private String phone;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
