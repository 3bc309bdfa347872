/*
 * Helpers for passing data to and from in-app H5 pages: they read the "data" query parameter from
 * a URL, pull one value out of a JSON string, and push course detail text into the course intro
 * page. The detail flow loads the page, waits for onPageFinished, escapes the text and then calls
 * the page's setData JavaScript function on the WebView's UI queue.
 */
package com.zaldelia.courseteacher.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldelia.common.utils.WebViewHelper;

import java.util.Map;

public class H5Utls {
    /**
     * Returns "" for empty input, a missing or empty data parameter, or any exception while
     * parsing, so callers never get null. The parameter value comes back percent-decoded; for
     * example, "?data=%7B%7D" yields "{}".
     */
    public static String getDataFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            String jsonParams = uri.getQueryParameter("data");
            if (TextUtils.isEmpty(jsonParams)) {
                return "";
            }
            //返回 data 参数的内容
            return jsonParams;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null when the key is empty, the parse yields null, or the key is absent. The value
     * is cast to the caller's T without a check, so a wrong type fails only where the result is
     * used.
     */
    public static <T> T getValueByKey(String jsonParams, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Map<String, Object> json = JSON.parseObject(jsonParams, Map.class);
        if (json != null && json.containsKey(key)) {
            return (T) json.get(key);
        }
        return null;
    }

    /**
     * Has no empty-key guard. fastjson's getString turns non-string values into text; for example,
     * {"n":5} with key "n" gives "5".
     */
    public static String getValueByKeyNew(String jsonParams, String key) {
        JSONObject jsonObject = JSONObject.parseObject(jsonParams);
        return jsonObject.getString(key);
    }


    /**
     * 加载H5页面，页面加载完成后设置详情数据
     */
    public static void setDetailToH5Page(final WebViewHelper webViewHelper, final WebView webView, final String detail) {
        webViewHelper.loadUrl(HtmlUtils.getCourseIntro(), true);
        // The client is set after the load is requested, and it replaces any WebViewClient already
        // on the view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setDetailToH5Page(webView, detail);
            }
        });
    }


    /**
     * 将详情数据传给H5页面
     *
     * @param webView
     * @param detail
     */
    private static void setDetailToH5Page(final WebView webView, final String detail) {
        if (webView == null) {
            return;
        }
        // 转义后放入 JS 单引号字符串
        final String escapedDetail = detail == null ? null : detail.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Posting runs the JavaScript call on the view's UI thread, whichever thread invoked this
        // method.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:setData('" + escapedDetail + "')");
            }
        });
    }
}
