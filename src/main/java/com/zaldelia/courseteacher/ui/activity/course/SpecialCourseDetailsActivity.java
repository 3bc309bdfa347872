/*
 * Shows the details page for a series course or a live series: cover image, an intro in a WebView,
 * the price, tabs that switch between the intro and a list of lessons, and a bottom buy bar.
 * initView reads courseType and currentType from the bundle and picks the adapter that backs the
 * list. initData, which depends on those values, asks the presenter for details, and the page is
 * filled by the getCourseSpecialDetails or getLiveDetails callback. Both callbacks also fill
 * sureOrderShowBean, which the buy button passes to the order screen. Item clicks open a player, a
 * details screen or another instance of this activity, depending on whether the item was bought.
 */
package com.zaldelia.courseteacher.ui.activity.course;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.coursedetails.CourseSpecialDetailsBean;
import com.zaldelia.courseteacher.bean.coursedetails.LiveDetailsBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.LiveCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.adapter.SpecialCourseAdapter;
import com.zaldelia.courseteacher.ui.adapter.SpecialLiveAdapter;
import com.zaldelia.courseteacher.ui.contract.SpecialCourseDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.SpecialCourseDetailsPresenter;
import com.zaldelia.courseteacher.utils.H5Utls;

import java.util.ArrayList;
import java.util.List;

