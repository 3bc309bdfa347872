/*
 * Shows the packages available for renewing a course and lets the user pick one and continue to
 * order confirmation. initView prepares the web view helper, the struck-through original price and
 * the scaled pager. initData reads the renew flag and the user's mechanism id and asks the
 * presenter for renewal data. getGoToPayDetails, the contract's view method, fills the header
 * line, refills mPackageList in place for the pager adapter and adds one tab per package.
 * Selecting a tab moves the pager, shows that package's intro, name and prices, and writes them
 * into sureOrderShowBean, which the buy button hands to SureOrderActivity.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.common.view.NoScrollViewPager;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.GoToPayBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.adapter.GoToPayPhotoAdapter;
import com.zaldelia.courseteacher.ui.contract.GoToPayContract;
import com.zaldelia.courseteacher.ui.presenter.GoToPayPresenter;
import com.zaldelia.courseteacher.utils.H5Utls;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：去支付
 */
public class GoToPayActivity extends BaseMvpActivity<GoToPayContract.GoToPayView, GoToPayPresenter> implements GoToPayContract.GoToPayView, XTabLayout.OnTabSelectedListener {

    @BindView(R.id.tvCourseRenewType)
    TextView mTvCourseRenewType;
    @BindView(R.id.layoutHint)
    RelativeLayout mLayoutHint;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.tvSymbolMoney)
    TextView mTvSymbolMoney;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    private WebViewHelper webViewHelper;

    //当前是否是续费课程
    private boolean isRenew;
    /**
     * Order summary handed to SureOrderActivity; it is created empty in initData and overwritten
     * field by field on every tab selection, so it reflects the last selected package.
     */
    private SureOrderShowBean sureOrderShowBean;
    private GoToPayPhotoAdapter mAdapter;
    /**
     * Shared by the pager adapter and the tab handlers: tab i and page i both refer to element i
     * of this list.
     */
    private List<GoToPayBean.DataBean.PackageListBean> mPackageList = new ArrayList<>();

    //设置viewPager缩小的比例
    private float minScanleY = 0.914f;
    /**
     * Stays empty when no user info is stored, and is then sent as is to postRenewCourse.
     */
    private String mechanismId = "";


    @Override
    protected GoToPayPresenter createPresenter() {
        return new GoToPayPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_go_to_pay);
    }

    @Override
    public void initView() {
        // The helper needs the bound webView, so it is built here; it renders each package's intro.
        webViewHelper = new WebViewHelper(this,webView);
        webViewHelper.setWebChromeClient();
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.course_renew));

        //设置中划线
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        initViewPager();
    }

    //初始化ViewPager
    private void initViewPager() {
        // The adapter receives mPackageList itself, which getGoToPayDetails later refills before
        // calling notifyDataSetChanged.
        mAdapter = new GoToPayPhotoAdapter(getSupportFragmentManager(), mPackageList);

        //设置ViewPager的边距
        mViewPager.setPageMargin(ScreenUtils.dip2px(this, 4f));
        // Replaces the pager's layout params with full width and 20dp side margins; the 4dp page
        // margin set above separates adjacent pages.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtils.dip2px(this, 20),
                0, ScreenUtils.dip2px(this, 20), 0);//4个参数按顺序分别是左上右下
        mViewPager.setLayoutParams(layoutParams);
        // Scales pages vertically by 1 - |position|, floored at minScanleY. At position 0 the page
        // is full height and at 0.05 it is 0.95; from about 0.086 outward it stays at 0.914, e.g.
        // 0.5 gives max(0.914, 0.5). Pages beyond ±1 get the floor directly.
        mViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position < -1) {
                    //表示已经滑到左边屏幕外
                    page.setScaleY(minScanleY);
                } else if (position <= 1) {
                    //表示在左边屏幕外到右边屏幕外
                    page.setScaleY(Math.max(minScanleY, 1 - Math.abs(position)));
                } else {
                    page.setScaleY(minScanleY);
                }
            }
        });
        mViewPager.setAdapter(mAdapter);
        // Keeps two pages on each side of the current one alive, so neighbouring pages are not
        // rebuilt as tabs switch.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {
        // A missing extra means this is not a renewal, which hides the hint layout.
        isRenew = getBundleValueBoolean("action_is_renew", false);
        sureOrderShowBean = new SureOrderShowBean();
        mLayoutHint.setVisibility(isRenew ? View.VISIBLE : View.GONE);
        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        if (userInfo != null) {
            mechanismId = userInfo.getMechanismId();
        }
        mPresenter.postRenewCourse(mechanismId);
    }

    @OnClick({R.id.btnBuy})
    public void onClickedView(View v) {
        // Drops rapid repeat taps before any navigation happens.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnBuy:
                // Logged-out users go to login first, with action_is_jump_main false. Logged-in
                // users go straight to confirmation with the bean filled by the last
                // onTabSelected, or with the empty bean from initData if no tab has been selected.
                if (!mSharedPreferenceUtils.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("action_is_jump_main", false);
                    showActivity(SecondLoginActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("action_sure_order_show", sureOrderShowBean);
                    showActivity(SureOrderActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getGoToPayDetails(GoToPayBean.DataBean data) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("您当前购买的课程").append(data.getPackageName());
        // Captures the text up to the package name before the validity period is appended, so its
        // length bounds the colored span.
        String string = buffer.toString();
        buffer.append(" 有限期：").append(data.getStartTime()).append("~").append(data.getEndTime());

        //字体颜色变化
        SpannableString spannableString = new SpannableString(buffer.toString());
        // Colors only that prefix, e.g. for package name "X" the first 9 characters; the "
        // 有限期：start~end" tail keeps the default color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#229578")), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvCourseRenewType.setText(spannableString);

        List<GoToPayBean.DataBean.PackageListBean> packageList = data.getPackageList();
        int dataSize = packageList.size();
        // An empty package list leaves the pager, the tabs and mPackageList untouched.
        if (dataSize > 0) {
            mPackageList.clear();
            mPackageList.addAll(packageList);
            mAdapter.notifyDataSetChanged();

            // Registered before the tabs are added, so any selection the tab layout makes while
            // adding them already reaches onTabSelected.
            mTabLayout.setOnTabSelectedListener(this);
            for (int i = 0; i < mPackageList.size(); i++) {
                GoToPayBean.DataBean.PackageListBean packageListBean = mPackageList.get(i);
                // Each tab label is up to the first 3 characters of the name followed by "...".
                String name = packageListBean.getName();
                // For example, "Advanced" gives "Adv..." and "AB" gives "AB...".
                mTabLayout.addTab(mTabLayout.newTab().setText(new StringBuffer().append(name.substring(0, Math.min(3, name.length()))).append("...").toString()));
            }

        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // The tab position indexes mPackageList directly, so tabs and list must stay in the same
        // order.
        int pos = tab.getPosition();
        mViewPager.setCurrentItem(pos);

        //当前选中课程的实体类
        GoToPayBean.DataBean.PackageListBean packageBean = mPackageList.get(pos);

        //富文本
        H5Utls.setDetailToH5Page(webViewHelper,webView,packageBean.getIntro());


        mTvName.setText(packageBean.getName());
        mTvOriginalPrice.setText(new StringBuffer().append("¥").append(DataUtils.getPrice(packageBean.getOriginalPrice())).toString());
        // An isActivity value of 1 charges the activity price and shows the struck-through
        // original price beside it; any other value charges the original price and hides the
        // struck-through copy.
        boolean isActivity = packageBean.getIsActivity() == 1;
        String payMoney = DataUtils.getPrice(isActivity ? packageBean.getActivityPrice() : packageBean.getOriginalPrice());
        mTvMoney.setText(payMoney);
        mTvOriginalPrice.setVisibility(isActivity ? View.VISIBLE : View.GONE);

        // The same payMoney string shown on screen is what the order confirmation receives, along
        // with the package id as the business id.
        sureOrderShowBean.setCoverUrl(packageBean.getCoverUrl());
        sureOrderShowBean.setTitle(packageBean.getName());
        sureOrderShowBean.setDescription(packageBean.getDescription());
        sureOrderShowBean.setSpecial(false);
        sureOrderShowBean.setDateType(1);
        sureOrderShowBean.setPayMoney(payMoney);
        sureOrderShowBean.setBusinessId(packageBean.getPackageId());
        sureOrderShowBean.setActivity(isActivity);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }
}
