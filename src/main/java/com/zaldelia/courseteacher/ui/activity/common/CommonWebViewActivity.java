/*
 * Hosts a general web page whose address and toolbar state depend on an integer activity type.
 * initView copies the launch extras into fields. initData then calls loadUrl, where
 * startWebViewPage picks the url and toolbar behaviour from the type before the helper loads it.
 * Every navigation inside the page is intercepted and passed to processUrl. processUrl hands the
 * URL to H5Utls and closes the screen when the part before the query contains "return". No
 * presenter is used.
 */
package com.zaldelia.courseteacher.ui.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.utils.H5Utls;
import com.zaldelia.courseteacher.utils.HtmlUtils;

//通用WebView，基本都用这个就行了
public class CommonWebViewActivity extends BaseMvpActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Stays empty when the type matches no case in startWebViewPage, so an unknown type loads an
     * empty string.
     */
    private String url = "";//跳转链接
    private WebViewHelper webViewHelper;
    private int activityType;
    private int agreementType;
    private String linkUrl = "";//直接跳转链接
    private String linkTitle = "";//直接跳转标题
    private String articleId = "";
    private String informationId = "";
    private String realUrl;
    private String title;
    /**
     * Never changed in this class, so every load passes true to WebViewHelper.loadUrl.
     */
    private boolean isNeedNet = true;//webView是否首次需要网络


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_web_view);
    }

    @Override
    public void initView() {
        activityType = getBundleValueInt("action_activity_type", 0);
        agreementType = getBundleValueInt("action_agreement_type", 0);
        linkTitle = getBundleValueString("action_link_title");
        linkUrl = getBundleValueString("action_link");
        articleId = getBundleValueString("action_article_id");
        informationId = getBundleValueString("action_information_id");
        realUrl = getBundleValueString("web_page_link");
        title = getBundleValueString("web_title");
    }

    @Override
    public void initData() {
        loadUrl(activityType);
    }

    public void loadUrl(int type) {
        // Passes null for the progress bar, so the bound progressBar is not handed to the helper
        // on this screen.
        webViewHelper = new WebViewHelper(this, webView, null);
        webViewHelper.setWebChromeClient();
        // Must run before the load below, because it is the step that assigns url from the type.
        startWebViewPage(type);
        webViewHelper.loadUrl(url, isNeedNet);

        // Installed after the first load starts. Both overloads return true, so the WebView never
        // follows a link on its own; each URL goes to processUrl instead. The request-based
        // overload serves Lollipop and later, and the string overload serves older versions.
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                processUrl(request.getUrl().toString());
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                processUrl(url);
                return true;
            }


        });
    }

    private void startWebViewPage(int type) {
        switch (type) {
            case 1://用户协议
                mCustomToolbar.setVisibility(View.GONE);
                // Types 1, 3, 4 and 6 hide the toolbar and build their address through HtmlUtils
                // from the matching extras.
                url = HtmlUtils.getAgreement(0, agreementType);
                break;
            case 2://跳转直接的链接
                mCustomToolbar.setToolbarDefault(linkTitle);
                // Type 2 shows action_link_title in the toolbar and loads action_link exactly as
                // passed.
                url = linkUrl;
                break;
            case 3://文章详情

                mCustomToolbar.setVisibility(View.GONE);

                url = HtmlUtils.getArticleDetails(0, 6, articleId);
                break;
            case 4://课程通知
                mCustomToolbar.setVisibility(View.GONE);

                url = HtmlUtils.getClassNotificationDetails(0, informationId);
                break;
            case 5://用户协议和隐私政策

                mCustomToolbar.setToolbarDefault("用户协议和隐私政策");

                // The local agreement and privacy page; this type ignores every extra.
                url = HtmlUtils.getPrivateAgreement();

                break;
            case 6://帮助中心

                mCustomToolbar.setVisibility(View.GONE);
                url = HtmlUtils.getHelpterCenterUrl(1);
                break;
            case 7://原生跳转

                mCustomToolbar.setToolbarDefault(title);
                // Type 7 uses the web_page_link and web_title extras instead of the action_link
                // pair used by type 2.
                url = realUrl;
                break;
        }
    }


    private void processUrl(String url) {
        // Fast repeated taps and empty URLs are dropped before H5Utls sees them.
        if (StringUtils.isFastClick() || TextUtils.isEmpty(url)) {
            return;
        }
        H5Utls.getDataFromUrl(url);
        String urlType = url.split("\\?")[0];
        if (urlType.contains("return")) {
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is nulled after destroy, and this check keeps the block from touching it once it
        // has been cleared.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        if (webViewHelper != null) {
            webViewHelper = null;
        }
    }
}
