/*
 * Models a reply whose data is one DataBean of school details; the outer object holds only code,
 * message and that reference. Every detail is a plain field with a getter and a setter and no
 * checks, so values come out exactly as they were set. Until set, the text fields are null.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of the basic information of a school (institution).
 */
public class SchoolInfoBean {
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
         * id is text here, unlike the int ids in some other beans of this package, so compare it
         * with equals rather than ==.
         */
        private String id;
        private String mechanismName;
        private String address;
        private String phone;
        private String simpleDescription;
        private String photo;
        private String logo;
        private String barcode;
        /**
         * The only numeric field in DataBean; being an int it can't be null, so 0 stands both for
         * no parents and for a value never set.
         */
        private int numberOfParent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMechanismName() {
            return mechanismName;
        }

        public void setMechanismName(String mechanismName) {
            this.mechanismName = mechanismName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSimpleDescription() {
            return simpleDescription;
        }

        public void setSimpleDescription(String simpleDescription) {
            this.simpleDescription = simpleDescription;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public int getNumberOfParent() {
            return numberOfParent;
        }

        public void setNumberOfParent(int numberOfParent) {
            this.numberOfParent = numberOfParent;
        }
    }
}
