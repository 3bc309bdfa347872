/*
 * Stand-in for the XTabLayout library: only the members this project calls, written from its
 * callers. The design library's TabLayout does the work; its nested Tab and
 * OnTabSelectedListener types are the ones the callers name as XTabLayout.Tab and
 * XTabLayout.OnTabSelectedListener.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
