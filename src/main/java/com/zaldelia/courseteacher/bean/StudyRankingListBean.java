/*
 * Models a reply whose data is a flat list of DataBean entries, one per ranked user with a photo,
 * a name and hours. The class does no sorting, so an entry's rank is only its position in the list
 * as given.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the study ranking, best first.
 */
public class StudyRankingListBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String userPhoto;
        private String userName;
        /**
         * hours is text, so comparing two entries by it needs parsing; compared as strings, "9"
         * sorts after "10".
         */
        private String hours;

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

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }
    }
}
