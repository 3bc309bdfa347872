/*
 * Shows one offline training event. initView sets up the toolbar, a one-row avatar grid and a
 * WebView helper. initData reads the event id from the launch bundle and asks the presenter for
 * details, and the presenter answers through getOfflineTrainingDetails, which fills the views and
 * an order-summary bean. The buy button passes that bean to SureOrderActivity, or opens
 * SecondLoginActivity when the user is not logged in, and the more icon opens
 * AlreadyApplyPersonActivity with the same event id. The details callback writes into count,
 * mAdapter and sureOrderShowBean, so initRecyclerView and initData must have set them before it
 * runs.
 */
package com.zaldelia.courseteacher.ui.activity.course.offlinetraining;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.DateTimeUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.common.view.CountDownView;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingDetailsBean;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.adapter.ApplyPersonAdapter;
import com.zaldelia.courseteacher.ui.contract.OfflineTrainingDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.OfflineTrainingDetailsPresenter;
import com.zaldelia.courseteacher.utils.H5Utls;

import java.util.ArrayList;
import java.util.List;

/**
 * description :线下培训详情页面
 */

public class OfflineTrainingDetailsActivity extends BaseMvpActivity<OfflineTrainingDetailsContract.OfflineTrainingDetailsView,
        OfflineTrainingDetailsPresenter> implements OfflineTrainingDetailsContract.OfflineTrainingDetailsView {
    @BindView(R.id.ivPhoto)
    ImageView mIvPhoto;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.layoutCountDownView)
    LinearLayout mLayoutCountDownView;
    @BindView(R.id.tvEventTitle)
    TextView mTvEventTitle;
    @BindView(R.id.tvEventTime)
    TextView mTvEventTime;
    @BindView(R.id.tvEventAddress)
    TextView mTvEventAddress;
    @BindView(R.id.tvApplyPersonNumberLimit)
    TextView mTvApplyPersonNumLimit;
    @BindView(R.id.tvApplyDeadlineTime)
    TextView mTvApplyDeadlineTime;
    @BindView(R.id.tvAlreadyApplyPersonNumber)
    TextView mTvAlreadyApplyPersonNum;
    @BindView(R.id.ivApplyPersonPortraitRecyclerView)
    RecyclerView portraitRecyclerView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.layoutAlreadyRegisterNumber)
    LinearLayout mLayoutAlreadyRegisterNum;
    @BindView(R.id.layoutBottomBuy)
    LinearLayout mLayoutBottomBuy;
    @BindView(R.id.btnBuy)
    Button mBtnBuy;
    /**
     * Backing list shared with mAdapter; each details response clears and refills it in place
     * rather than replacing it.
     */
    private List<OfflineTrainingDetailsBean.DataBean.ParticipantsBean> mApplyPersonList = new ArrayList<>();
    private ApplyPersonAdapter mAdapter;
    private WebViewHelper webViewHelper;
    //activity绑定的id
    private String activityId;
    //屏幕一排放多少个头像
    private int count;
    /**
     * Created empty in initData and filled by getOfflineTrainingDetails; if the buy button is
     * tapped before details arrive, SureOrderActivity receives a bean with none of its fields set.
     */
    private SureOrderShowBean sureOrderShowBean;

    @Override
    protected OfflineTrainingDetailsPresenter createPresenter() {
        return new OfflineTrainingDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_offline_training_details);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.event_details));
        //初始化RecyclerView配置
        initRecyclerView();
        // Strikes through the original price so it reads as the crossed-out price shown next to
        // the activity price when isActivity is 1.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        webViewHelper = new WebViewHelper(this, webView, null);
        webViewHelper.setWebChromeClient();
    }

    /**
     * 初始化参加活动报名头像的recyclerView
     */
    private void initRecyclerView() {
        mAdapter = new ApplyPersonAdapter(mApplyPersonList);
        //屏幕宽度
        int screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        //计算屏幕一共能放多少个图片
        count = (screenWidth - ScreenUtils.dip2px(this, 59)) / ScreenUtils.dip2px(this, 45);
        // The span count is how many 45-dp avatars fit once 59 dp is reserved. For a 1080-px
        // screen where the two conversions give 177 and 135, integer division gives (1080 - 177) /
        // 135 = 903 / 135 = 6 columns. The same count later caps how many participants are shown.
        portraitRecyclerView.setLayoutManager(new GridLayoutManager(this, count));
        portraitRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Read from the "action_activity_id" extra and kept so the more-icon click can forward it
        // to AlreadyApplyPersonActivity.
        activityId = getBundleValueString("action_activity_id");
        sureOrderShowBean = new SureOrderShowBean();
        mPresenter.getOfflineTrainingDetails(activityId);
    }

    @OnClick({R.id.btnBuy, R.id.ivMore})
    public void onClickedView(View view) {
        // Returns early when StringUtils.isFastClick() reports true, so rapid repeat taps do not
        // open duplicate screens.
        if (StringUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btnBuy:
                // Without a login, opens the login screen with "action_is_jump_main" false and
                // stops, so the order screen is only reached after logging in.
                if (!mSharedPreferenceUtils.isLogin()) {
                    Bundle lBundle = new Bundle();
                    lBundle.putBoolean("action_is_jump_main", false);
                    showActivity(SecondLoginActivity.class, lBundle);
                    return;
                }
                bundle.putSerializable("action_sure_order_show", sureOrderShowBean);
                showActivity(SureOrderActivity.class, bundle);
                break;
            case R.id.ivMore:
                bundle.putString("action_activity_id", activityId);
                showActivity(AlreadyApplyPersonActivity.class, bundle);
                break;
            default:
        }
    }

    @Override
    public void getOfflineTrainingDetails(OfflineTrainingDetailsBean.DataBean detailsBean) {
        // Activity and participants are handled separately: a null activity skips every detail
        // view and the order bean, but the participants are still shown.
        OfflineTrainingDetailsBean.DataBean.ActivityBean activityBean = detailsBean.getActivity();
        if (activityBean != null) {
            LoadPhotoUtils.loadPhoto(this, activityBean.getCoverUrl(), mIvPhoto);
            //是否显示倒计时
            mLayoutCountDownView.setVisibility(activityBean.getIsActivity() == 1 ? View.VISIBLE : View.GONE);
            // The countdown length is the end time minus now, in milliseconds; it is set even when
            // its layout is hidden.
            countDownView.setTimes(DateTimeUtils.timeToStamp(activityBean.getEndTime()) - System.currentTimeMillis());
            mTvEventTitle.setText(activityBean.getName());
            mTvEventTime.setText(activityBean.getAcStartTime());
            mTvEventAddress.setText(activityBean.getAddress());
            // For an upper limit of 30 and 12 registered, this builds "30人(已报名12人)".
            mTvApplyPersonNumLimit.setText(new StringBuffer().append(activityBean.getUpperLimit()).append("人(已报名").append(activityBean.getRegNum()).append("人)").toString());
            mTvApplyDeadlineTime.setText(activityBean.getRegEndTime());
            mTvAlreadyApplyPersonNum.setText(new StringBuffer().append("(").append(activityBean.getRegNum()).append("人)").toString());
            //是否显示已报名人数
            mLayoutAlreadyRegisterNum.setVisibility(activityBean.getRegNum() > 0 ? View.VISIBLE : View.GONE);
            H5Utls.setDetailToH5Page(webViewHelper, webView, activityBean.getIntro());
            mTvOriginalPrice.setText(DataUtils.getPrice(activityBean.getOriginalPrice()));
            mTvOriginalPrice.setVisibility(activityBean.getIsActivity() == 1 ? View.VISIBLE : View.GONE);
            boolean isFree = activityBean.getIsFree() == 1;
            boolean isActivity = activityBean.getIsActivity() == 1;
            //判断是否有优惠价格
            String payMoney;
            // A free event always shows the free text. Otherwise isActivity chooses activityPrice
            // over originalPrice, so with isFree 0 and isActivity 1 the activity price appears
            // beside the struck-through original price. The same text goes into the order bean as
            // payMoney.
            if (isFree) {
                //判断是不是免费课程,是免费课程就显示免费两个字
                payMoney = getResources().getString(R.string.free);
            } else {
                payMoney = DataUtils.getPrice(isActivity ? activityBean.getActivityPrice() : activityBean.getOriginalPrice());
            }
            mTvMoney.setText(payMoney);
            //是否已经购买
            boolean isBuy = activityBean.getIsBuy() == 1;
            // The bottom buy bar is hidden once getIsBuy() returns 1.
            mLayoutBottomBuy.setVisibility(isBuy ? View.GONE : View.VISIBLE);
            //如果倒计时大于0表示可以购买
            long deadlineTime = DateTimeUtils.timeToStamp(activityBean.getRegEndTime()) - System.currentTimeMillis();
            // The remaining registration time decides the button. A non-negative value enables it
            // with purchase_now, and a negative one disables it with already_deadline.
            mBtnBuy.setText(deadlineTime >= 0 ? getResources().getString(R.string.purchase_now) : getResources().getString(R.string.already_deadline));
            mBtnBuy.setEnabled(deadlineTime >= 0);
            mBtnBuy.setBackgroundColor(deadlineTime > 0 ? getResources().getColor(R.color.color_229578) : getResources().getColor(R.color.color_808080));
            //设置确认订单显示数据
            sureOrderShowBean.setCoverUrl(activityBean.getCoverUrl());
            sureOrderShowBean.setTitle(activityBean.getName());
            // Description, date type and the special flag are fixed here; only cover, title,
            // price, id and isActivity change with the response.
            sureOrderShowBean.setDescription("");
            sureOrderShowBean.setDateType(2);
            sureOrderShowBean.setSpecial(false);
            sureOrderShowBean.setPayMoney(payMoney);
            sureOrderShowBean.setBusinessId(activityBean.getId());
            sureOrderShowBean.setActivity(isActivity);
        }
        List<OfflineTrainingDetailsBean.DataBean.ParticipantsBean> list = detailsBean.getParticipants();
        // A null or empty participant list leaves the previous avatars in place. Otherwise only
        // the first count entries are kept, so 10 participants with count 6 show six avatars in a
        // single row.
        if (list != null && list.size() > 0) {
            mApplyPersonList.clear();
            for (int i = 0; i < list.size(); i++) {
                //只显示一排
                if (i < count) {
                    mApplyPersonList.add(list.get(i));
                }
            }
            // The adapter receives the same list instance it was built with.
            mAdapter.setNewData(mApplyPersonList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any page load and destroys the WebView after super.onDestroy, so the WebView
        // releases its resources together with the activity.
        webView.stopLoading();
        webView.destroy();
    }
}
