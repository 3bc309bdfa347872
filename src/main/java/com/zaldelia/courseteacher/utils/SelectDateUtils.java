package com.zaldelia.courseteacher.utils;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds the date picker used for birthdays and ranking dates: year and month, plus the day when
 * isDay is true. Dates run from 1950 to today; the picked date goes to SelectDateListener.
 */
public class SelectDateUtils {

    public static TimePickerView initCustomTimePicker(Activity activity, boolean isDay, final SelectDateListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        return new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    listener.getDate(date);
                }
            }
        })
                .setType(new boolean[]{true, true, isDay, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .build();
    }

    public interface SelectDateListener {
        void getDate(Date date);
    }
}
