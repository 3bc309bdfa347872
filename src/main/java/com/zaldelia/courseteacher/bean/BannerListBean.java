/*
 * Holds the banner list: a code, a message and a DataBean wrapping the list, where each ListBean
 * has a type, a name, a cover, a related id and a link. The values of type are named in the class
 * comment.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class BannerListBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * type: 1 offline training, 3 article, 4 pay page, 5 outside link.
         */
        public static class ListBean {

            /**
             * An int, so an unset type reads 0, which is none of the named values; a switch on
             * type matches no case among 1, 3, 4 and 5 for it.
             */
            private int type;
            private String name;
            private String cover;
            /**
             * A String, not an int like the ids in other beans, so using it as a number needs
             * parsing first, and Integer.parseInt throws on null or non-digit text.
             */
            private String relatedId;
            /**
             * Kept as set; no URL checking is done here.
             */
            private String link;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getRelatedId() {
                return relatedId;
            }

            public void setRelatedId(String relatedId) {
                this.relatedId = relatedId;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
