/*
 * Holds a list of articles: a code, a message and a DataBean wrapping the list, where each
 * ListBean carries an id, name, cover URL, time, comment and watch counts, and a chosen flag.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class ArticleListBean {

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

    /**
     * Unlike ArticleCommentListBean, this wrapper has no total field, so only the size of the list
     * tells how many articles came back.
     */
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
             * An int, so an unset id reads 0, and code that looks up by id cannot tell that apart
             * from a real id of 0.
             */
            private int id;
            private String name;
            private String coverUrl;
            private String createTime;
            /**
             * Both counts are ints that read 0 until set; they are stored as given, not counted
             * from any list in this bean.
             */
            private int commentCount;
            private int watchCount;
            /**
             * An int flag with no named values in this class; it reads 0 until set.
             */
            private int chosen;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getWatchCount() {
                return watchCount;
            }

            public void setWatchCount(int watchCount) {
                this.watchCount = watchCount;
            }

            public int getChosen() {
                return chosen;
            }

            public void setChosen(int chosen) {
                this.chosen = chosen;
            }
        }
    }
}
