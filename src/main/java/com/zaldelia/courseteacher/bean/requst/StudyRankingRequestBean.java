package com.zaldelia.courseteacher.bean.requst;

/**
 * No validation: unset classId, isMonth and isClass stay 0 and date stays empty (no date picked), so
 * an unset int cannot be told from an explicit 0.
 */
public class StudyRankingRequestBean {

    private String mechanismId;
    private int classId;
    private int isMonth;
    private String date = "";
    private int isClass;

    public String getMechanismId() {
        return mechanismId;
    }

    public void setMechanismId(String mechanismId) {
        this.mechanismId = mechanismId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getIsMonth() {
        return isMonth;
    }

    public void setIsMonth(int isMonth) {
        this.isMonth = isMonth;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getIsClass() {
        return isClass;
    }

    public void setIsClass(int isClass) {
        this.isClass = isClass;
    }
}
