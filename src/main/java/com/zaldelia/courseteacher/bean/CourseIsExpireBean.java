/*
 * Carries a reply about course expiry: code and message plus a DataBean holding an int expiry
 * state and a time string.
 */
package com.zaldelia.courseteacher.bean;

public class CourseIsExpireBean {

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
         * expireState is a raw int with no constants defined here, so what each value means is
         * left to the caller; time is text and needs parsing before any date arithmetic.
         */
        private int expireState;
        private String time;

        public int getExpireState() {
            return expireState;
        }

        public void setExpireState(int expireState) {
            this.expireState = expireState;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
