/*
 * Holds the detail reply for a single post: code, message and a DataBean with the author, the
 * text, the media type and URLs, the comment and like counts, and a like flag. Unlike the list
 * reply's RecordsBean, it has no userType, no preview video URL and no embedded comments.
 */
package com.zaldelia.courseteacher.bean;

public class DongTaiDetailBean {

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
     * dataType 1 is pictures (dataUrl holds comma-separated URLs) and 2 is a video.
     */
    public static class DataBean {

        /**
         * Post id as an int; it is the same type as RecordsBean.id in DongTaiListBean.
         */
        private int id;
        private String userName;
        private String userPhoto;
        private String createTime;
        private String wordDescription;
        private int dataType;
        /**
         * For pictures, the caller splits dataUrl on commas itself: "a,b,c" yields three URLs.
         * Splitting an empty string yields one empty entry, and a null field cannot be split, so
         * check both cases first.
         */
        private String dataUrl;
        /**
         * The counts are stored as given and are not derived from any list, since this bean holds
         * no comments or likers.
         */
        private int postCommentsCount;
        private int postLikeCount;
        /**
         * A boolean field named isLikePost gets the getter isIsLikePost and the setter
         * setIsLikePost; code that derives property names from getters sees a property called
         * isLikePost.
         */
        private boolean isLikePost;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWordDescription() {
            return wordDescription;
        }

        public void setWordDescription(String wordDescription) {
            this.wordDescription = wordDescription;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public int getPostCommentsCount() {
            return postCommentsCount;
        }

        public void setPostCommentsCount(int postCommentsCount) {
            this.postCommentsCount = postCommentsCount;
        }

        public int getPostLikeCount() {
            return postLikeCount;
        }

        public void setPostLikeCount(int postLikeCount) {
            this.postLikeCount = postLikeCount;
        }

        public boolean isIsLikePost() {
            return isLikePost;
        }

        public void setIsLikePost(boolean isLikePost) {
            this.isLikePost = isLikePost;
        }
    }
}
