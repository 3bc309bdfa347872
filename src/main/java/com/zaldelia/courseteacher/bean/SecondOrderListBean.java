/*
 * Models a reply of three nested levels: code and message beside a DataBean that wraps a list of
 * ListBean entries, one per order. Each entry holds an int order id and state next to text for
 * package name, creation time, price and unit. Nothing here maps state to a label; the class only
 * stores the number it is given.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the package orders of the teacher.
 */
public class SecondOrderListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * state 3 waits for payment and 2 is unpaid; any other state counts as paid.
         */
        public static class ListBean {
            /**
             * orderid is an int, so it can't be null; 0 is what an unset entry holds.
             */
            private int orderid;
            private String packageName;
            private String createTime;
            /**
             * realPrice is text, so the amount stays exactly as given and needs parsing before any
             * arithmetic.
             */
            private String realPrice;
            private String buyUnit;
            /**
             * state starts at 0 when not set, and 0 is neither 3 nor 2, so by the rule above an
             * entry with no state reads as paid.
             */
            private int state;

            public int getOrderid() {
                return orderid;
            }

            public void setOrderid(int orderid) {
                this.orderid = orderid;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(String realPrice) {
                this.realPrice = realPrice;
            }

            public String getBuyUnit() {
                return buyUnit;
            }

            public void setBuyUnit(String buyUnit) {
                this.buyUnit = buyUnit;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
