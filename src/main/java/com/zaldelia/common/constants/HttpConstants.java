/*
 * Holds shared network settings: response codes, a timeout and URL strings. PRODUCT_NAME,
 * BASE_HOST and BASE_URL are mutable and start empty; getUrlPath joins BASE_HOST at call time,
 * while the two HTML location fields are built once from it at class initialization.
 */
package com.zaldelia.common.constants;

public class HttpConstants {

    public static final String CACHE = "MyCache";
    public static final int RESPONSE_CODE_200 = 200;
    public static final int RESPONSE_CODE_500 = 500;
    public static final int RESPONSE_CODE_1004 = 1004;
    public static final int RESPONSE_CODE_1008 = 1008;
    public static final int RESPONSE_CODE_1010 = 1010;
    public static final int RESPONSE_CODE_2001 = 2001;
    public static final int RESPONSE_CODE_700 = 700;
    public static final int RESPONSE_CODE_701 = 701;
    public static final int RESPONSE_CODE_702 = 702;

    /**
     * 15 * 1000 = 15000.
     */
    public static final long TIME_OUT = 15 * 1000;

    public static final String LOGO = "http://assets.example/ad/20191025_4450308300.png";

    public static String PRODUCT_NAME = "";
    public static String BASE_HOST = "";
    public static String BASE_URL = "";

    public static final String BASE_LOCAL_HTML_URL = "file:///android_asset/dist/index.html";
    /**
     * Assigned with BASE_HOST at startup, so they carry the host.
     */
    public static String BASE_HTML_LOCATION_URL = BASE_HOST + "dist/index.html#/";
    /**
     * Built while BASE_HOST is still empty, so it starts as "dist/index.html#" and is not rebuilt
     * when BASE_HOST changes.
     */
    public static String BASE_HTML_LOCATION_URL_BY_TAB = BASE_HOST + "dist/index.html#";

    public static final String BASE_ALBB = "http://live-appserver-sh.alivecdn.com/";

    public static String getUrlPath(String pageName) {
        return BASE_HOST + pageName;
    }

}
