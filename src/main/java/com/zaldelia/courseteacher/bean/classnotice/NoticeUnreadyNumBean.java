/*
 * Carries a status code, a message and a data object with two counts for a notice: how many
 * parents read it and how many did not.
 */
package com.zaldelia.courseteacher.bean.classnotice;

/**
 * Reply of how many parents have and have not read a notice.
 */
public class NoticeUnreadyNumBean {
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
         * Both counts are primitive ints that read 0 when never set, and nothing here ties them
         * together; their sum gives the parents counted, e.g. 18 read plus 7 not read makes 25.
         */
        private int readNum;
        private int noReadNum;

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public int getNoReadNum() {
            return noReadNum;
        }

        public void setNoReadNum(int noReadNum) {
            this.noReadNum = noReadNum;
        }
    }
}
