/*
 * Drives the user's personal page: a header with portrait, name, expiry text, a buy/renew button
 * and three learning counters, plus two four-column grids of shortcut entries. Each time the page
 * becomes visible while logged in, it reads the stored user and asks the presenter for personal
 * information and expiry state by mechanism id. The presenter answers through
 * getPersonalInformation, getIsExpire and getServicePhone, which fill the views and the
 * expireState and servicePhone fields. When logged out, the header is reset to defaults, and most
 * taps open the login screen instead. The contact entry opens a dial dialog whose buttons come
 * back to onClick.
 */
package com.zaldelia.courseteacher.ui.fragment.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.bean.UserInformationBean;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;
import com.zaldelia.courseteacher.bean.CourseIsExpireBean;
import com.zaldelia.courseteacher.bean.MyBean;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.my.BabyManageActivity;
import com.zaldelia.courseteacher.ui.activity.my.CategoryAssistantActivity;
import com.zaldelia.courseteacher.ui.activity.my.CooperativeAgencyActivity;
import com.zaldelia.courseteacher.ui.activity.my.FeedbackActivity;
import com.zaldelia.courseteacher.ui.activity.my.GoToPayActivity;
import com.zaldelia.courseteacher.ui.activity.my.MessageActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCommentActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyLearningActivity;
import com.zaldelia.courseteacher.ui.activity.my.PersonalInformationActivity;
import com.zaldelia.courseteacher.ui.activity.my.SchoolInformationActivity;
import com.zaldelia.courseteacher.ui.activity.my.ShareAppActivity;
import com.zaldelia.courseteacher.ui.activity.my.myorder.MyOrderActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.SettingActivity;
import com.zaldelia.courseteacher.ui.activity.store.StoreActivity;
import com.zaldelia.courseteacher.ui.adapter.MyAdapter;
import com.zaldelia.courseteacher.ui.contract.MyFragmentContract;
import com.zaldelia.courseteacher.ui.presenter.MyFragmentPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseMvpFragment<MyFragmentContract.MyFragmentView, MyFragmentPresenter> implements MyFragmentContract.MyFragmentView, View.OnClickListener {
    private String[] courseCenterNameArray;
    /**
     * Icon ids matched by index to courseCenterNameArray; the loop in initCourseCenter reads this
     * array at each name's index, so both arrays must keep the same length and order as the click
     * switch positions 0 to 3.
     */
    private int[] courseCenterPhotoArray = {R.mipmap.icon_my_purchase, R.mipmap.icon_my_learn, R.mipmap.icon_uncollect, R.mipmap.icon_my_comment};
    private String[] myServiceNameArray;
    /**
     * Nine icons, one per entry built in initMyService; their order must match the name array and
     * the click switch positions 0 to 8.
     */
    private int[] myServicePhotoArray = {R.mipmap.icon_cooperative_agency, R.mipmap.icon_school_information, R.mipmap.icon_share_app, R.mipmap.icon_contact_us, R.mipmap.icon_feedback, R.mipmap.icon_jfsc, R.mipmap.baby_manage_icon, R.mipmap.category_assistant, R.mipmap.icon_bzzx};
    /**
     * Dialog shown by the contact entry, kept so dismissDialog can close it; null whenever no
     * dialog is held.
     */
    private UpdateDialog dialDialog;
    /**
     * Filled only by the getServicePhone callback; until that reply arrives, the dialog text and
     * the dial Intent carry no number.
     */
    private String servicePhone = "";
    /**
     * Copied from getIsExpire and reset to 1 on logout; the renew button sends action_is_renew
     * true only for 2, and getIsExpire shows the buy label only for 3.
     */
    private int expireState = 1;

    @BindView(R.id.ivMessageHint)
    ImageView mIvMessageHint;//消息提示

    @BindView(R.id.tvUserName)
    TextView mTvUserName;//用户名

    @BindView(R.id.tvTime)
    TextView mTvTime;//到期时间

    @BindView(R.id.btnGoToRenew)
    Button mBtnGoToRenew;//去续费

    @BindView(R.id.tvAlreadyListenCourse)
    TextView mTvAlreadyListenCourse;//已经听的课程

    @BindView(R.id.tvListenCourseTime)
    TextView mTvListenCourseTime;//听课的时间

    @BindView(R.id.tvTodayLearnTime)
    TextView mTvTodayLearnTime;//今日学习时间

    @BindView(R.id.ivPortrait)
    ImageView mIvPortrait;//头像

    @BindView(R.id.courseCenterRecyclerView)
    RecyclerView mCourseCenterRecyclerView;

    @BindView(R.id.myServiceRecyclerView)
    RecyclerView mMyServiceRecyclerView;
    /**
     * Reloaded from preferences on every refresh while logged in; its mechanism id keys both
     * presenter requests.
     */
    private LoginBean.UserBean userInfoBean;

    @Override
    protected MyFragmentPresenter createPresenter() {
        return new MyFragmentPresenter(mContext);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        // Both grids are built once per view creation, and their adapters are not rebuilt on
        // refresh.
        initCourseCenter();
        initMyService();
    }

    @Override
    public void initData() {
        // The reply arrives asynchronously in getServicePhone and is stored in servicePhone.
        mPresenter.getServicePhone(5);
    }

    /**
     * Runs on every resume, so returning from login, settings or profile screens refreshes the
     * header; a logged-in state with no stored user requests nothing and leaves the previous
     * contents.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPreferenceUtils.isLogin()) {
            userInfoBean = mPreferenceUtils.getUserInfo();
            if (userInfoBean != null) {
                String mechanismId = userInfoBean.getMechanismId();
                mPresenter.getPersonalInformation(mechanismId);
                mPresenter.getIsExpire(mechanismId);
            }
        } else {//退出登陆数据还原
            // Restore the logged-out header: default portrait, login prompt in place of the name,
            // no expiry text, buy label, zero counters, and expireState 1 so the button never
            // requests a renewal.
            expireState = 1;
            LoadPhotoUtils.loadPhotoOval(mContext, "", R.mipmap.icon_portrait_default, mIvPortrait, GlideRoundedCornersTransform.CornerType.ALL);
            mTvUserName.setText(getResources().getString(R.string.go_to_login));
            mTvTime.setText("");
            mBtnGoToRenew.setText(getString(R.string.go_to_buy));
            mTvAlreadyListenCourse.setText("0");
            mTvListenCourseTime.setText("0");
            mTvTodayLearnTime.setText("0");
        }
    }

    /**
     * Showing or hiding the fragment does not trigger onResume, so this repeats the refresh when
     * it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mPreferenceUtils.isLogin()) {
                userInfoBean = mPreferenceUtils.getUserInfo();
                if (userInfoBean != null) {
                    String mechanismId = userInfoBean.getMechanismId();
                    mPresenter.getPersonalInformation(mechanismId);
                    mPresenter.getIsExpire(mechanismId);
                }
            }
        }
        // Runs whether or not the fragment is hidden, so a logout is reflected even while the page
        // is off screen.
        if (!mPreferenceUtils.isLogin()) {//退出登陆数据还原
            expireState = 1;
            LoadPhotoUtils.loadPhotoOval(mContext, "", R.mipmap.icon_portrait_default, mIvPortrait, GlideRoundedCornersTransform.CornerType.ALL);
            mTvUserName.setText(getResources().getString(R.string.go_to_login));
            mTvTime.setText("");
            mBtnGoToRenew.setText(getString(R.string.go_to_buy));
            mTvAlreadyListenCourse.setText("0");
            mTvListenCourseTime.setText("0");
            mTvTodayLearnTime.setText("0");
        }
        // After super, isHidden() matches the new state, so the phone is re-requested only when
        // the page is shown.
        if (!isHidden()) {
            mPresenter.getServicePhone(5);
        }
    }

    /**
     * 功能：课程中心
     */
    private void initCourseCenter() {
        // Labels come from string resources in the same order as courseCenterPhotoArray and the
        // click positions below.
        courseCenterNameArray = new String[]{mContext.getResources().getString(R.string.my_order), getResources().getString(R.string.my_learn), getResources().getString(R.string.my_collect), getResources().getString(R.string.my_comment),};
        List<MyBean> list = new ArrayList<>();
        for (int i = 0; i < courseCenterNameArray.length; i++) {
            MyBean myBean = new MyBean();
            myBean.setPictureId(courseCenterPhotoArray[i]);
            myBean.setName(courseCenterNameArray[i]);
            list.add(myBean);
        }
        MyAdapter myAdapter = new MyAdapter(list);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every course-center entry needs login; a logged-out tap opens the login screen
                // and skips the switch.
                if (!mPreferenceUtils.isLogin()) {
                    jumpLoginActivity();
                    return;
                }
                switch (position) {
                    case 0: // 我的订单

                        showActivity(MyOrderActivity.class);
                        break;
                    case 1: // 我的学习
                        // Learning and collection share MyLearningActivity and differ only in
                        // action_course_center: 2 for learning, 3 for collection.
                        Bundle bundle = new Bundle();
                        bundle.putInt("action_course_center", 2);
                        showActivity(MyLearningActivity.class, bundle);
                        break;
                    case 2: // 我的收藏
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("action_course_center", 3);
                        showActivity(MyLearningActivity.class, bundle1);
                        break;
                    case 3: // 我的评论
                        showActivity(MyCommentActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });

        // Four columns hold the four entries in one row.
        mCourseCenterRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mCourseCenterRecyclerView.setAdapter(myAdapter);
    }

    /**
     * 功能：我的服务
     */
    private void initMyService() {
        // Nine labels whose order must match myServicePhotoArray and the click positions below.
        myServiceNameArray = new String[]{getResources().getString(R.string.cooperative_agency), getResources().getString(R.string.school_information), getResources().getString(R.string.share_app), getResources().getString(R.string.contact_us), getResources().getString(R.string.feedback), getResources().getString(R.string.score_store), getResources().getString(R.string.baby_management), getResources().getString(R.string.category_assistant), getResources().getString(R.string.help_center)};
        List<MyBean> list = new ArrayList<>();
        for (int i = 0; i < myServiceNameArray.length; i++) {
            MyBean myBean = new MyBean();
            myBean.setPictureId(myServicePhotoArray[i]);
            myBean.setName(myServiceNameArray[i]);
            list.add(myBean);
        }

        MyAdapter myAdapter = new MyAdapter(list);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Login is checked per entry here; share (2) and help center (8) open without
                // login, all others redirect a logged-out user.
                switch (position) {
                    case 0: // 合作机构
                        if (!mPreferenceUtils.isLogin()) {
                            jumpLoginActivity();
                            return;
                        }
                        showActivity(CooperativeAgencyActivity.class);
                        break;
                    case 1: // 学校资讯
                        if (!mPreferenceUtils.isLogin()) {
                            jumpLoginActivity();
                            return;
                        }
                        showActivity(SchoolInformationActivity.class);
                        break;
                    case 2: // 分享应用
                        showActivity(ShareAppActivity.class);
                        break;
                    case 3: // 联系我们
                        if (!mPreferenceUtils.isLogin()) {
                            jumpLoginActivity();
                            return;
                        }
                        // A new dialog replaces any held reference. It shows servicePhone with
                        // cancel and dial labels and uses this fragment as its click listener, so
                        // its buttons reach onClick.
                        dialDialog = new UpdateDialog();
                        dialDialog.showDialog(mContext.getSupportFragmentManager(), servicePhone, getResources().getString(R.string.cancel), getResources().getString(R.string.dial_number), MyFragment.this);

                        break;
                    case 4: // 意见反馈
                        if (!mPreferenceUtils.isLogin()) {
                            jumpLoginActivity();
                            return;
                        }
                        showActivity(FeedbackActivity.class);
                        break;
                    case 5: // 积分商城
                        if (!mPreferenceUtils.isLogin()) {
                            jumpLoginActivity();
                            return;
                        }
                        showActivity(StoreActivity.class);
                        break;
                    case 6://宝贝管理
                        if (!mPreferenceUtils.isLogin()) {
                            jumpLoginActivity();
                            return;
                        }
                        showActivity(BabyManageActivity.class);
                        break;
                    case 7://品类助手
                        if (!mPreferenceUtils.isLogin()) {
                            jumpLoginActivity();
                            return;
                        }
                        showActivity(CategoryAssistantActivity.class);
                        break;
                    case 8: // 帮助中心

                        // Help center opens the shared web view with action_activity_type 6.
                        Bundle bundle = new Bundle();
                        bundle.putInt("action_activity_type", 6);
                        showActivity(CommonWebViewActivity.class, bundle);

                        break;

                    default:
                        break;
                }
            }
        });

        // Nine entries in four columns give three rows: 4, 4 and 1.
        mMyServiceRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mMyServiceRecyclerView.setAdapter(myAdapter);
    }

    @Override
    public void onClick(View v) {
        // These ids belong to the dial dialog, whose listener is this fragment.
        switch (v.getId()) {
            case R.id.tvTalkToYouLater://取消拨打
                dismissDialog();
                break;
            case R.id.tvUpdateNow://拨打电话
                // ACTION_DIAL opens the dialer prefilled with "tel:" plus the stored number and
                // leaves placing the call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + servicePhone);
                intent.setData(data);
                startActivity(intent);
                dismissDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Safe to call repeatedly: it dismisses only a held dialog, then drops the reference so a
     * second call does nothing.
     */
    public void dismissDialog() {
        if (dialDialog != null) {
            dialDialog.dismiss();
            dialDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Closes any open dial dialog so it does not outlive the fragment.
        super.onDestroy();
        dismissDialog();
    }

    /**
     * Each of these views is wired to this method with a debounced listener in
     * MyFragment_ViewBinding.
     */
    @OnClick({R.id.ivSetting, R.id.ivMessage, R.id.btnGoToRenew, R.id.tvUserName, R.id.ivPortrait})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ivSetting: // 设置
                showActivity(SettingActivity.class);
                break;
            case R.id.ivMessage: // 消息
                if (!mPreferenceUtils.isLogin()) {
                    jumpLoginActivity();
                    return;
                }
                showActivity(MessageActivity.class);
                break;
            case R.id.ivPortrait://头像
            case R.id.tvUserName: // 用户名
                if (!mPreferenceUtils.isLogin()) {
                    jumpLoginActivity();
                    return;
                }
                showActivity(PersonalInformationActivity.class);
                break;
            case R.id.btnGoToRenew:
                // The renew button works without login; action_is_renew is true only when
                // expireState is 2, so a logged-out user (state 1) always gets the buy flow flag
                // false.
                Bundle bundle = new Bundle();
                bundle.putBoolean("action_is_renew", expireState == 2);
                showActivity(GoToPayActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转登录页面
     */
    public void jumpLoginActivity() {
        // Opens the login screen with action_is_jump_main set to false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("action_is_jump_main", false);
        showActivity(SecondLoginActivity.class, bundle);
    }

    //*****************************对外提供的接口***************************************************//

    @Override
    public void getPersonalInformation(UserInformationBean userInformationBean) {

        // The profile is saved to preferences before the views are filled, so other screens
        // reading the stored user see the refreshed data.
        mPreferenceUtils.setUserBasicInfo(userInformationBean);
        LoadPhotoUtils.loadPhotoOval(mContext, userInformationBean.getPhoto(), R.mipmap.icon_portrait_default, mIvPortrait, GlideRoundedCornersTransform.CornerType.ALL);
        mTvUserName.setText(userInformationBean.getName());
        // Empty or null counters show "0", matching the logged-out defaults.
        mTvAlreadyListenCourse.setText(TextUtils.isEmpty(userInformationBean.getCourseIn()) ? "0" : userInformationBean.getCourseIn());
        mTvListenCourseTime.setText(TextUtils.isEmpty(userInformationBean.getCourseHour()) ? "0" : userInformationBean.getCourseHour());
        mTvTodayLearnTime.setText(TextUtils.isEmpty(userInformationBean.getStudyHour()) ? "0" : userInformationBean.getStudyHour());
        try {
            // An unread count of 0 hides the message hint, any positive count shows it, and a
            // negative value leaves the hint as it was.
            if (userInformationBean.getIsRead() == 0) {//已读
                mIvMessageHint.setVisibility(View.GONE);
            } else if (userInformationBean.getIsRead() > 0) {//未读
                mIvMessageHint.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getServicePhone(String data) {
        servicePhone = data;
    }

    @Override
    public void getIsExpire(CourseIsExpireBean.DataBean dataBean) {
        // State 3 shows the buy label; any other state, such as 1 or 2, shows the renew label.
        expireState = dataBean.getExpireState();
        mBtnGoToRenew.setText(expireState == 3 ? getResources().getString(R.string.go_to_buy) : getResources().getString(R.string.go_to_renew));
        // A time T shows as T followed by 到期; an empty or null time clears the text.
        mTvTime.setText(TextUtils.isEmpty(dataBean.getTime()) ? "" : new StringBuffer().append(dataBean.getTime()).append("到期").toString());
    }
}
