/*
 * Plain holder for a class-circle post: label, text, class and media, set and read without checks.
 */
package com.zaldelia.courseteacher.bean.requst;

/**
 * What a new class-circle post (or notice) sends; picture holds comma separated urls.
 */
public class PublishDynamicRequest {
    private String label;
    private String content;
    /**
     * classId is a String here, while the add-parent request uses an int, so callers convert as
     * needed.
     */
    private String classId;
    /**
     * The comma separated list is stored as one String; it is not split or counted here.
     */
    private String picture;
    private String video;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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
}
