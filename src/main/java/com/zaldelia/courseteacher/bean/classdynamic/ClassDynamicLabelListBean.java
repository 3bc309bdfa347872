/*
 * Holds a status code, a message and a list of post labels, each with an id, a name and a checked
 * flag.
 */
package com.zaldelia.courseteacher.bean.classdynamic;

import java.util.List;

/**
 * Reply of the labels a class-circle post can carry.
 */
public class ClassDynamicLabelListBean {
    private int code;
    private String message;
    /**
     * Null until set; getData hands out this list itself.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One label; check is set by the screen.
     */
    public static class DataBean {
        private String id;
        private String name;
        /**
         * A primitive boolean, so each label starts unchecked unless setCheck is called.
         */
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The isCheck/setCheck pair follows the bean pattern for a boolean property called check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
