/*
 * Holds a list of collected package entries, nested as outer code and message, then a DataBean,
 * then a List of ListBean. Every entry value is a String, reached only through its getter and
 * setter. Nothing checks for null at any level, so each step from getData to an entry field can
 * yield null.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the video package collection list of the teacher.
 */
public class MyVideoCollectListBean {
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
         * Stored by reference: getList hands back the same list that setList received, or null if
         * setList never ran.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * id and packageId are two separate Strings; nothing here requires them to match or
             * differ.
             */
            private String id;
            private String packageId;
            private String packageName;
            private String packageCover;
            /**
             * Kept as unparsed text.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPackageId() {
                return packageId;
            }

            public void setPackageId(String packageId) {
                this.packageId = packageId;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
