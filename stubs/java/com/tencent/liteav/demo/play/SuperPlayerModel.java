package com.tencent.liteav.demo.play;

/**
 * Stand-in for the video player kit's play request: what {@link SuperPlayerView#playWithMode}
 * should play and how to show it.
 */
public class SuperPlayerModel {

    public String videoURL;
    public String placeholderImage;
    public String title;
    /** false plays the source as audio. */
    public boolean isVideo;
    public boolean isAwayShowControllBar;
    public boolean isAwayShowHolderImage;
    public boolean isCanChange;
    public boolean isShowControllerContainer;
    public boolean isNeedAdjust;
    public boolean isLive;
    public boolean isAutoPlay;
    /** Size of the player in px. */
    public int width;
    public int height;
}
