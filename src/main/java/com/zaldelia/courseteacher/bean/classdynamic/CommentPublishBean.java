/*
 * Wraps a status code and message around a single CommentBean, the same type the comment list
 * holds, so the result can be added to that list as is.
 */
package com.zaldelia.courseteacher.bean.classdynamic;

/**
 * Reply of publishing a comment: the comment as stored.
 */
public class CommentPublishBean {
    private int code;
    private String message;
    private CommentBean data;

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

    public CommentBean getData() {
        return data;
    }

    public void setData(CommentBean data) {
        this.data = data;
    }
}
