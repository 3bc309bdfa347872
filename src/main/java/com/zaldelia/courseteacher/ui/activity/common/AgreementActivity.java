/*
 * Shows either an agreement page or an advertising page in a WebView, picking the source from an
 * integer type read at start-up. initView builds the shared WebViewHelper, sets the toolbar title,
 * and then takes one of two paths. For most types it asks AgreementPresenter for content, which
 * comes back through getAgreement and is loaded as HTML. For type 99 it loads the advertising
 * bean's URL directly. The helper is created in initView before the presenter request is made, and
 * getAgreement depends on it.
 */
package com.zaldelia.courseteacher.ui.activity.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.AdvertisingListBean;
import com.zaldelia.courseteacher.bean.AgreementBean;
import com.zaldelia.courseteacher.ui.contract.AgreementContract;
import com.zaldelia.courseteacher.ui.presenter.AgreementPresenter;

public class AgreementActivity extends BaseMvpActivity<AgreementContract.AgreementView, AgreementPresenter> implements AgreementContract.AgreementView {


    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private WebViewHelper webViewHelper;


    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement);
    }

    @Override
    public void initView() {
        // Defaults to 0 when absent. 0 matches no title case but is still sent to the presenter as
        // an agreement type.
        int type = getBundleValueInt("action_activity_type", 0);
        webViewHelper = new WebViewHelper(this, webView, progressBar);
        webViewHelper.setWebChromeClient();
        // For type 99 the serializable advertising bean is read twice, here for its name and in
        // the else branch for its URL.
        setTitleName(type);
        // 类型99为广告页，不请求协议内容，加载广告链接
        if (type != 99) {
            mPresenter.getAgreement(type);
        } else {
            webViewHelper.loadUrl(((AdvertisingListBean.DataBean.ListBean) getBundleValueSerializable("action_advertising")).getUrl(), true);
        }
    }

    /**
     * Only types 2, 4 and 99 set a title. Any other type leaves the toolbar untouched by this
     * method.
     */
    public void setTitleName(int type) {
        switch (type) {
            case 2:
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.about_us));
                break;
            case 4:
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.user_agreement_title));
                break;
            case 99:
                AdvertisingListBean.DataBean.ListBean listBean = (AdvertisingListBean.DataBean.ListBean) getBundleValueSerializable("action_advertising");
                mCustomToolbar.setToolbarDefault(listBean.getName());
                break;
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void getAgreement(AgreementBean.DataBean bean) {
        // Wraps the returned content with getHtmlData and loads it as inline UTF-8 HTML with no
        // base URL, rather than fetching a page.
        webViewHelper.loadDataWithBaseURL(null, webViewHelper.getHtmlData(bean.getContent()), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any in-flight load before the view is destroyed.
        webView.stopLoading();
        webView.destroy();
    }
}
