package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.liteav.demo.play.service.MyService;

import java.util.Locale;

/**
 * Stand-in for the video player kit's player view: no media decoder here, so it draws no video
 * (a black box with a small control bar). It plays a {@link SuperPlayerModel} on the player of
 * the bound play service and tells its listener about play, pause and progress. Until the screen
 * hands it the service's binder it asks for one with
 * {@link AudioVideoPlayListener#startBindService()} and waits. A tap on the view pauses or resumes
 * (a manual pause); the bar's fullscreen button switches between window and fullscreen. A source
 * whose length the service knows ends there: the listener hears {@link AudioVideoPlayListener#playEnd()}.
 */
public class SuperPlayerView extends FrameLayout {

    private static final int PLAYSTATE_IDLE = 0;
    private static final int PLAYSTATE_PLAYING = 1;
    private static final int PLAYSTATE_PAUSE = 2;
    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;

    private final VodController vodController = new VodController();
    private SuperPlayerModel model;
    private MyService.MyBinder binder;
    private AudioVideoPlayListener playListener;
    private PlayerViewCallback playerViewCallback;
    private int playState = PLAYSTATE_IDLE;
    private int playMode = PLAYMODE_WINDOW;
    private boolean manualPause;
    /** true once the model plays on the binder's player. */
    private boolean started;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            if (started && playState == PLAYSTATE_PLAYING) {
                binder.pausePlay();
                playState = PLAYSTATE_IDLE;
                reportProgress();
                if (playListener != null) {
                    playListener.updatePlayState(false);
                    playListener.playEnd();
                }
            }
        }
    };

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        LinearLayout controllerSmall = new LinearLayout(context);
        controllerSmall.setId(idOf("controller_small"));
        controllerSmall.setGravity(Gravity.END);
        ImageView fullscreen = new ImageView(context);
        fullscreen.setId(idOf("iv_fullscreen"));
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });
        controllerSmall.addView(fullscreen);
        addView(controllerSmall, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayByHand();
            }
        });
    }

    public void setPlayListener(AudioVideoPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setPlayerViewCallback(PlayerViewCallback playerViewCallback) {
        this.playerViewCallback = playerViewCallback;
    }

    /**
     * Plays the model; a model without a source leaves the player idle.
     */
    public void playWithMode(SuperPlayerModel model) {
        this.model = model;
        started = false;
        manualPause = false;
        if (playListener != null) {
            playListener.playResourceMode(model.isVideo);
        }
        if (model.videoURL == null || model.videoURL.isEmpty()) {
            playState = PLAYSTATE_IDLE;
            return;
        }
        playState = PLAYSTATE_PLAYING;
        if (binder == null) {
            if (playListener != null) {
                playListener.startBindService();
            }
            return;
        }
        start();
    }

    public void setBinder(MyService.MyBinder binder) {
        this.binder = binder;
        if (binder != null && !started && playState == PLAYSTATE_PLAYING) {
            start();
        }
    }

    /**
     * @return 1 playing, 2 paused, 0 idle
     */
    public int getPlayState() {
        return playState;
    }

    /**
     * @return 1 window, 2 fullscreen
     */
    public int getPlayMode() {
        return playMode;
    }

    public boolean isPlaying() {
        return playState == PLAYSTATE_PLAYING;
    }

    /**
     * @return true while paused by a tap on the player
     */
    public boolean isManualPause() {
        return manualPause;
    }

    /**
     * The screen went to the background: a playing player pauses.
     */
    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) {
            pausePlay();
        }
    }

    /**
     * The screen came back: a player that was not paused by hand plays on.
     */
    public void onResume() {
        if (playState == PLAYSTATE_PAUSE && !manualPause) {
            resumePlay();
        }
    }

    public void pausePlay() {
        if (playState != PLAYSTATE_PLAYING) {
            return;
        }
        playState = PLAYSTATE_PAUSE;
        removeCallbacks(end);
        if (started) {
            binder.pausePlay();
            if (playListener != null) {
                playListener.pausePlay();
                playListener.updatePlayState(false);
            }
            reportProgress();
        }
    }

    public void resumePlay() {
        if (playState != PLAYSTATE_PAUSE) {
            return;
        }
        playState = PLAYSTATE_PLAYING;
        manualPause = false;
        if (binder == null) {
            return;
        }
        if (!started) {
            start();
            return;
        }
        binder.resumePlay();
        if (playListener != null) {
            playListener.updatePlayState(true);
        }
        reportProgress();
        scheduleEnd();
    }

    /**
     * Stops what this view plays (the service's player too) and goes back to idle.
     */
    public void resetPlayer() {
        if (started && binder != null) {
            binder.release();
        }
        removeCallbacks(end);
        started = false;
        playState = PLAYSTATE_IDLE;
        manualPause = false;
    }

    /**
     * Lets go of the binder and the listeners.
     */
    public void release() {
        removeCallbacks(end);
        started = false;
        binder = null;
        playListener = null;
        playerViewCallback = null;
    }

    public VodController getmVodController() {
        return vodController;
    }

    private void start() {
        started = true;
        binder.play(model.videoURL);
        if (playListener != null) {
            playListener.startPlay(false);
            playListener.updatePlayState(true);
        }
        reportProgress();
        scheduleEnd();
    }

    /** Sets the end of a playing source of known length. */
    private void scheduleEnd() {
        removeCallbacks(end);
        MyService.VodPlayer player = binder.getTxVodPlayer();
        if (playState == PLAYSTATE_PLAYING && player != null && player.getDuration() > 0) {
            postDelayed(end, Math.max(0, player.getDuration() - player.getCurrentPosition()) * 1000L);
        }
    }

    private void togglePlayByHand() {
        if (playListener != null && !playListener.isCanContinueAtPlayControl()) {
            return;
        }
        if (playState == PLAYSTATE_PLAYING) {
            pausePlay();
            manualPause = true;
        } else if (playState == PLAYSTATE_PAUSE) {
            resumePlay();
        }
    }

    private void toggleFullscreen() {
        if (playMode == PLAYMODE_WINDOW) {
            playMode = PLAYMODE_FULLSCREEN;
            if (playerViewCallback != null) {
                playerViewCallback.hideViews();
            }
        } else {
            playMode = PLAYMODE_WINDOW;
            if (playerViewCallback != null) {
                playerViewCallback.showViews();
            }
        }
    }

    /**
     * A source of unknown length is reported as 0 long.
     */
    private void reportProgress() {
        if (playListener == null || binder == null || binder.getTxVodPlayer() == null) {
            return;
        }
        int position = binder.getTxVodPlayer().getCurrentPosition();
        int duration = binder.getTxVodPlayer().getDuration();
        playListener.updateProgress(timeText(position), timeText(duration), position, duration);
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private static String timeText(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The player's seek control.
     */
    public class VodController {

        public void seekTo(int seconds) {
            if (started && binder != null && binder.getTxVodPlayer() != null) {
                binder.getTxVodPlayer().seek(seconds);
                reportProgress();
                scheduleEnd();
            }
        }
    }

    /**
     * Told about the play on this view.
     */
    public interface AudioVideoPlayListener {

        /** The view has no binder yet: the screen should bind the play service. */
        void startBindService();

        /** Asked before a tap on the player pauses or resumes it. */
        boolean isCanContinueAtPlayControl();

        void updateProgress(String currentPosition, String duration, double currentStudyDuration, double courseDuration);

        void pausePlay();

        /** @param isHistory false when a new play starts */
        void startPlay(boolean isHistory);

        void updatePlayState(boolean isPlaying);

        /** @param isVideo false when the source plays as audio */
        void playResourceMode(boolean isVideo);

        void playEnd();
    }

    /**
     * Told when the player goes fullscreen (hide the rest of the screen) or back to its window.
     */
    public interface PlayerViewCallback {

        void hideViews();

        void showViews();

        void onQuit(int playMode);
    }
}
