/*
 * Holds a reply whose data wraps a list of ListBean items, each with an int id, a url, a
 * description and an int onpage. Only getters and setters, no logic; unset fields stay 0 or null.
 */
package com.zaldelia.common.bean;

import java.util.List;

public class SchoolElegantBean {

    private int code;
    private String message;
    /**
     * Reaching an item takes getData().getList(), and each step returns null while unset.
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

        public static class ListBean {

            private int id;
            /**
             * url is kept as a String; nothing here checks its form.
             */
            private String url;
            private String description;
            /**
             * onpage is a plain int; this class gives it no range, and unset it reads 0.
             */
            private int onpage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getOnpage() {
                return onpage;
            }

            public void setOnpage(int onpage) {
                this.onpage = onpage;
            }
        }
    }
}
