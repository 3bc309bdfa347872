/*
 * Models a reply of three nested levels: code and message beside a DataBean that wraps a list of
 * ListBean entries, each one message with an id, a title, a push time and content. ListBean is
 * also the data type of SecondMyMessageDetailBean, so one entry shape serves both the list and a
 * single message.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

/**
 * Reply of the push messages of the teacher.
 */
public class SecondMyMessageBean {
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

        public static class ListBean {
            private String id;
            private String title;
            /**
             * pushTime is kept as text with no parsing, so sorting or comparing times needs it
             * parsed first; string order matches time order only when the format allows it.
             */
            private String pushTime;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPushTime() {
                return pushTime;
            }

            public void setPushTime(String pushTime) {
                this.pushTime = pushTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
