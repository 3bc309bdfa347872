/*
 * Plain holder for a new-teacher request; which class field applies depends on roleType, but the
 * holder itself accepts any combination.
 */
package com.zaldelia.courseteacher.bean.requst;

/**
 * What the create-teacher screen sends; roleType 1 needs administrationClass, 0 needs teachClass.
 */
public class CreateTeacherRequestBean {
    private String mechanismId;
    private String name;
    private String phone;
    /**
     * An int that defaults to 0, so a request left without setRoleType falls under the teachClass
     * case.
     */
    private int roleType;
    /**
     * Stored as a single String; nothing here splits it or checks it against roleType.
     */
    private String administrationClass;
    private String teachClass;

    public String getMechanismId() {
        return mechanismId;
    }

    public void setMechanismId(String mechanismId) {
        this.mechanismId = mechanismId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getAdministrationClass() {
        return administrationClass;
    }

    public void setAdministrationClass(String administrationClass) {
        this.administrationClass = administrationClass;
    }

    public String getTeachClass() {
        return teachClass;
    }

    public void setTeachClass(String teachClass) {
        this.teachClass = teachClass;
    }
}
