/*
 * Holds a reply whose data is a list of short training entries beside code and message. Each entry
 * has an activityId, a name, a cover link and start time text. Unlike the other replies here, data
 * is the list itself with no wrapper, so getData() returns the entries directly and is null if
 * never set.
 */
package com.zaldelia.courseteacher.bean.offlinetraining;

import java.util.List;

/**
 * Reply of a page of offline trainings.
 */
public class OfflineTrainingListBean {
    private int code;
    private String message;
    /**
     * Order is kept as given. Null and an empty list are both possible and mean different things
     * to a caller that loops over it.
     */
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

    public static class DataBean {
        /**
         * Called activityId here, while OfflineTrainingDetailsBean.ActivityBean calls its id field
         * id; nothing here links the two.
         */
        private String activityId;
        private String name;
        private String coverUrl;
        /**
         * Text with the same name as the field in ActivityBean, not a parsed time.
         */
        private String acStartTime;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getAcStartTime() {
            return acStartTime;
        }

        public void setAcStartTime(String acStartTime) {
            this.acStartTime = acStartTime;
        }
    }
}
