/*
 * Wraps an int code, a String message and one DataBean of six string fields, all moved only
 * through plain getters and setters.
 */
package com.zaldelia.courseteacher.bean;

public class GoToPaySecondBean {

    private int code;
    private String message;
    /**
     * Null until setData runs; read the payment fields only after checking it.
     */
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
     * The WeChat pay request fields as the server names them.
     */
    public static class DataBean {

        private String appid;
        /**
         * The fields keep underscores in their names and the accessors follow them, as in
         * getMch_id and setNonce_str.
         */
        private String mch_id;
        private String nonce_str;
        private String prepay_id;
        /**
         * The timestamp is a String, not a number, so no conversion or clock check is done here.
         */
        private String timestamp;
        /**
         * The sign is stored as given; nothing here computes it or verifies it against the other
         * fields.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
