/*
 * Wraps an int code, a String message and a single DataBean describing one item by name, cover
 * URL, introduction, content, content URL and an interested count. The data here is one object,
 * not a list.
 */
package com.zaldelia.courseteacher.bean;

public class LatestOffersDetailsBean {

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

        private String name;
        private String coverUrl;
        private String introduce;
        /**
         * Content and contentUrl are kept as separate strings; nothing here picks one over the
         * other or checks that either is set.
         */
        private String content;
        private String contentUrl;
        /**
         * An int that starts at 0 when never set; no bound or sign check is made.
         */
        private int interestedCount;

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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public int getInterestedCount() {
            return interestedCount;
        }

        public void setInterestedCount(int interestedCount) {
            this.interestedCount = interestedCount;
        }
    }
}
