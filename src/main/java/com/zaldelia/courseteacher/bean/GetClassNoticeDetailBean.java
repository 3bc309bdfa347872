/*
 * Holds the reply for one notice: code and message plus a DataBean. The DataBean carries the
 * title, content, author name and photo, the creation time as a string, and three media fields:
 * noticeResourceType, dataUrl and videoSimpleShowUrl. Fields are stored and returned unchanged,
 * and no parsing or splitting happens in this type.
 */
package com.zaldelia.courseteacher.bean;

public class GetClassNoticeDetailBean {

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

    /**
     * noticeResourceType 1 is pictures (dataUrl holds comma-separated URLs) and 2 is a video.
     */
    public static class DataBean {

        private String noticeTitle;
        private String noticeContent;
        private String createTeacherName;
        private String createTeacherPhoto;
        /**
         * createTime is kept as a String, so any date parsing or format check is left to the
         * reader.
         */
        private String createTime;
        /**
         * A fresh DataBean holds 0 here, which is neither of the two documented kinds, until
         * setNoticeResourceType runs.
         */
        private int noticeResourceType;
        /**
         * dataUrl is one string, and splitting it is left to the reader; for example "a.jpg,b.jpg"
         * split on commas gives two pictures.
         */
        private String dataUrl;
        /**
         * videoSimpleShowUrl is a separate field from dataUrl, and nothing here keeps it in step
         * with noticeResourceType.
         */
        private String videoSimpleShowUrl;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getCreateTeacherName() {
            return createTeacherName;
        }

        public void setCreateTeacherName(String createTeacherName) {
            this.createTeacherName = createTeacherName;
        }

        public String getCreateTeacherPhoto() {
            return createTeacherPhoto;
        }

        public void setCreateTeacherPhoto(String createTeacherPhoto) {
            this.createTeacherPhoto = createTeacherPhoto;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNoticeResourceType() {
            return noticeResourceType;
        }

        public void setNoticeResourceType(int noticeResourceType) {
            this.noticeResourceType = noticeResourceType;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public String getVideoSimpleShowUrl() {
            return videoSimpleShowUrl;
        }

        public void setVideoSimpleShowUrl(String videoSimpleShowUrl) {
            this.videoSimpleShowUrl = videoSimpleShowUrl;
        }
    }
}
