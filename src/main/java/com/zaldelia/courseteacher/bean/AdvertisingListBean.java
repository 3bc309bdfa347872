/*
 * Holds an advertising reply: a code, a message and a DataBean that wraps the list of adverts,
 * each with a name, photo, url and click flag. Only ListBean implements Serializable, so the outer
 * classes cannot be put in a Bundle the same way.
 */
package com.zaldelia.courseteacher.bean;

import java.io.Serializable;
import java.util.List;

public class AdvertisingListBean {

    private int code;
    private String message;
    /**
     * Null until set, so reading getData().getList() needs a null check at both steps.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Passed between screens in a Bundle, so it is Serializable.
         */
        public static class ListBean implements Serializable {

            /**
             * Every field is a String or an int, so default serialization covers the whole object;
             * adding a field of a type that is not Serializable would make writing it fail.
             */
            private String name;
            private String photo;
            private String url;
            /**
             * An int flag with no named values in this class; it reads 0 until set.
             */
            private int isClick;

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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIsClick() {
                return isClick;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
            }
        }
    }
}
