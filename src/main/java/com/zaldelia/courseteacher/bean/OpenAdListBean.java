/*
 * Holds a list of advert entries as outer code and message, then a DataBean, then a List of
 * ListBean. Each value sits behind a getter and setter without checks, so an unset String reads
 * null and an unset adType reads 0.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the start-up adverts.
 */
public class OpenAdListBean {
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
        /**
         * Stored by reference, and null until setList runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * adType 1 opens url, any other type opens the article articleId.
         */
        public static class ListBean {
            private String photo;
            /**
             * An int that reads 0 when never set. Nothing here ties its value to whether url or
             * articleId is filled.
             */
            private int adType;
            /**
             * url and articleId are independent Strings, and either or both may be null.
             */
            private String url;
            private String articleId;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getAdType() {
                return adType;
            }

            public void setAdType(int adType) {
                this.adType = adType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }
        }
    }
}
