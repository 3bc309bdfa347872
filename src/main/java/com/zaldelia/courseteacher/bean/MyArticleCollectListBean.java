/*
 * Wraps an int code, a String message and a DataBean holding a list of ListBean entries, each with
 * a string id, an int articleId, a name, a cover URL and a creation time string.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the article collection list of the teacher.
 */
public class MyArticleCollectListBean {
    private int code;
    private String message;
    /**
     * Null until setData is called.
     */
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
         * The getter returns this list by reference, so edits to it change the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            /**
             * Each entry carries two ids of different types, the String id and this int articleId,
             * and nothing here ties one to the other.
             */
            private int articleId;
            private String name;
            private String coverUrl;
            /**
             * createTime is a plain string; no date parsing or sorting happens here, so the list
             * keeps whatever order it was given.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getArticleId() {
                return articleId;
            }

            public void setArticleId(int articleId) {
                this.articleId = articleId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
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
