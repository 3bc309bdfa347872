/*
 * Holds a course package and its courses as a reply envelope: a numeric code, a message and a data
 * payload. The outer class carries only the envelope. DataBean carries the package's own fields
 * plus one course and a list of courses, and CourseBean describes each of those courses. No method
 * computes or checks anything, so each getter returns what the last setter stored. Fields that
 * were never set keep Java defaults: 0 for ints, and null for Strings, nested beans and lists.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Envelope for the catalog reply; data stays null until setData is called, so readers must check
 * it before reaching into the package.
 */
public class CatalogListBean {

    /**
     * Status number stored as given; no value is treated specially here, so what counts as success
     * is decided by the caller.
     */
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

    /**
     * A course package with its catalog; course is the default course, null when there is none.
     */
    public static class DataBean {

        /**
         * Package id as an int; an unset field also reads 0, so 0 cannot tell "no id" from an id
         * of zero.
         */
        private int id;
        private String packageName;
        private String packageTitle;
        private String packageCover;
        private String description;
        private String introduce;
        private String createTime;
        /**
         * amount, enclosure and collect are stored as plain ints with no range check, so negative
         * or out-of-range values pass through untouched.
         */
        private int amount;
        private int enclosure;
        private int collect;
        /**
         * Purchase flag for the whole package, kept as an int rather than a boolean; it is
         * separate from each CourseBean's own isBuy, and nothing here keeps the two in step.
         */
        private int isBuy;
        /**
         * Price is kept as text, so any formatting or decimal places stay exactly as stored, and
         * the caller must parse it before doing arithmetic.
         */
        private String price;
        private String buyUnit;
        private int learnCount;
        /**
         * The single course and the entries of courseList are separate references; setting one
         * does not touch the other, so a course may appear in both, in only one, or in neither.
         */
        private CourseBean course;
        /**
         * The list reference is stored and returned without a copy, so adding to or removing from
         * the list returned by getCourseList changes this bean's contents.
         */
        private List<CourseBean> courseList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageTitle() {
            return packageTitle;
        }

        public void setPackageTitle(String packageTitle) {
            this.packageTitle = packageTitle;
        }

        public String getPackageCover() {
            return packageCover;
        }

        public void setPackageCover(String packageCover) {
            this.packageCover = packageCover;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(int enclosure) {
            this.enclosure = enclosure;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBuyUnit() {
            return buyUnit;
        }

        public void setBuyUnit(String buyUnit) {
            this.buyUnit = buyUnit;
        }

        public int getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public List<CourseBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * form 1 is audio and 2 is video.
         */
        public static class CourseBean {

            /**
             * courseId is an int, so it reads 0 when unset, the same as the package id above.
             */
            private int courseId;
            private String title;
            private String url;
            private String cover;
            private int form;
            /**
             * Per-course purchase flag, held independently of the package-level isBuy in DataBean.
             */
            private int isBuy;
            /**
             * audition, learnCount and isDefaultCourse are ints with no allowed range enforced
             * here; a caller testing them decides which values count as set.
             */
            private int audition;
            private int learnCount;
            private int isDefaultCourse;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getForm() {
                return form;
            }

            public void setForm(int form) {
                this.form = form;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getAudition() {
                return audition;
            }

            public void setAudition(int audition) {
                this.audition = audition;
            }

            public int getLearnCount() {
                return learnCount;
            }

            public void setLearnCount(int learnCount) {
                this.learnCount = learnCount;
            }

            public int getIsDefaultCourse() {
                return isDefaultCourse;
            }

            public void setIsDefaultCourse(int isDefaultCourse) {
                this.isDefaultCourse = isDefaultCourse;
            }
        }
    }
}
