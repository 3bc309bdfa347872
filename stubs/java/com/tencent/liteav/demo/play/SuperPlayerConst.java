package com.tencent.liteav.demo.play;

/**
 * Stand-in for the video player kit's shared settings: no player SDK here; holds the one switch
 * the app sets.
 */
public class SuperPlayerConst {

    /** Set to 1 by the news detail screen; the stand-in player does not change with it. */
    public static int CAN_CHANGE_LARGE = 0;
}
