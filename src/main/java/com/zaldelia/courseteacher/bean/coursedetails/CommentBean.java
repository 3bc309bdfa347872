/*
 * Models a page of comments. CommentBean wraps a SubDataBean through BaseDataBean, SubDataBean
 * carries the DataBean list plus a total count, and each DataBean is one comment that can hold
 * nested DataBean replies in childCommend. Replies reuse the same DataBean type, so the structure
 * is a tree of any depth. Every member is a plain field with a getter and setter, and no method
 * computes or checks anything.
 */
package com.zaldelia.courseteacher.bean.coursedetails;

import com.zaldelia.courseteacher.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseDataBean<CommentBean.SubDataBean> {

    /**
     * Page payload. total is stored apart from list, so it need not equal list.size(), and list
     * stays null until setList is called.
     */
    public static class SubDataBean {
        private List<DataBean> list;
        private int total;

        public List<DataBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }
    }

    /**
     * One comment or reply. Ids are of mixed types: id and userId are Strings, while pid, toUid
     * and productVideoId are longs.
     */
    public static class DataBean {
        private String id;
        private long pid;
        private String userAvatar;
        private String userId;
        private long toUid;
        private long productVideoId;
        private int type;
        private String content;
        private String createTime;
        private int replyNum;
        /**
         * Defaults to false and is read through isExpand() and written through setExpand(), not
         * getIsExpand/setIsExpand.
         */
        private boolean isExpand;
        private String appraiseUserName;
        private String commentTimeDesc;
        private int comtentCount;
        /**
         * An int, not a boolean like isLike, so any int value can be stored here.
         */
        private int isTwoReply;
        private String toUserName;
        private boolean isLike;
        private String userName;
        private String photo;
        private int number;
        private int judge;

    /**
     * Starts as an empty ArrayList, so getChildCommend() returns a non-null list unless
     * setChildCommend(null) is called.
     */
    private List<DataBean> childCommend = new ArrayList<>();

        public String getId() {
            return id;
        }

        public long getPid() {
            return pid;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public long getToUid() {
            return toUid;
        }

        public long getProductVideoId() {
            return productVideoId;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public String getAppraiseUserName() {
            return appraiseUserName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPid(long pid) {
            this.pid = pid;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setToUid(long toUid) {
            this.toUid = toUid;
        }

        public void setProductVideoId(long productVideoId) {
            this.productVideoId = productVideoId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setAppraiseUserName(String appraiseUserName) {
            this.appraiseUserName = appraiseUserName;
        }

        public String getCommentTimeDesc() {
            return commentTimeDesc;
        }

        public void setCommentTimeDesc(String commentTimeDesc) {
            this.commentTimeDesc = commentTimeDesc;
        }

        public int getComtentCount() {
            return comtentCount;
        }

        public void setComtentCount(int comtentCount) {
            this.comtentCount = comtentCount;
        }

        public int getIsTwoReply() {
            return isTwoReply;
        }

        public void setIsTwoReply(int isTwoReply) {
            this.isTwoReply = isTwoReply;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        public boolean isLike() {
            return isLike;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUserName() {
            return userName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getJudge() {
        return judge;
    }

    public void setJudge(int judge) {
        this.judge = judge;
    }

        /**
         * Unlike childCommend it has no initializer, so getChildCommendBak() returns null until
         * setChildCommendBak is called.
         */
        private List<DataBean> childCommendBak;

        /**
         * Returns the field itself, not a copy. For example, new DataBean() yields a list of size
         * 0, and after getChildCommend().add(reply) a second call sees size 1.
         */
        public List<DataBean> getChildCommend() {
        return childCommend;
    }

    public List<DataBean> getChildCommendBak() { return childCommendBak; }

    /**
     * Stores the passed reference as is, so later changes to that list show through this bean.
     */
    public void setChildCommend(List<DataBean> childCommend) {
        this.childCommend = childCommend;
    }

    public void setChildCommendBak(List<DataBean> childCommendBak) { this.childCommendBak = childCommendBak; }
}
    }
