/*
 * Holds a reply of an int code, a String message and a DataBean that groups one url with two
 * lists. GarbageListBean entries pair a name with their own url, and GarbageContentListBean
 * entries each hold one content string. All types only store and return fields. Nothing links the
 * top-level url to the per-entry urls, and nothing ties the two lists together, so their sizes
 * need not match.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GarbageRecomBean {

    private int code;
    private String message;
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

        private String url;
        /**
         * The list setters keep the caller's list reference without copying it, so later changes
         * to that list show through the getters.
         */
        private List<GarbageListBean> garbageList;
        private List<GarbageContentListBean> garbageContentList;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<GarbageListBean> getGarbageList() {
            return garbageList;
        }

        public void setGarbageList(List<GarbageListBean> garbageList) {
            this.garbageList = garbageList;
        }

        public List<GarbageContentListBean> getGarbageContentList() {
            return garbageContentList;
        }

        public void setGarbageContentList(List<GarbageContentListBean> garbageContentList) {
            this.garbageContentList = garbageContentList;
        }

        public static class GarbageListBean {

            private String name;
            /**
             * Each entry's url is separate from the DataBean's own url field; both start null
             * until set.
             */
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class GarbageContentListBean {

            /**
             * content is the only field of an entry and stays null until setContent runs.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
