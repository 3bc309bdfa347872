/*
 * Hosts the main screen: a bottom bar whose taps swap fragments inside frameLayoutMain through
 * FragmentCustomManager, or open the store or login activity. setContentView creates the manager
 * and restores the fragment saved under the "fragment" key by onSaveInstanceState. initView then
 * selects the initial tab and sets up the emoji widget with its message handler, while initData
 * logs in to the IM service when the user is logged in, checks for a new version, and one second
 * later may prompt the user to enable notifications. onNewIntent moves to the course tab or the
 * main tab and can finish the activity. Pressing back twice within two seconds exits the process.
 */
package com.zaldelia.courseteacher.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.FragmentCustomManager;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.application.BaseApplication;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.store.StoreActivity;
import com.zaldelia.courseteacher.ui.fragment.classgroup.ClassGroupFragment;
import com.zaldelia.courseteacher.ui.fragment.course.CourseFragment;
import com.zaldelia.courseteacher.ui.fragment.my.MyCenterFragment;
import com.zaldelia.courseteacher.ui.fragment.my.MyFragment;
import com.zaldelia.courseteacher.ui.fragment.school.FollowSchoolFragment;
import com.zaldelia.courseteacher.ui.fragment.school.SchoolGroupFragment;
import com.zaldelia.courseteacher.ui.fragment.school.SecondArticleVideoFragment;
import com.zaldelia.courseteacher.ui.widget.view.MainCustomBottomView;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.GetMeInfo;
import com.zaldelia.courseteacher.utils.HuanXinUtils;
import com.zaldelia.courseteacher.utils.NotificationUtil;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiWidget;
import com.zaldelia.courseteacher.utils.update.NewVersionUpdateUtils;
import com.tencent.liteav.demo.play.bean.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseMvpActivity {

    /**
     * Message code shared between the EmojiWidget, which receives it in its constructor, and
     * mUIHandler's switch; it only has to match between the two.
     */
    private static final int ON_EMOJI_CHANGE = 0xC1;

    @BindView(R.id.mainCustomBottomView)
    MainCustomBottomView mMainCustomBottomView;

    @BindView(R.id.bootom_menu_layout)
    LinearLayout bottomMenuLayout;

    @BindView(R.id.activity_course_detail_comment_bottom_input_edit)
    CustomEditText commentEdit;

    private EmojiWidget emojiWidget;
    private FragmentCustomManager mFragmentCustomManager;
    private ClassGroupFragment mClassGroupFragment;
    private CourseFragment mCourseFragment;
    private MyFragment mMyFragment;
    private SecondArticleVideoFragment articleVideoFragment;
    private SchoolGroupFragment schoolGroupFragment;
    private FollowSchoolFragment schoolFragment;
    private MyCenterFragment myCenterFragment;


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the activity does its work directly through its helpers.
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // The manager must exist before the restore below, and onSaveInstanceState reads it again
        // later.
        mFragmentCustomManager = new FragmentCustomManager(getSupportFragmentManager());
        // 读取并设置当前显示的Fragment标识
        if (null != savedInstanceState) {
            // Restores the fragment that onSaveInstanceState stored under the same "fragment" key,
            // so the manager knows which fragment was showing before the activity was recreated.
            mFragmentCustomManager.setCurrentFragment(getSupportFragmentManager().getFragment(savedInstanceState, "fragment"));
        }
        // This calls the int layout overload, not this setContentView(Bundle) override, so there
        // is no recursion.
        setContentView(R.layout.activity_main);
        ((BaseApplication) getApplication()).addActivity(this);
    }

    @Override
    public void initView() {
        // Bottom bar taps are delivered to this activity's onClick.
        mMainCustomBottomView.setMainOnClickListener(this);
        // Chooses the starting tab by routing the bar's main layout through onClick, the same path
        // a user tap takes.
        onClick(this.mMainCustomBottomView.getLayoutMain());
        mCustomToolbar.setVisibility(View.GONE);

        //表情界面初始化
        emojiWidget = new EmojiWidget(this, this, ON_EMOJI_CHANGE, mUIHandler, commentEdit);
    }

    /**
     * 处理表情面板的界面刷新消息
     */
    private Handler mUIHandler = new Handler(){

        // Only ON_EMOJI_CHANGE is acted on; any other message code is ignored. The no-argument
        // Handler uses the looper of the thread that creates the activity.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //更换聊天界面底部切换表情的Ui，需要更新界面的元素：表情、键盘图标
                case ON_EMOJI_CHANGE:
                    emojiWidget.refreshWidgetUI(msg);
                    break;
            }
        }
    };
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastTime;

    @Override
    public void initData() {
        //如果已经登录则登录环信系统
        if (mSharedPreferenceUtils.isLogin()) {
            // The IM user name is the fixed prefix followed by the stored custom id. This login
            // runs only when the user is already logged in locally.
            HuanXinUtils.huanXixIMLogin(
                    "youtangketeacher_"
                            + mSharedPreferenceUtils.getCustomId(), "YOUR_IM_PASSWORD");
        }

        // The cancel callback is empty, so nothing follows when the user declines an update.
        NewVersionUpdateUtils newVersionUpdateUtils = new NewVersionUpdateUtils(this, new NewVersionUpdateUtils.NewVersionUpdateUtilsCallback() {
            @Override
            public void updateCancel() {
            }
        });
        newVersionUpdateUtils.getVersion();

        // Runs 1000 ms later on this thread's looper. The popup is anchored to bottomMenuLayout
        // and appears only when notifications are disabled and getLastMessageTime returns true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!NotificationUtil
                        .isNotifyEnabled(MainActivity.this)
                        && mSharedPreferenceUtils.getLastMessageTime()) {
                    PopWindowUtil.initopenMesageWindow(
                            MainActivity.this,
                            bottomMenuLayout);
                }


            }
        },1000);

    }

    /**
     * 保存当前显示的Fragmet
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A fragment is saved only when the manager exists and has a current fragment; otherwise
        // the restore in setContentView finds nothing.
        if (null != mFragmentCustomManager && null != mFragmentCustomManager.getCurrentFragment()) {
            getSupportFragmentManager().putFragment(outState, "fragment", mFragmentCustomManager.getCurrentFragment());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With extras, the tab changes only if action_fragment_type equals the course_fragment
        // string; any other extras leave the tab as it is. Without extras, the main tab is shown.
        if(intent.getExtras()!=null) {
            Bundle bundle = intent.getExtras();
            if (getResources().getString(R.string.course_fragment).equals(bundle.getString("action_fragment_type"))) {
                // The course type defaults to 0. Type 0 calls messageLiveDetails(0), type 3 calls
                // messageLiveDetails(4), and any other value makes no call.
                int courseType = bundle.getInt("action_course_type", 0);
                onClick(mMainCustomBottomView.getLayoutCourse());
                if(mCourseFragment != null && courseType == 0) {
                    mCourseFragment.messageLiveDetails(0);
                } else if(mCourseFragment != null && courseType == 3) {
                    mCourseFragment.messageLiveDetails(4);
                }
            }
        }else{
            onClick(mMainCustomBottomView.getLayoutMain());
        }

        // The exit flag is checked after the tab routing, so an intent can switch tabs and then
        // finish.
        if(intent.getBooleanExtra("exit", false)){
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Maps bar view ids to onClickChange flags: class group 0, course 1, store 2, my 3. Any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.layoutClassGroup:
                onClickChange(0);
                break;
            case R.id.layoutCourse:
                onClickChange(1);
                break;
            case R.id.layoutMy:
                onClickChange(3);
                // Opening the my tab also fetches fresh user info, on top of the fetch that
                // onResume does.
                GetMeInfo.getMeInfo(MainActivity.this);
                break;

            case R.id.layoutStore:
                onClickChange(2);

                break;
        }
    }


    /**
     * 改变主界面
     *
     * @param flag
     */
    public void onClickChange(int flag) {
        // Flags 0, 1 and 3 update the bar highlight and swap the fragment in frameLayoutMain. Flag
        // 2 only starts an activity, so the current tab and highlight stay as they were.
        switch (flag) {
            case 0:
                this.mMainCustomBottomView.clickChangeView(flag);
                int onFocus;
                try {
                    // Any exception while reading the user info falls back to 1, the follow-school
                    // fragment.
                    onFocus = mSharedPreferenceUtils.getUserInfo().getOnFocus();
                }catch (Exception e){
                    onFocus = 1;
                    FeiLogUtil.i("fei","joinClassCricle为空");
                }
                // An onFocus value other than 1 or 2 changes the bar highlight but shows no
                // fragment.
                if(onFocus==1) {
                    schoolFragment = (FollowSchoolFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, FollowSchoolFragment.class);
                } else if(onFocus==2) {
                    schoolGroupFragment = (SchoolGroupFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, SchoolGroupFragment.class);
                    // Only the onFocus 2 branch posts a refresh event; the follow-school branch
                    // posts none.
                    EventBus.getDefault().post(new BaseEvent<>(3,"REFRESH_MAIN_CLASS_CIRCLE", "",null));
                }

                break;
            case 1:
                this.mMainCustomBottomView.clickChangeView(flag);
                articleVideoFragment = (SecondArticleVideoFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, SecondArticleVideoFragment.class);
                EventBus.getDefault().post(new BaseEvent<>(6,"REFRESH_ARTICLE_VIDEO", "",null));
                break;
            case 2:
                // The store requires login; a logged-out user is sent to the login screen instead.
                if (mSharedPreferenceUtils.isLogin()) {
                    showActivity(StoreActivity.class);

                } else {
                    showActivity(SecondLoginActivity.class);
                }
                break;
            case 3:
                this.mMainCustomBottomView.clickChangeView(flag);

                myCenterFragment = (MyCenterFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, MyCenterFragment.class);
                EventBus.getDefault().post(new BaseEvent<>(5,"REFRESH_USER_INFO", "",null));

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the user is logged out, the class group fragment is released, but only if it
        // exists.
        if (!this.mSharedPreferenceUtils.isLogin() && mClassGroupFragment != null) {
            mClassGroupFragment.release();
        }
        // User info is fetched on every resume, including the first one after creation.
        GetMeInfo.getMeInfo(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with lastTime 0, a press at time 10000 shows the toast and sets lastTime to
            // 10000. A second press at 11500 differs by 1500, which is not over 2000, so the
            // activity finishes and the process exits. A press at 12500 instead would differ by
            // 2500 and show the toast again.
            if(System.currentTimeMillis()-lastTime>2000){
                lastTime  = System.currentTimeMillis();
                ToastUtils.shortToast(getResources().getString(R.string.press_exit_again));
                // super.onKeyDown is skipped, so the default back handling does not run for this
                // press.
                return  false;
            }
            finish();
            // The process ends here, so for the back key the super call below is never reached.
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(mCourseFragment!=null){
            // Activity results are forwarded to the course fragment only when that reference is
            // set.
            mCourseFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
