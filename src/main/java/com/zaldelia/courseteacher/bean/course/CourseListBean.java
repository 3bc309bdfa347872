/*
 * Carries a status code, a message and a flat list of CourseBean entries, the same entry type the
 * home screen uses for teacher courses; the list is null until set.
 */
package com.zaldelia.courseteacher.bean.course;

import java.util.List;

/**
 * Reply of a page of courses of one type.
 */
public class CourseListBean {
    private int code;
    private String message;
    private List<CourseBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CourseBean> getData() {
        return data;
    }

    public void setData(List<CourseBean> data) {
        this.data = data;
    }
}
