/*
 * Holds a reply about a series: code and message, then a DataBean with one SpecialBean for the
 * series itself and a list of SpecialCourseBean entries for the courses in it. Each member is a
 * private field with a plain getter and setter. The list is therefore stored and returned as the
 * same reference, and changes made through it show in the bean. Unset object fields stay null and
 * unset ints stay 0.
 */
package com.zaldelia.courseteacher.bean.coursedetails;

import java.util.List;

/**
 * Reply of a special (series) course and its courses.
 */
public class CourseSpecialDetailsBean {
    /**
     * 0 until set, so an unset code cannot be told apart from a sent 0.
     */
    private int code;
    private String message;
    /**
     * Null until set; check it before calling getSpecial or getSpecialCourse.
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

    /**
     * Pairs the series header with its courses. The two are set separately, so one can be present
     * while the other is null.
     */
    public static class DataBean {
        private SpecialBean special;
        /**
         * Order is kept as given. Nothing here sorts it, removes duplicates or guards against
         * null, so a caller that loops over it must check for null first.
         */
        private List<SpecialCourseBean> specialCourse;

        public SpecialBean getSpecial() {
            return special;
        }

        public void setSpecial(SpecialBean special) {
            this.special = special;
        }

        public List<SpecialCourseBean> getSpecialCourse() {
            return specialCourse;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list appear here.
         */
        public void setSpecialCourse(List<SpecialCourseBean> specialCourse) {
            this.specialCourse = specialCourse;
        }

        /**
         * The is* flags are 1 for yes and 0 for no.
         */
        public static class SpecialBean {
            /**
             * Series id as text. SpecialCourseBean has its own courseId and recordId, and nothing
             * here links them to this id.
             */
            private String id;
            private String name;
            private String intro;
            private String description;
            private String coverUrl;
            /**
             * Flag for the whole series. Each SpecialCourseBean carries its own isBuy, stored
             * separately, so the two can differ, for example 1 here and 0 on a course.
             */
            private int isBuy;
            private int isFree;
            private int isActivity;
            /**
             * Prices are strings that may be null, so they must be parsed before any arithmetic.
             */
            private String activityPrice;
            private String originalPrice;
            /**
             * 0 when never set; the code gives no rule for its values.
             */
            private int trainIsAddress;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public int getIsActivity() {
                return isActivity;
            }

            public void setIsActivity(int isActivity) {
                this.isActivity = isActivity;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(String activityPrice) {
                this.activityPrice = activityPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getTrainIsAddress() {
                return trainIsAddress;
            }

            public void setTrainIsAddress(int trainIsAddress) {
                this.trainIsAddress = trainIsAddress;
            }
        }

        /**
         * One course in the series. Unlike SpecialBean it has no price, isFree or isActivity
         * fields.
         */
        public static class SpecialCourseBean {
            /**
             * courseId and recordId are two separate text ids kept side by side; either may be
             * null.
             */
            private String courseId;
            private String recordId;
            private String title;
            private String description;
            private String coverUrl;
            /**
             * Ready-made time text, not a parsed time value.
             */
            private String createTimeDesc;
            private String typeName;
            private int isBuy;
            /**
             * 0 when never set; nothing in this class limits its values.
             */
            private int lectureWay;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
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

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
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

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getLectureWay() {
                return lectureWay;
            }

            public void setLectureWay(int lectureWay) {
                this.lectureWay = lectureWay;
            }
        }
    }
}
