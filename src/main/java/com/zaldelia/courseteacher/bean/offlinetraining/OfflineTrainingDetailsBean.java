/*
 * Holds a reply about one offline training: code and message, then a DataBean with one
 * ActivityBean and a list of ParticipantsBean entries that each carry only a photo link.
 * ActivityBean keeps times, limits, counts, flags and prices. Times and prices are strings, so any
 * comparison or arithmetic on them needs parsing first. All members are plain fields with getters
 * and setters; unset objects are null and unset ints are 0.
 */
package com.zaldelia.courseteacher.bean.offlinetraining;

import java.util.List;

/**
 * Reply of one offline training and who signed up.
 */
public class OfflineTrainingDetailsBean {
    private int code;
    private String message;
    /**
     * Null until set; check it before reading the activity or the participants.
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

    public static class DataBean {
        /**
         * Null until set.
         */
        private ActivityBean activity;
        /**
         * Kept in the given order as the caller's own list reference. Its size need not equal
         * regNum, since the two are set separately.
         */
        private List<ParticipantsBean> participants;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public List<ParticipantsBean> getParticipants() {
            return participants;
        }

        public void setParticipants(List<ParticipantsBean> participants) {
            this.participants = participants;
        }

        /**
         * endTime and regEndTime are "yyyy-MM-dd HH:mm" text; the is* flags are 1 for yes and 0 for no.
         */
        public static class ActivityBean {
            private String id;
            private String name;
            private String intro;
            private String coverUrl;
            private String address;
            /**
             * Start time as text. The format rule above names only endTime and regEndTime, so
             * nothing here backs parsing this field with the same pattern.
             */
            private String acStartTime;
            /**
             * In the fixed yyyy-MM-dd HH:mm layout the largest unit comes first and each part has
             * a set width. Plain string comparison therefore orders two such values the same way
             * as time, but only while both follow the layout exactly.
             */
            private String endTime;
            /**
             * Nothing here checks that regEndTime falls before endTime.
             */
            private String regEndTime;
            /**
             * upperLimit and regNum are separate ints with no check between them. Both read 0 when
             * never set, so an unset limit looks like a limit of 0. With upperLimit 30 and regNum
             * 30, a test regNum < upperLimit is false.
             */
            private int upperLimit;
            private int regNum;
            private int isBuy;
            private int isFree;
            private int isActivity;
            /**
             * Prices are strings that may be null; they must be parsed before any arithmetic.
             */
            private String activityPrice;
            private String originalPrice;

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

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAcStartTime() {
                return acStartTime;
            }

            public void setAcStartTime(String acStartTime) {
                this.acStartTime = acStartTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getRegEndTime() {
                return regEndTime;
            }

            public void setRegEndTime(String regEndTime) {
                this.regEndTime = regEndTime;
            }

            public int getUpperLimit() {
                return upperLimit;
            }

            public void setUpperLimit(int upperLimit) {
                this.upperLimit = upperLimit;
            }

            public int getRegNum() {
                return regNum;
            }

            public void setRegNum(int regNum) {
                this.regNum = regNum;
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
        }

        /**
         * Keeps only a photo link per participant, with no name or id.
         */
        public static class ParticipantsBean {
            private String photoUrl;

            public String getPhotoUrl() {
                return photoUrl;
            }

            /**
             * Stores the value as given, including null; its form is not checked.
             */
            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }
        }
    }
}
