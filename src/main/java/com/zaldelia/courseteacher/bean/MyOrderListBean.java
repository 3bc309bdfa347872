/*
 * Wraps a list of order entries as mutable state: an int code, a message and a List of DataBean.
 * Each entry keeps its values in private fields behind getter and setter pairs, with no checks or
 * conversion.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the course orders of the teacher for one state.
 */
public class MyOrderListBean {
    private int code;
    private String message;
    /**
     * The list itself, stored and returned by reference. It is null until setData runs.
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
     * One order; state 1 is waiting for payment.
     */
    public static class DataBean {
        private String orderId;
        /**
         * This String code belongs to the order and is separate from the reply's int code. getCode
         * returns a String on DataBean but an int on MyOrderListBean.
         */
        private String code;
        private String cover;
        private String packageName;
        /**
         * The amount stays text, so any sum or comparison must parse it first. A value that is not
         * a number fails at that parse, not here.
         */
        private String payMoney;
        /**
         * An int, so an unset state reads 0, which is not the waiting-for-payment value 1.
         */
        private int state;
        private String stateName;
        /**
         * Held as an int, and not tied to the text in stateName; either can change without the
         * other.
         */
        private int sourceName;
        /**
         * The field and its accessors keep the underscore (getCreate_time, setCreate_time), unlike
         * the createTime naming in the other beans.
         */
        private String create_time;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
