/*
 * Holds a reply whose DataBean wraps a list of ListBean teachers, each with an int id, a
 * teacherName, a photo and a boolean select. The types only store and return fields.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GetNoSeeTeacherBean {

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
             * id defaults to 0 until setId runs, so 0 cannot be told apart from an unset id.
             */
            private int id;
            private String teacherName;
            private String photo;
            /**
             * select starts false and is read through isSelect. setSelect changes the entry in
             * place inside the list that getList returns, so other holders of that list see the
             * change.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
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
