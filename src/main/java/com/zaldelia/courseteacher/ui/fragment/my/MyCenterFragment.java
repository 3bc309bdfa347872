/*
 * Runs the personal-center screen: it shows the stored user's avatar and name, plus a marker when
 * the user has no class, and routes taps on its entries to other activities. onResume calls
 * GetMeInfo.getMeInfo with the hosting activity and redraws from stored user info through initData
 * and initUi. When the user's onFocus value is 2, it also asks the server, by mechanismId, whether
 * a class exists, so that class taps can choose between the class list and the join screen. Each
 * tap first requires a logged-in state. An EventBus subscription, registered in initView and
 * dropped in onDestroy, redraws after a REFRESH_USER_INFO event.
 */
package com.zaldelia.courseteacher.ui.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;
import com.zaldelia.courseteacher.bean.IsSelectClassBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.JoinMyClassActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.MyClassListActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead.InviteFamilyHeadActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.message.SecondMessageActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyBuyActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCollectActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCommentsActivity;
import com.zaldelia.courseteacher.ui.activity.my.PersonalInformationActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.SettingActivity;
import com.zaldelia.courseteacher.ui.activity.other.LayoutEmptyActivity;
import com.zaldelia.courseteacher.ui.activity.school.FirstFollowSchoolActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.GetMeInfo;
import com.zaldelia.courseteacher.utils.URLEncoderDecoder;
import com.tencent.liteav.demo.play.bean.BaseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCenterFragment extends BaseMvpFragment {
    @BindView(R.id.iv_un_join_class)
    ImageView iv_un_join_class;
    @BindView(R.id.iv_my_head)
    ImageView ivMyHead;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.ll_my_center_title_layout)
    LinearLayout llMyCenterTitleLayout;
    @BindView(R.id.iv_my_center_ziliao_icon)
    ImageView ivMyCenterZiliaoIcon;
    @BindView(R.id.tv_my_center_ziliao_text)
    TextView tvMyCenterZiliaoText;
    @BindView(R.id.ll_first_layout)
    LinearLayout llFirstLayout;
    @BindView(R.id.ll_my_center_collect)
    LinearLayout llMyCenterCollect;
    @BindView(R.id.ll_my_center_comment)
    LinearLayout llMyCenterComment;
    @BindView(R.id.ll_my_center_dingdan)
    LinearLayout llMyCenterDingdan;
    @BindView(R.id.ll_my_center_class)
    LinearLayout llMyCenterClass;
    @BindView(R.id.ll_my_center_baby)
    LinearLayout llMyCenterBaby;

    @BindView(R.id.ll_my_center_fenlei)
    LinearLayout llMyCenterFenlei;


    @BindView(R.id.ll_my_center_help)
    LinearLayout llMyCenterHelp;
    @BindView(R.id.ll_my_center_jilu)
    LinearLayout llMyCenterJilu;
    @BindView(R.id.ll_my_center_setting)
    LinearLayout llMyCenterSetting;
    /**
     * Created once in initView and reused by every getIsSelectClass call, so initView must run
     * before onResume issues a request.
     */
    private YangRequest huRequest;
    /**
     * Snapshot of the stored user, replaced on each initUi. While it is null, the click and resume
     * code behave as if onFocus were 1.
     */
    private LoginBean.UserBean userInfo;
    /**
     * Starts false and changes only when a getIsSelectClass response arrives with code 200 and
     * data; until then, class and baby taps go to the join screen.
     */
    private boolean isSelectClass = false;
    @BindView(R.id.ll_my_center_invite_parents)
    LinearLayout ll_my_center_invite_parents;
 @BindView(R.id.person_center_my_message_btn)
    ImageView personCenterMyMessageBtn;

    @BindView(R.id.person_center_my_message_point_text)
    AppCompatTextView personCenterMyMessagePointText;
    @BindView(R.id.person_center_my_message_point_badge_view)
    ImageView personCenterMyMessagePointBadgeView;
    @BindView(R.id.person_center_my_message_point_num_layout)
    RelativeLayout personCenterMyMessagePointNumLayout;
    @BindView(R.id.person_center_my_message_point_framen_layout)
    FrameLayout personCenterMyMessagePointFramenLayout;

    /**
     * Stores ii under libType and inName under objectId in the arguments bundle.
     */
    public static MyCenterFragment newInstance(int ii, String inName) {
        MyCenterFragment fragment = new MyCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("libType", ii);
        bundle.putString("objectId", inName);

        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
  public void initView(View view) {
        // Pairs with the unregister in onDestroy; handleBusEvent receives events only while the
        // fragment is registered.
        EventBus.getDefault().register(this);
        huRequest = new YangRequest();
    }


    @Override
   public void initData() {
        // Also called from onResume and, after a delay, from handleBusEvent; all callers rely on
        // it never throwing.
        try {
            initUi();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


    /**
     * ButterKnife binds this method to every listed id; the avatar icon and the no-class marker
     * both open the personal information screen.
     */
    @OnClick({R.id.iv_my_center_ziliao_icon, R.id.person_center_my_message_btn,R.id.iv_un_join_class, R.id.tv_my_center_ziliao_text, R.id.ll_my_center_fenlei, R.id.ll_my_center_collect, R.id.ll_my_center_comment, R.id.ll_my_center_dingdan, R.id.ll_my_center_help, R.id.ll_my_center_class, R.id.ll_my_center_baby, R.id.ll_my_center_invite_parents, R.id.ll_my_center_jilu, R.id.ll_my_center_setting})
    public void onViewClicked(View view) {
        // The login check comes before any routing, so while logged out, every listed view,
        // settings included, leads to the login page.
        if (!mSharedPreferenceUtils.isLogin()) {
            toLoginPage();
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_my_center_ziliao_icon||id==R.id.iv_un_join_class) {
            showActivity(PersonalInformationActivity.class);
        } else if (id == R.id.tv_my_center_ziliao_text) {
            showActivity(PersonalInformationActivity.class);
        } else if (id == R.id.ll_my_center_fenlei) {
            showActivity(LayoutEmptyActivity.class);

        } else if (id == R.id.ll_my_center_collect) {
            showActivity(MyCollectActivity.class);
        } else if (id == R.id.ll_my_center_comment) {
            showActivity(MyCommentsActivity.class);
        } else if (id == R.id.ll_my_center_dingdan) {
            showActivity(MyBuyActivity.class);
        } else if (id == R.id.ll_my_center_jilu) {
            showActivity(LayoutEmptyActivity.class);

        } else if (id == R.id.ll_my_center_help) {
            showActivity(LayoutEmptyActivity.class);
        } else if (id == R.id.ll_my_center_setting) {
            showActivity(SettingActivity.class);
        } else if (id == R.id.ll_my_center_baby || id == R.id.ll_my_center_class) {
            // For example, after a response with isHave equal to 1, tapping either entry opens
            // MyClassListActivity. With isHave 0, or no response yet, it opens JoinMyClassActivity
            // with inToType set to its schoolGroup constant.
            if (isSelectClass) {
                showActivity(MyClassListActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("inToType", JoinMyClassActivity.schoolGroup);
                showActivity(JoinMyClassActivity.class, bundle);
            }

        } else if (id == R.id.ll_my_center_invite_parents) {
            // Any exception while reading onFocus, such as userInfo still being null, is treated
            // as 1, which opens FirstFollowSchoolActivity. Values 2 and 3 both open
            // InviteFamilyHeadActivity, and any other value, 0 included, does nothing.
            int joinClassCricle = 0;
            try {
                joinClassCricle = userInfo.getOnFocus();
            } catch (Exception e) {
                joinClassCricle = 1;
                FeiLogUtil.i("fei", "joinClassCricle为空");
            }
            if (joinClassCricle == 1) {
                showActivity(FirstFollowSchoolActivity.class);
            } else if (joinClassCricle == 2) {
                showActivity(InviteFamilyHeadActivity.class);
            } else if (joinClassCricle == 3) {
                showActivity(InviteFamilyHeadActivity.class);
            }
} else if (id == R.id.person_center_my_message_btn) {
                    showActivity(SecondMessageActivity.class);
        }
    }

    /**
     * Passes MainActivity's simple name as fromClass, and isBindPhone as false, to
     * SecondLoginActivity.
     */
    private void toLoginPage() {
        Bundle bundle = new Bundle();
        bundle.putString("fromClass", MainActivity.class.getSimpleName());
        bundle.putBoolean("isBindPhone", false);
        showActivity(SecondLoginActivity.class,bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so that EventBus stops delivering to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the Handler created below binds to the main looper and
     * initData runs there too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        if (event == null)
            return;
        // Only code 5 with the name REFRESH_USER_INFO triggers a redraw; other codes, and a null
        // or empty name, are ignored.
        if (event.getCode() == 5) {
            if (!TextUtils.isEmpty(event.getName()) && event.getName().equals("REFRESH_USER_INFO")) {
                // The redraw waits 800 ms after the event and then re-reads the stored user info.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 800);
            }
        }
    }

    private void initUi() {
        // A null result makes the next line throw; initData logs that, and the views stay as they
        // were.
        userInfo = mSharedPreferenceUtils.getUserInfo();
        // TextUtils.isEmpty treats both null and an empty string as no class, which shows the
        // marker.
        if (TextUtils.isEmpty(userInfo.getClassNames())) {
            iv_un_join_class.setVisibility(View.VISIBLE);
        } else {
            iv_un_join_class.setVisibility(View.GONE);
        }


        // Avatar and name share one try block, so an exception while starting the image load also
        // skips setting the name.
        try {
            String photo = userInfo.getPhoto();
            // Glide loads the photo URL cropped to a circle, and shows my_center_head both while
            // loading and when the load fails.
            Glide.with(mContext)
                    .load(photo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(new RequestOptions().placeholder(R.mipmap.my_center_head).error(R.mipmap.my_center_head))
                    .into(ivMyHead);
          String name = URLEncoderDecoder.appendEncoded(userInfo.getTeacherName());
            tvMyName.setText(name);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    /**
     * Sends the user's mechanismId and updates isSelectClass from the response; onResume calls it
     * only when onFocus is 2.
     */
    private void getIsSelectClass() {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        huRequest.getIsSelectClass(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String value) {
                try {
                    // An empty body, or one that parses to null, leaves isSelectClass unchanged;
                    // malformed JSON throws inside parseObject and is logged.
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    IsSelectClassBean postData = JSON.parseObject(value, IsSelectClassBean.class);
                    if (null == postData) {
                        return;
                    }
                    // An isHave of 1 sets the flag and any other isHave clears it, while a non-200
                    // code or missing data keeps the previous value. For example, code 200 with
                    // isHave 0 turns a true flag back to false.
                    if (postData != null && postData.getCode() == 200 && postData.getData() != null) {
                        if (1 == postData.getData().getIsHave()) {
                            isSelectClass = true;
                        } else {
                            isSelectClass = false;
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        GetMeInfo.getMeInfo(getActivity());
        // initUi runs immediately (through initData, which only logs a failure such as no stored
        // user when logged out) and reads whatever user info is stored at this moment.
        initData();

        // Same fallback as in onViewClicked: an onFocus that cannot be read counts as 1, which
        // does not trigger the class query.
        int joinClassCricle = 0;
        try {
            joinClassCricle = userInfo.getOnFocus();
        } catch (Exception e) {
            joinClassCricle = 1;
            FeiLogUtil.i("fei", "joinClassCricle为空");
        }
        // Only onFocus 2 fetches the class state; for other values the flag keeps its earlier
        // value, and class taps still use it.
        if (joinClassCricle == 2) {
            getIsSelectClass();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_my_center_layout;
    }
}
