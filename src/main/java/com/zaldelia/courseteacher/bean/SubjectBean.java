/*
 * Holds a status code, a message and a list of subject courses, each with an id, a cover image
 * address and a lecture way; every field is set and read through plain accessors with no checks.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the special (subject) live courses.
 */
public class SubjectBean {
    private int code;
    private String message;
    /**
     * Stays null until setData is called, and the getter hands back this same list object, so
     * changes made through it show in the bean.
     */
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
        private String courseId;
        private String specialCoverUrl;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int lectureWay;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getSpecialCoverUrl() {
            return specialCoverUrl;
        }

        public void setSpecialCoverUrl(String specialCoverUrl) {
            this.specialCoverUrl = specialCoverUrl;
        }

        public int getLectureWay() {
            return lectureWay;
        }

        public void setLectureWay(int lectureWay) {
            this.lectureWay = lectureWay;
        }
    }
}
