/*
 * Carries a status code, a message and the comments as one flat list of CommentBean, where replies
 * sit beside top-level comments and are told apart only by relatedId.
 */
package com.zaldelia.courseteacher.bean.classdynamic;

import java.util.List;

/**
 * Reply of the comments of one class-circle post.
 */
public class CommentListBean {
    private int code;
    private String message;
    private List<CommentBean> data;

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

    public List<CommentBean> getData() {
        return data;
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
    }
}
