/*
 * Models a reply holding a list of records: code and message wrap a DataBean whose records list
 * holds RecordsBean entries. Each entry has a user name, a user photo, content and a creation
 * time, all stored as strings with no checks.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class DongTaiNewsBean {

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
         * Null until setRecords is called, so iterate only after a null check.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Has the same four text fields as a comment record in DongTaiCommentBean, but no id or
         * userId, so entries cannot be matched to a user or a post from this bean alone.
         */
        public static class RecordsBean {
            private String userName;
            private String userPhoto;
            private String content;
            private String createTime;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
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
        }
    }
}
