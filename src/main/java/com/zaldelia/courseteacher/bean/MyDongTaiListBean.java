/*
 * Holds one page of post records as plain mutable state. An outer object keeps an int status code,
 * a message and a DataBean, and the DataBean keeps a list of RecordsBean entries. Every value
 * lives in a private field that is read and written only through its getter and setter, with no
 * checks. A getter therefore returns exactly what the last setter stored, or the Java default of
 * 0, false or null when nothing was set. A caller reaches a post through getData, then getRecords,
 * then an index, and must handle null at each step.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the posts of the teacher (or of the posts the teacher blocked), one page of records.
 */
public class MyDongTaiListBean {
    /**
     * Reads 0 until setCode runs, and no range is checked here.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so getData().getRecords() on a fresh bean throws a
     * NullPointerException.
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

    /**
     * Its only content is the records list; it carries no paging numbers of its own.
     */
    public static class DataBean {
        /**
         * Stored by reference: setRecords keeps the list it is handed, and getRecords returns that
         * same list. Adding to or clearing the returned list changes this bean too.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One post. dataType 1 carries comma separated image urls in dataUrl, 2 a video.
         */
        public static class RecordsBean {
            /**
             * Held as an int, so an id that was never set reads 0 and cannot be told apart from a
             * real id of 0.
             */
            private int id;
            private int userType;
            private String userName;
            private String userPhoto;
            private String createTime;
            private String wordDescription;
            /**
             * A bare int with no check on its value. A dataType that was never set reads 0, which
             * matches neither of the two values named above.
             */
            private int dataType;
            /**
             * One String. Nothing in this class splits it on commas into separate addresses, so
             * that is left to the caller.
             */
            private String dataUrl;
            private String videoSimpleShowUrl;
            private String visibleGroupNamesStr;
            private boolean isLikePost;
            /**
             * The like count, the comment count and isLikePost are not linked. Calling
             * setIsLikePost leaves postLikeCount unchanged, so a caller recording a like must
             * update both.
             */
            private int postLikeCount;
            private int postCommentsCount;
            private String justNowLikeUserName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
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

            public String getVideoSimpleShowUrl() {
                return videoSimpleShowUrl;
            }

            public void setVideoSimpleShowUrl(String videoSimpleShowUrl) {
                this.videoSimpleShowUrl = videoSimpleShowUrl;
            }

            public String getVisibleGroupNamesStr() {
                return visibleGroupNamesStr;
            }

            public void setVisibleGroupNamesStr(String visibleGroupNamesStr) {
                this.visibleGroupNamesStr = visibleGroupNamesStr;
            }

            /**
             * The accessor pair for isLikePost is named isIsLikePost and setIsLikePost. There is
             * no isLikePost() method to call.
             */
            public boolean isIsLikePost() {
                return isLikePost;
            }

            public void setIsLikePost(boolean isLikePost) {
                this.isLikePost = isLikePost;
            }

            public int getPostLikeCount() {
                return postLikeCount;
            }

            public void setPostLikeCount(int postLikeCount) {
                this.postLikeCount = postLikeCount;
            }

            public int getPostCommentsCount() {
                return postCommentsCount;
            }

            public void setPostCommentsCount(int postCommentsCount) {
                this.postCommentsCount = postCommentsCount;
            }

            public String getJustNowLikeUserName() {
                return justNowLikeUserName;
            }

            public void setJustNowLikeUserName(String justNowLikeUserName) {
                this.justNowLikeUserName = justNowLikeUserName;
            }
        }
    }
}
