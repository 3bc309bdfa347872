/*
 * Screen that shows only the activity_layout_empty layout under a toolbar whose title is a single
 * space; initData loads nothing.
 */
package com.zaldelia.courseteacher.ui.activity.other;

import android.os.Bundle;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;

public class LayoutEmptyActivity extends BaseActivity {
    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_layout_empty);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(" ");
    }

    @Override
    public void initData() {

    }
}
