/*
 * Carries a list of comment entries as mutable state: an int code, a message and a List of
 * DataBean. Each DataBean is a set of String fields behind getter and setter pairs. Nothing is
 * parsed or checked, so the number-like id and relatedId stay text, and any value, including null,
 * passes through unchanged.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the comments of the teacher on class-circle posts, one page at a time.
 */
public class MyDynamicCommentListBean {
    private int code;
    private String message;
    /**
     * Unlike the beans that wrap their list in a DataBean, data here is the list itself. getData
     * returns the stored List reference, or null if setData never ran.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * relatedId "0" is my comment, "1" my reply to the post author, "2" a reply to me.
     */
    public static class DataBean {
        private String id;
        /**
         * Kept as a String, so the three cases above must be matched with equals against "0", "1"
         * or "2", not with ==. A null relatedId matches none of them.
         */
        private String relatedId;
        private String content;
        private String coverCreateName;
        private String createName;
        /**
         * videoCover and pictureCover are separate fields, and nothing here says which one is
         * filled. Both may be null.
         */
        private String videoCover;
        private String pictureCover;
        private String suContent;
        /**
         * The time is kept as raw text; this class does no parsing or format check.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public void setRelatedId(String relatedId) {
            this.relatedId = relatedId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverCreateName() {
            return coverCreateName;
        }

        public void setCoverCreateName(String coverCreateName) {
            this.coverCreateName = coverCreateName;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getPictureCover() {
            return pictureCover;
        }

        public void setPictureCover(String pictureCover) {
            this.pictureCover = pictureCover;
        }

        public String getSuContent() {
            return suContent;
        }

        public void setSuContent(String suContent) {
            this.suContent = suContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
