/*
 * Stand-in for the Android-PickerView library: only the members this project calls, written from
 * its callers.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One to three linked option wheels: the second column lists the entries of the first column's
 * pick, the third those of the second's.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items;
    private List<? extends List<T>> options2Items;
    private List<? extends List<? extends List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        wheel1.setVisibility(View.VISIBLE);
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        fillSecond();
    }

    private void fillSecond() {
        if (options2Items == null) {
            return;
        }
        int o1 = wheel1.getValue();
        fill(wheel2, o1 < options2Items.size() ? options2Items.get(o1) : null);
        fillThird();
    }

    private void fillThird() {
        if (options3Items == null) {
            return;
        }
        int o1 = wheel1.getValue();
        int o2 = wheel2.getValue();
        List<? extends List<T>> second = o1 < options3Items.size() ? options3Items.get(o1) : null;
        fill(wheel3, second != null && o2 < second.size() ? second.get(o2) : null);
    }

    /**
     * Labels fill a platform NumberPicker here, unlike the library, which draws its own wheel
     * view. Each label comes from String.valueOf of its item.
     */
    private static void fill(NumberPicker wheel, List<?> items) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int o1 = wheel1.getValue();
        int o2 = options2Items != null ? wheel2.getValue() : 0;
        int o3 = options3Items != null ? wheel3.getValue() : 0;
        mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, getClickView());
    }
}
