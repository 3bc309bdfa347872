/*
 * Plain holder for the fields of an add-parent request, filled through setters and read back
 * through getters with no checks or conversion.
 */
package com.zaldelia.courseteacher.bean.requst;

/**
 * What the add-parent screen sends; relationship is the 1-based position in the relation list.
 */
public class AddFamilyHeadRequestBean {
    /**
     * An int, so a request built without setClassId carries 0 here, while the String fields stay
     * null until set.
     */
    private int classId;
    private String babyId;
    private String parentName;
    private String parentTel;
    /**
     * Kept as the raw int given, and nothing here checks that it falls inside the relation list.
     */
    private int relationship;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentTel() {
        return parentTel;
    }

    public void setParentTel(String parentTel) {
        this.parentTel = parentTel;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
