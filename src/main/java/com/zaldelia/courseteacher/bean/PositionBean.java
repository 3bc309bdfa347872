package com.zaldelia.courseteacher.bean;

/**
 * One position the teacher can choose on the complete-information screen.
 */
public class PositionBean {
    private String positionName;
    private boolean isChecked;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
