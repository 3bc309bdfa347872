/*
 * Carries a reply whose data is a flat list of purchasable durations, each a nested DataBean; the
 * outer object stores only code, message and the list reference it was given. Fields start at 0
 * and null until set, so data stays null rather than empty when nothing fills it.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the durations a package can be bought for.
 */
public class PriceListBean {
    private int code;
    private String message;
    /**
     * getData returns the same reference that setData stored, with no copy, so changes made
     * through the returned list show up in this bean.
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
     * One duration; select is set by the screen.
     */
    public static class DataBean {
        private String buyUnit;
        private String price;
        private int months;
        private int days;
        /**
         * Starts false for every new DataBean; price and buyUnit are kept as text, so any
         * arithmetic on them needs parsing first.
         */
        private boolean isSelect;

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

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
