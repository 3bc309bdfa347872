/*
 * Holds the full details of one order: an outer int code and message wrapping a DataBean of twenty
 * fields covering payment, delivery and refund. Each field is read and written only through its
 * own getter and setter, with no checks or conversion. Fields that were never set stay null, or 0
 * for the numeric ones.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of one course order.
 */
public class OrderDetailsBean {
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
     * state 1 waits for payment; 2 to 4 choose which sections the detail screen shows.
     */
    public static class DataBean {
        /**
         * This String code belongs to the order and is distinct from the outer reply's int code.
         * getCode returns a String on DataBean and an int on OrderDetailsBean.
         */
        private String code;
        /**
         * Reads 0 when unset, which is outside the 1 to 4 range named above. A switch that covers
         * only those four values matches nothing for an unset state.
         */
        private int state;
        private String stateName;
        /**
         * Held as an int, not text, and not linked to stateName or state in this class.
         */
        private int sourceName;
        private String cover;
        private String packageName;
        private String des;
        /**
         * payMoney is text while refundMoney is a double. Comparing paid and refunded amounts
         * means parsing payMoney first, and a non-numeric payMoney fails at that parse, not when
         * it is set here.
         */
        private String payMoney;
        private String payStyle;
        private String payTime;
        private String tradeNo;
        private String createTime;
        /**
         * consignee, consigneePhone and address form the delivery group. All three are independent
         * Strings and may each be null.
         */
        private String consignee;
        private String consigneePhone;
        private String address;
        private String expressBusiness;
        /**
         * expressBusiness and trackingNumber are stored separately, so one can be present without
         * the other.
         */
        private String trackingNumber;
        private String reason;
        /**
         * A primitive double, so a bean whose refund was never set reads 0.0 rather than null.
         * That cannot be told apart from a refund actually set to zero.
         */
        private double refundMoney;
        /**
         * Kept as text, so unlike refundMoney it reads null when unset.
         */
        private String refundTime;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public int getSourceName() {
            return sourceName;
        }

        public void setSourceName(int sourceName) {
            this.sourceName = sourceName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayStyle() {
            return payStyle;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getExpressBusiness() {
            return expressBusiness;
        }

        public void setExpressBusiness(String expressBusiness) {
            this.expressBusiness = expressBusiness;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }
    }
}
