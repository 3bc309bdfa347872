/*
 * Holds display data for one order item: cover, title, description, amount, a business id and
 * several flags. It implements Serializable, so a whole instance can pass through Java
 * serialization, and every field is a String, int or boolean.
 */
package com.zaldelia.courseteacher.bean.requst;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * renaming a field makes earlier serialized instances unreadable.
 */
public class SureOrderShowBean implements Serializable {
    private String coverUrl;
    private String title;
    private String description;
    /**
     * payMoney is a String, not a number, so it is kept exactly as given and must be parsed before
     * any arithmetic.
     */
    private String payMoney;
    private int dateType;
    private boolean isSpecial;
    private String businessId;
    /**
     * isDress and trainIsAddress are ints with getIsX/setIsX accessors, while isSpecial and
     * isActivity are booleans with isX/setX.
     */
    private int isDress;
    private boolean isActivity;
    private int trainIsAddress;

    public int getIsDress() {
        return isDress;
    }

    public void setIsDress(int isDress) {
        this.isDress = isDress;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public int getTrainIsAddress() {
        return trainIsAddress;
    }

    public void setTrainIsAddress(int trainIsAddress) {
        this.trainIsAddress = trainIsAddress;
    }
}
