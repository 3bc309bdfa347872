/*
 * Plain holder for one comment: numeric ids, the author's id and name, the name of the person
 * replied to, and the text; accessors store and return values unchanged.
 */
package com.zaldelia.courseteacher.bean.classdynamic;

/**
 * One comment under a class-circle post; a non-zero relatedId makes it a reply to coverCreateName.
 */
public class CommentBean {
    private int id;
    /**
     * An int that defaults to 0 when never set, which by the class rule makes the comment a
     * top-level one, not a reply.
     */
    private int relatedId;
    private String createPerson;
    private String createName;
    /**
     * Only meaningful when relatedId is non-zero, and null when never set.
     */
    private String coverCreateName;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(int relatedId) {
        this.relatedId = relatedId;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCoverCreateName() {
        return coverCreateName;
    }

    public void setCoverCreateName(String coverCreateName) {
        this.coverCreateName = coverCreateName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
