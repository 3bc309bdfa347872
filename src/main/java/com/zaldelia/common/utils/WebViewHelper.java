package com.zaldelia.common.utils;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Sets up a WebView for the app's pages (JavaScript, DOM storage, local H5 assets) and shows the
 * loading progress in an optional ProgressBar.
 */
public class WebViewHelper {

    private WebView mWebView;
    private ProgressBar mProgressBar;

    public WebViewHelper(Activity activity, WebView webView) {
        this(activity, webView, null);
    }

    /**
     * @param progressBar may be null when the page shows no progress
     */
    public WebViewHelper(Activity activity, WebView webView, ProgressBar progressBar) {
        mWebView = webView;
        mProgressBar = progressBar;
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Shows the progress bar while a page loads and hides it when done.
     */
    public void setWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar == null) {
                    return;
                }
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * @param needNet true to load from the network; false to prefer the cache and use the
     *                network only for what is not cached
     */
    public void loadUrl(String url, boolean needNet) {
        mWebView.getSettings().setCacheMode(needNet ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Wraps an HTML fragment from the server in a page that fits the screen width, with pictures
     * scaled down to it.
     */
    public String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%; width:auto; height:auto;} body{word-wrap:break-word;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }
}
