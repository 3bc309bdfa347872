/*
 * Holds one live course as flat fields with no nested types: ids, names and the start time as
 * strings, state and flags as ints, prices as strings. Only getters and setters; unset ints read 0
 * and unset strings read null.
 */
package com.zaldelia.common.bean;

/**
 * One live course; the is* and state values are 0/1 style ints.
 */
public class LiveBean {

    private String recordId;
    private String name;
    private String typeName;
    private String coverUrl;
    /**
     * The start time is kept as a String; no date parsing or time zone handling happens in this
     * class.
     */
    private String liveStartTime;
    private int liveState;
    /**
     * lookNum is an int count with no range check here.
     */
    private int lookNum;
    /**
     * dataType is a plain int whose values this class does not define.
     */
    private int dataType;
    /**
     * Since unset ints read 0, a flag that was never set cannot be told apart from one set to 0.
     */
    private int isBuy;
    private int isFree;
    private int isBuyAct;
    private int isOfflineAct;
    private int isActivity;
    /**
     * Both prices are Strings, so arithmetic or comparison needs parsing first, and a null or
     * non-numeric value fails at that point rather than here.
     */
    private String activityPrice;
    private String originalPrice;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsBuyAct() {
        return isBuyAct;
    }

    public void setIsBuyAct(int isBuyAct) {
        this.isBuyAct = isBuyAct;
    }

    public int getIsOfflineAct() {
        return isOfflineAct;
    }

    public void setIsOfflineAct(int isOfflineAct) {
        this.isOfflineAct = isOfflineAct;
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
