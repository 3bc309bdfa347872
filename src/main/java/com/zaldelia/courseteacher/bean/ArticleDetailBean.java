/*
 * Holds one article's detail: a code, a message and a DataBean with the name, author, time, cover
 * URL, body content and collect state.
 */
package com.zaldelia.courseteacher.bean;

public class ArticleDetailBean {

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
     * collect is 1 when the article is collected and 2 when it is not.
     */
    public static class DataBean {

        private String name;
        private String author;
        /**
         * Kept as text; comparing two times needs parsing first, since String order need not match
         * time order.
         */
        private String createTime;
        private String coverUrl;
        /**
         * The whole body as one String, stored unchanged.
         */
        private String content;
        /**
         * An int, so it reads 0 until set, which is neither of the two values named above; a check
         * such as collect == 1 treats that unset state as not collected.
         */
        private int collect;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }
    }
}
