/*
 * Holds a status code, a message and a data object with a notice's title, sender name, creation
 * time and body text; accessors store and return values as given.
 */
package com.zaldelia.courseteacher.bean.classnotice;

/**
 * Reply of one notice the teacher sent.
 */
public class NoticeDetailsBean {
    private int code;
    private String message;
    /**
     * Null until set, so callers reading the notice fields need to check it first.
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
     * Every field is a String and null until set.
     */
    public static class DataBean {
        private String title;
        private String createName;
        /**
         * Kept as text and not parsed here.
         */
        private String createTime;
        /**
         * Stored as given, with no trimming or length limit.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
