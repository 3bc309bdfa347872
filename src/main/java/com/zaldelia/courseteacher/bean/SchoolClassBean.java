/*
 * Models a reply nested three levels deep: the outer object holds code, message and a DataBean,
 * that DataBean wraps a list, and each ListBean in it describes one course with a cover, a name
 * and two descriptions. Reaching a course means going through getData, then getList, then an
 * index. Either of the first two can be null when not set, so each level needs a null check before
 * use.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the courses of a school.
 */
public class SchoolClassBean {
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
         * getList returns the same reference that setList stored, with no copy, so edits through
         * it change this bean's list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String cover;
            private String courseName;
            private String simpleDescription;
            /**
             * simpleDescription and description are separate fields with no link between them, so
             * setting one leaves the other unchanged.
             */
            private String description;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getSimpleDescription() {
                return simpleDescription;
            }

            public void setSimpleDescription(String simpleDescription) {
                this.simpleDescription = simpleDescription;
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
