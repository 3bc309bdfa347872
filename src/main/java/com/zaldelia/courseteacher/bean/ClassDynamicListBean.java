/*
 * Models a reply listing class posts: code and message wrap a DataBean whose single list holds
 * ListBean entries. Each ListBean carries the poster's name and photo, the text, optional picture
 * and video strings, a like flag and counts, the likers as LikeListBean entries, and its comments
 * as CommentBean objects from the classdynamic package. All types are plain holders, so the like
 * flag and the likeNum count are stored separately and nothing keeps them consistent.
 */
package com.zaldelia.courseteacher.bean;

import com.zaldelia.courseteacher.bean.classdynamic.CommentBean;

import java.util.List;

/**
 * Envelope for the post list; data and its list are each null until set, so both levels need a
 * null check before iterating.
 */
public class ClassDynamicListBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * islike is "1" when liked and "0" when not; many is "1" when there are more comments.
         */
        public static class ListBean {

            /**
             * The id is kept as a String here, unlike the int ids in the other beans, so
             * comparisons must use equals rather than ==.
             */
            private String id;
            private String name;
            private String photo;
            private String content;
            private String labelName;
            private String picture;
            private String video;
            private String videoCover;
            private String createTime;
            private String islike;
            /**
             * likeNum is an int count while islike is a string flag; changing one through its
             * setter leaves the other unchanged, so a caller recording a like must set both.
             */
            private int likeNum;
            /**
             * updatesNum is stored as given and has no link to the size of likeCommentList.
             */
            private int updatesNum;
            /**
             * many is null until setMany is called, so calling equals on the field directly would
             * throw a NullPointerException; "1".equals(many) makes the same test without that
             * risk.
             */
            private String many;
            /**
             * Each liker entry holds only an id and a photo; the list is stored and returned by
             * reference, not copied.
             */
            private List<LikeListBean> likeList;
            /**
             * Comments use the shared CommentBean type rather than a nested class, so any change
             * to that class also changes the shape of this reply.
             */
            private List<CommentBean> likeCommentList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public void setVideoCover(String videoCover) {
                this.videoCover = videoCover;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIslike() {
                return islike;
            }

            public void setIslike(String islike) {
                this.islike = islike;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getUpdatesNum() {
                return updatesNum;
            }

            public void setUpdatesNum(int updatesNum) {
                this.updatesNum = updatesNum;
            }

            public String getMany() {
                return many;
            }

            public void setMany(String many) {
                this.many = many;
            }

            public List<LikeListBean> getLikeList() {
                return likeList;
            }

            public void setLikeList(List<LikeListBean> likeList) {
                this.likeList = likeList;
            }

            public List<CommentBean> getLikeCommentList() {
                return likeCommentList;
            }

            public void setLikeCommentList(List<CommentBean> likeCommentList) {
                this.likeCommentList = likeCommentList;
            }

            /**
             * One liker: a String id and a photo string, both null until set.
             */
            public static class LikeListBean {

                private String id;
                private String photo;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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
}
