package com.tencent.liteav.demo.play.bean;

/**
 * Stand-in for the video player kit's "now playing" record: what the course screens store on the
 * play service for the floating play bar and the study record.
 */
public class PlayInfoBean {

    public String courseName;
    public String coverImg;
    /** Play position as "mm:ss". */
    public String currentPosition;
    /** Length as "mm:ss". */
    public String duration;
    public int courseType;
    public String courseId;
    public double currentStudyDuration;
    /** Length in ms. */
    public double courseDuration;
    public boolean isAudio;
    public boolean isSpecial;
    public int collectType;
    public int dateType;
    public int lectureWay;
    /** Seconds played, sent with the study record. */
    public int hours;
    public double speedProgress;
}
