/*
 * Models a reply of three nested levels: code and message beside a DataBean that wraps a list of
 * ListBean entries, one per video package. Each entry pairs the package's own id, name, cover,
 * introduction and creation time with the id and name of the course it belongs to. The class
 * stores values only and checks none of them.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the newest video packages.
 */
public class SecondZuiXInListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * courseId 0 means the package has no course yet.
         */
        public static class ListBean {
            private int id;
            /**
             * Being an int, courseId holds 0 both when the reply gives 0 and when it was never
             * set, so the two cases can't be told apart here; courseName is null in the unset
             * case.
             */
            private int courseId;
            private String courseName;
            private String packageName;
            private String packageCover;
            private String introduce;
            /**
             * createTime is text with no parsing, and this class never sorts, so the list keeps
             * whatever order it was given in.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackageCover() {
                return packageCover;
            }

            public void setPackageCover(String packageCover) {
                this.packageCover = packageCover;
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
        }
    }
}
