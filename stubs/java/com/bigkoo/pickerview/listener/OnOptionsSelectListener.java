/*
 * Stand-in for the Android-PickerView library: only the members this project calls, written from
 * its callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Positions picked in each column (0 for a column that is not shown); v is the view given to show(v). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
