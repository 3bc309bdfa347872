/*
 * Holds a reply whose DataBean wraps a list of ListBean classes. Each class has an int id, a
 * groupName, a headTeacherName, a photo, a parentsCount and a boolean select. Every type only
 * stores and returns its fields.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GetMyClassListBean {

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

        public static class ListBean {

            /**
             * id defaults to 0 until setId runs, so 0 cannot be told apart from an unset id here.
             */
            private int id;
            private String groupName;
            private String headTeacherName;
            private String photo;
            /**
             * parentsCount is a plain int with no lower-bound check, and it stays 0 until
             * setParentsCount runs.
             */
            private int parentsCount;
            /**
             * select starts false and is read through isSelect. getList returns the stored list
             * itself, so flipping select on an entry is seen by every holder of that list.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getHeadTeacherName() {
                return headTeacherName;
            }

            public void setHeadTeacherName(String headTeacherName) {
                this.headTeacherName = headTeacherName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getParentsCount() {
                return parentsCount;
            }

            public void setParentsCount(int parentsCount) {
                this.parentsCount = parentsCount;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
