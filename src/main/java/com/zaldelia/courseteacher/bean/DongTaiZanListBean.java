/*
 * Models a reply listing likers: DataBean's records list holds RecordsBean entries, each with
 * likeUserName and likeUserPhoto. Code and message form the usual envelope around it.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class DongTaiZanListBean {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Only display strings are kept, with no user id, so two entries with the same name
             * cannot be told apart from this data.
             */
            private String likeUserName;
            private String likeUserPhoto;

            public String getLikeUserName() {
                return likeUserName;
            }

            public void setLikeUserName(String likeUserName) {
                this.likeUserName = likeUserName;
            }

            public String getLikeUserPhoto() {
                return likeUserPhoto;
            }

            public void setLikeUserPhoto(String likeUserPhoto) {
                this.likeUserPhoto = likeUserPhoto;
            }
        }
    }
}
