package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * One region in the region tree: its id, its name and the regions below it.
 */
public class MenuItemBean {
    private String value;
    private String label;
    private List<MenuItemBean> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<MenuItemBean> getChildren() {
        return children;
    }

    public void setChildren(List<MenuItemBean> children) {
        this.children = children;
    }
}
