/*
 * Shows an app-sharing page. When the presenter delivers the page data, the title goes to the
 * toolbar and the intro HTML goes into a WebView, or a placeholder image shows when the intro is
 * empty. Tapping the share text asks the presenter for share details, which come back through
 * getShareInfor and open a bottom share dialog. The WebViewHelper built in initView is reused when
 * content is loaded, and the WebView is torn down in onDestroy.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ShareAppBean;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.ui.contract.ShareAppContract;
import com.zaldelia.courseteacher.ui.presenter.ShareAppPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.bottom.BottomShareDialog;
import com.zaldelia.courseteacher.utils.H5Utls;

public class ShareAppActivity extends BaseMvpActivity<ShareAppContract.ShareAppView, ShareAppPresenter> implements ShareAppContract.ShareAppView{
    @BindView(R.id.ivDefaultPhoto)
    ImageView mIvDefaultPhoto;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvShareApp)
    TextView mTvShareApp;
    private WebViewHelper webViewHelper;
    private BottomShareDialog mBottomShareDialog;

    @Override
    protected ShareAppPresenter createPresenter() {
        return new ShareAppPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share_app);
    }

    @Override
    public void initView() {
        mCustomToolbar.setLeftCloseBtnVisible();
        // The helper must exist before getShareApp runs, because the loaded content is rendered
        // through it.
        webViewHelper=new WebViewHelper(this,webView,null);
        webViewHelper.setWebChromeClient();
    }

    @Override
    public void initData() {
        mPresenter.getShareApp();
    }

    @OnClick({R.id.closeBtn,R.id.tvShareApp})
    public void onClickedView(View view) {
        // Rapid repeated taps are dropped, so a double tap neither finishes twice nor requests
        // share data twice.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.closeBtn://左标题按钮
                finish();
                break;
            case R.id.tvShareApp:
                mPresenter.getShare();
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareApp(ShareAppBean.DataBean bean) {
        // A null or empty title falls back to the app name string.
        mCustomToolbar.setToolbarDefault(TextUtils.isEmpty(bean.getTitle())?getResources().getString(R.string.app_name):bean.getTitle());
        if (TextUtils.isEmpty(bean.getIntro())) {
            mIvDefaultPhoto.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }else {
            mIvDefaultPhoto.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        // The intro is passed on even when it is empty. In that case the WebView is already hidden
        // and the placeholder shows instead.
        H5Utls.setDetailToH5Page(webViewHelper,webView,bean.getIntro());
    }

    @Override
    public void getShareInfor(ShareBean.DataBean bean) {
        mBottomShareDialog=new BottomShareDialog();
        mBottomShareDialog.setType(3);
        // The dialog receives the share URL, the stored custom id, the title and content from the
        // response, and a fixed icon image address.
        mBottomShareDialog.showDialog(getSupportFragmentManager(),bean.getUrl(),mSharedPreferenceUtils.getCustomId(),bean.getTitle(),bean.getContent(),"http://images.example/ad/share_icon.png");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped before destroy, so no page keeps running after the activity is gone.
        webView.stopLoading();
        webView.destroy();
    }
}
