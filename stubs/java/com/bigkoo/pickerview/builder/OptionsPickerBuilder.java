/*
 * Stand-in for the Android-PickerView library: only the members this project calls, written from
 * its callers.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    /** Kept for callers: no platform API colors the wheel's divider. */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    /** Kept for callers: the platform wheel draws all its values in one color. */
    public OptionsPickerBuilder setTextColorOut(int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        options.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        options.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int titleBgColor) {
        options.titleBgColor = titleBgColor;
        return this;
    }

    /** Text size of the values, in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    /** The picker always shows in a dialog here; true also makes getDialog() return it. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
