/*
 * Models a reply listing posts. DataBean holds a records list, and each RecordsBean describes one
 * post: its author and author type, text, media, counts, like flag, the name of a recent liker,
 * and a list of comments as PostCommentsBean entries. The post fields shared with
 * DongTaiDetailBean.DataBean match it by name and type, and this class adds userType,
 * videoSimpleShowUrl, justNowLikeUserName and postComments. Nothing links the counts to the lists,
 * so postCommentsCount can differ from the size of postComments.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class DongTaiListBean {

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

        /**
         * dataType 1 is pictures (dataUrl holds comma-separated URLs) and 2 is a video; userType 3 is a teacher.
         */
        public static class RecordsBean {

            private int id;
            private String userName;
            private String userPhoto;
            /**
             * userType is a raw int; 0 is also what an unset field reads, so it cannot be told
             * apart from a real type 0.
             */
            private int userType;
            private String createTime;
            private String wordDescription;
            private int dataType;
            /**
             * The same comma rule applies as in the detail bean: split on commas for pictures, and
             * guard against null and empty strings, because splitting "" gives one empty entry.
             */
            private String dataUrl;
            /**
             * A string separate from dataUrl; neither is derived from the other, so either may be
             * set without the other.
             */
            private String videoSimpleShowUrl;
            /**
             * The counts are independent of postComments: a post with postCommentsCount 12 may
             * carry fewer entries in the list, so a displayed total should come from this field
             * rather than the list size.
             */
            private int postCommentsCount;
            private int postLikeCount;
            /**
             * Same isIsLikePost getter naming as the detail bean, for the same boolean field name.
             */
            private boolean isLikePost;
            /**
             * A single name string, null when unset; it is not tied to postLikeCount or
             * isLikePost.
             */
            private String justNowLikeUserName;
            /**
             * The embedded comments carry only a name and text, with no ids or times, so a single
             * comment cannot be identified from them.
             */
            private List<PostCommentsBean> postComments;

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

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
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

            public String getJustNowLikeUserName() {
                return justNowLikeUserName;
            }

            public void setJustNowLikeUserName(String justNowLikeUserName) {
                this.justNowLikeUserName = justNowLikeUserName;
            }

            public List<PostCommentsBean> getPostComments() {
                return postComments;
            }

            public void setPostComments(List<PostCommentsBean> postComments) {
                this.postComments = postComments;
            }

            /**
             * A minimal comment entry with two strings; DongTaiCommentBean.DataBean.RecordsBean
             * holds the fuller form with ids, user ids, a photo and a creation time.
             */
            public static class PostCommentsBean {

                private String userName;
                private String content;

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
