/*
 * Shows one school feature: an image, a name, a collapsible short intro and an HTML detail body in
 * a WebView, all taken from string extras of the launching bundle. initView reads the extras and
 * prepares the WebView helper, and initData fills the views. The intro starts collapsed to about
 * two lines. Tapping the toggle text or icon flips isExpandIntro and re-renders the intro. The
 * WebView is stopped and destroyed when the screen is destroyed.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.H5Utls;

public class FeatureDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_featuer_details_image)
    ImageView ivFeatuerDetailsImage;
    @BindView(R.id.tv_featuer_details_name)
    AppCompatTextView tvFeatuerDetailsName;
    @BindView(R.id.tv_featuer_details_text)
    AppCompatTextView tvFeatuerDetailsText;
    @BindView(R.id.iv_xiala_icon)
    ImageView ivXialaIcon;
    @BindView(R.id.tv_xiala_btn)
    AppCompatTextView tvXialaBtn;
    @BindView(R.id.wv_featuer_details)
    WebView wvFeatuerDetails;
    @BindView(R.id.ll_featuer_details_jieshao)
    LinearLayout ll_featuer_details_jieshao;

    private String name;
    private String image;
    private String description;
    private WebViewHelper mWebViewHelper;

    /**
     * Starts false, so the first render in initData is the collapsed form.
     */
    private boolean isExpandIntro = false;
    /**
     * Plain-text intro; description holds the detail body for the WebView instead.
     */
    private String simple;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feature_details);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_class_detail));

            image = getBundleValueString("image");
            name = getBundleValueString("name");
            description = getBundleValueString("description");
            simple = getBundleValueString("simple");

            mWebViewHelper = new WebViewHelper(mContext, wvFeatuerDetails);
            mWebViewHelper.setWebChromeClient();
        } catch (Exception e) {
            // A failure is only logged; initData then runs with whatever fields were set before
            // it.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            //图片
            Glide.with(this).load(image).into(ivFeatuerDetailsImage);
            //标题
            tvFeatuerDetailsName.setText(name);
            //简介
            changeCourseIntroContent(isExpandIntro, simple);
            //详情
            initWebView(description);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * Left empty; toggle taps arrive through onViewClicked instead.
     */
    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_xiala_btn, R.id.iv_xiala_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiala_btn:
            case R.id.iv_xiala_icon:
                // The label and icon show what the next tap will do: "expand" while collapsed,
                // "fewer" while expanded.
                if (isExpandIntro) {
                    isExpandIntro = false;
                    tvXialaBtn.setText(getResources().getString(R.string.expand));
                    ivXialaIcon.setImageResource(R.mipmap.video_xiala);
                } else {
                    isExpandIntro = true;
                    tvXialaBtn.setText(getResources().getString(R.string.fewer));
                    ivXialaIcon.setImageResource(R.mipmap.video_shouqi);
                }
                if (simple != null && !TextUtils.isEmpty(simple))
                    changeCourseIntroContent(isExpandIntro, simple);
                break;
        }
    }

    /**
     * 用webview加载Html
     *
     * @param pageDataJson 课程数据
     */
    private void initWebView(String pageDataJson) {
        // With no description extra, the WebView is left blank.
        if (pageDataJson == null) {
            return;
        }
        H5Utls.setDetailToH5Page(mWebViewHelper, wvFeatuerDetails, pageDataJson);
    }

    /**
     * 根据展开/收起状态设置内容
     *
     * @param isExpand
     */
    private void changeCourseIntroContent(boolean isExpand, String simple) {
        if (TextUtils.isEmpty(simple)) {
            return;
        }
        //获取一行内容的长度
        float txoLength = CommonUtil.getTextViewLength(tvFeatuerDetailsText, simple);
        boolean isHaveOharLine = false;
        int lineText = 0;
        // Usable row width is the screen width minus the intro container's left and right padding.
        int itemWidth = (CommonUtil.getScreenWidthPixels(this)) - (ll_featuer_details_jieshao.getPaddingLeft())
                - (ll_featuer_details_jieshao.getPaddingRight());

        if (itemWidth > 0) {
            // calculateNum is the number of rows the intro fills; 2500 px over a 1000 px row gives
            // 2.5. If the last row is within 0.12 of full (for example 2.9 rows, since 3 - 2.9 =
            // 0.1), isHaveOharLine is set. lineText is characters per row: 100 characters / 2.5 =
            // 40.
            float calculateNum = txoLength / itemWidth;
            double calculateNum1 = Math.ceil(calculateNum);
            if (calculateNum1 - calculateNum <= 0.12) {
                isHaveOharLine = true;
            }
            lineText = (int) (simple.length() / calculateNum);
        }
        //收起时 最多显示的内容
        int totalText = (lineText * 2) - 3;

        //是否显示"展开/收起"按钮
        if (simple.length() > totalText && !isExpand) {
            tvFeatuerDetailsText.setText(simple.substring(0, totalText) + "...");

            tvXialaBtn.setVisibility(View.VISIBLE);
            ivXialaIcon.setVisibility(View.VISIBLE);
        } else {
            // Text that fits within the limit hides the toggle in either state and is shown whole.
            if (simple.length() <= totalText) {
                tvXialaBtn.setVisibility(View.GONE);
                ivXialaIcon.setVisibility(View.GONE);
            } else {
                tvXialaBtn.setVisibility(View.VISIBLE);
                ivXialaIcon.setVisibility(View.VISIBLE);
                if (isHaveOharLine) {
                    // Expanded text whose last row was nearly full gets a trailing line break,
                    // adding one more line below it.
                    simple = simple + "\n";
                }
            }
            tvFeatuerDetailsText.setText(simple);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and then destroying the WebView ends its page load and releases it when the
        // screen closes.
        wvFeatuerDetails.stopLoading();
        wvFeatuerDetails.destroy();
    }
}
