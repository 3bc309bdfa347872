/*
 * Holds the details of one package order: an outer int code and message wrapping a DataBean of
 * twelve Strings and one int state. Values pass through getter and setter pairs unchanged. Prices,
 * times and the payment type are all kept as text, so any arithmetic or comparison on them needs
 * parsing first.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of one package order.
 */
public class OrderListDetailBean {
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
     * state 1 is paid, 2 unpaid, 3 waiting for payment; payType "2" is WeChat and "3" Alipay.
     */
    public static class DataBean {
        private String packageCover;
        private String packageName;
        private String orderCode;
        private String buyUnit;
        /**
         * price and realPrice are both text, and no relation between them is enforced. Working out
         * a discount, for example 100.00 less 80.00 giving 20.00, means parsing both first.
         */
        private String price;
        private String realPrice;
        private String payTime;
        private String businessUser;
        private String businessPhone;
        /**
         * A String, so the codes named above must be compared as "2" and "3" with equals. Any
         * other value, or null, matches neither.
         */
        private String payType;
        /**
         * An int, unlike payType. Unset, it reads 0, which matches none of 1, 2 or 3.
         */
        private int state;
        /**
         * Left as raw text; this class does no parsing, so turning it into a countdown is up to
         * the caller.
         */
        private String payRemainderTime;
        /**
         * packageId and orderCode are independent Strings, and either may be null.
         */
        private String packageId;

        public String getPackageCover() {
            return packageCover;
        }

        public void setPackageCover(String packageCover) {
            this.packageCover = packageCover;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getBuyUnit() {
            return buyUnit;
        }

        public void setBuyUnit(String buyUnit) {
            this.buyUnit = buyUnit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getBusinessUser() {
            return businessUser;
        }

        public void setBusinessUser(String businessUser) {
            this.businessUser = businessUser;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPayRemainderTime() {
            return payRemainderTime;
        }

        public void setPayRemainderTime(String payRemainderTime) {
            this.payRemainderTime = payRemainderTime;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }
    }
}
