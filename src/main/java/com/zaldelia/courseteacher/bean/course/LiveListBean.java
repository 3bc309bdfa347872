/*
 * Holds a status code, a message and a data object with three lists of LiveBean, the same entry
 * type the course home screen uses for its live banners.
 */
package com.zaldelia.courseteacher.bean.course;

import com.zaldelia.common.bean.LiveBean;

import java.util.List;

/**
 * Reply of the live courses, split into live now, not started and history.
 */
public class LiveListBean {
    private int code;
    private String message;
    /**
     * Null until setData runs, so the three lists can only be reached after checking it.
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
        /**
         * Three separate lists, each null until set; nothing here keeps a course from appearing in
         * more than one, and the getters return the stored lists, not copies.
         */
        private List<LiveBean> isLive;
        private List<LiveBean> notStart;
        private List<LiveBean> history;

        public List<LiveBean> getIsLive() {
            return isLive;
        }

        public void setIsLive(List<LiveBean> isLive) {
            this.isLive = isLive;
        }

        public List<LiveBean> getNotStart() {
            return notStart;
        }

        public void setNotStart(List<LiveBean> notStart) {
            this.notStart = notStart;
        }

        public List<LiveBean> getHistory() {
            return history;
        }

        public void setHistory(List<LiveBean> history) {
            this.history = history;
        }
    }
}
