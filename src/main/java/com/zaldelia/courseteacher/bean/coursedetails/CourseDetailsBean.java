/*
 * Holds a reply about one course in three nested levels: code and message at the top, a DataBean
 * wrapper, and the CourseBean with the course's text, media links, flags and prices. Every member
 * is a private field with a plain getter and setter and no other logic. To reach a course field, a
 * reader calls getData().getCourse() and must check each step for null, because an object field
 * that was never set stays null. An int field that was never set reads as 0, which under the is*
 * rule below means no.
 */
package com.zaldelia.courseteacher.bean.coursedetails;

/**
 * Reply of the details of one course.
 */
public class CourseDetailsBean {
    /**
     * 0 until setCode runs, so a reply whose code was never set looks the same as one that set 0.
     */
    private int code;
    /**
     * Text that goes with code; null until set.
     */
    private String message;
    /**
     * Null until set, so calling getData().getCourse() on such a reply throws
     * NullPointerException.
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
     * Sits between the reply and the course, so reaching CourseBean takes one more getter call.
     */
    public static class DataBean {
        /**
         * Null until setCourse runs.
         */
        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        /**
         * The is* flags are 1 for yes and 0 for no.
         */
        public static class CourseBean {
            /**
             * The id is kept as text, so two ids must be compared with equals, not ==.
             */
            private String courseId;
            private String title;
            private String intro;
            private String description;
            /**
             * Media links are stored as given. No method here checks their form, and any of them
             * may be null.
             */
            private String coverUrl;
            private String audioImgUrl;
            private String audioUrl;
            private String videoUrl;
            private String typeName;
            private String mechanismName;
            /**
             * Ready-made text, not a date value, so it can only be sorted or compared as time
             * after parsing.
             */
            private String createTimeDesc;
            /**
             * 0 until set, which reads as no under the flag rule above.
             */
            private int isCollect;
            private String advertisImgUrl;
            private String linkUrl;
            /**
             * isFree and isActivity are also 0 until set, so an unset reply reads as neither free
             * nor in an activity.
             */
            private int isFree;
            private int isActivity;
            /**
             * Both prices are strings, so showing them needs no conversion, but any arithmetic or
             * comparison needs parsing first. Either may be null.
             */
            private String activityPrice;
            private String originalPrice;
            /**
             * An int with the same 0 default as the flags; the code gives no rule for its values.
             */
            private int trainIsAddress;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getAudioImgUrl() {
                return audioImgUrl;
            }

            public void setAudioImgUrl(String audioImgUrl) {
                this.audioImgUrl = audioImgUrl;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getMechanismName() {
                return mechanismName;
            }

            public void setMechanismName(String mechanismName) {
                this.mechanismName = mechanismName;
            }

            public String getCreateTimeDesc() {
                return createTimeDesc;
            }

            public void setCreateTimeDesc(String createTimeDesc) {
                this.createTimeDesc = createTimeDesc;
            }

            public int getIsCollect() {
                return isCollect;
            }

            /**
             * Stores the value as given. Nothing limits it to 0 or 1, so a value of 2 is kept and
             * is neither the documented yes nor no.
             */
            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public String getAdvertisImgUrl() {
                return advertisImgUrl;
            }

            public void setAdvertisImgUrl(String advertisImgUrl) {
                this.advertisImgUrl = advertisImgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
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
    }
}
