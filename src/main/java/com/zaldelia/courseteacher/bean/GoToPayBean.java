/*
 * Holds a reply made of an int code, a String message and one DataBean, which carries a package
 * name, start and end time strings and a list of PackageListBean entries. Values only enter
 * through the setters and leave through the getters; no method computes or checks anything. Each
 * nested class is static, so its instances are built and filled on their own and then linked in by
 * setData or setPackageList.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GoToPayBean {

    /**
     * Defaults to 0 until setCode runs; no range is enforced.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading the nested fields.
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

        private String packageName;
        /**
         * Start and end are kept as plain strings; nothing here parses them or checks that start
         * comes before end.
         */
        private String startTime;
        private String endTime;
        /**
         * The getter hands back this same list object, so adding to or clearing it changes the
         * bean; it is null until set.
         */
        private List<PackageListBean> packageList;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<PackageListBean> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<PackageListBean> packageList) {
            this.packageList = packageList;
        }

        public static class PackageListBean {

            private String packageId;
            private String name;
            private String coverUrl;
            private String intro;
            private String description;
            /**
             * An int, not a boolean; it stays 0 when never set.
             */
            private int isActivity;
            /**
             * Both prices are strings, so no rounding or arithmetic happens here, and comparing
             * them needs parsing by the caller.
             */
            private String originalPrice;
            private String activityPrice;

            public String getPackageId() {
                return packageId;
            }

            public void setPackageId(String packageId) {
                this.packageId = packageId;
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

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getIsActivity() {
                return isActivity;
            }

            public void setIsActivity(int isActivity) {
                this.isActivity = isActivity;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(String activityPrice) {
                this.activityPrice = activityPrice;
            }
        }
    }
}
