/*
 * Plain holder for one order under confirmation; implementing Serializable is what lets it be put
 * into a Bundle with putSerializable and read back on the other screen.
 */
package com.zaldelia.courseteacher.bean.requst;

import java.io.Serializable;

/**
 * The order being confirmed; it travels between the confirm and address screens in a Bundle.
 */
public class SureOrderRequestBean implements Serializable {
    private String mechanismId;
    private int type;
    /**
     * isSingle, type, priceType and trainIsAddress are plain ints that default to 0; the holder
     * does not limit them to any set of codes.
     */
    private int isSingle;
    private String businessId;
    /**
     * Money is carried as a String, so it keeps whatever text the caller sets; no rounding or
     * parsing happens here.
     */
    private String payMoney;
    private int priceType;
    private int trainIsAddress;
    private String email;
    private String consignee;
    private String phone;
    /**
     * area and currentArea are independent fields; setting one never updates the other.
     */
    private String area;
    private String currentArea;
    private String address;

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

    public int getIsSingle() {
        return isSingle;
    }

    public void setIsSingle(int isSingle) {
        this.isSingle = isSingle;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getTrainIsAddress() {
        return trainIsAddress;
    }

    public void setTrainIsAddress(int trainIsAddress) {
        this.trainIsAddress = trainIsAddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCurrentArea() {
        return currentArea;
    }

    public void setCurrentArea(String currentArea) {
        this.currentArea = currentArea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
