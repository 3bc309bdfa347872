/*
 * Shows a course's details for the teacher side (appType 2) or the parent side (appType 1),
 * filling header views, prices and an HTML introduction. initData reads the launch values and
 * makes one of two presenter requests. The results return through getCourseDetails or
 * getParentCourseDetails, which fill the shared views and then call changeBuyUi to decide whether
 * the buy bar shows. Only the teacher path fills sureOrderShowBean, which the buy button forwards
 * to SureOrderActivity. Collect, share and the advertising image trigger further presenter calls
 * or screens. Leaving while logged in sets result code 98.
 */
package com.zaldelia.courseteacher.ui.activity.course;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.coursedetails.CourseDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.ParentCourseDetailsBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.contract.CourseDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.CourseDetailsPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.bottom.BottomShareDialog;
import com.zaldelia.courseteacher.utils.H5Utls;
import com.zaldelia.courseteacher.utils.HtmlUtils;
import com.zaldelia.courseteacher.utils.TextViewUtils;

//课程详情
public class CourseDetailsActivity extends BaseMvpActivity<CourseDetailsContract.CourseDetailsView, CourseDetailsPresenter> implements CourseDetailsContract.CourseDetailsView {
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.ivCollect)
    ImageView mIvCollect;//收藏
    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;//图片
    @BindView(R.id.tvTitle)
    TextView mTvTitle;//标题
    @BindView(R.id.tvContent)
    TextView mTvContent;//内容
    @BindView(R.id.tvPrice)
    TextView mTvPrice;//价格
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;//原价

    @BindView(R.id.tvMoney)
    TextView mTvPayMoney;//支付金额
    @BindView(R.id.ivAdvertisement)
    ImageView mIvAD;//广告
    @BindView(R.id.layoutBottomBuy)
    LinearLayout mLayoutBottomBuy;//立即购买布局

    @BindView(R.id.tvSymbolMoney)
    TextView mTvSymbolMoney;//价格符号
    @BindView(R.id.tvCollectHint)
    TextView mTvCollectHint;//收藏文字提示

    @BindView(R.id.tvRelation)
    AppCompatTextView mTvRelation;//关联
    @BindView(R.id.tvOrganization)
    AppCompatTextView mTvOrganization;//组织
    @BindView(R.id.layoutOrganization)
    LinearLayout mLayoutOrganization;//组织和更新安布局
    @BindView(R.id.tvUpdateTime)
    AppCompatTextView mTvUpdateTime;//更新时间

    /**
     * Set from the server flag when details load, then flipped locally on each successful collect
     * call without re-reading the server.
     */
    private boolean isCollect;
    /**
     * Sent to postAddCollect. It also picks the share-link form in getShareInfor: values 1 to 3
     * get one form, anything else gets the other.
     */
    private int collectType;//收藏类型
    /**
     * On the teacher side, value 5 hides both the price and the buy bar. It is also a share-link
     * argument when collectType is outside 1 to 3.
     */
    private int dataType;//数据类型
    private int appType;//1代表家长，2代表老师

    private WebViewHelper webViewHelper;
    /**
     * Stays empty when no user info is stored, and that empty value still goes to the presenter
     * and into share links.
     */
    private String mechanismId = "";
    private String recordId;//当前课程id
    private String titleName = "";
    /**
     * Set only when a response carries a non-empty advertising image URL.
     */
    private String linkUrl = "";//直接跳转链接
    private boolean isFree;//是否免费

    //当前课程类型
    private int currentType;
    /**
     * Created in initData but filled only by getCourseDetails.
     */
    private SureOrderShowBean sureOrderShowBean;//订单参数

    @Override
    protected CourseDetailsPresenter createPresenter() {
        return new CourseDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_course_details);
    }

    @Override
    public void initView() {

        mCustomToolbar.setVisibility(View.GONE);

        // Strikes through the original price so it reads as the pre-discount amount beside the
        // paid price.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        webViewHelper = new WebViewHelper(this, webView);
        webViewHelper.setWebChromeClient();
    }

    @Override
    public void initData() {
        // These values are read before the presenter request below, because the response handlers,
        // share and collect all use them.
        recordId = getBundleValueString("action_record_id");
        collectType = getBundleValueInt("action_collect_type", 0);
        dataType = getBundleValueInt("action_course_details_type", 0);
        appType = getBundleValueInt("action_app_type", 0);
        currentType = getBundleValueInt("action_current_course_type", -1);
        sureOrderShowBean = new SureOrderShowBean();
        LoginBean.UserBean mUserBean = mSharedPreferenceUtils.getUserInfo();
        if (mUserBean != null) {
            mechanismId = mUserBean.getMechanismId();
        }
        // An appType other than 1 or 2 sends no request, so the views stay unfilled.
        if (appType == 2) {//老师端
            // Teacher side: the price line is hidden for data type 5, and that type is still
            // passed to the request.
            mTvPrice.setVisibility(dataType == 5 ? View.GONE : View.VISIBLE);

            mPresenter.getCourseDetails(dataType, recordId, mechanismId);

        } else if (appType == 1) {//家长
            // Parent side hides the price and both collect views before requesting the parent form
            // of the details.
            mTvPrice.setVisibility(View.GONE);
            mIvCollect.setVisibility(View.GONE);
            mTvCollectHint.setVisibility(View.GONE);

            mPresenter.getParentCourseDetails(mechanismId, recordId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while logged in returns result 98 to the caller, matching the ivReturn button.
        // finish is called, and the default key handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mSharedPreferenceUtils.isLogin()) {
                setResult(98);
            }
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btnBuy, R.id.ivShare, R.id.layoutCollect, R.id.ivReturn, R.id.ivAdvertisement})
    public void onClickedView(View view) {
        // A quick second tap is ignored for all five buttons.
        if (StringUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnBuy://立即购买
                //判断是否登录

                if (!mSharedPreferenceUtils.isLogin()) {
                    // Not logged in: opens the login screen with action_is_jump_main false and
                    // stops, so nothing is ordered until the user taps again.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("action_is_jump_main", false);
                    showActivity(SecondLoginActivity.class, bundle);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("action_sure_order_show", sureOrderShowBean);
                showActivity(SureOrderActivity.class, bundle);
                break;
            case R.id.ivShare://分享
                mPresenter.getShare(titleName);
                break;
            case R.id.layoutCollect://收藏
                //判断是否登录

                if (!mSharedPreferenceUtils.isLogin()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("action_is_jump_main", false);
                    showActivity(SecondLoginActivity.class, bundle1);
                    return;
                }
                // Collect needs a login too. The icon and hint change only when addCollectSuccess
                // is called back.
                mPresenter.postAddCollect(collectType, recordId);
                break;
            case R.id.ivReturn://返回
                if (mSharedPreferenceUtils.isLogin()) {
                    setResult(98);
                }
                finish();
                break;
            case R.id.ivAdvertisement://广告
                // Opens CommonWebViewActivity as type 2, which loads action_link directly. No
                // action_link_title is put, so that screen's toolbar title comes from an absent
                // extra.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("action_activity_type", 2);
                bundle1.putString("action_link", linkUrl);
                showActivity(CommonWebViewActivity.class, bundle1);
                break;
        }


    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.returnBtn:
                //关闭当前页面
                finish();
                break;
            case R.id.tvContent://展开/收起描述
                // The selected state records which TextViewUtils string is showing. Each tap sets
                // the other string and flips the flag.
                if (v.isSelected()) {
                    mTvContent.setText(TextViewUtils.getNotElipseString());
                    mTvContent.setSelected(false);
                } else {
                    mTvContent.setText(TextViewUtils.getElipseString());
                    mTvContent.setSelected(true);
                }
                break;
        }
    }

    @Override
    public void getCourseDetails(CourseDetailsBean.DataBean.CourseBean bean) {
        titleName = bean.getTitle();
        H5Utls.setDetailToH5Page(webViewHelper, webView, bean.getIntro());
        LoadPhotoUtils.loadPhoto(this, bean.getCoverUrl(), mIvPhoto);
        mTvTitle.setText(bean.getTitle());
        //更多显示
        TextViewUtils.getLastIndexForLimit(this, mTvContent, bean.getDescription(), this);
        // Server flags use 1 for true, and any other value counts as false.
        isFree = bean.getIsFree() == 1;
        boolean isDiscount = bean.getIsActivity() == 1;

        String priceString = "";

        // Price text priority: free wins over discount, and discount over original. For example,
        // isFree 0 with isActivity 1 shows price_title followed by "¥" and the formatted activity
        // price.
        if (isFree) {//免费
            priceString = new StringBuffer().append(getResources().getString(R.string.price_title)).append(getResources().getString(R.string.free)).toString();
        } else if (isDiscount) {//折扣
            priceString = new StringBuffer().append(getResources().getString(R.string.price_title)).append("¥").append(DataUtils.getPrice(bean.getActivityPrice())).toString();
        } else {//真的原价
            priceString = new StringBuffer().append(getResources().getString(R.string.price_title)).append("¥").append(DataUtils.getPrice(bean.getOriginalPrice())).toString();
        }
        mTvPrice.setText(priceString);

        // Always written, but visible only when the course is not free and is discounted, per the
        // visibility line below.
        mTvOriginalPrice.setText(new StringBuffer().append("¥").append(DataUtils.getPrice(bean.getOriginalPrice())).toString());

        String payMoneyString = "";
        if (isFree) {//如果是免费
            payMoneyString = getResources().getString(R.string.free);
        } else {
            // No ¥ here, because mTvSymbolMoney shows the symbol separately and is hidden for free
            // courses.
            payMoneyString = DataUtils.getPrice(isDiscount ? bean.getActivityPrice() : bean.getOriginalPrice());
        }
        mTvPayMoney.setText(payMoneyString);

        mTvOriginalPrice.setVisibility(isFree ? View.GONE : (isDiscount ? View.VISIBLE : View.GONE));
        mTvSymbolMoney.setVisibility(isFree ? View.GONE : View.VISIBLE);


        //是否收藏
        isCollect = (bean.getIsCollect() == 1);
        mIvCollect.setImageResource(isCollect ? R.mipmap.icon_collected : R.mipmap.icon_uncollect);

        mTvCollectHint.setText(isCollect ? getResources().getString(R.string.new_cancel_collect) : getResources().getString(R.string.collect));

        //是否显示广告
        if (!TextUtils.isEmpty(bean.getAdvertisImgUrl())) {
            mIvAD.setVisibility(View.VISIBLE);
            linkUrl = bean.getLinkUrl();
            LoadPhotoUtils.loadPhoto(this, bean.getAdvertisImgUrl(), mIvAD);
        }


        // Order parameters for SureOrderActivity. payMoney is the same text shown in mTvPayMoney,
        // so a free course passes the free string rather than a number.
        sureOrderShowBean.setCoverUrl(bean.getCoverUrl());
        sureOrderShowBean.setTitle(bean.getTitle());
        sureOrderShowBean.setDescription(bean.getDescription());
        sureOrderShowBean.setPayMoney(payMoneyString);
        sureOrderShowBean.setDateType(3);
        // currentType 4 gives 0, and every other type gives 1.
        sureOrderShowBean.setIsDress(currentType == 4 ? 0 : 1);
        sureOrderShowBean.setSpecial(false);
        sureOrderShowBean.setBusinessId(bean.getCourseId());
        sureOrderShowBean.setActivity(isDiscount);
          sureOrderShowBean.setTrainIsAddress(bean.getTrainIsAddress());

        // Runs last so the bar reflects the isFree value just set.
        changeBuyUi();

    }

    @Override
    public void getParentCourseDetails(ParentCourseDetailsBean.DataBean bean) {
        titleName = bean.getTitle();
        H5Utls.setDetailToH5Page(webViewHelper, webView, bean.getIntro());
        // Audio lectures (lectureWay 1) show audioImgUrl as the photo when it is not empty.
        // Otherwise the cover is used.
        boolean isAudio = (bean.getLectureWay() == 1);
        boolean isUrlNotEmpty = (!TextUtils.isEmpty(bean.getAudioImgUrl()));
        LoadPhotoUtils.loadPhoto(this, isAudio && isUrlNotEmpty ? bean.getAudioImgUrl() : bean.getCoverUrl(), mIvPhoto);
        mTvTitle.setText(bean.getTitle());
        mTvRelation.setText(bean.getTypeName());
        // Text is set even when the names are empty, and the visibility lines below then hide
        // those rows.
        mTvOrganization.setText(String.format(getResources().getString(R.string.organization), bean.getMechanismName()));
        mTvUpdateTime.setText(String.format(getResources().getString(R.string.update_time), bean.getCreateTimeDesc()));

        mTvRelation.setVisibility(TextUtils.isEmpty(bean.getTypeName()) ? View.GONE : View.VISIBLE);
        mLayoutOrganization.setVisibility(TextUtils.isEmpty(bean.getMechanismName()) ? View.GONE : View.VISIBLE);

        TextViewUtils.getLastIndexForLimit(this, mTvContent, bean.getDescription(), this);
        if (!TextUtils.isEmpty(bean.getAdvertisImgUrl())) {
            mIvAD.setVisibility(View.VISIBLE);
            linkUrl = bean.getLinkUrl();
            LoadPhotoUtils.loadPhoto(this, bean.getAdvertisImgUrl(), mIvAD);
        }

        // Reached with appType 1 and isFree still false, since only getCourseDetails sets it, so
        // both branches of changeBuyUi hide the bar.
        changeBuyUi();

    }

    @Override
    public void addCollectSuccess() {
        // Toggles local state with no response data, so successive successes alternate between
        // collected and uncollected.
        isCollect = !isCollect;
        mIvCollect.setImageResource(isCollect ? R.mipmap.icon_collected : R.mipmap.icon_uncollect);
        mTvCollectHint.setText(isCollect ? getResources().getString(R.string.new_cancel_collect) : getResources().getString(R.string.collect));

    }

    private BottomShareDialog mBottomShareDialog;

    @Override
    public void getShareInfor(ShareBean.DataBean bean) {
        // A new dialog is built each time share info arrives.
        mBottomShareDialog = new BottomShareDialog();
        // Collect types 1 to 3 build the link with 1 for type 3 or 0 otherwise, followed by 1.
        // Other types pass dataType followed by 2.
        if (collectType == 1 || collectType == 2 || collectType == 3) {
            mBottomShareDialog.showDialog(getSupportFragmentManager(),
                    HtmlUtils.shareCourse(bean.getUrl(), mechanismId, recordId, collectType == 3 ? 1 : 0, 1),
                    bean.getTitle(),
                    bean.getContent(),
                    "http://cdn.example/ad/20191025_4450308300.png");

        } else {
            mBottomShareDialog.showDialog(getSupportFragmentManager(),
                    HtmlUtils.shareCourse(bean.getUrl(), mechanismId, recordId, dataType, 2),
                    bean.getTitle(),
                    bean.getContent(),
                    "http://cdn.example/ad/20191025_4450308300.png");
        }


    }

    /**
     * 改变支付按钮UI
     */
    private void changeBuyUi() {

        // currentType 2 overrides the app-side rule, so the bar shows only for free courses.
        if (currentType == 2) {
            if (isFree) {//免费
                mLayoutBottomBuy.setVisibility(View.VISIBLE);
            } else {
                mLayoutBottomBuy.setVisibility(View.GONE);
            }
        } else {
            if (appType == 2) {//老师端
                // Teacher side hides the bar for data type 5 and shows it otherwise. An appType
                // other than 1 or 2 leaves its visibility as laid out.
                mLayoutBottomBuy.setVisibility(dataType == 5 ? View.GONE : View.VISIBLE);
            } else if (appType == 1) {//家长
                mLayoutBottomBuy.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops loading and destroys the WebView after the base teardown.
        webView.stopLoading();
        webView.destroy();
    }
}
