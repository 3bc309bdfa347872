/*
 * Carries one add-study-course request: a mechanism id, an int type, a related id, and two doubles
 * for hours and speed progress.
 */
package com.zaldelia.courseteacher.bean.requst;

public class AddStudyCourseRequestBean {

    private String mechanismId;
    private int type;
    private String relatedId;
    /**
     * Doubles default to 0.0 and ints to 0, so an unset hours or speedProgress cannot be told from
     * an explicit zero, and no range is enforced.
     */
    private double hours;
    private double speedProgress;

    public String getMechanismId() {
        return mechanismId;
    }

    public void setMechanismId(String mechanismId) {
        this.mechanismId = mechanismId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public double getSpeedProgress() {
        return speedProgress;
    }

    public void setSpeedProgress(double speedProgress) {
        this.speedProgress = speedProgress;
    }
}
