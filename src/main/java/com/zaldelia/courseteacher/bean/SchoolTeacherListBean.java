/*
 * Models a reply of three nested levels: code and message beside a DataBean that wraps a list of
 * ListBean entries, one per teacher. Each entry keeps an int id, an int sex code and text fields
 * for name, photo, constellation, introduction and a picture. The beans only store what is set: no
 * field is checked, and the list and text fields are null until set.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the teachers of a school.
 */
public class SchoolTeacherListBean {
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
         * sex 2 is female; message is the introduction of the teacher.
         */
        public static class ListBean {
            private int id;
            private String teacherName;
            private String photo;
            /**
             * An int code rather than text, so 0 is what an entry holds when no value was ever
             * set.
             */
            private int sex;
            private String constellation;
            /**
             * The entry's message shares its name with the outer reply's message, but the two are
             * separate fields: getMessage on the reply returns the reply's own message, and
             * getMessage on an entry returns that teacher's text.
             */
            private String message;
            private String simplePicture;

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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getSimplePicture() {
                return simplePicture;
            }

            public void setSimplePicture(String simplePicture) {
                this.simplePicture = simplePicture;
            }
        }
    }
}
