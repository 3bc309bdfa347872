package com.zaldelia.courseteacher.bean;

/**
 * One entry of the old my-tab grid: an image resource id and a label.
 */
public class MyBean {
    private int pictureId;
    private String name;

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
