/*
 * Holds a status code, a message and a data object wrapping one page of notices sent by the
 * teacher. Each entry carries an id, title, content, a read count, the sender's name and photo,
 * and a creation time string. Accessors store and return values unchanged; getList returns the
 * stored list, not a copy.
 */
package com.zaldelia.courseteacher.bean.classnotice;

import java.util.List;

/**
 * Reply of the notices the teacher sent, one page at a time.
 */
public class NoticeListBean {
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
         * Null until setList runs, and getData itself is null when no data was set, so a caller
         * needs two checks before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * readNum is shown as the number of parents who have not read it.
         */
        public static class ListBean {
            private String id;
            private String title;
            /**
             * Stored in full; any shortening for a list preview is left to the screen.
             */
            private String content;
            /**
             * A primitive int that reads 0 when never set; nothing here checks that it is
             * non-negative.
             */
            private int readNum;
            private String createName;
            /**
             * Text, not parsed or formatted here.
             */
            private String createTime;
            /**
             * Null when never set, like every String field of the entry.
             */
            private String photo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
