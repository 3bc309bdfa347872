/*
 * Adapter that implements all three tab selection callbacks as no-ops, so subclasses override only
 * what they need.
 */
package com.zaldelia.courseteacher.base;

import com.androidkun.xtablayout.XTabLayout;

public class MyTabSelect implements XTabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
