/*
 * Plain holder for a class notification: title, text, image urls and the class it goes to.
 */
package com.zaldelia.courseteacher.bean.requst;

/**
 * What a new notification sends; url holds comma separated image urls.
 */
public class PublishNotificationRequestBean {
    private String title;
    private String content;
    /**
     * One String holds all the urls; splitting on commas happens in the code that reads it, not
     * here.
     */
    private String url;
    private String classId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
