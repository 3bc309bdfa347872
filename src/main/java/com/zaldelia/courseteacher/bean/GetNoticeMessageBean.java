/*
 * Holds a reply whose DataBean wraps a list of ListBean received notices. Each notice has an id, a
 * title, an author name and photo, a creation time string and an int isRead flag. Fields are
 * stored and returned unchanged, with no checks.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GetNoticeMessageBean {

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
         * getList returns the stored list reference, and it is null until setList runs, so callers
         * must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One received notice; id is the notice id and isRead 1 means unread.
         */
        public static class ListBean {

            /**
             * id defaults to 0 until setId runs, so an entry built without it carries 0.
             */
            private int id;
            private String noticeTitle;
            private String createTeacherName;
            private String createTeacherPhoto;
            /**
             * createTime is a String, so any parsing or ordering by time is left to the caller.
             */
            private String createTime;
            /**
             * isRead is an int rather than a boolean, so values other than 1 pass through
             * unchanged, and a fresh ListBean holds 0 until setIsRead runs.
             */
            private int isRead;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNoticeTitle() {
                return noticeTitle;
            }

            public void setNoticeTitle(String noticeTitle) {
                this.noticeTitle = noticeTitle;
            }

            public String getCreateTeacherName() {
                return createTeacherName;
            }

            public void setCreateTeacherName(String createTeacherName) {
                this.createTeacherName = createTeacherName;
            }

            public String getCreateTeacherPhoto() {
                return createTeacherPhoto;
            }

            public void setCreateTeacherPhoto(String createTeacherPhoto) {
                this.createTeacherPhoto = createTeacherPhoto;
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
