/*
 * Stand-in for the Android-PickerView library: only the members this project calls, written from
 * its callers.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings collected by a builder and read by the picker it builds. A color of 0 means "not set".
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public boolean isDialog;
    public int dividerColor;
    public int textColorCenter;
    public int textColorOut;
    public int cancelColor;
    public int submitColor;
    public int titleBgColor;
    public int textSizeContent = 18;

    /** Columns of a time picker: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
