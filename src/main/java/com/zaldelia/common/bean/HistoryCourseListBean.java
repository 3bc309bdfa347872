/*
 * Holds a reply that carries a list of courses: a status code, a message and the list itself, each
 * entry a DataBean. There is no logic, only getters and setters; fields that are never set keep
 * Java defaults, 0 for the ints and null for the strings and the list.
 */
package com.zaldelia.common.bean;

import java.util.List;

public class HistoryCourseListBean {

    private int code;
    private String message;
    /**
     * Null until set, so callers check it before iterating; the getter returns this same list, not
     * a copy, so a caller's changes show in the bean.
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

    /**
     * One course entry; its courseId is text, not a number.
     */
    public static class DataBean {

        private String courseId;
        /**
         * lectureWay and isExpire are plain ints; nothing in this class limits or names their
         * values, and unset they read 0.
         */
        private int lectureWay;
        private int isExpire;
        private String coverUrl;
        private String title;
        private String description;
        /**
         * Kept as a String, so no date parsing happens here.
         */
        private String createTimeDesc;
        private String typeName;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public int getLectureWay() {
            return lectureWay;
        }

        public void setLectureWay(int lectureWay) {
            this.lectureWay = lectureWay;
        }

        public int getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(int isExpire) {
            this.isExpire = isExpire;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
