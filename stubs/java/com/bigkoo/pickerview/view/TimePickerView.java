/*
 * Stand-in for the Android-PickerView library: only the members this project calls, written from
 * its callers.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date / time wheels (year, month, day, hours, minutes, seconds; the builder's type picks which
 * show). Confirm reports the picked time, kept inside the builder's range.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] SUFFIX = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELD = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar date = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        date = clamp(date);
        int startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < wheels.length; i++) {
            final String suffix = SUFFIX[i];
            NumberPicker wheel = addWheel();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + suffix;
                }
            });
            boolean shown = pickerOptions.type != null && i < pickerOptions.type.length && pickerOptions.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        wheels[0].setValue(date.get(Calendar.YEAR));
        wheels[1].setValue(date.get(Calendar.MONTH) + 1);
        updateDays();
        wheels[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(date.get(Calendar.MINUTE));
        wheels[5].setValue(date.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        wheels[0].setOnValueChangedListener(monthChange);
        wheels[1].setOnValueChangedListener(monthChange);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < wheels.length; i++) {
            c.set(FIELD[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
        }
        // Month, day and time wheels run over their full span even in the first and last year of
        // the range, so a pick past either end is snapped to that end date here; the library's
        // wheels narrow those spans to the range instead.
        mPickerOptions.timeSelectListener.onTimeSelect(clamp(c).getTime(), getClickView());
    }
}
