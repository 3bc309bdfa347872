/*
 * Models a reply whose data is one DataBean describing a delivery address plus an email; the outer
 * object holds code, message and that reference. Each region appears twice, as an int id and as a
 * name, and the class keeps the two independent, so setting one never updates the other. No field
 * is validated.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of the stored shipping address and email of the user.
 */
public class ShipAddressBean {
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
     * province, city and area are region ids; the *Name fields are their names.
     */
    public static class DataBean {
        private String consignee;
        private String phone;
        /**
         * The three id fields are ints, so an unset region reads as 0 rather than null, while its
         * name reads as null; a check for 0 spots an id that was never set.
         */
        private int province;
        private int city;
        private int area;
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * address is stored apart from the three region names, and this class never joins them, so
         * a full address needs them combined elsewhere.
         */
        private String address;
        /**
         * email sits in the same DataBean as the address, so a reply carrying only an email still
         * has the address fields, null or 0 when not set.
         */
        private String email;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
