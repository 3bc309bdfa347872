/*
 * Pairs one class name with a boolean check flag, read and written through plain accessors; the
 * flag starts false.
 */
package com.zaldelia.courseteacher.bean;

public class JoinClassBean {

    private String className;
    private boolean check;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
