/*
 * Converts second counts into clock-style text and turns dates into fixed-pattern strings or
 * millisecond values, using SimpleDateFormat in the default locale and time zone. When text is
 * empty or fails to parse, the parsing methods use the current time instead, printing the stack
 * trace rather than throwing a ParseException.
 */
package com.zaldelia.common.utils;

import android.text.TextUtils;

import com.zaldelia.common.utils.base.BaseDateTimerUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils extends BaseDateTimerUtils {

    /**
     * Splits second into hours, minutes and seconds and pads each part below 10 with a leading
     * zero; the hour part appears only from 3600 up. Example: 75 gives "01:15", and 3725 splits
     * into 1 hour, 2 minutes, 5 seconds, giving "01:02:05"; 100 or more hours print with all their
     * digits.
     */
    public static String getTime(int second) {
        if (second < 10) {
            return "00:0" + second;
        }
        if (second < 60) {
            return "00:" + second;
        }
        if (second < 3600) {
            int minute = second / 60;
            second = second - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                }
                return "0" + minute + ":" + second;
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                }
                return minute + ":" + second;
            }
        } else {

            int hourse = second / 3600;
            second = second - hourse * 3600;
            int minute = second / 60;
            second = second - minute * 60;
            if (hourse < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hourse + ":0" + minute + ":0" + second;
                    } else {
                        return "0" + hourse + ":0" + minute + ":" + second;
                    }

                } else {
                    if (second < 10) {
                        return "0" + hourse + ":" + minute + ":0" + second;
                    } else {
                        return "0" + hourse + ":" + minute + ":" + second;
                    }

                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        return hourse + ":0" + minute + ":0" + second;
                    } else {
                        return hourse + ":0" + minute + ":" + second;
                    }

                } else {
                    if (second < 10) {
                        return hourse + ":" + minute + ":0" + second;
                    } else {
                        return hourse + ":" + minute + ":" + second;
                    }

                }
            }
        }
    }

    public static String getMonth(Date date) {
        // Year and month joined by a dot, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
        return sdf.format(date);
    }

    public static String getDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    /**
     * 给传入的时间加上偏移量（按毫秒累加）
     */
    public static long getAddMinuteTimeStamp(String pdate, int minute) {
        // Parses pdate as yyyy-MM-dd HH:mm:ss, or keeps the current time if parsing fails, then
        // adds minute to the millisecond value as it is, so minute = 5 adds 5 milliseconds.
        SimpleDateFormat adf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parseDate = new Date();
        try {
            parseDate = adf.parse(pdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate.getTime() + minute;
    }

    /**
     * 时间 转 时间戳
     */
    public static long timeToStamp(String s) {
        Date date = new Date();
        if (!TextUtils.isEmpty(s)) {
            try {
                // DateFormat.parse(String) reads from the start and succeeds without consuming all
                // the text, so a value that also carries seconds still parses, to the minute.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date.getTime();
    }

    /**
     * 时间 转 Date
     */
    public static Date timeToStampDate(String s) {
        // Same parsing as timeToStamp, but returns the Date itself; an empty or unparsable string
        // yields the current moment.
        Date date = new Date();
        if (!TextUtils.isEmpty(s)) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

}
