/*
 * Wraps an int code, a String message and a DataBean holding a list of ListBean comment rows. Each
 * row carries a cover, content, replyName, userName, title and createTime as strings, plus an int
 * status.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the comments of the teacher on courses, one page at a time.
 */
public class MyCourseCommentListBean {
    private int code;
    private String message;
    /**
     * Null until setData runs.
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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * status 1 is my own comment, 2 my reply to replyName, anything else a reply to me.
         */
        public static class ListBean {
            /**
             * cover is a plain string; no URL check is made.
             */
            private String cover;
            /**
             * status defaults to 0 when never set, which falls in the anything-else case of the
             * rule above, so an unset row reads as a reply to me.
             */
            private int status;
            private String content;
            /**
             * replyName matters for status 2; for other status values it may stay null, and
             * nothing here checks it.
             */
            private String replyName;
            private String userName;
            private String title;
            /**
             * createTime is stored as text, so rows keep the order they were given in.
             */
            private String createTime;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReplyName() {
                return replyName;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
