/*
 * Wraps a status code and message around a data object that holds two course summaries of the same
 * shape, one for today's update and one for the upcoming course. Both slots use the nested
 * TrailerBean type, so a screen can render either with the same code. Accessors only store and
 * return references; nothing is validated or copied.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of today's updated course and the next announced course.
 */
public class TodayUpdateAndTrailerBean {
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
         * Either slot is null until its setter runs, and reading a field of a null slot throws
         * NullPointerException, so each needs its own check.
         */
        private TrailerBean todayUpdate;
        private TrailerBean trailer;

        public TrailerBean getTodayUpdate() {
            return todayUpdate;
        }

        public void setTodayUpdate(TrailerBean todayUpdate) {
            this.todayUpdate = todayUpdate;
        }

        public TrailerBean getTrailer() {
            return trailer;
        }

        public void setTrailer(TrailerBean trailer) {
            this.trailer = trailer;
        }

        /**
         * Shared by todayUpdate and trailer; it carries no flag of its own saying which slot it
         * came from.
         */
        public static class TrailerBean {
            private String courseId;
            /**
             * A primitive int, so it reads 0 when never set.
             */
            private int lectureWay;
            private String coverUrl;
            private String title;
            private String description;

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
        }
    }
}
