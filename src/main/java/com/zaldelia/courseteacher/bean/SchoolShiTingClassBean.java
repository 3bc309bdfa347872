/*
 * Models a reply of three nested levels: code and message beside a DataBean, which wraps a list of
 * ListBean entries, each one package with a cover, a name and an introduction. Fields are plain
 * and unchecked. data and list stay null until set, so reaching an entry through getData and
 * getList needs both guarded against null.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the trial packages of a school.
 */
public class SchoolShiTingClassBean {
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
         * getList returns the same reference it was set with, so changing the returned list
         * changes this bean's contents.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String packageCover;
            private String packageName;
            private String introduce;

            public String getPackageCover() {
                return packageCover;
            }

            public void setPackageCover(String packageCover) {
                this.packageCover = packageCover;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }
    }
}
