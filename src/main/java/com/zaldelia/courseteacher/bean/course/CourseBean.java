/*
 * Plain holder for one course entry: id, title, description, cover, a creation time already
 * phrased as text, the lecture way as a number and as text, four yes/no flags and two prices.
 * Accessors store and return values unchanged, with no checks on the flags or prices.
 */
package com.zaldelia.courseteacher.bean.course;

/**
 * One course in a course list. The is* flags are 1 for yes and 0 for no; lectureWay 1 is audio.
 */
public class CourseBean {
    private String recordId;
    private String title;
    private String description;
    private String coverUrl;
    /**
     * Already text for display, so no date parsing happens here.
     */
    private String createTimeDesc;
    /**
     * Paired with lectureWayDesc; nothing here keeps the two in agreement if only one is set.
     */
    private int lectureWay;
    private String lectureWayDesc;
    /**
     * The flags are ints, so an unset flag reads 0, which counts as no; any value other than 0 or
     * 1 passes through unchecked.
     */
    private int isSpecial;
    private int isFree;
    private int isBuy;
    private int isActivity;
    /**
     * Prices are strings, so comparing or adding them needs parsing first; as text "9.9" sorts
     * after "19.9".
     */
    private String activityPrice;
    private String originalPrice;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public int getLectureWay() {
        return lectureWay;
    }

    public void setLectureWay(int lectureWay) {
        this.lectureWay = lectureWay;
    }

    public String getLectureWayDesc() {
        return lectureWayDesc;
    }

    public void setLectureWayDesc(String lectureWayDesc) {
        this.lectureWayDesc = lectureWayDesc;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }
}
