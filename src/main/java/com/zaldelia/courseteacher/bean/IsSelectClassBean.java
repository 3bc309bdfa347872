/*
 * Wraps an int code, a String message and a DataBean that carries one int flag.
 */
package com.zaldelia.courseteacher.bean;

public class IsSelectClassBean {

    private int code;
    private String message;
    /**
     * Null until setData runs, so getData().getIsHave() throws a NullPointerException if no data
     * was set.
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
     * isHave is 1 when the user is already in a class.
     */
    public static class DataBean {

        /**
         * Defaults to 0 when never set.
         */
        private int isHave;

        public int getIsHave() {
            return isHave;
        }

        public void setIsHave(int isHave) {
            this.isHave = isHave;
        }
    }
}
