/*
 * Wraps an int code, a String message and a DataBean that pairs one summary DataViewBean with a
 * list of DataListBean rows. The summary holds three strings; each row holds a group id and name,
 * a parent count, a parent's name, alias and photo, and two time strings. Both DataViewBean and
 * DataListBean carry fields named averageTime and playedTime, but nothing here links a row's
 * values to the summary or sums the rows into it.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class LearningDataBean {

    private int code;
    private String message;
    /**
     * Null until setData runs.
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
         * Either part may be null on its own: setting the list does not create the view, nor the
         * reverse.
         */
        private DataViewBean dataView;
        /**
         * Kept by reference; the getter returns the stored list itself.
         */
        private List<DataListBean> dataList;

        public DataViewBean getDataView() {
            return dataView;
        }

        public void setDataView(DataViewBean dataView) {
            this.dataView = dataView;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataViewBean {

            private String activeInfo;
            /**
             * Times are strings, so any unit or format is carried as given and not parsed here.
             */
            private String averageTime;
            private String playedTime;

            public String getActiveInfo() {
                return activeInfo;
            }

            public void setActiveInfo(String activeInfo) {
                this.activeInfo = activeInfo;
            }

            public String getAverageTime() {
                return averageTime;
            }

            public void setAverageTime(String averageTime) {
                this.averageTime = averageTime;
            }

            public String getPlayedTime() {
                return playedTime;
            }

            public void setPlayedTime(String playedTime) {
                this.playedTime = playedTime;
            }
        }

        public static class DataListBean {

            /**
             * groupId is an int and defaults to 0 when unset, which cannot be told apart from a
             * set value of 0.
             */
            private int groupId;
            private String groupName;
            /**
             * parentCount is stored on its own and is not derived from or checked against any list
             * of parents.
             */
            private int parentCount;
            private String parentName;
            /**
             * parentAlias is separate from parentName; nothing here falls back from one to the
             * other when one is null.
             */
            private String parentAlias;
            private String parentPhoto;
            private String averageTime;
            private String playedTime;

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getParentCount() {
                return parentCount;
            }

            public void setParentCount(int parentCount) {
                this.parentCount = parentCount;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public String getParentAlias() {
                return parentAlias;
            }

            public void setParentAlias(String parentAlias) {
                this.parentAlias = parentAlias;
            }

            public String getParentPhoto() {
                return parentPhoto;
            }

            public void setParentPhoto(String parentPhoto) {
                this.parentPhoto = parentPhoto;
            }

            public String getAverageTime() {
                return averageTime;
            }

            public void setAverageTime(String averageTime) {
                this.averageTime = averageTime;
            }

            public String getPlayedTime() {
                return playedTime;
            }

            public void setPlayedTime(String playedTime) {
                this.playedTime = playedTime;
            }
        }
    }
}
