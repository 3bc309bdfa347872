/*
 * Models a reply whose data is a list of DataBean entries, each holding a name, a photo string and
 * an area name. Code and message sit beside the list, and the list reference is kept and returned
 * without copying.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class CooperativeAgencyListBean {

    private int code;
    private String message;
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
     * Every field is a String with no validation; areaName is stored on its own, with no matching
     * id kept beside it.
     */
    public static class DataBean {

        private String name;
        private String photo;
        private String areaName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
