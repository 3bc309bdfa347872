/*
 * Holds one payment option for display: an int image value, a method name and a checked flag, all
 * set by the constructor and changeable through plain setters.
 */
package com.zaldelia.courseteacher.bean;

public class PayMethodBean {
    /**
     * Despite its name, imageUrl is an int, not a URL string.
     */
    private int imageUrl;
    private String methodName;
    private boolean isChecked;

    public PayMethodBean(int imageUrl, String methodName, boolean isChecked) {
        this.imageUrl = imageUrl;
        this.methodName = methodName;
        this.isChecked = isChecked;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
