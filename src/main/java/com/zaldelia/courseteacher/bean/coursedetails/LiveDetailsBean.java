/*
 * Holds a reply about a live item: code and message, then a DataBean with one LiveSpecialBean
 * header and a list of LiveCourseBean lessons. The header carries prices, is* flags, a liveState
 * int, a play link, a lookNum int and a chat room id. Each lesson carries its ids, name, cover,
 * type, time text and two ints. All members are private fields with plain getters and setters, so
 * unset objects are null and unset ints are 0.
 */
package com.zaldelia.courseteacher.bean.coursedetails;

import java.util.List;

/**
 * Reply of a live course (or live series) and its lessons.
 */
public class LiveDetailsBean {
    /**
     * 0 until set, so an unset code looks like a sent 0.
     */
    private int code;
    private String message;
    /**
     * Null until set; check it before reading the header or the lessons.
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
     * The header and the lesson list are set separately; either can be null while the other is
     * present.
     */
    public static class DataBean {
        private LiveSpecialBean liveSpecial;
        /**
         * Order is kept as given, with no sorting, duplicate removal or null guard here.
         */
        private List<LiveCourseBean> liveCourse;

        public LiveSpecialBean getLiveSpecial() {
            return liveSpecial;
        }

        public void setLiveSpecial(LiveSpecialBean liveSpecial) {
            this.liveSpecial = liveSpecial;
        }

        public List<LiveCourseBean> getLiveCourse() {
            return liveCourse;
        }

        /**
         * Stores the caller's list reference, not a copy.
         */
        public void setLiveCourse(List<LiveCourseBean> liveCourse) {
            this.liveCourse = liveCourse;
        }

        /**
         * The is* flags are 1 for yes and 0 for no.
         */
        public static class LiveSpecialBean {
            /**
             * The header is keyed by recordId text, while each lesson holds both a courseId and a
             * recordId. Nothing here ties a lesson's recordId to this one.
             */
            private String recordId;
            private String name;
            private String intro;
            private String coverUrl;
            private String typeName;
            private int isBuy;
            private int isFree;
            private int isActivity;
            private String activityPrice;
            private String originalPrice;
            /**
             * An int with no value rule in this class. It is 0 when never set, so an unset state
             * cannot be told apart from a sent 0.
             */
            private int liveState;
            /**
             * Play link as text. It may be null, and its form is not checked.
             */
            private String livePlayUrl;
            /**
             * An int count that reads 0 when never set.
             */
            private int lookNum;
            /**
             * Id as text; null until set.
             */
            private String chatRoomId;

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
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

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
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

            public int getLiveState() {
                return liveState;
            }

            public void setLiveState(int liveState) {
                this.liveState = liveState;
            }

            public String getLivePlayUrl() {
                return livePlayUrl;
            }

            public void setLivePlayUrl(String livePlayUrl) {
                this.livePlayUrl = livePlayUrl;
            }

            public int getLookNum() {
                return lookNum;
            }

            public void setLookNum(int lookNum) {
                this.lookNum = lookNum;
            }

            public String getChatRoomId() {
                return chatRoomId;
            }

            public void setChatRoomId(String chatRoomId) {
                this.chatRoomId = chatRoomId;
            }
        }

        /**
         * One lesson. Apart from isBuy, it has none of the header's price or is* fields.
         */
        public static class LiveCourseBean {
            private String courseId;
            private String recordId;
            private String name;
            private String coverUrl;
            private String typeName;
            /**
             * Ready-made time text, not a parsed time, so sorting lessons by it compares strings.
             */
            private String liveTimeDesc;
            /**
             * Stored apart from the header's isBuy, so a lesson and its header can hold different
             * values.
             */
            private int isBuy;
            /**
             * 0 when never set; the class gives no rule for its values.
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getLiveTimeDesc() {
                return liveTimeDesc;
            }

            public void setLiveTimeDesc(String liveTimeDesc) {
                this.liveTimeDesc = liveTimeDesc;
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
