/*
 * Wraps an int code, a String message and a DataBean with three lists, today, week and lang, which
 * all share the element type TodayBean. Each element carries an int type, a string relatedId, an
 * int dateType, title, description, typeName and cover strings, int isBuy and lectureWay values, a
 * createTimeDesc string and a firstTitle field. Values enter only through setters, and the lists
 * are stored and returned by reference.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the collected courses of the teacher, grouped into today, this week and earlier.
 */
public class MyCollectListBean {
    private int code;
    private String message;
    /**
     * Null until setData runs.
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
         * The three lists are independent fields; any of them can be null, and nothing here merges
         * them or moves an entry between them.
         */
        private List<TodayBean> today;
        private List<TodayBean> week;
        /**
         * Shares TodayBean with the other two lists, so code that reads one list reads all three
         * the same way.
         */
        private List<TodayBean> lang;

        public List<TodayBean> getToday() {
            return today;
        }

        public void setToday(List<TodayBean> today) {
            this.today = today;
        }

        public List<TodayBean> getWeek() {
            return week;
        }

        public void setWeek(List<TodayBean> week) {
            this.week = week;
        }

        public List<TodayBean> getLang() {
            return lang;
        }

        public void setLang(List<TodayBean> lang) {
            this.lang = lang;
        }

        /**
         * One collected course; firstTitle is set by the screen, not sent by the server.
         */
        public static class TodayBean {
            private int type;
            /**
             * relatedId is a String, so compare it with equals, not ==.
             */
            private String relatedId;
            /**
             * dateType is an int kept apart from the list the entry sits in; nothing here checks
             * that the two agree.
             */
            private int dateType;
            /**
             * Setting firstTitle changes only this entry; the other entries in the same list keep
             * null until set too.
             */
            private String firstTitle;
            private String title;
            private String description;
            private String typeName;
            private String coverUrl;
            /**
             * isBuy is an int, not a boolean, and starts at 0 when never set.
             */
            private int isBuy;
            private int lectureWay;
            private String createTimeDesc;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getRelatedId() {
                return relatedId;
            }

            public void setRelatedId(String relatedId) {
                this.relatedId = relatedId;
            }

            public int getDateType() {
                return dateType;
            }

            public void setDateType(int dateType) {
                this.dateType = dateType;
            }

            public String getFirstTitle() {
                return firstTitle;
            }

            public void setFirstTitle(String firstTitle) {
                this.firstTitle = firstTitle;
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

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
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

            public int getLectureWay() {
                return lectureWay;
            }

            public void setLectureWay(int lectureWay) {
                this.lectureWay = lectureWay;
            }

            public String getCreateTimeDesc() {
                return createTimeDesc;
            }

            public void setCreateTimeDesc(String createTimeDesc) {
                this.createTimeDesc = createTimeDesc;
            }
        }
    }
}
