/*
 * Plain holder for the profile a newly registered user completes: phone, password, role and school
 * location, each set and read as is.
 */
package com.zaldelia.courseteacher.bean.requst;

/**
 * What the complete-information screen sends after registering.
 */
public class CompleteInformationRequestBean {
    /**
     * Every field is a String and starts null, so a field the screen never sets stays null rather
     * than empty.
     */
    private String tel;
    /**
     * The password is kept exactly as given; this class does no hashing or masking.
     */
    private String password;
    /**
     * roleType is text here, unlike the int roleType in the create-teacher request, so any
     * conversion happens where the field is filled or read.
     */
    private String roleType;
    private String schoolName;
    private String provinceId;
    private String cityId;
    private String area;
    private String address;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
