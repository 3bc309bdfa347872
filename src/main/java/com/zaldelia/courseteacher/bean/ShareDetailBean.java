/*
 * Models a reply whose data is one DataBean with a url, a title, content and a photo; the outer
 * object holds code, message and that reference. DataBean repeats ShareBean's three fields and
 * adds photo, but the two classes share no type, so a value of one can't be passed where the other
 * is expected.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of what the invite-parents share shows.
 */
public class ShareDetailBean {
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
        private String title;
        private String content;
        /**
         * The one field that ShareBean's DataBean lacks; like every text field here it is null
         * until set.
         */
        private String photo;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
