package com.tencent.liteav.demo.play.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;

import com.tencent.liteav.demo.play.bean.PlayInfoBean;

import java.util.HashMap;

/**
 * Stand-in for the video player kit's background play service: no media decoder here; it keeps
 * the state of one player (what plays, playing or paused, the position) and counts the seconds of
 * study time while the player plays, so audio can "go on" after a screen closes. The length of a
 * source is what the platform's metadata reader tells of it (0 when it tells nothing).
 */
public class MyService extends Service {

    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The player the service holds. Time runs on the system clock; nothing is decoded.
     */
    public static class VodPlayer {

        private final String url;
        private final int duration;
        private boolean playing;
        private long positionMs;
        private long playingSince;

        VodPlayer(String url) {
            this.url = url;
            MediaMetadataRetriever metadata = new MediaMetadataRetriever();
            int seconds = 0;
            try {
                metadata.setDataSource(url, new HashMap<String, String>());
                String ms = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                seconds = ms == null ? 0 : Integer.parseInt(ms) / 1000;
                metadata.release();
            } catch (Exception e) {
                seconds = 0;   // a source the reader can't open plays with no known end
            }
            duration = seconds;
        }

        /**
         * @return the length of the source in seconds, 0 when unknown
         */
        public int getDuration() {
            return duration;
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * @param seconds position to go to
         */
        public void seek(int seconds) {
            positionMs = seconds * 1000L;
            playingSince = SystemClock.elapsedRealtime();
        }

        /**
         * @return the play position in seconds
         */
        public int getCurrentPosition() {
            long position = positionMs;
            if (playing) {
                position += SystemClock.elapsedRealtime() - playingSince;
            }
            return (int) (position / 1000);
        }

        void pause() {
            if (playing) {
                positionMs += SystemClock.elapsedRealtime() - playingSince;
                playing = false;
            }
        }

        void resume() {
            if (!playing) {
                playingSince = SystemClock.elapsedRealtime();
                playing = true;
            }
        }
    }

    public class MyBinder extends Binder {

        private VodPlayer player;
        private PlayInfoBean playInfoBean;
        private boolean timerOn;
        /** Study time counted since the last reset, not yet added to the total. */
        private long countedMs;
        /** When the running count began, -1 while not counting. */
        private long countingSince = -1;
        /** Seconds of study time added up so far. */
        private int currentPlayDurationTotal;

        /**
         * Starts playing the source from the beginning, in place of whatever played before.
         */
        public void play(String url) {
            player = new VodPlayer(url);
            player.resume();
            updateCounting();
        }

        public VodPlayer getTxVodPlayer() {
            return player;
        }

        public boolean isPlaying() {
            return player != null && player.isPlaying();
        }

        public void pausePlay() {
            if (player != null) {
                player.pause();
            }
            updateCounting();
        }

        public void resumePlay() {
            if (player != null) {
                player.resume();
            }
            updateCounting();
        }

        /**
         * Stops and drops the player; the study time counters stay as they are.
         */
        public void release() {
            if (player != null) {
                player.pause();
            }
            player = null;
            updateCounting();
        }

        /**
         * Study time is counted while the timer is on and the player plays.
         */
        public void startTimer() {
            timerOn = true;
            updateCounting();
        }

        public void cancelTimer() {
            timerOn = false;
            updateCounting();
        }

        /**
         * Stops counting and adds what was counted to the total.
         */
        public void pauseCountTime() {
            timerOn = false;
            updateCounting();
            currentPlayDurationTotal += getStartTime();
            countedMs = 0;
        }

        /**
         * @return seconds counted since the last reset and not yet in the total
         */
        public int getStartTime() {
            long counted = countedMs;
            if (countingSince >= 0) {
                counted += SystemClock.elapsedRealtime() - countingSince;
            }
            return (int) (counted / 1000);
        }

        public void setStartTime(int seconds) {
            countedMs = seconds * 1000L;
            if (countingSince >= 0) {
                countingSince = SystemClock.elapsedRealtime();
            }
        }

        public int getCurrentPlayDurationTotal() {
            return currentPlayDurationTotal;
        }

        public void setCurrentPlayDurationTotal(int seconds) {
            currentPlayDurationTotal = seconds;
        }

        public PlayInfoBean getPlayInfoBean() {
            return playInfoBean;
        }

        public void setPlayInfoBean(PlayInfoBean playInfoBean) {
            this.playInfoBean = playInfoBean;
        }

        private void updateCounting() {
            boolean count = timerOn && isPlaying();
            long now = SystemClock.elapsedRealtime();
            if (count && countingSince < 0) {
                countingSince = now;
            } else if (!count && countingSince >= 0) {
                countedMs += now - countingSince;
                countingSince = -1;
            }
        }
    }
}