public class SpecialCourseDetailsActivity extends BaseMvpActivity<SpecialCourseDetailsContract.SpecialCourseDetailsView, SpecialCourseDetailsPresenter>
        implements XTabLayout.OnTabSelectedListener, SpecialCourseDetailsContract.SpecialCourseDetailsView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.tvCourseTitle)
    AppCompatTextView mCourseTitle;
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCourseNumber)
    TextView mTvCourseNum;
    @BindView(R.id.distanceView)
    View mDistanceView;
    @BindView(R.id.layoutLiveIntroduce)
    RelativeLayout mLayoutLiveIntroduce;
    @BindView(R.id.tvColumnTitle)
    TextView mTvColumnTitle;
    @BindView(R.id.tvLabel)
    TextView mTvLabel;
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.tvMoney)
    TextView mTvPayMoney;
    @BindView(R.id.tvSymbolMoney)
    TextView mTvSymbolMoney;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.layoutBottomBuy)
    LinearLayout mLayoutBottomBuy;
    /**
     * Supplies the tab titles. Tab 0 shows the intro scroll view and tab 1 shows the list; any
     * further tab hides both.
     */
    @BindArray(R.array.select_training_tab_Layout)
    String[] trainingTypeArray;

    /**
     * Read from "action_course_type" with a default of 0. A value of 2 selects the course adapter,
     * 3 or 4 the live adapter, and 1 or 6 hide the buy bar in the matching callback.
     */
    private int courseType;
    /**
     * Read from "action_current_course_type" with a default of -1. A value of 0 hides the buy bar,
     * 2 hands the bar to changeBuyUi, and 4 sets isDress to 0.
     */
    private int currentType;
    /**
     * isFree and isBuy are set by the details callbacks and read by changeBuyUi.
     */
    private boolean isFree;
    private boolean isBuy;
    /**
     * Stays empty unless a stored user is present; it is passed to the presenter.
     */
    private String mechanismId = "";
    private WebViewHelper webViewHelper;
    private SpecialCourseAdapter mCourseAdapter;
    private SpecialLiveAdapter mLiveAdapter;
    private List<CourseSpecialDetailsBean.DataBean.SpecialCourseBean> mCourseList = new ArrayList<>();
    private List<LiveDetailsBean.DataBean.LiveCourseBean> mLiveList = new ArrayList<>();
    /**
     * Created in initData and filled by the callbacks. A buy click before any data arrives sends
     * it unfilled.
     */
    private SureOrderShowBean sureOrderShowBean;

    @Override
    protected SpecialCourseDetailsPresenter createPresenter() {
        return new SpecialCourseDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certificate_training_details);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);
        courseType = getBundleValueInt("action_course_type", 0);
        currentType = getBundleValueInt("action_current_course_type", -1);
        // Strikes through the original price, which is shown only next to an activity price.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        webViewHelper = new WebViewHelper(this, webView);
        webViewHelper.setWebChromeClient();

        initRecyclerView();
        initTabLayout();
    }

    private void initRecyclerView() {
        // Only one adapter exists per instance. Any courseType other than 2, 3 or 4 leaves the
        // list without an adapter.
        if (courseType == 2) {
            mCourseAdapter = new SpecialCourseAdapter(mCourseList);
            mCourseAdapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mCourseAdapter);
        } else if (courseType == 3 || courseType == 4) {
            mLiveAdapter = new SpecialLiveAdapter(mLiveList);
            mLiveAdapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mLiveAdapter);
        }
    }

    private void initTabLayout() {
        // The listener is set before the tabs are added, so any selection made while adding them
        // already reaches onTabSelected.
        mTabLayout.setOnTabSelectedListener(this);
        for (int i = 0; i < trainingTypeArray.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(trainingTypeArray[i]));
        }
    }

    @Override
    public void initData() {
        sureOrderShowBean = new SureOrderShowBean();
        String recordId = getBundleValueString("action_record_id");
        // The label is filled only in getLiveDetails, so it is hidden for the series-course type
        // 2.
        mTvLabel.setVisibility(courseType == 2 ? View.GONE : View.VISIBLE);

        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        if (userInfo != null) mechanismId = userInfo.getMechanismId();

        // Passes the type, record id and mechanism id to the presenter. The page is filled when
        // the presenter calls back one of the details methods.
        mPresenter.getCourseSpecialDetails(courseType, recordId, mechanismId);
    }


    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Both views are hidden first so that only the chosen tab's view becomes visible.
        nestedScrollView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        switch (tab.getPosition()) {
            case 0:
                nestedScrollView.setVisibility(View.VISIBLE);
                break;
            case 1:
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @OnClick({R.id.ivReturn, R.id.btnBuy})
    public void onClickedView(View view) {
        // Drops rapid repeat clicks before any navigation.
        if (StringUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivReturn:
                if (mSharedPreferenceUtils.isLogin()) {
                    // Result code 98 is set only for a logged-in user; a logged-out user finishes
                    // with the default result.
                    setResult(98);
                }
                finish();
                break;
            case R.id.btnBuy:
                if (!mSharedPreferenceUtils.isLogin()) {
                    Bundle bundle = new Bundle();
                    // A logged-out user is sent to login with action_is_jump_main false, and the
                    // order screen is not opened.
                    bundle.putBoolean("action_is_jump_main", false);
                    showActivity(SecondLoginActivity.class, bundle);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("action_sure_order_show", sureOrderShowBean);
                showActivity(SureOrderActivity.class, bundle);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like ivReturn, and the superclass still receives the key after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mSharedPreferenceUtils.isLogin()) {
                setResult(98);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getCourseSpecialDetails(CourseSpecialDetailsBean.DataBean dataBean) {
        CourseSpecialDetailsBean.DataBean.SpecialBean special = dataBean.getSpecial();
        List<CourseSpecialDetailsBean.DataBean.SpecialCourseBean> specialCourse = dataBean.getSpecialCourse();
        if (special != null) {
            // Only an isBuy value of 1 counts as bought; any other value means not bought.
            isBuy = special.getIsBuy() == 1;
            H5Utls.setDetailToH5Page(webViewHelper, webView, special.getIntro());
            LoadPhotoUtils.loadPhoto(this, special.getCoverUrl(), mIvPhoto);
            mCourseTitle.setText(special.getName());
            mTvColumnTitle.setText(special.getName());
            isFree = special.getIsFree() == 1;
            boolean isActivity = special.getIsActivity() == 1;
            mTvOriginalPrice.setText(new StringBuffer().append("¥").append(DataUtils.getPrice(special.getOriginalPrice())).toString());
            // If the item is free, the free string is shown. Otherwise the activity price is used
            // when an activity is on, or the original price when it is not. For example, isFree 0
            // and isActivity 1 shows the activity price with the struck original price visible;
            // isActivity 0 shows the original price and hides the struck one.
            String payMoney = isFree ? getResources().getString(R.string.free) : (isActivity ? DataUtils.getPrice(special.getActivityPrice()) : DataUtils.getPrice(special.getOriginalPrice()));
            mTvPayMoney.setText(payMoney);
            mTvOriginalPrice.setVisibility((isFree || !isActivity) ? View.GONE : View.VISIBLE);
            mTvSymbolMoney.setVisibility(isFree ? View.GONE : View.VISIBLE);

            sureOrderShowBean.setCoverUrl(special.getCoverUrl());
            sureOrderShowBean.setTitle(special.getName());
            sureOrderShowBean.setDescription(special.getDescription());
            // Series courses use date type 3, while live series use 4. isDress is 0 only when
            // currentType is 4.
            sureOrderShowBean.setDateType(3);
            sureOrderShowBean.setIsDress(currentType == 4 ? 0 : 1);
            sureOrderShowBean.setSpecial(true);
            sureOrderShowBean.setPayMoney(payMoney);
            sureOrderShowBean.setBusinessId(special.getId());
            sureOrderShowBean.setActivity(isActivity);
            sureOrderShowBean.setTrainIsAddress(special.getTrainIsAddress());

            // With currentType 2, the bar shows only for a free item not yet bought. Otherwise it
            // hides for courseType 1, for currentType 0, or once the item is bought.
            if (currentType == 2) {
                changeBuyUi();
            } else {
                mLayoutBottomBuy.setVisibility((courseType == 1 || currentType == 0 || isBuy) ? View.GONE : View.VISIBLE);
            }
        }

        if (specialCourse != null) {
            // An empty list hides the count, but its text is still set (to "0").
            mTvCourseNum.setVisibility(specialCourse.size() > 0 ? View.VISIBLE : View.GONE);
            mTvCourseNum.setText(String.format(getResources().getString(R.string.course_total_num), "" + specialCourse.size()));
            mCourseAdapter.setNewData(specialCourse);
        }
    }

    @Override
    public void getLiveDetails(LiveDetailsBean.DataBean dataBean) {
        List<LiveDetailsBean.DataBean.LiveCourseBean> liveCourse = dataBean.getLiveCourse();
        LiveDetailsBean.DataBean.LiveSpecialBean liveSpecial = dataBean.getLiveSpecial();
        // A non-empty live list shows the tabs and spacer and hides the live intro layout; a null
        // or empty list does the reverse.
        mTabLayout.setVisibility((liveCourse != null && liveCourse.size() > 0) ? View.VISIBLE : View.GONE);
        mDistanceView.setVisibility((liveCourse != null && liveCourse.size() > 0) ? View.VISIBLE : View.GONE);
        mLayoutLiveIntroduce.setVisibility((liveCourse != null && liveCourse.size() > 0) ? View.GONE : View.VISIBLE);

        if (liveSpecial != null) {
            isBuy = liveSpecial.getIsBuy() == 1;
            H5Utls.setDetailToH5Page(webViewHelper, webView, liveSpecial.getIntro());
            LoadPhotoUtils.loadPhoto(this, liveSpecial.getCoverUrl(), mIvPhoto);
            mCourseTitle.setText(liveSpecial.getName());
            mTvColumnTitle.setText(liveSpecial.getName());
            mTvLabel.setText(liveSpecial.getTypeName());
            // A null lesson list formats the count as 1.
            mTvCourseNum.setText(String.format(getResources().getString(R.string.course_total_num), liveCourse == null ? "" + 1 : "" + liveCourse.size()));
            isFree = liveSpecial.getIsFree() == 1;
            boolean isActivity = liveSpecial.getIsActivity() == 1;
            mTvOriginalPrice.setText(new StringBuffer().append("¥").append(DataUtils.getPrice(liveSpecial.getOriginalPrice())).toString());
            String payMoney = isFree ? getResources().getString(R.string.free) : (isActivity ? DataUtils.getPrice(liveSpecial.getActivityPrice()) : DataUtils.getPrice(liveSpecial.getOriginalPrice()));
            mTvPayMoney.setText(payMoney);
            mTvOriginalPrice.setVisibility((isFree || !isActivity) ? View.GONE : View.VISIBLE);
            mTvSymbolMoney.setVisibility(isFree ? View.GONE : View.VISIBLE);

            sureOrderShowBean.setCoverUrl(liveSpecial.getCoverUrl());
            sureOrderShowBean.setTitle(liveSpecial.getName());
            sureOrderShowBean.setDescription("");
            sureOrderShowBean.setDateType(4);
            // The order is marked as a series only when there are live lessons. The business id
            // here comes from getRecordId, not getId.
            sureOrderShowBean.setSpecial(liveCourse != null && liveCourse.size() > 0);
            sureOrderShowBean.setPayMoney(payMoney);
            sureOrderShowBean.setBusinessId(liveSpecial.getRecordId());
            sureOrderShowBean.setActivity(isActivity);

            if (currentType == 2) {
                changeBuyUi();
            } else {
                // courseType 6 is how this activity opens itself for an unbought live lesson.
                // Because currentType then defaults to -1, this line runs and the bar is hidden.
                mLayoutBottomBuy.setVisibility((isBuy || currentType == 0 || courseType == 6) ? View.GONE : View.VISIBLE);
            }
        }

        if (liveCourse != null) {
            mTvCourseNum.setVisibility((liveCourse != null && liveCourse.size() > 0) ? View.VISIBLE : View.GONE);
            // The null check is needed because the live adapter exists only for courseType 3 or 4.
            if (mLiveAdapter != null) mLiveAdapter.setNewData(liveCourse);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Dispatches on the adapter's class. position indexes that adapter's current data.
        if (adapter instanceof SpecialCourseAdapter) {
            CourseSpecialDetailsBean.DataBean.SpecialCourseBean courseBean = mCourseAdapter.getData().get(position);
            boolean isBought = courseBean.getIsBuy() == 1;
            bundle.putString("action_record_id", courseBean.getCourseId());
            bundle.putInt("action_collect_type", 5);
            // A bought course opens the player, with the audio flag true when lectureWay is 1. An
            // unbought one opens the course details screen. Both use collect type 5, app type 2
            // and details type 5.
            if (isBought) {
                bundle.putBoolean("action_is_audio", courseBean.getLectureWay() == 1);
                bundle.putInt("action_app_type", 2);
                bundle.putBoolean("action_is_special", false);
                bundle.putInt("action_course_details_type", 5);
                showActivity(CourseDetailsPlayActivity.class, bundle);
            } else {
                bundle.putInt("action_course_details_type", 5);
                bundle.putInt("action_app_type", 2);
                showActivity(CourseDetailsActivity.class, bundle);
            }
        } else if (adapter instanceof SpecialLiveAdapter) {
            LiveDetailsBean.DataBean.LiveCourseBean courseBean = mLiveAdapter.getData().get(position);
            boolean isBought = courseBean.getIsBuy() == 1;
            // A bought live lesson opens the live details screen with chatType 3. An unbought one
            // reopens this activity with courseType 6 and no currentType.
            if (isBought) {
                bundle.putString("action_record_id", courseBean.getRecordId());
                bundle.putInt("chatType", 3);
                bundle.putInt("action_course_details_type", 6);
                showActivity(LiveCourseDetailsActivity.class, bundle);
            } else {
                bundle.putInt("action_course_type", 6);
                bundle.putString("action_record_id", courseBean.getRecordId());
                showActivity(SpecialCourseDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * Used only when currentType is 2. The bar shows only for an item that is both free and not
     * yet bought; paid items always hide it, e.g. isFree false and isBuy false gives GONE.
     */
    private void changeBuyUi() {
        if (isFree) {
            if (isBuy) {
                mLayoutBottomBuy.setVisibility(View.GONE);
            } else {
                mLayoutBottomBuy.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutBottomBuy.setVisibility(View.GONE);
        }
    }
}
