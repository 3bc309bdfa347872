/*
 * Holds a status code, a message and a data object wrapping the list of system messages for the
 * user. Each entry carries its id, a type, a lecture way, a related id or a link to open, display
 * text, a creation time string and a read flag. Accessors store and return values as given;
 * getList returns the stored list, not a copy.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the system messages of the user.
 */
public class UserMessageListBean {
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
         * Null until setList runs, and getList returns this same list object, so adding or
         * removing through it changes the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * type chooses the screen relatedId or link opens; isRead 0 is unread.
         */
        public static class ListBean {
            private String id;
            /**
             * Stored as a raw int with no enum or range check, so an unknown value passes through
             * unchanged.
             */
            private int type;
            /**
             * Defaults to 0 when never set, as do type and isRead.
             */
            private int lectureWay;
            private String relatedId;
            private String title;
            private String link;
            private String content;
            /**
             * Kept as a string, so any parsing or formatting of the time is left to the caller.
             */
            private String createTime;
            /**
             * An int rather than a boolean; it reads 0 when never set, so an entry whose flag was
             * never filled in counts as unread.
             */
            private int isRead;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getLectureWay() {
                return lectureWay;
            }

            public void setLectureWay(int lectureWay) {
                this.lectureWay = lectureWay;
            }

            public String getRelatedId() {
                return relatedId;
            }

            public void setRelatedId(String relatedId) {
                this.relatedId = relatedId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
