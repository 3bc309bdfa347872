/*
 * Carries a status code, a message and a data object describing the newest Android build: its
 * version string, a download address and a force-update flag. Accessors store and return values
 * with no parsing or checks.
 */
package com.zaldelia.courseteacher.bean;

/**
 * Reply of the latest app version.
 */
public class VersionBean {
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
     * androidVersion looks like "1.2.3"; forceUpdate 1 forces the update.
     */
    public static class DataBean {
        /**
         * Kept as text, so comparing it with the installed version is left to the caller and must
         * go part by part: as plain strings "1.10.0" sorts before "1.9.0".
         */
        private String androidVersion;
        private String androidUrl;
        /**
         * Reads 0 when never set, which is not the forcing value 1.
         */
        private int forceUpdate;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}
