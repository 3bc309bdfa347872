/*
 * Plain holder for profile edits sent for the current user: name, birth, photo, sex and location.
 */
package com.zaldelia.courseteacher.bean.requst;

/**
 * The profile edits to send; sex 1 is male and 2 female.
 */
public class UserInformationRequestBean {
    private String name;
    /**
     * birth is free text; no date format is checked here.
     */
    private String birth;
    /**
     * photo is kept as the String the caller sets; nothing here loads or checks it.
     */
    private String photo;
    /**
     * Defaults to 0, which is neither of the two documented values, so a request built without
     * setSex carries 0.
     */
    private int sex;
    private String province;
    private String city;
    private String area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
