/*
 * Holds a reply whose DataBean wraps a list of ListBean people. Each person has a userName, a
 * parentAlias, a photo and two int flags, isRead and userType. Setters store values with no range
 * checks on the flags, and getters return them unchanged.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GetClassNoticReadPeopleBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * isRead 1 means unread; userType 3 is a teacher.
         */
        public static class ListBean {

            private String userName;
            /**
             * parentAlias sits beside userName as a second string, and nothing here chooses
             * between them for display.
             */
            private String parentAlias;
            private String photo;
            /**
             * isRead is an int rather than a boolean, so any value other than 1 passes through as
             * it arrives, and a fresh ListBean holds 0 until setIsRead runs.
             */
            private int isRead;
            /**
             * userType is not range-checked, and it reads 0 until setUserType runs, so a reader
             * testing for 3 treats both unset and other values alike.
             */
            private int userType;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getParentAlias() {
                return parentAlias;
            }

            public void setParentAlias(String parentAlias) {
                this.parentAlias = parentAlias;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }
    }
}
