/*
 * Holds a reply with a list of user entries, each with a photo link, a name, a number and an
 * update time, under code, message and a DataBean wrapper. Members are plain fields with getters
 * and setters. A reader reaches the entries through getData().getList() and must check both steps
 * for null.
 */
package com.zaldelia.courseteacher.bean.coursedetails;

import java.util.List;

/**
 * Reply of the learning stars of a course (also used for the family head ranking).
 */
public class LearnStarListBean {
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
         * Kept in the order given; nothing here ranks the entries by number.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String userPhoto;
            private String userName;
            /**
             * 0 when never set, so a missing number reads the same as a real 0.
             */
            private int number;
            /**
             * Text, not a time value; comparing two entries by it compares strings.
             */
            private String updateTime;

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
