/*
 * Holds one page of article comments: a code, a message and a DataBean with a total count and a
 * list of comments, each with the writer's photo and name, the text and the time.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class ArticleCommentListBean {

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
         * The total is its own field and is not derived from the list, so a total of 25 beside a
         * list of 10 entries is a valid state of this bean.
         */
        private int total;
        /**
         * Null until set, as is data in the outer class, so reading getData().getList() needs both
         * null checks.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String photo;
            private String clientName;
            private String content;
            /**
             * Kept as a String with no parsing, so its format is whatever was set.
             */
            private String createTime;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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
