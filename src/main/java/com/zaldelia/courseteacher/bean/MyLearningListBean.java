/*
 * Holds study records split across three lists, today, week and lang, inside one DataBean under an
 * outer int code and message. All three lists use LangBean as the element type, so the same entry
 * fields describe a course in whichever group it sits. Each value sits behind a getter and setter
 * with no checks. A getter returns whatever was last set, or null for objects and 0 for numbers
 * when nothing was.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the study records of the teacher, grouped into today, this week and earlier.
 */
public class MyLearningListBean {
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
         * Each of the three lists is stored by reference and may be null on its own, so code
         * merging them must check each one before iterating.
         */
        private List<LangBean> today;
        private List<LangBean> week;
        /**
         * The third group is named lang, and its accessors are getLang and setLang.
         */
        private List<LangBean> lang;

        public List<LangBean> getToday() {
            return today;
        }

        public void setToday(List<LangBean> today) {
            this.today = today;
        }

        public List<LangBean> getWeek() {
            return week;
        }

        public void setWeek(List<LangBean> week) {
            this.week = week;
        }

        public List<LangBean> getLang() {
            return lang;
        }

        public void setLang(List<LangBean> lang) {
            this.lang = lang;
        }

        /**
         * One studied course; firstTitle is set by the screen, not sent by the server.
         */
        public static class LangBean {
            /**
             * type and dateType are separate ints with no link between them in this class, and
             * both read 0 when unset.
             */
            private int type;
            private String relatedId;
            private int dateType;
            /**
             * firstTitle is an ordinary field with a setter, so it can be overwritten at any time.
             * Its value stays on the entry object, so every holder of the same LangBean reference
             * sees it.
             */
            private String firstTitle;
            private String title;
            private String description;
            private String typeName;
            private String coverUrl;
            /**
             * videoUrl and coverUrl are plain Strings; nothing checks that either is a well-formed
             * address.
             */
            private String videoUrl;
            /**
             * A double with no range enforced. Any value, negative or above a full mark, is stored
             * as given.
             */
            private double speedProgress;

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

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public double getSpeedProgress() {
                return speedProgress;
            }

            public void setSpeedProgress(double speedProgress) {
                this.speedProgress = speedProgress;
            }
        }
    }
}
