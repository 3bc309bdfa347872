/*
 * Plays one video whose URL and cover image URL come from the launching bundle. initView hides the
 * toolbar, builds a non-live SuperPlayerModel, starts playback and binds MyService. The lifecycle
 * methods forward resume and pause to the player. onDestroy resets and releases the player and
 * then unbinds the service. The AudioVideoPlayListener callbacks here do nothing, apart from
 * isCanContinueAtPlayControl, which returns true.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import butterknife.BindView;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.StatusBarUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.service.MyService;

public class VideoPlayActivity extends BaseMvpActivity implements SuperPlayerView.AudioVideoPlayListener {

    @BindView(R.id.superPlayerView)
    SuperPlayerView superPlayerView;
    private SuperPlayerModel model;
    private MyService.MyBinder myBinder;
    private ServiceConnection serviceConnection;
    private String videoUrl;
    private String coverUrl;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);

        // Both values are read from the extras under these keys and passed to the player model
        // with no null or empty check.
        videoUrl = getBundleValueString("action_video_url");
        coverUrl = getBundleValueString("action_cover_url");

        initSuperPlayer(videoUrl, coverUrl);

        //绑定播放视频服务
        Intent intent = new Intent(this, MyService.class);
        // The binding is asynchronous: myBinder stays null until onServiceConnected runs, after
        // playback has already been started.
        bindPlayService(intent);
    }

    @Override
    public void initData() {

    }

    /**
     * Configures a video that is not live, shows the placeholder image, shows the controller
     * container with the control bar not always visible, and sizes the player to the full screen
     * width in pixels and a height of 220 dp converted to pixels.
     */
    private void initSuperPlayer(String videoURL, String placeholderImage) {
        model = new SuperPlayerModel();
        model.videoURL = videoURL;
        model.isVideo = true;
        model.placeholderImage = placeholderImage;
        model.isAwayShowHolderImage = true;
        model.isShowControllerContainer = true;
        model.isAwayShowControllBar = false;
        model.isNeedAdjust = true;
        model.isLive = false;
        model.title = "";
        model.width = CommonUtil.getScreenWidthPixels(this);
        model.height = ScreenUtils.dip2px(this, 220f);
        // The listener and the view callback are registered before playWithMode so that events
        // from starting playback reach this activity.
        superPlayerView.setPlayListener(this);
        // hideViews and showViews make the same call with true, so the status bar stays in light
        // mode whether the player controls are hidden or shown; onQuit ignores the quit type.
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.PlayerViewCallback() {
            @Override
            public void hideViews() {
                StatusBarUtils.StatusBarLightMode(VideoPlayActivity.this, true);
            }

            @Override
            public void showViews() {
                StatusBarUtils.StatusBarLightMode(VideoPlayActivity.this, true);
            }

            @Override
            public void onQuit(int type) {

            }
        });
        // Must come last, because playback is started from the model fields set above.
        superPlayerView.playWithMode(model);
    }

    //绑定服务
    private void bindPlayService(Intent intent) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                myBinder = (MyService.MyBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        // BIND_AUTO_CREATE starts the service if it is not running, and the binding holds until
        // unbindPlayService.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    //解绑定服务
    private void unbindPlayService() {
        // unbindService throws for a connection that was never bound, so it is skipped when
        // bindPlayService never ran.
        if (serviceConnection == null) {
            return;
        }
        unbindService(serviceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();

        superPlayerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        superPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is set to null after release so that the released player is not touched again
        // through this reference.
        if (superPlayerView != null) {
            superPlayerView.resetPlayer();
            superPlayerView.release();
            superPlayerView = null;
        }

        // The service is unbound only after the player has been reset and released.
        unbindPlayService();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void startBindService() {

    }

    @Override
    public boolean isCanContinueAtPlayControl() {
        // Always returns true; the other listener callbacks below are empty.
        return true;
    }

    @Override
    public void updateProgress(String currentTimeText, String totalTimeText, double currentTime, double totalTime) {

    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void startPlay(boolean b) {

    }

    @Override
    public void updatePlayState(boolean b) {

    }

    @Override
    public void playResourceMode(boolean b) {

    }

    @Override
    public void playEnd() {

    }
}
