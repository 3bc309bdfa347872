/*
 * Holds the details of a single notice: an outer int code and message wrapping one DataBean. The
 * DataBean holds six Strings and a List of Strings. Each value is reached through its getter and
 * setter with no checks, so fields that were never set read null.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of one sent notice.
 */
public class NoticeInfoBean {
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
         * photo and createName describe the sender and are kept as text.
         */
        private String photo;
        private String createName;
        private String createTime;
        /**
         * A single String rather than a list; splitting it into separate names, if needed, is up
         * to the caller.
         */
        private String noticeUsers;
        private String title;
        private String content;
        /**
         * The only list in the entry. It is stored and returned by reference and may be null or
         * empty, so code showing these addresses must handle both.
         */
        private List<String> url;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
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

        public String getNoticeUsers() {
            return noticeUsers;
        }

        public void setNoticeUsers(String noticeUsers) {
            this.noticeUsers = noticeUsers;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
