package com.zaldelia.courseteacher.bean;

import com.zaldelia.common.bean.UserInformationBean;

/**
 * Reply of the profile of the teacher; data has the shape of the stored user information.
 */
public class PersonalInformationBean {
    private int code;
    private String message;
    private UserInformationBean data;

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

    public UserInformationBean getData() {
        return data;
    }

    public void setData(UserInformationBean data) {
        this.data = data;
    }
}
