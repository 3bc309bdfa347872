/*
 * Plain holder of seven profile values, with a getter and a setter for each and no checks or
 * conversions in between.
 */
package com.zaldelia.common.bean;

/**
 * The user's profile itself (the data part of the profile reply), kept in preferences as JSON.
 */
public class UserInformationBean {

    private String id;
    private String name;
    private String photo;
    private String courseIn;
    /**
     * courseHour and studyHour are kept as text, so code that does arithmetic with them must parse
     * them first.
     */
    private String courseHour;
    private String studyHour;
    /**
     * Being an int, isRead reads 0 until it is set, while the String fields start as null.
     */
    private int isRead;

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

    public String getCourseIn() {
        return courseIn;
    }

    public void setCourseIn(String courseIn) {
        this.courseIn = courseIn;
    }

    public String getCourseHour() {
        return courseHour;
    }

    public void setCourseHour(String courseHour) {
        this.courseHour = courseHour;
    }

    public String getStudyHour() {
        return studyHour;
    }

    public void setStudyHour(String studyHour) {
        this.studyHour = studyHour;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
