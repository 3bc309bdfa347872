/*
 * Holds a status code, a message and the data for the course home screen: a main banner list, an
 * activity banner list, a list of teacher courses reusing CourseBean, and live banners reusing
 * LiveBean from the common package. Each main banner entry carries a cover, a type, a related id,
 * a name and a link. Accessors store and return references without copying.
 */
package com.zaldelia.courseteacher.bean.course;

import com.zaldelia.common.bean.LiveBean;

import java.util.List;

/**
 * Reply of the course home page.
 */
public class CourseHomeBean {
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
         * Each of the four lists is null until its setter runs, and an empty list is a separate
         * case, so a screen needs to handle both before showing a section.
         */
        private List<BannerBean> banner;
        private List<ActivityBannerBean> activityBanner;
        private List<CourseBean> teacherCourse;
        /**
         * LiveBean comes from the common package and is also used by LiveListBean, so a change to
         * its fields affects both replies.
         */
        private List<LiveBean> liveBanner;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ActivityBannerBean> getActivityBanner() {
            return activityBanner;
        }

        public void setActivityBanner(List<ActivityBannerBean> activityBanner) {
            this.activityBanner = activityBanner;
        }

        public List<CourseBean> getTeacherCourse() {
            return teacherCourse;
        }

        public void setTeacherCourse(List<CourseBean> teacherCourse) {
            this.teacherCourse = teacherCourse;
        }

        public List<LiveBean> getLiveBanner() {
            return liveBanner;
        }

        public void setLiveBanner(List<LiveBean> liveBanner) {
            this.liveBanner = liveBanner;
        }

        /**
         * type 1 is offline training, 3 an article, 4 the pay page, 5 an outside link.
         */
        public static class BannerBean {
            private String cover;
            /**
             * A raw int with no range check; a value outside the listed ones passes through
             * unchanged, and an unset type reads 0, which matches none of them.
             */
            private int type;
            private String relatedId;
            private String name;
            private String link;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Holds only a cover and an activity id, with no type field, so an entry can point only at
         * an activity.
         */
        public static class ActivityBannerBean {
            private String cover;
            private String activityId;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }
        }
    }
}
