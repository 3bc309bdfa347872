/*
 * Shows the store page inside a WebView. initData asks StorePresenter for the store login data,
 * and the presenter's callback login passes the returned URL to the WebViewHelper. The helper then
 * loads the URL and drives the progress bar. login depends on webViewHelper, which is created in
 * initView. onDestroy lets the base class clean up first and then stops and destroys the WebView.
 */
package com.zaldelia.courseteacher.ui.activity.store;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.YouZanLoginBean;
import com.zaldelia.courseteacher.ui.contract.StoreContract;
import com.zaldelia.courseteacher.ui.presenter.StorePresenter;

/**
 * 商城：取得商城的登录数据后，在 WebView 中打开它给出的商城页面
 */
public class StoreActivity extends BaseMvpActivity<StoreContract.StoreView, StorePresenter> implements StoreContract.StoreView {

    @BindView(R.id.wv_store)
    WebView wvStore;
    @BindView(R.id.pb_store)
    ProgressBar pbStore;

    private WebViewHelper webViewHelper;

    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_web_page);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault("商城");
        webViewHelper = new WebViewHelper(this, wvStore, pbStore);
        webViewHelper.setWebChromeClient();
        // Pages of the store open inside this screen.
        wvStore.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        mPresenter.getYouZanLoginApi(true);
    }

    @Override
    public void login(boolean isSendMessage, YouZanLoginBean.DataBean bean) {
        // Only the URL from the login data is used here; the isSendMessage flag does not change
        // what is loaded.
        webViewHelper.loadUrl(bean.getUrl(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped before destroy so the WebView is not torn down in the middle of a
        // request.
        wvStore.stopLoading();
        wvStore.destroy();
    }
}
