/*
 * Holds a status code, a message and a data object wrapping a list of parents, each with a photo,
 * name, phone number and read time. One type covers both cases named in the class comment, and
 * nothing in the entries says which case a given list holds.
 */
package com.zaldelia.courseteacher.bean.classnotice;

import java.util.List;

/**
 * Reply of the parents who have (or have not) read a notice.
 */
public class NoticeUnreadListBean {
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
         * Null until set; getList returns this list object itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String photo;
            private String name;
            /**
             * Stored as given, with no format check.
             */
            private String phone;
            /**
             * Kept as text, null when never set, and never parsed here.
             */
            private String readTime;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getReadTime() {
                return readTime;
            }

            public void setReadTime(String readTime) {
                this.readTime = readTime;
            }
        }
    }
}
