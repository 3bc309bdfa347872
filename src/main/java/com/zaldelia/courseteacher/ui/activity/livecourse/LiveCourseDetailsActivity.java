/*
 * Shows the details of one live course. initData asks the presenter for the details using the
 * launch bundle and the stored user's mechanism id, and the presenter's getLiveDetails callback
 * does the rest of the setup. That callback stores liveState, which decides which tabs exist,
 * whether the player starts, whether the chat room gets its id, and which of the chat list, input
 * menu, intro page and cover image are visible. getLiveDetails relies on the chat module and web
 * view helper built in initView. The player is reset on back or close, and the service binding and
 * chat module are released in onDestroy.
 */
package com.zaldelia.courseteacher.ui.activity.livecourse;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.hyphenate.easeui.MyEaseChatFragmentHelper;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.coursedetails.LiveDetailsBean;
import com.zaldelia.courseteacher.module.ChatRoomModule;
import com.zaldelia.courseteacher.ui.contract.LiveCourseDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.LiveCourseDetailsPresenter;
import com.zaldelia.courseteacher.utils.H5Utls;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.service.MyService;

/**
 * 直播课程详情
 */
public class LiveCourseDetailsActivity extends BaseMvpActivity<LiveCourseDetailsContract.LiveCourseDetailsView,
        LiveCourseDetailsPresenter> implements XTabLayout.OnTabSelectedListener,
        SuperPlayerView.AudioVideoPlayListener, LiveCourseDetailsContract.LiveCourseDetailsView {
    /**
     * Player view. Its size is set in initSuperPlayerView and by the fullscreen callbacks, and it
     * gets the service binder once the service connects.
     */
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superPlayerView;
    /**
     * Cover image, visible only while liveState is 0.
     */
    @BindView(R.id.ivBackground)
    ImageView mIvBackground;
    //直播标题
    @BindView(R.id.tvLiveTitle)
    TextView mTvLiveTitle;
    //预约观看人数
    @BindView(R.id.tvWatchCount)
    TextView mTvWatchCount;
    //标签
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    //聊天消息列表
    @BindView(R.id.message_list)
    EaseChatMessageList mMessageList;
    /**
     * Shows the intro HTML handed to H5Utls in getLiveDetails.
     */
    @BindView(R.id.webView)
    WebView webView;
    //聊天输入框
    @BindView(R.id.inputContent)
    EaseChatInputMenu mInputContent;

    /**
     * Hidden while the player is fullscreen; a click resets the player and finishes.
     */
    @BindView(R.id.ivClose)
    ImageView mIvClose;
    /**
     * Holds the intro page; tab selection and the fullscreen callbacks toggle it.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    //聊天列表
    @BindView(R.id.layoutChat)
    LinearLayout mLayoutChat;
    /**
     * Spacer below the chat list whose height follows the soft keyboard, sized in the layout
     * listener in initView.
     */
    @BindView(R.id.view)
    View view;
    //播放器布局
    @BindView(R.id.layoutSuperPlayerView)
    RelativeLayout mLayoutPlayerView;


    /**
     * Its collapse offset drives the message list height in initView.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Its height minus the current offset is the visible toolbar part used in the list height sum.
     */
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    //聊天模块
    private ChatRoomModule chatRoomModule;
    /**
     * Configured with this activity and the login name, then handed to the chat module.
     */
    private MyEaseChatFragmentHelper helper;
    //直播状态
    private int liveState = 0;

    /**
     * Set when MyService connects; released, then passed to the player.
     */
    private MyService.MyBinder myBinder;
    /**
     * Null until bindPlayService runs, which lets unbindPlayService skip unbinding when nothing
     * was bound.
     */
    private ServiceConnection serviceConnection;

    private boolean isAudio;

    /**
     * Tab labels; with liveState 0 the first label is skipped.
     */
    @BindArray(R.array.select_live_label)
    String[] labelArray;
    /**
     * Created in initView and passed to H5Utls with the intro text.
     */
    private WebViewHelper webViewHelper;

    /**
     * Tests keyboard state in the layout listener and hides the keyboard on the second tab.
     */
    private InputMethodManager mImm;

    /**
     * The keep-screen-on flag is added whenever the base class asks for the presenter, not in a
     * lifecycle method.
     */
    @Override
    protected LiveCourseDetailsPresenter createPresenter() {
        //设置直播课程详情页面保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return new LiveCourseDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_live_course_details);
    }

    /**
     * Builds the web helper and chat module, hides the base toolbar, and installs two listeners
     * that resize the keyboard spacer and the message list.
     */
    @Override
    public void initView() {
        webViewHelper = new WebViewHelper(this, webView);
        webViewHelper.setWebChromeClient();
        mCustomToolbar.setVisibility(View.GONE);
        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        initChatRoom();
        // On each layout pass the visible frame's bottom is compared with the root height; the gap
        // is the part covered by the keyboard.
        mLayoutChat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = mContext.getWindow().getDecorView().getRootView().getHeight();
                // While isActive() is true the spacer takes the gap, e.g. root 1920 and visible
                // bottom 1120 give 800 px; otherwise it is removed instead of sized to zero.
                if (mImm.isActive()) {
                    view.setVisibility(View.VISIBLE);
                    int heightDifference = screenHeight - r.bottom;
                    // The cast requires the spacer's parent to be a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = heightDifference;
                    view.setLayoutParams(params);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        });
        // Runs on every app bar offset change, so the message list fills whatever height is left.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int screenHeight = ScreenUtils.getScreenHeight(LiveCourseDetailsActivity.this);


                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMessageList.getLayoutParams();
                // i is 0 when expanded and negative while collapsing. Example: screen 1920, player
                // 600, toolbar 400 at offset -100, tabs 120, input 150 gives 1920-600-300-120-150
                // = 750.
                params.height = screenHeight - mLayoutPlayerView.getHeight() -
                        (collapsingToolbarLayout.getHeight() - Math.abs(i)) - mTabLayout.getHeight() - mInputContent.getHeight();
                mMessageList.setLayoutParams(params);

            }
        });
    }


    /**
     * 初始化标签栏
     */
    private void initTabLayout() {
        // Called after liveState is set. Tabs are only added, never cleared, and with liveState 0
        // position 0 holds the second label.
        mTabLayout.setOnTabSelectedListener(this);
        // Example: with three labels, liveState 0 adds labels 1 and 2, and any other state adds
        // all three.
        for (int index = 0; index < labelArray.length; index++) {
            if (liveState == 0) {
                if (index != 0) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(labelArray[index]));
                }
            } else {
                mTabLayout.addTab(mTabLayout.newTab().setText(labelArray[index]));
            }

        }
    }

    /**
     * @param item
     * @description 初始化播放器
     */
    private void initSuperPlayerView(LiveDetailsBean.DataBean.LiveSpecialBean item) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoURL = item.getLivePlayUrl();
        model.isVideo = true;
        model.placeholderImage = item.getCoverUrl();
        model.isAwayShowHolderImage = true;
        // The controller container is hidden only when the item's state is 1.
        if (item.getLiveState() == 1) {
            model.isShowControllerContainer = false;
        } else {
            model.isShowControllerContainer = true;
        }
        model.isNeedAdjust = false;
        model.isAutoPlay = true;
        model.title = item.getName();
        model.isLive = true;

        int playState = superPlayerView.getPlayState();
        int playMode = superPlayerView.getPlayMode();
        //调整播放区域大小
        model.width = CommonUtil.getScreenWidthPixels(this);
        model.height = CommonUtil.dip2px(this, 220);
        superPlayerView.setPlayListener(this);
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.PlayerViewCallback() {
            @Override
            public void onQuit(int playMode) {

            }

            // Leaves only the player visible and makes it as tall as the screen width in pixels;
            // the input menu is touched only in state 1.
            @Override
            public void hideViews() {
                mIvClose.setVisibility(View.GONE);
                mTabLayout.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
                if (liveState == 1) {
                    mInputContent.setVisibility(View.GONE);
                }
                ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getScreenWidthPixels(LiveCourseDetailsActivity.this));
                superPlayerView.setLayoutParams(layoutParams);
            }

            // Undoes hideViews and puts back the 220 dp height.
            @Override
            public void showViews() {
                mIvClose.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.VISIBLE);
                if (liveState == 1) {
                    mInputContent.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(LiveCourseDetailsActivity.this, 220));
                superPlayerView.setLayoutParams(layoutParams);
            }
        });
        // Starts playing at once, since isAutoPlay is true.
        superPlayerView.playWithMode(model);
    }


    /**
     * 初始化聊天室
     */
    private void initChatRoom() {
        // Only wires the module to the input menu and message list; the chat room id is passed
        // later in getLiveDetails.
        chatRoomModule = new ChatRoomModule();
        helper = new MyEaseChatFragmentHelper();
        helper.setContext(this);
        helper.setCusstomRoom(true);
        helper.setLoginUserNmae(getLoginUserName());
        chatRoomModule.setChatFragmentHelper(helper);
        chatRoomModule.setInputMenu(mInputContent);
        chatRoomModule.setMessageList(mMessageList);
        chatRoomModule.initView(this, this);
    }

    /**
     * @return
     * @description 获取登录名
     */
    public String getLoginUserName() {
        // Returns an empty string when no user is stored.
        LoginBean.UserBean data = mSharedPreferenceUtils.getUserInfo();
        if (data == null) {
            return "";
        }
        return data.getName();
    }


    /**
     * Called from getLiveDetails for every state, including 0. BIND_AUTO_CREATE creates MyService
     * if it isn't running.
     */
    private void bindPlayService() {
        Intent intent = new Intent(this, MyService.class);//创建Intent对象
        serviceConnection = new ServiceConnection() {
            /**重写onServiceConnected()方法和onServiceDisconnected()方法**/
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The binder is released first and then handed to the player.
                myBinder = (MyService.MyBinder) iBinder;
                if (myBinder != null) {
                    myBinder.release();
                }
                // The unbind in the view binding nulls superPlayerView, so the binder is passed
                // only while the view is still bound.
                if (superPlayerView != null) {
                    superPlayerView.setBinder(myBinder);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        /**bindService()方法绑定Service**/
        bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);

    }

    @Override
    public void initData() {
        // The record id and type come from the launch bundle, with type defaulting to 0. Without a
        // stored user no request is sent and the screen stays unfilled.
        String action_record_id = getBundleValueString("action_record_id");
        int action_course_details_type = getBundleValueInt("action_course_details_type", 0);


        //获取直播详情
        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        if (userInfo != null) {
            String mechanismId = userInfo.getMechanismId();
            mPresenter.getLiveDetails(action_course_details_type, action_record_id, mechanismId);
        }


    }

    @Override
    public void getLiveDetails(LiveDetailsBean.DataBean dataBean) {
        // Presenter callback that fills the screen from the details response.
        LiveDetailsBean.DataBean.LiveSpecialBean liveSpecialBean = dataBean.getLiveSpecial();
        // With no liveSpecial nothing is bound, so onDestroy skips unbinding.
        if (liveSpecialBean == null) {
            return;
        }
        liveState = liveSpecialBean.getLiveState();
        // Default count text; states 1 and 2 replace it with their own formats.
        String watchText = String.format(getResources().getString(R.string.reservation_num_text), liveSpecialBean.getLookNum() + "");
        LoadPhotoUtils.loadPhotoCenterCrop(this, liveSpecialBean.getCoverUrl(), mIvBackground);
        initTabLayout();
        // Player and chat room id are set up only for a non-zero state.
        if (liveState != 0) {
            initSuperPlayerView(liveSpecialBean);
            if (liveState == 1) {
                watchText = String.format(getResources().getString(R.string.look_num_text), liveSpecialBean.getLookNum() + "");
            } else {
                watchText = String.format(getResources().getString(R.string.play_num_text), liveSpecialBean.getLookNum() + "");
            }
            if (liveState != 0) {
                // The launch extras are reused, with the chat room id added under the key userId.
                Bundle bundle = getIntent().getExtras();
                bundle.putString("userId", liveSpecialBean.getChatRoomId());
                chatRoomModule.onActivityCreated(bundle);
            }
        }
        // Runs after initTabLayout, so this visibility is the last one applied here.
        initUIByPlayType();
        bindPlayService();
        H5Utls.setDetailToH5Page(webViewHelper, webView, liveSpecialBean.getIntro());
        mTvLiveTitle.setText(liveSpecialBean.getName());
        mTvWatchCount.setText(watchText);

    }

    /**
     * Always returns true; the player callbacks below it do nothing.
     */
    @Override
    public boolean isCanContinueAtPlayControl() {
        return true;
    }

    @Override
    public void playResourceMode(boolean isLandscape) {

    }

    @Override
    public void startPlay(boolean isComplete) {
    }

    @Override
    public void pausePlay() {
    }

    @Override
    public void playEnd() {
    }

    @Override
    public void startBindService() {
    }

    @Override
    public void updateProgress(String playTimeStr, String playableTime, double progress, double maxProgress) {
    }


    @Override
    public void updatePlayState(boolean isRunning) {
    }

    /**
     * @description 重置播放器
     */
    private void resetPlayer() {
        // The null check covers calls made after the view binding was cleared.
        if (superPlayerView != null) {
            superPlayerView.resetPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        unbindPlayService();
        if (chatRoomModule != null) {
            chatRoomModule.onDestory();
        }
        super.onDestroy();
    }


    private void unbindPlayService() {
        // Null when getLiveDetails never reached bindPlayService.
        if (serviceConnection == null) {
            return;
        }
        this.unbindService(serviceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chatRoomModule != null) {
            chatRoomModule.onResume();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (chatRoomModule != null) {
            chatRoomModule.onPause();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chat module sees the result before the base class.
        if (chatRoomModule != null) {
            chatRoomModule.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press acts; held-key repeats skip it. super.onKeyDown
        // still runs afterward.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            resetPlayer();
            if (chatRoomModule != null) {
                chatRoomModule.onBackPressed();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // All three panels are hidden first, then the selected tab shows its own.
        mLayoutChat.setVisibility(View.GONE);
        mInputContent.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.GONE);
        switch (tab.getPosition()) {
            case 0:
                // Position 0 is the intro when liveState is 0, since the first label was skipped;
                // otherwise it is the chat.
                if (liveState == 0) {
                    nestedScrollView.setVisibility(View.VISIBLE);
                } else {
                    mLayoutChat.setVisibility(View.VISIBLE);
                    mInputContent.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // Position 1 always shows the intro and hides the soft keyboard.
                nestedScrollView.setVisibility(View.VISIBLE);
                if (mImm != null) {
                    mImm.hideSoftInputFromWindow(mInputContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                break;
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    /**
     * Bound by the view binding through a debounced click listener.
     */
    @OnClick(R.id.ivClose)
    public void onClickedView(View view) {
        resetPlayer();
        finish();
    }


    /**
     * 根据直播状态改变UI
     */
    private void initUIByPlayType() {
        // States 1 and 2 get the same layout; other non-zero values change nothing.
        if (liveState == 0) {
            mLayoutChat.setVisibility(View.GONE);
            mInputContent.setVisibility(View.GONE);
            mIvBackground.setVisibility(View.VISIBLE);
            //预约
        } else if (liveState == 2) {
            mLayoutChat.setVisibility(View.VISIBLE);
            mInputContent.setVisibility(View.VISIBLE);
            mIvBackground.setVisibility(View.GONE);
            //回放
        } else if (liveState == 1) {
            mLayoutChat.setVisibility(View.VISIBLE);
            mInputContent.setVisibility(View.VISIBLE);
            mIvBackground.setVisibility(View.GONE);
        }

    }
}
